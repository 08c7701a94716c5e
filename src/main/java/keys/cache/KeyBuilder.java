package keys.cache;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

// На вход обычный объект, выход строка ключа с префиксом
public final class KeyBuilder implements KeyNamer {
    // Ключ может состоять только из букв и цифр любого алфавита
    public static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public KeyBuilder(String prefix) {
        this.prefix = Intrinsics.stringPlus(prefix, "_");
    }

    /**
     * Empty keys and keys containing spaces, underscores or punctuation throw. The toString text
     * that passed the check is what gets appended after the prefix.
     */
    public final String build(Object key) {
        Pattern p1 = ALPHANUMERIC_PATTERN;
        String keyInstance = key.toString();
        if (!p1.matcher(keyInstance).matches()) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Invalid key: ", keyInstance));
        }

        return prefix + key;
    }

}
