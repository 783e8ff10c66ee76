package app.food;

/**
 * Told which row of a food list was picked: h(position).
 */
public interface x_2 {
    void h(int position);
}
