package g2;

/** One queued piece of work for a g2.c_2 worker. */
public class b_2 {
}
