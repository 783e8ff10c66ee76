package app.click;

/**
 * One row of db4.db's Sikness_Title: the disease id and its Persian and English names.
 */
public final class DiseaseTitle {
    public int id;
    public String persianName;
    public String englishName;
}
