package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import treatment.CornerTreatment;

@RunWith(RobolectricTestRunner.class)
public class RoundedPathBuilderTest {
  private static final RectF BOUNDS = new RectF(10, 20, 110, 80);

  private static Path build(float radius, RoundedPathBuilder.CornerCallback callback) {
    Path path = new Path();
    new RoundedPathBuilder().buildPath(
        new ShapeAppearance(new CornerTreatment(), new CornerSize(radius)), 1, BOUNDS, callback,
        path);
    return path;
  }

  /** The pixels the path covers (a pixel counts when its center is inside). */
  private static Region pixels(Path path) {
    Region region = new Region();
    region.setPath(path, new Region(0, 0, 200, 200));
    return region;
  }

  private static void assertOutline(Path path) {
    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    assertEquals(BOUNDS.left, bounds.left, 0.01f);
    assertEquals(BOUNDS.top, bounds.top, 0.01f);
    assertEquals(BOUNDS.right, bounds.right, 0.01f);
    assertEquals(BOUNDS.bottom, bounds.bottom, 0.01f);
    PathMeasure measure = new PathMeasure(path, false);
    assertTrue(measure.isClosed());
    assertFalse(measure.nextContour());
  }

  @Test
  public void roundedCornersAreCutByTheRadius() {
    Path path = build(20, null);
    assertOutline(path);
    // The same outline as the platform's rounded rectangle, pixel for pixel and in length.
    Path roundRect = new Path();
    roundRect.addRoundRect(BOUNDS, 20, 20, Path.Direction.CW);
    Region region = pixels(path);
    assertEquals(pixels(roundRect), region);
    assertEquals(new PathMeasure(roundRect, false).getLength(),
        new PathMeasure(path, false).getLength(), 0.01f);
    assertTrue(region.contains(60, 50));
    int[][] corners = {{10, 20}, {109, 20}, {109, 79}, {10, 79}};
    for (int[] c : corners) {
      int dx = c[0] == 10 ? 1 : -1;
      int dy = c[1] == 20 ? 1 : -1;
      // The bounds' corner pixel and one 5 in along the diagonal lie outside the arc (radius 20);
      // one 7 in lies inside it.
      assertFalse(region.contains(c[0], c[1]));
      assertFalse(region.contains(c[0] + 5 * dx, c[1] + 5 * dy));
      assertTrue(region.contains(c[0] + 7 * dx, c[1] + 7 * dy));
      // Along a side, past the arc: inside.
      assertTrue(region.contains(c[0] + 21 * dx, c[1]));
    }
  }

  @Test
  public void sizeZeroGivesSquareCorners() {
    Path path = build(0, null);
    assertOutline(path);
    assertEquals(2 * (100 + 60), new PathMeasure(path, false).getLength(), 0.01f);
    // Every pixel of the bounds, corners included, and none outside.
    assertEquals(new Region(10, 20, 110, 80), pixels(path));
  }

  @Test
  public void callbackRecordsAShadowOpForEachCornerAndEdge() {
    PathShapeDrawable drawable = new PathShapeDrawable();
    assertEquals(8, drawable.shadowOpFlags.cardinality());
    build(20, new PathShapeDrawable.PathCallback(drawable));
    assertTrue(drawable.shadowOpFlags.isEmpty());
    for (int i = 0; i < 4; i++) {
      // The corner's shadow is its arc, the edge's its line.
      assertEquals(1, drawable.cornerShadowOps[i].ops.size());
      assertNotNull(drawable.cornerShadowOps[i].ops.get(0).oval);
      assertEquals(1, drawable.edgeShadowOps[i].ops.size());
      assertNull(drawable.edgeShadowOps[i].ops.get(0).oval);
    }
  }
}
