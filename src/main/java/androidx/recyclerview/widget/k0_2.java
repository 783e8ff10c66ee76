package androidx.recyclerview.widget;

/**
 * A view's relative padding while window insets are applied: a start, b top, c end, d bottom.
 */
public class k0_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public k0_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
