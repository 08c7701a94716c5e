/*
 * Fires when at least 3 of the 19 neighbouring pairs in a window of 20 samples differ in magnitude
 * by 0.5 or more, with at most one sample every 5 s.
 */
package sensor.gesture;

import util.collections.BoundedQueue;

public final class MovingDetector extends AccelerationDetector {

    public int minMovingCount;

    public MovingDetector() {
        super();

        this.windowMillis = 5000;
        this.threshold = 0.5;
        this.magnitudes = new BoundedQueue<Double>(20);

        this.minMovingCount = 3;
    }

    @Override
    public final boolean matches() {
        return this.changeCount >= this.minMovingCount;
    }

}
