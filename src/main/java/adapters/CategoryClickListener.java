package adapters;

/**
 * A coach screen whose sport-type list rows report taps back to it (Page1_chooseCoach, handed to
 * its list adapter).
 */
public interface CategoryClickListener {
}
