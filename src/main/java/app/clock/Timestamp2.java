/*
 * Captures the wall-clock time in milliseconds when an instance is created.
 */
package app.clock;

public final class Timestamp2 {
    public long createdAtMillis = System.currentTimeMillis();
}
