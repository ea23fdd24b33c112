/*
 * Abstract base for two-component vertex shapes: subclasses supply the float buffer and the GL
 * draw call.
 */
package app.render.gl;

import opengl.GlUtils;

import java.nio.FloatBuffer;

public abstract class VertexShape {

    /** Floats per vertex: x and y. */
    public final int componentCount = 2;

    public final float[] vertices = GlUtils.DEFAULT_VERTICES.clone();

    public abstract FloatBuffer getBuffer();

    public abstract void draw();
}
