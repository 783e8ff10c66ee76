package model;

/**
 * One row of myregime: the regime picked for each meal of a user's day.
 */
public class RegimeRecord {
    public int id;
    public int userId;
    public int sobhane;
    public int miyanvadeSobh;
    public int nahar;
    public int miyanvadeNahar;
    public int sham;
    public int miyanvadeSham;
    public String date;
}
