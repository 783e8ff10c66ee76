package model;

/**
 * One row of the kids table in the "kids" database: a kids' exercise with its level, image name
 * and description.
 */
public class KidRecord {
    public int id;
    public String name;
    public int level;
    public String img;
    public String describtion;
}
