package app.compat;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

/**
 * Bitwise operations on byte and short values.
 */
public final class BitOpsKt {
    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short invShort(short $this$inv) {
        // XOR with -1 flips every bit, and the int result is narrowed back; for example, (short) 5
        // becomes -6.
        return (short) ($this$inv ^ -1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte invByte(byte b) {
        return (byte) (b ^ -1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short orShort(short $this$or, short other) {
        // Operands are widened to int with sign extension, then cast back, so the extended high
        // bits are dropped again.
        return (short) ($this$or | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte orByte(byte $this$or, byte other) {
        return (byte) ($this$or | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte xorByte(byte $this$xor, byte other) {
        return (byte) ($this$xor ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short xorShort(short $this$xor, short other) {
        return (short) ($this$xor ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short andShort(short $this$and, short other) {
        return (short) ($this$and & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte andByte(byte $this$and, byte other) {
        return (byte) ($this$and & other);
    }
}
