package app.plants.ui;

/** Model object for a fruit row. */
public final class FruitItem {
    public int id;
    public String name;
    public String imageUrl;
    public String description;
    public int sortOrder;
    /**
     * 1 marks a favorite; the list filters compare against 1 exactly.
     */
    public int favorite;
    public String properties;
    public int temperament;
}
