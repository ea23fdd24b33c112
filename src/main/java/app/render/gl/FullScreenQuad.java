package app.render.gl;

import android.opengl.GLES20;

import opengl.GlUtils;

import util.BufferUtils;

import java.nio.FloatBuffer;

/**
 * Draws a viewport-filling quad.
 */
public class FullScreenQuad extends VertexShape {

    /**
     * A "full" square, extending from -1 to +1 in both dimensions.  When the model/view/projection
     * matrix is identity, this will exactly cover the viewport.
     */
    @Deprecated
    public static final float[] QUAD_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

    public FloatBuffer vertexBuffer;

    public FullScreenQuad() {
        // clear() rewinds position to 0 and restores limit to capacity after put, so drawing reads
        // all 8 floats from the start.
        vertexBuffer = BufferUtils.newFloatBuffer(QUAD_VERTICES.length);
        vertexBuffer.put(QUAD_VERTICES);
        vertexBuffer.clear();
    }

    @Override
    public void draw() {
        GlUtils.checkGlError("glDrawArrays start");
        // Vertex count is limit / componentCount. For example, 8 floats with componentCount 2 give
        // 4 strip vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0,
            vertexBuffer.limit() / componentCount);
        GlUtils.checkGlError("glDrawArrays end");
    }

    @Override
    public FloatBuffer getBuffer() {
        return vertexBuffer;
    }
}
