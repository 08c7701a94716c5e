package app.regex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Turns each window of a chunked string into its own String. */
public final class r_2 extends Lambda<String> implements Function1<CharSequence, String> {
    public static final r_2 a = new r_2();

    public r_2() {
        super(1);
    }

    @Override
    public String invoke(CharSequence window) {
        return window.toString();
    }
}
