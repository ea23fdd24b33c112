package util;

import java.util.Arrays;

/** Array helpers. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static float[] copyOf(float[] array) {
        return Arrays.copyOf(array, array.length);
    }
}
