package fading;

/**
 * Something that can be shown faded.
 */
public interface FadeHost {
    void setFaded(boolean faded);
}
