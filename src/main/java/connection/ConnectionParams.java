/*
 * Plain mutable connection fields, zero or false until a ConnectionHolder constructor sets them.
 */
package connection;

public final class ConnectionParams {

    public long sessionId = 0L;

    public long deviceHandle = 0L;

    public boolean secure = false;
}
