/*
 * Fires when the two newest history entries are code 3 then 1, or code 1 then 3, spaced by the
 * timing rules of matchesSequence, and then clears the history.
 */
package sensor.gesture;

import android.hardware.SensorEvent;

public final class TwoStepGestureDetector extends GestureDetector {

    @Override
    public final boolean onSensorEvent(SensorEvent event) {
        if (!updateGesture(event)) {
            return false;
        }
        if (matchesSequence(3, 1)) {
            clear();
            return true;
        } else if (matchesSequence(1, 3)) {
            clear();
            return true;
        }
        return false;
    }
}
