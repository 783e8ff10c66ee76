package model;

/**
 * One row of qr_qr: a scanned code and the food it belongs to.
 */
public class FoodEntry {
    public int id;
    public int foodId;
    public String qr;
}
