/*
 * Checks, with no GL context, that a new FullScreenQuad's buffer is ready to read and holds
 * exactly GlUtils.DEFAULT_VERTICES.
 */
package app.render.gl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.FloatBuffer;

import opengl.GlUtils;

import org.junit.Test;

/** Only what needs no GL context: the buffer that draw() would read. */
public class FullScreenQuadTest {

  @Test
  public void bufferHoldsTheFourStripVerticesFromTheStart() {
    FullScreenQuad quad = new FullScreenQuad();
    FloatBuffer buffer = quad.getBuffer();
    // Position 0 matters because get(read) below starts reading at the current position.
    assertEquals(0, buffer.position());
    // Eight floats split into four vertices only if componentCount is 2.
    assertEquals(4, buffer.limit() / quad.componentCount);
    float[] read = new float[buffer.limit()];
    buffer.get(read);
    assertArrayEquals(GlUtils.DEFAULT_VERTICES, read, 0);
    assertArrayEquals(GlUtils.DEFAULT_VERTICES, quad.vertices, 0);
  }
}
