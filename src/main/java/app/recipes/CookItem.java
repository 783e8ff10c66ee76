/*
 * Plain row model for one recipe, filled from database cursor columns.
 */
package app.recipes;

    public final class CookItem {
        public String title;
        public String description;
        public int favorite;
        public int id;
        public int categoryId;
    }
