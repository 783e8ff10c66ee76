package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One goal of the goal report list: its texts, status (1 active, 2 reached, 3 not reached) and the
 * values (with their date labels) recorded while it ran.
 */
public class GoalItem {
    public int id;
    public String type;
    public String description;
    public int status;
    public String startText;
    public String endText;
    public String statusText;
    public List<Float> values = new ArrayList<>();
    public List<String> labels = new ArrayList<>();
}
