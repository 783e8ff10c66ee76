package category;

/**
 * One row of kingassets.db's foodCategories table. LocalDatabase.getFoodCategories reads the
 * row's columns but keeps none of them.
 */
public final class FoodCategory {
}
