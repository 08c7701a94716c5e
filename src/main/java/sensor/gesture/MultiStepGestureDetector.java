/*
 * Fires when the newest history entries form one of six position sequences, each starting with
 * code 3 and then swinging through code 4 or 5, and clears the history on any match.
 */
package sensor.gesture;

import android.hardware.SensorEvent;

public final class MultiStepGestureDetector extends GestureDetector {

    @Override
    public final boolean onSensorEvent(SensorEvent event) {
        // Sequences are tested only after updateGesture reports a non-empty history.
        if (!updateGesture(event)) {
            return false;
        }

        if (matchesSequence(3, 5, 4, 3)) {
            clear();
            return true;
        } else if (matchesSequence(3, 4, 5, 3)) {
            clear();
            return true;
        } else if (matchesSequence(3, 4, 5, 4)) {
            clear();
            return true;
        } else if (matchesSequence(3, 5, 4, 5)) {
            clear();
            return true;
        } else if (matchesSequence(3, 5, 3)) {
            clear();
            return true;
        } else if (matchesSequence(3, 4, 3)) {
            clear();
            return true;
        }

        return false;
    }

}
