/*
 * Applies a new LockState to the device entry stored under one id in CommunicationManager.devices
 * and publishes that entry on deviceUpdates.
 */
package app.comms;

import app.model.DeviceEntry;
import locks.LockState;

import com.valnovel.communication.locks.system.managers.CommunicationManager;

import java.util.UUID;

public final class UpdateConnectionState extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final CommunicationManager manager;
  public final UUID uuid;

  public UpdateConnectionState(CommunicationManager communicationManager, UUID uUID) {
      super(1);
      this.manager = communicationManager;
      this.uuid = uUID;
  }

  @Override
  public final Object invoke(Object obj) {
      LockState state = (LockState) obj;
      DeviceEntry deviceEntry = (DeviceEntry) this.manager.devices.get(this.uuid);
      // An id with no device entry is ignored: nothing is written and no update is published.
      if (deviceEntry != null) {
          CommunicationManager communicationManager = this.manager;
          deviceEntry.state = state;
          communicationManager.deviceUpdates.onNext(deviceEntry);
      }
      return kotlin.Unit.INSTANCE;
  }
}
