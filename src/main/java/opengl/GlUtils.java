package opengl;

import android.opengl.GLES20;

/** GL helpers. */
public final class GlUtils {

    /** The full-screen quad as a triangle strip of x, y pairs, -1..+1 in both dimensions. */
    public static final float[] DEFAULT_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

    private GlUtils() {
    }

    /** Drains the GL error flags; throws with op and the first error code if any was set. */
    public static void checkGlError(String op) {
        int first = GLES20.GL_NO_ERROR;
        for (int error; (error = GLES20.glGetError()) != GLES20.GL_NO_ERROR; ) {
            if (first == GLES20.GL_NO_ERROR) {
                first = error;
            }
        }
        if (first != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(first));
        }
    }
}
