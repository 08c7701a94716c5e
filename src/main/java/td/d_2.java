package td;

import gd.g_2;

/**
 * Passes state to gd.f_2 as subscribe handler while also accepting values as g_2.
 */
public abstract class d_2<T, R>
extends gd.f_2<R>
implements g_2<T> {
    public d_2(f_2 state) {
        super(state);
    }
}
