package app.util;

/**
 * Largest number of bytes written to a lock characteristic at once.
 */
public final class ChunkSettings {
    public static int chunkSize = 20;

    private ChunkSettings() {
    }
}
