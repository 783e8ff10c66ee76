package app.plants.ui;

/**
 * One row of Plants.db's plants table. The list screen keeps name, the category code "1" to "7"
 * and the favorite flag (1 marks a favorite); the detail screen keeps the texts it shows.
 */
public final class PlantItem {
    public int id;
    public String name;
    public String latinName;
    public String description;
    public String family;
    public String category;
    public String imageUrl;
    public int favorite;
    public String nameFarsi;
    public String favayed;
    public String mozerat;
    public String mofiddardarman;
    public String temperament;
    public String namhayedigar;
}
