/*
 * Holds the suspended state of CommunicationManager.addConnection so the call can continue where
 * it stopped once its awaited work completes. The fields keep the manager, the connection, the
 * latest resume value and the step label between suspensions, and invokeSuspend re-enters
 * addConnection with this object.
 */
package app.comms;

import com.valnovel.communication.locks.system.managers.CommunicationManager;
import com.valnovel.transport.sources.connections.BaseConnection;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valnovel.communication.locks.system.managers.CommunicationManager", f = "CommunicationManager.kt", l = 166, m = "addConnection")
public final class AddConnectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public CommunicationManager manager;
  public BaseConnection conn;
  public Object result;
  public int label;
  public final CommunicationManager owner;

  public AddConnectionContinuation(CommunicationManager communicationManager, kotlin.coroutines.Continuation<? super AddConnectionContinuation> continuation) {
    super((kotlin.coroutines.Continuation) continuation);
    this.owner = communicationManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit of label is set before re-entry, and the connection argument is null, so the
    // resumed addConnection has to take its state from this object.
    this.label |= Integer.MIN_VALUE;
    return CommunicationManager.addConnection(this.owner, (BaseConnection) null, this);
  }
}
