package strings;

/** String builder helpers shared by the log messages. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new builder holding the given first character. */
    public static StringBuilder startingWith(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }
}
