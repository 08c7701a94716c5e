package app.comms;

import com.valnovel.transport.sources.connections.BaseConnection;

import org.slf4j.Logger;

public final class DispatchTask implements rx.functions.Action0 {
  public final int _kind;
  public final Object _target;

  public DispatchTask(int kind, Object target) {
    this._kind = kind;
    this._target = target;
  }

  @Override
  public final void call() {
    switch (_kind) {
      case 0: {
        BaseConnection _connection = (BaseConnection) _target;
        Logger logger = BaseConnection.logger;
        _connection.log(logger, "connect()");
        // A connection is started only from Disconnected. The state moves to Connecting before
        // connect(), so a repeated dispatch does not start a second attempt.
        if (_connection.state == BaseConnection.ConnectionState.Disconnected) {
          _connection.setState(BaseConnection.ConnectionState.Connecting);
          _connection.connect();
        }
        else {
          _connection.log(logger, "connect()");
        }
        return;
      }
      // Every kind other than 0 treats the target as an action and runs it.
      default: {
        kotlin.jvm.functions.Function0 _action = (kotlin.jvm.functions.Function0) _target;
        _action.invoke();
        return;
      }
    }
  }
}
