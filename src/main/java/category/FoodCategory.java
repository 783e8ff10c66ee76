package category;

/**
 * One row of kingassets.db's foodCategories table, as LocalDatabase.getFoodCategories reads it.
 */
public final class FoodCategory {
    public int id;
    public int parent_id;
    public String name_fa;
    public String name_ar;
    public String name_en;
    public String created_at;
    public String updated_at;
    public String deleted_at;
}
