/*
 * Takes at most one sample every 5 s into a window of 10, which gives 9 neighbouring pairs, and
 * counts the pairs that differ by 0.4 or more.
 */
package sensor.gesture;

import util.collections.BoundedQueue;

// Срабатывает, когда заметных изменений ускорения мало
public final class SteadyDetector extends AccelerationDetector {

    public int minSteadyCount;

    public SteadyDetector() {
        super();
        this.windowMillis = 5000;
        this.magnitudes = new BoundedQueue<>(10);
        this.threshold = 0.4;

        this.minSteadyCount = 3;
    }

    @Override
    public final boolean matches() {
        // Example: jumps in 2 pairs give changeCount 2, which matches because 2 is at most 3.
        return this.changeCount <= this.minSteadyCount;
    }

}
