package util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Buffers that GL can read. */
public final class BufferUtils {

    private BufferUtils() {
    }

    /** A direct, native-order buffer of count floats. */
    public static FloatBuffer newFloatBuffer(int count) {
        return ByteBuffer.allocateDirect(count * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
