// Stand-in for Minecraft's RegistryByteBuf (class_9129): the bytes of a packet, written then read in order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_9129 {
    private byte[] bytes = new byte[64];
    private int writeIndex;
    private int readIndex;

    private void ensure(int more) {
        if (writeIndex + more > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writeIndex + more));
        }
    }

    public void writeInt(int value) {
        ensure(4);
        ByteBuffer.wrap(bytes, writeIndex, 4).putInt(value);
        writeIndex += 4;
    }

    public int readInt() {
        if (readIndex + 4 > writeIndex) {
            throw new IndexOutOfBoundsException("Read past the end of the packet");
        }
        int value = ByteBuffer.wrap(bytes, readIndex, 4).getInt();
        readIndex += 4;
        return value;
    }

    /**
     * Writes a 4-byte int length before the UTF-8 bytes and checks no maximum, unlike Minecraft,
     * which writes a VarInt length and caps string size.
     */
    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeInt(utf8.length);
        ensure(utf8.length);
        System.arraycopy(utf8, 0, bytes, writeIndex, utf8.length);
        writeIndex += utf8.length;
    }

    public String readString() {
        int length = readInt();
        if (length < 0 || readIndex + length > writeIndex) {
            throw new IndexOutOfBoundsException("Bad string length " + length);
        }
        String value = new String(bytes, readIndex, length, StandardCharsets.UTF_8);
        readIndex += length;
        return value;
    }
}
