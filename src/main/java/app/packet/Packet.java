package app.packet;

/**
 * One frame received over a lock link: its payload and the payload length the frame header gave.
 */
public final class Packet {
    public final byte[] message;
    public final int length;

    public Packet(byte[] message) {
        this.message = message;
        this.length = message.length;
    }
}
