package td;

import rx.Observable;
import rx.Observer;

/**
 * Passes state to Observable as subscribe handler while also accepting values as Observer.
 */
public abstract class d_2<T, R>
extends Observable<R>
implements Observer<T> {
    public d_2(f_2 state) {
        super(state);
    }
}
