package model;

/**
 * One message of the support chat as the server lists it: sms is its text and privateOrPublic
 * the server's "privateOrpublic" flag (the chat list marks the messages whose flag is 1).
 */
public class ChatMessage {
    public String sms;
    public int privateOrPublic;
}
