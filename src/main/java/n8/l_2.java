package n8;

/**
 * A decoded barcode in its renamed form: a is its text.
 */
public class l_2 {
    public final String a;

    public l_2(String text) {
        this.a = text;
    }
}
