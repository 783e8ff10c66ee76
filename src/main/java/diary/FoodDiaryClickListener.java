package diary;

/**
 * Marks a helper shared by the diary screens.
 */
public interface FoodDiaryClickListener {
}
