/*
 * Sends one stored LockCommand to a device through its LockSession, then clears that id's pending
 * entry in CommunicationManager.configs.
 */
package app.comms;

import app.command.LockCommand;
import app.lock.LockSession;
import app.model.DeviceEntry;
import locks.LockState;

import com.valnovel.communication.locks.system.managers.CommunicationManager;

import java.util.UUID;

public final class UpdateStatusAndRemove extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final LockSession store;
  public final LockCommand entity;
  public final DeviceEntry lock;
  public final CommunicationManager manager;
  public final UUID uuid;

  public UpdateStatusAndRemove(LockSession lockSession, LockCommand lockCommand, DeviceEntry deviceEntry, CommunicationManager communicationManager, UUID uuid) {
      super(1);
      this.store = lockSession;
      this.entity = lockCommand;
      this.lock = deviceEntry;
      this.manager = communicationManager;
      this.uuid = uuid;
  }

  @Override
  public final Object invoke(Object obj) {
      // The reported state is cast but not used, so any state triggers the send. Removal follows
      // sendCommand, so if the send throws, the pending entry stays.
      LockState state = (LockState) obj;
      this.store.sendCommand(this.entity, this.lock);
      this.manager.configs.remove(this.uuid);
      return kotlin.Unit.INSTANCE;
  }
}
