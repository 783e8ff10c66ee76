package model;

/**
 * One support chat message as the server lists it: the text ("sms") and whether it is the
 * support's public reply or the user's own message ("privateOrpublic"; 1 shows the marker in the
 * chat list).
 */
public class ChatMessage {
    public String sms;
    public int privateOrPublic;
}
