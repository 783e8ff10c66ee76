package model;

/** One course of the coach screen: its name, its coach, level and sport type. */
public class Doreha {
    public String name;
    public int ostadId;
    public int level;
    public int couchTitleId;
}
