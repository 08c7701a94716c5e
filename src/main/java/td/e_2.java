/*
 * Unsubscribe hook that, when run, removes its observer from the shared f_2 state through f_2.b.
 */
package td;

public final class e_2 implements rx.functions.Action0 {
    public final f_2 b;
    public final f_2.b_2 a;

    public e_2(f_2 state, f_2.b_2 observer) {
        this.b = state;
        this.a = observer;
    }

    @Override
    public final void call() {
        this.b.b(this.a);
    }
}
