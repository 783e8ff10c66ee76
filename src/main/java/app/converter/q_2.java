package app.converter;

/**
 * The second name of the activities' base: the same activity as BaseActivity (SoundLoadListener
 * takes subclasses of both as a BaseActivity).
 */
public class q_2 extends BaseActivity {
}
