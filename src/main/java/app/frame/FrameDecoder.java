/*
 * Reassembles packets from byte chunks: each decode call appends the chunk to a shared buffer and
 * parses everything buffered with MessageParser.parse. When packets come back, the first packet's
 * bytes are trimmed so the leftover waits for the next chunk; an empty chunk or a read failure
 * clears the buffer instead.
 */
package app.frame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.packet.Packet;
import parser.MessageParser;

public final class FrameDecoder {

    public static final Logger log = LoggerFactory.getLogger(FrameDecoder.class);
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final MessageParser messageParser = new MessageParser();

    /**
     * Synchronized because the buffer is shared state changed on every call.
     */
    public final synchronized List<Packet> decode(byte[] data) {
        // An empty array works as a reset, discarding any partial frame kept from earlier calls.
        if (data.length == 0) {
            buffer.reset();
            return Collections.emptyList();
        }
        try {
            buffer.write(data);
            // The whole buffer is parsed each time, so bytes kept from earlier calls are read
            // together with the new chunk.
            ByteArrayInputStream in = new ByteArrayInputStream(buffer.toByteArray());
            List<Packet> packets = MessageParser.parse(in);
            if (!packets.isEmpty()) {
                byte[] bytes = buffer.toByteArray();
                buffer.reset();
                // Drop the first parsed packet (payload plus 4 header bytes) and keep the rest buffered
                byte[] remainBytes = Arrays.copyOfRange(bytes, packets.get(0).length + 4, bytes.length);
                buffer.write(remainBytes);
            }
            return packets;
        } catch (IOException e) {
            log.error("Fail to read message: " + new String(data), e);
            buffer.reset();
            return Collections.emptyList();
        }

    }
}
