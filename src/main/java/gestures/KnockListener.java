package gestures;

import com.valnovel.app.private_.accelerometer.GestureController;

import sensor.gesture.GestureDetector;

/**
 * Listens on the idle window: the resting phone moved (knocked or picked up), so the controller
 * goes to mode 3 and watches for the tilt and flip gestures.
 */
public final class KnockListener implements GestureDetector.GestureListener {
    public final GestureController controller;

    public KnockListener(GestureController controller) {
        this.controller = controller;
    }

    @Override
    public void onGesture() {
        controller.setMode(3);
    }
}
