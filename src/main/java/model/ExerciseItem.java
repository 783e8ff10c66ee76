package model;

/**
 * One weightbardari row as read for the pregnancy chart: id, type, first value and time.
 */
public class ExerciseItem {
    public int id;
    public String type;
    public String value;
    public String time;
}
