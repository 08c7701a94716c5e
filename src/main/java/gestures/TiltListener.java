package gestures;

import com.valnovel.app.internal.LockDevice;
import com.valnovel.app.internal.model.keys.SmartKeySettingsModel;
import com.valnovel.app.private_.LockDeviceManager;
import com.valnovel.app.private_.accelerometer.GestureController;

import app.command.LockCommandType;
import app.command.TimedLockCommand;
import locks.LockState;
import sensor.gesture.GestureDetector;

/**
 * Listens on the tilt detector: in gesture mode (3) a tilt opens the paid locks in reach, then the
 * controller goes back to watching for the phone to lie still (mode 2).
 */
public final class TiltListener implements GestureDetector.GestureListener {
    public final GestureController controller;

    public TiltListener(GestureController controller) {
        this.controller = controller;
    }

    @Override
    public void onGesture() {
        if (controller.mode != 3) return;
        openLocksInReach(controller);
        controller.setMode(2);
    }

    /** Sends an open, held for the key's keepDoorOpened time, to each paid lock in reach and closed. */
    static void openLocksInReach(GestureController controller) {
        LockDeviceManager manager = controller.deviceState;
        for (LockDevice device : manager.getDeviceList()) {
            SmartKeySettingsModel settings = device.getSettings();
            LockState state = device.getState();
            if ((state == LockState.Insight || state == LockState.Closed) && settings != null
                    && LockDeviceManager.isDevicePaid(manager, device.getId())) {
                manager.getCommunicationFace().send(new TimedLockCommand(device.getId(), LockCommandType.OpenType0, settings.getKeepDoorOpened().getValue()));
            }
        }
    }
}
