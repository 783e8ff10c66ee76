package p2;

/**
 * A GIF drawable: e is its state, whose frame loader (a) holds the decoder (a).
 */
public final class c_2 {
    public final State e;

    public c_2(State state) {
        this.e = state;
    }

    public static final class State {
        public final FrameLoader a;

        public State(FrameLoader frameLoader) {
            this.a = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Object a;

        public FrameLoader(Object decoder) {
            this.a = decoder;
        }
    }
}
