/*
 * When invoked, logs the removal and drops the pending entry for one device id from
 * CommunicationManager.configs. The invoke argument is ignored, so any value triggers it.
 */
package app.comms;

import com.valnovel.communication.locks.system.managers.CommunicationManager;

import java.util.UUID;

public final class RemoveDelayedCommand extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final CommunicationManager manager;
  public final UUID uuid;

  public RemoveDelayedCommand(CommunicationManager communicationManager, UUID uuid) {
      super(1);
      this.manager = communicationManager;
      this.uuid = uuid;
  }

  @Override
  public final Object invoke(Object obj) {
      CommunicationManager.LOG.debug("msg remove command from delayed");
      this.manager.configs.remove(this.uuid);
      return kotlin.Unit.INSTANCE;
  }
}
