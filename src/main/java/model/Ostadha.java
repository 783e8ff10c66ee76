package model;

/** One coach of the coach screen. */
public class Ostadha {
    public int id;
    public String name;
    public String family;
}
