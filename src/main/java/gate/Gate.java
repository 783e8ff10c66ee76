package gate;

/** Something that can be switched on and off (ActivityTaskRunnable kind 24 switches it off). */
public interface Gate {
    void setActive(boolean active);
}
