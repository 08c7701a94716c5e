package gestures;

import com.valnovel.app.private_.accelerometer.GestureController;

import sensor.gesture.GestureDetector;

/**
 * Listens on the flip detector: in gesture mode (3) a shake opens the paid locks in reach, as a
 * tilt does. kind is 0 for the single shake and 1 for the double one; the flip detector reports
 * both alike, so whichever listener comes first acts and the mode change stops the other.
 */
public final class ShakeListener implements GestureDetector.GestureListener {
    public final GestureController controller;
    public final int kind;

    public ShakeListener(GestureController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onGesture() {
        if (controller.mode != 3) return;
        TiltListener.openLocksInReach(controller);
        controller.setMode(2);
    }
}
