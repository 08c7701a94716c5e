/*
 * Sorts each accelerometer reading into a position code and records every change of position, with
 * its time, in a history of four slots. Subclasses then test the newest history entries against
 * code sequences, as the two-step and multi-step detectors do by calling updateGesture first, then
 * matchesSequence, and clearing the history after a match. lastGesture and previousGesture carry
 * state from one reading to the next, and listenerList forwards onGesture to each registered
 * listener.
 */
package sensor.gesture;

import android.hardware.SensorEvent;

import java.util.ArrayList;

import util.collections.BoundedQueue;

// Распознаёт жесты по последовательности положений устройства
public class GestureDetector {
    public ListenerList listenerList = new ListenerList();

    /**
     * lastGesture is the newest classification, and previousGesture is the last one that counted
     * as a change. previousGesture stays null until the first reading.
     */
    public GestureEvent lastGesture;
    public GestureEvent previousGesture;

    // История последних положений
    public BoundedQueue<GestureEvent> gestureHistory = new BoundedQueue<GestureEvent>(4);

    public final class GestureEvent {
        public final int gesture;
        /**
         * Time in milliseconds from System.currentTimeMillis, set in updateGesture.
         */
        public final long timestamp;

        public GestureEvent(int gesture, long timestamp) {
            this.gesture = gesture;
            this.timestamp = timestamp;
        }
    }

    /**
     * The base detector never reports a gesture, and subclasses override this method.
     */
    public boolean onSensorEvent(SensorEvent event) { return false; }

    public void clear() {
        // lastGesture and previousGesture are kept, so only the history restarts.
        gestureHistory.items.clear();
    }

    /**
     * Compares the newest gestures.length history entries, oldest first, with the given codes. For
     * example, with history [3,5,4,3] and codes (4,3), it checks entries 2 and 3.
     */
    public final boolean matchesSequence(int... gestures) {
        if (gestureHistory.items.size() < gestures.length) {
            return false;
        }

        int offset = gestureHistory.items.size() - gestures.length;

        for (int i = 0; i < gestures.length; i++, offset++) {
            GestureEvent currentGesture = gestureHistory.items.get(offset);

            // these checks apply only after the first gesture
            if (offset > gestureHistory.items.size() - gestures.length) {
                GestureEvent prevGesture = gestureHistory.items.get(offset - 1);
                GestureEvent firstGesture = gestureHistory.items.get(0);

                // Each later step must come at least 100 ms after the entry before it, and at
                // least 300 ms after history entry 0. Entry 0 is the oldest entry kept, and it is
                // the sequence's own first step only when the history holds exactly that many
                // entries.
                if (currentGesture.timestamp - prevGesture.timestamp < 100) {
                    return false;
                } else if (currentGesture.timestamp - firstGesture.timestamp < 300) {
                    return false;
                }
            }

            if (gestures[i] != currentGesture.gesture) {
                return false;
            }
        }

        return true;
    }

    public final boolean updateGesture(SensorEvent event) {
        long now = System.currentTimeMillis();

        // Readings are scaled by 100 and truncated, so 9.81 becomes 981. The branches below are
        // tried in order and the first match wins, so (0, 9.81, 0) yields code 3.
        int x = (int) (event.values[0] * 100);
        int y = (int) (event.values[1] * 100);
        int z = (int) (event.values[2] * 100);

        // Коды положения: 1–5 — устойчивые положения по осям, 6 — неопределённое
        if (z > 1200 && y < -100) {
            lastGesture = new GestureEvent(1, now);
        } else if (z > 800 && z < 1100 && Math.abs(y) < 500 && Math.abs(x) < 500) {
            lastGesture = new GestureEvent(2, now);
        } else if (y > 800 && Math.abs(z) < 500 && Math.abs(x) < 500) {
            lastGesture = new GestureEvent(3, now);
        } else if (x > 800 && Math.abs(y) < 500 && Math.abs(z) < 500) {
            lastGesture = new GestureEvent(4, now);
        } else if (x < -800 && Math.abs(y) < 500 && Math.abs(z) < 500) {
            lastGesture = new GestureEvent(5, now);
        } else {
            lastGesture = new GestureEvent(6, now);
        }

        // The first reading only sets previousGesture.
        if (previousGesture == null) {
            previousGesture = lastGesture;
            return false;
        } else if (previousGesture.equals(lastGesture)) {
            return false;
        } else if (lastGesture.gesture == 6) {
            // Code 6 replaces previousGesture without entering the history, so the readings 3, 6,
            // 3 record a second 3 next to the first.
            previousGesture = lastGesture;
            return false;
        }

        if (previousGesture.gesture != lastGesture.gesture) {
            previousGesture = lastGesture;

            // When the history is full, the oldest of the four entries is dropped before the new
            // one is added.
            if (gestureHistory.items.size() == gestureHistory.capacity) {
                gestureHistory.items.removeFirst();
            }

            gestureHistory.items.add(lastGesture);
        }

        // Returns true whenever the history holds anything, even when this reading added nothing,
        // so callers test the sequences again on every such reading.
        return !gestureHistory.items.isEmpty();
    }

    // Передаёт событие жеста всем подписчикам
    public final class ListenerList implements GestureListener {

        public ArrayList<GestureListener> listeners = new ArrayList<GestureListener>();

        @Override
        public final void onGesture() {
            // Listeners are called in the order they were added.
            for (GestureListener listener : listeners) {
                listener.onGesture();
            }
        }

    }

    public interface GestureListener {
        void onGesture();
    }

}
