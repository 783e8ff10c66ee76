package adapters;

/**
 * A coach screen whose video list rows report taps back to it (Page2_Coach, handed to its list
 * adapter).
 */
public interface SheetShowListener {
}
