package model;

/**
 * One user review from the reviews reply (Nazarat): the reviewer's name (also the title of a voice
 * review row), the review text or voice file address (comment / path) and its star rating.
 */
public class AudioTrack {
    public String name;
    public String title;
    public String comment;
    public String path;
    public int rating;
}
