/*
 * Takes at most one accelerometer sample per window, keeps the vector magnitudes in a bounded
 * queue, and once the queue is full counts neighbouring jumps of at least threshold. Subclasses
 * set the window, threshold and queue size in their constructors and judge the count in matches().
 */
package sensor.gesture;

import android.hardware.SensorEvent;

import util.collections.BoundedQueue;

// Методы и поля для определения ускорения и прочего
public class AccelerationDetector extends GestureDetector {

    public long lastSampleTime;
    public BoundedQueue<Double> magnitudes;
    public int windowMillis;

    public int changeCount;

    public double threshold;

    /**
     * MovingDetector and SteadyDetector override this to judge changeCount.
     */
    public boolean matches() {
        throw null;
    }

    @Override
    public final boolean onSensorEvent(SensorEvent event) {
        long currentTime = event.timestamp;
        // SensorEvent timestamps are in nanoseconds, so windowMillis 5000 becomes 5,000,000,000,
        // and a sample is taken only when more than 5 s have passed since the last accepted one.
        if (currentTime - lastSampleTime <= windowMillis * 1000 * 1000L) {
            return false;
        }
        // changeCount is counted again over the whole window for every accepted sample.
        this.changeCount = 0;
        lastSampleTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double mag = Math.sqrt(z * z + (y * y + x * x));
        if (this.magnitudes.items.size() == this.magnitudes.capacity) {
            this.magnitudes.items.removeFirst();
        }
        this.magnitudes.items.add(mag);
        // ждём, пока окно значений заполнится
        if (this.magnitudes.items.size() != this.magnitudes.capacity) {
            // Until the queue is full, no count is made.
            return false;
        }
        // Считаем заметные изменения между соседними значениями
        for (int i = 1; i < this.magnitudes.items.size(); i++) {
            // A full queue of 20 magnitudes gives 19 neighbouring pairs to compare.
            double previousMagnitude = this.magnitudes.items.get(i - 1);
            double currentMagnitude = this.magnitudes.items.get(i);
            double diff = Math.abs(currentMagnitude - previousMagnitude);
            if (diff >= this.threshold) {
                this.changeCount++;
            }
        }
        if (matches()) {
            // Clearing empties the queue, so the next match needs a whole new window of samples.
            clear();
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        // magnitudes is assigned only in subclass constructors, so it can be null here.
        if (this.magnitudes != null) {
            this.magnitudes.items.clear();
        }
    }
}
