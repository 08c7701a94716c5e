/*
 * Adapts a LittleEndianInput to the DataInput interface by forwarding every read to the stored
 * input. Each DataInput override has a renamed twin, such as readIntValue or readBool, that makes
 * the same call, so both forms advance the one wrapped input and share its byte order.
 * readIntArray and expectInt are built on readIntValue. The wrapper keeps no state of its own, so
 * any position or buffering lives in the wrapped input.
 */
package app.io;

import java.io.DataInput;
import java.io.IOException;

import app.io2.LittleEndianInput;

public final class DataInputWrapper implements DataInput {
  /**
   * Public, so callers may also read through it directly; such reads move the same position the
   * wrapper methods use.
   */
  public final DataInput in;

  /**
   * The argument is stored without a null check, so a null input fails only on the first read. The
   * assignment compiles only because LittleEndianInput is a DataInput.
   */
  public DataInputWrapper(LittleEndianInput dataInput) {
    this.in = dataInput;
  }

  @Override
  public final boolean readBoolean() throws IOException {
    return this.in.readBoolean();
  }

  @Override
  public final byte readByte() throws IOException {
    return this.in.readByte();
  }

  @Override
  public final char readChar() throws IOException {
    return this.in.readChar();
  }

  @Override
  public final double readDouble() throws IOException {
    return this.in.readDouble();
  }

  @Override
  public final float readFloat() throws IOException {
    return this.in.readFloat();
  }

  @Override
  public final void readFully(byte[] bArr) throws IOException {
    this.in.readFully(bArr);
  }

  @Override
  public final void readFully(byte[] bArr, int i, int i2) throws IOException {
    this.in.readFully(bArr, i, i2);
  }

  @Override
  public final int readInt() throws IOException {
    return this.in.readInt();
  }

  /**
   * Reads i ints in order into indices 0 to i-1, so i = 3 makes three reads. i = 0 returns an
   * empty array without reading, and a negative i throws NegativeArraySizeException before any
   * read. If a read fails partway, the exception propagates and the partial array is lost.
   */
  public final int[] readIntArray(int i) throws IOException {
    int[] iArr = new int[i];
    for (int i2 = 0; i2 < i; i2++) {
      iArr[i2] = readIntValue();
    }
    return iArr;
  }

  @Override
  public final String readLine() throws IOException {
    return this.in.readLine();
  }

  @Override
  public final long readLong() throws IOException {
    return this.in.readLong();
  }

  @Override
  public final short readShort() throws IOException {
    return this.in.readShort();
  }

  @Override
  public final String readUTF() throws IOException {
    return this.in.readUTF();
  }

  @Override
  public final int readUnsignedByte() throws IOException {
    return this.in.readUnsignedByte();
  }

  @Override
  public final int readUnsignedShort() throws IOException {
    return this.in.readUnsignedShort();
  }

  @Override
  public final int skipBytes(int i) throws IOException {
    return this.in.skipBytes(i);
  }

  /**
   * The int is consumed whether or not it matches. On a mismatch the message shows both values as
   * 8-digit hex, e.g. expecting 42 and reading 7 gives "Expected: 0x0000002a, got: 0x00000007".
   */
  public final void expectInt(int i) throws IOException {
    int readInt = readIntValue();
    if (readInt != i) {
      throw new IOException(String.format("Expected: 0x%08x, got: 0x%08x", i, readInt));
    }
  }

  /**
   * Twin of readBoolean with the same call, so either name can be used.
   */
  public final boolean readBool() throws IOException {
    return this.in.readBoolean();
  }

  public final byte readByteValue() throws IOException {
    return this.in.readByte();
  }

  public final char readCharValue() throws IOException {
    return this.in.readChar();
  }

  public final double readDoubleValue() throws IOException {
    return this.in.readDouble();
  }

  public final float readFloatValue() throws IOException {
    return this.in.readFloat();
  }

  public final void readFullyInto(byte[] bArr) throws IOException {
    this.in.readFully(bArr);
  }

  public final void readFullyRange(byte[] bArr, int i, int i2) throws IOException {
    this.in.readFully(bArr, i, i2);
  }

  /**
   * readIntArray and expectInt both read through here, so changing it changes both.
   */
  public final int readIntValue() throws IOException {
    return this.in.readInt();
  }

  public final String readLineText() throws IOException {
    return this.in.readLine();
  }

  public final long readLongValue() throws IOException {
    return this.in.readLong();
  }

  public final short readShortValue() throws IOException {
    return this.in.readShort();
  }

  public final String readUtfString() throws IOException {
    return this.in.readUTF();
  }

  public final int readUnsignedByteValue() throws IOException {
    return this.in.readUnsignedByte();
  }

  public final int readUnsignedShortValue() throws IOException {
    return this.in.readUnsignedShort();
  }

  public final int skipBytesCount(int i) throws IOException {
    return this.in.skipBytes(i);
  }
}
