package model;

/** One level row of a coach's video list: the video's id and the level's name. */
public class VideoLevelItem {
    public int id;
    public String name;
}
