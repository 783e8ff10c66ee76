package model;

/** One sport type of the coach screen: id, name and the link of its picture. */
public class CouchTitle {
    public int id;
    public String name;
    public String imgLink;
}
