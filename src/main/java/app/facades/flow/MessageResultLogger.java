/*
 * Stateless singleton Function1 that calls toString on its argument, discards the text and returns
 * Unit; a null argument throws NullPointerException.
 */
package app.facades.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageResultLogger extends Lambda implements Function1 {
    public static final MessageResultLogger INSTANCE;

    public MessageResultLogger() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        o.toString();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new MessageResultLogger();
    }
}
