/*
 * Reacts to session events for one device id by updating CommunicationManager's session map and
 * device entry and publishing the changes. It acts only while the id is still in manager.devices.
 * An event with ordinal 0 records the session and announces the device as found, 1 drops the
 * session and marks the device Unavailable, 2 drops the session and flips the device mode, and any
 * other ordinal changes nothing. Whenever the id is present, deviceUpdates then receives the
 * entry.
 */
package app.comms;

import app.lock.BaseSession;
import app.lock.LockSession;
import app.model.DeviceEntry;
import locks.LockState;

import com.valnovel.communication.locks.system.managers.CommunicationManager;

import java.util.Objects;
import java.util.UUID;

public final class HandleLockStatus extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final CommunicationManager manager;
  public final UUID uuid;
  public final LockSession store;

  public HandleLockStatus(CommunicationManager communicationManager, UUID uUID, LockSession lockSession) {
      super(1);
      this.manager = communicationManager;
      this.uuid = uUID;
      this.store = lockSession;
  }

  @Override
  public final Object invoke(Object obj) {
      BaseSession.Event lockStatus = (BaseSession.Event) obj;
      CommunicationManager manager = this.manager;
      UUID uuid = this.uuid;
      LockSession lockSession = this.store;
      // A null event throws here, before any map is touched.
      Objects.requireNonNull(lockStatus);
      if (manager.devices.containsKey(uuid)) {
          DeviceEntry deviceEntry = (DeviceEntry) manager.devices.get(uuid);
          if (deviceEntry != null) {
              int ordinal = lockStatus.ordinal();
              if (ordinal == 0) {
                  manager.sessions.put(uuid, lockSession);
                  manager.deviceFound.onNext(deviceEntry);
              } else if (ordinal != 1) {
                  if (ordinal == 2) {
                      manager.sessions.remove(uuid);
                      if (manager.devices.get(uuid) != null) {
                          Object obj2 = manager.devices.get(uuid);
                          Objects.requireNonNull(obj2);
                          DeviceEntry device = (DeviceEntry) obj2;
                          // Switches the device mode between its first two values.
                          int conf = device.mode - 1;
                          if (conf != 0) {
                              if (conf == 1) {
                                  device.mode = 1;
                              }
                          } else {
                              device.mode = 2;
                          }
                      }
                  }
              } else {
                  manager.sessions.remove(uuid);
                  deviceEntry.state = LockState.Unavailable;
              }
          }
          manager.deviceUpdates.onNext(deviceEntry);
      }
      return kotlin.Unit.INSTANCE;
  }
}
