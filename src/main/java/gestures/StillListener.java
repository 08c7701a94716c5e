package gestures;

import com.valnovel.app.private_.accelerometer.GestureController;

import sensor.gesture.GestureDetector;

/**
 * Listens on the long steady window: the phone has lain still, so the controller goes to mode 1
 * and waits for the phone to move again.
 */
public final class StillListener implements GestureDetector.GestureListener {
    public final GestureController controller;

    public StillListener(GestureController controller) {
        this.controller = controller;
    }

    @Override
    public void onGesture() {
        controller.setMode(1);
    }
}
