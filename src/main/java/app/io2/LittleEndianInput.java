/*
 * Implements DataInput over a DataInputStream. Two-, four- and eight-byte numeric reads fill a
 * reused 8-byte buffer through readFully and assemble the value low byte first. Float and double
 * reinterpret the int and long results. Boolean, byte, line and UTF reads and skips delegate
 * unchanged.
 */
package app.io2;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads multi-byte values in little-endian byte order.
public final class LittleEndianInput implements DataInput {
    /**
     * Sized for the largest value, a long. Each numeric read overwrites only its leading bytes.
     */
    public final byte buffer[];
    public final DataInputStream input;

    public LittleEndianInput(InputStream inputStream) {
        this.input = new DataInputStream(inputStream);
        this.buffer = new byte[8];
    }

    @Override
    public final boolean readBoolean() throws IOException {
        return this.input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        return this.input.readByte();
    }

    @Override
    public final char readChar() throws IOException {
        // readFully throws EOFException if the stream ends before two bytes arrive.
        this.input.readFully(this.buffer, 0, 2);
        byte[] bytes = this.buffer;
        // The bytes 0x34, 0x12 give the char 0x1234.
        return (char) ((bytes[0] & 255) | ((bytes[1] & 255) << 8));
    }

    @Override
    public final double readDouble() throws IOException {
        // The eight bytes are read little-endian, then their bit pattern is taken as an IEEE
        // double.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bytes) throws IOException {
        this.input.readFully(bytes, 0, bytes.length);
    }

    @Override // java.io.DataInput
    public final void readFully(byte[] bytes, int offset, int length) throws IOException {
        this.input.readFully(bytes, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        this.input.readFully(this.buffer, 0, 4);
        byte[] bytes = this.buffer;
        // The bytes 01 00 00 00 give 1. The bytes FF FF FF FF give -1, because bytes[3] lands in
        // the sign bit.
        return (bytes[0] & 255) | ((bytes[3] & 255) << 24) | ((bytes[2] & 255) << 16) | ((bytes[1] & 255) << 8);
    }

    @Override // java.io.DataInput
    public final String readLine() throws IOException {
        return this.input.readLine();
    }

    @Override
    public final long readLong() throws IOException {
        this.input.readFully(this.buffer, 0, 8);
        byte[] bytes = this.buffer;
        // Each high byte is widened to long before shifting, since an int shift by 32 or more
        // would wrap. The masked bytes[0] term is non-negative, so widening it adds no sign bits.
        return ((bytes[0] & 255) << 0) | ((long) (bytes[7] & 255) << 56) | ((long) (bytes[6] & 255) << 48) | ((long) (bytes[5] & 255) << 40) | ((long) (bytes[4] & 255) << 32) | ((long) (bytes[3] & 255) << 24) | ((long) (bytes[2] & 255) << 16) | ((long) (bytes[1] & 255) << 8);
    }

    @Override
    public final short readShort() throws IOException {
        this.input.readFully(this.buffer, 0, 2);
        byte[] bytes = this.buffer;
        // The cast keeps the sign, so FF FF gives -1.
        return (short) ((bytes[0] & 255) | ((bytes[1] & 255) << 8));
    }

    @Override // java.io.DataInput
    public final String readUTF() throws IOException {
        // Delegated unchanged, so the length prefix is read in DataInputStream's big-endian order.
        return this.input.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        return this.input.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.input.readFully(this.buffer, 0, 2);
        byte[] bytes = this.buffer;
        // The same FF FF bytes give 65535 here, since nothing is cast to short.
        return ((bytes[0] & 255) << 0) | ((bytes[1] & 255) << 8);
    }

    @Override
    public final int skipBytes(int count) throws IOException {
        return this.input.skipBytes(count);
    }
}
