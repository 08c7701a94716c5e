/*
 * Routes each command result from a LockSession to the matching CommunicationManager stream. Logs,
 * lock version, device config and backward envelopes go to their own subjects, and
 * delivered-transit ids go to disconnectRequests. Error results and any other state publish
 * nothing.
 */
package app.comms;

import app.lock.LockSession;

import com.valnovel.communication.locks.system.managers.CommunicationManager;

public final class HandleNetworkStatus extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final CommunicationManager manager;

  public HandleNetworkStatus(CommunicationManager communicationManager) {
      super(1);
      this.manager = communicationManager;
  }

  @Override
  public final Object invoke(Object obj) {
      // The argument must be a LockSession.CommandState; any other type throws ClassCastException
      // here.
      LockSession.CommandState commandState = (LockSession.CommandState) obj;
      if (commandState instanceof LockSession.CommandState.GetLogs) {
          // Each branch unwraps the payload of its subtype and passes on only that payload, not
          // the state object.
          this.manager.rawData.onNext(((LockSession.CommandState.GetLogs) commandState).getLogs());
      } else if (commandState instanceof LockSession.CommandState.LockVersion) {
          this.manager.names.onNext(((LockSession.CommandState.LockVersion) commandState).getVersion());
      } else if (commandState instanceof LockSession.CommandState.DeviceConfig) {
          this.manager.dataReceived.onNext(((LockSession.CommandState.DeviceConfig) commandState).getDeviceConfig());
      } else if (commandState instanceof LockSession.CommandState.BackwardTransit) {
          this.manager.envelopes.onNext(((LockSession.CommandState.BackwardTransit) commandState).getBackwardEnvelope());
      } else if (commandState instanceof LockSession.CommandState.TransitDelivered) {
          this.manager.disconnectRequests.onNext(((LockSession.CommandState.TransitDelivered) commandState).getUuid());
      } else {
          boolean z = commandState instanceof LockSession.CommandState.Error;
      }
      return kotlin.Unit.INSTANCE;
  }
}
