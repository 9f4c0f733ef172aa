/*
 * Provides bitwise NOT, OR, XOR and AND for byte and short values. Each operand is widened to int
 * and combined, then cast back, keeping only the low 8 or 16 bits.
 */
package app.compat;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

/**
 * Bitwise operations on byte and short values.
 */
public final class BitOpsKt {
    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short invShort(short value) {
        // XOR with -1 flips every bit; for example, invShort((short) 0x00FF) gives 0xFF00, which
        // is -256 as a short.
        return (short) (value ^ -1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte invByte(byte value) {
        return (byte) (value ^ -1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short orShort(short value, short other) {
        return (short) (value | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte orByte(byte value, byte other) {
        // Sign extension during widening does not matter, since the cast drops the extended bits;
        // orByte((byte) 0x80, (byte) 0x01) gives 0x81, or -127.
        return (byte) (value | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte xorByte(byte value, byte other) {
        return (byte) (value ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short xorShort(short value, short other) {
        return (short) (value ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short andShort(short value, short other) {
        return (short) (value & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte andByte(byte value, byte other) {
        return (byte) (value & other);
    }
}
