package td;

/**
 * b_2.k() installs it as both the join hook and the late-subscribe hook of its state.
 */
final class a_2 implements rx.functions.Action1 {
    public final f_2 a;

    public a_2(f_2 state) {
        this.a = state;
    }

    // Replays the latest stored value to the new observer
    @Override
    public final void call(Object observer) {
        ((f_2.b_2) observer).c(a.a, a.g);
    }
}
