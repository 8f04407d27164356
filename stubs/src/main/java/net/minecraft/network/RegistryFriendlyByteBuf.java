// Stand-in for the game/library type net.minecraft.network.RegistryFriendlyByteBuf: not the real code, only what The Sift calls.
package net.minecraft.network;

import java.util.Arrays;

/**
 * This stub has no registry access. An oversized array in readByteArray throws a plain
 * RuntimeException, where the game throws Netty's DecoderException.
 */
public class RegistryFriendlyByteBuf {
    private byte[] data = new byte[16];
    private int writer, reader;
    public RegistryFriendlyByteBuf writeByte(int b) { if (writer == data.length) data = Arrays.copyOf(data, writer * 2); data[writer++] = (byte) b; return this; }
    public byte readByte() { if (reader >= writer) throw new IndexOutOfBoundsException("readerIndex " + reader + " exceeds writerIndex " + writer); return data[reader++]; }
    public RegistryFriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public RegistryFriendlyByteBuf writeVarInt(int v) { while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; } return writeByte(v); }
    public int readVarInt() { int v = 0, shift = 0; byte b; do { if (shift >= 35) throw new RuntimeException("VarInt too big"); b = readByte(); v |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0); return v; }
    public RegistryFriendlyByteBuf writeByteArray(byte[] bytes) { writeVarInt(bytes.length); for (byte b : bytes) writeByte(b); return this; }
    public byte[] readByteArray(int max) { int n = readVarInt(); if (n > max) throw new RuntimeException("ByteArray with size " + n + " is bigger than allowed " + max); byte[] out = new byte[n]; for (int i = 0; i < n; i++) out[i] = readByte(); return out; }
    public int readableBytes() { return writer - reader; }
}
