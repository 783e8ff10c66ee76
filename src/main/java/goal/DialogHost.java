package goal;

/**
 * Names the text a dialog host shows.
 */
public interface DialogHost {
    String TEXT = "text";
}
