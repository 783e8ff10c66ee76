package message;

/**
 * One message of the support conversation: id orders the conversation, text is the message and
 * type tells who wrote it (1 the user, any other value the support team).
 */
public class MessageItem {
    public int id;
    public String text;
    public int type;
}
