package parser;

import app.packet.Packet;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Frames on a lock link are a 4-byte big-endian payload length followed by the payload.
 */
public final class MessageParser {

    public static byte[] lengthHeader(int length) {
        return new byte[]{
                (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length
        };
    }

    /**
     * Reads the first complete frame from in. The list is empty while the frame is still
     * incomplete; the caller keeps the bytes after that frame for the next call.
     */
    public static List<Packet> parse(InputStream in) throws IOException {
        List<Packet> packets = new ArrayList<>();
        DataInputStream data = new DataInputStream(in);
        if (data.available() < 4) {
            return packets;
        }
        int length = data.readInt();
        if (length < 0 || data.available() < length) {
            return packets;
        }
        byte[] message = new byte[length];
        data.readFully(message);
        packets.add(new Packet(message));
        return packets;
    }

    /**
     * Returns current followed by payload framed with its length header.
     */
    public static byte[] append(byte[] payload, byte[] current) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(current);
        stream.write(lengthHeader(payload.length));
        stream.write(payload);
        return stream.toByteArray();
    }
}
