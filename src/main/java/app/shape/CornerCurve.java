package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A stretch of outline (one corner or one edge) in its own local frame: a start point, then lines
 * and arcs. Angles are in degrees, clockwise from +x as in {@link Path#arcTo}. The shadow angle
 * is the way the outline's outside faces at the current end point.
 */
public class CornerCurve {
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public float shadowAngle;
  /** The way the shadow should face at the end, set by {@link #reset}. */
  private float endShadowAngle;
  /** The steps that draw the curve. */
  @NonNull public final List<Op> ops = new ArrayList<>();
  /** The steps that cast a shadow: the drawn ones plus turns at sharp corners. */
  @NonNull public final List<Op> shadowOps = new ArrayList<>();
  @NonNull private final Matrix inverse = new Matrix();

  /**
   * One step in local coordinates: a line to (x, y) when oval is null, or an arc of oval from
   * startAngle sweeping sweep.
   */
  public static class Op {
    public final float x;
    public final float y;
    public final RectF oval;
    public final float startAngle;
    public final float sweep;

    Op(float x, float y, RectF oval, float startAngle, float sweep) {
      this.x = x;
      this.y = y;
      this.oval = oval;
      this.startAngle = startAngle;
      this.sweep = sweep;
    }
  }

  /**
   * Empties the curve and starts it at (startX, startY), its shadow facing startAngle; the shadow
   * should have turned by shadowSweep at the end.
   */
  public void reset(float startX, float startY, float startAngle, float shadowSweep) {
    this.startX = endX = startX;
    this.startY = endY = startY;
    shadowAngle = startAngle;
    endShadowAngle = (startAngle + shadowSweep) % 360;
    ops.clear();
    shadowOps.clear();
  }

  /** Adds a straight line to (x, y). */
  public void lineTo(float x, float y) {
    if (x != endX || y != endY) {
      // The outside lies to the left of the direction of travel (y points down).
      shadowAngle = (float) ((Math.toDegrees(Math.atan2(y - endY, x - endX)) + 270) % 360);
    }
    add(new Op(x, y, null, 0, 0));
  }

  /** Adds an arc of the oval (left, top, right, bottom) from startAngle sweeping sweep. */
  public void addArc(
      float left, float top, float right, float bottom, float startAngle, float sweep) {
    double end = Math.toRadians(startAngle + sweep);
    float x = (float) ((left + right) / 2 + (right - left) / 2 * Math.cos(end));
    float y = (float) ((top + bottom) / 2 + (bottom - top) / 2 * Math.sin(end));
    shadowAngle = (startAngle + sweep) % 360;
    add(new Op(x, y, new RectF(left, top, right, bottom), startAngle, sweep));
  }

  private void add(Op op) {
    ops.add(op);
    shadowOps.add(op);
    endX = op.x;
    endY = op.y;
  }

  /**
   * Ends the shadow. When fromAngle is not the end angle given to {@link #reset} (a sharp corner),
   * adds a shadow-only turn about the end point from fromAngle to that angle.
   */
  public void finishShadow(float fromAngle) {
    if (fromAngle != endShadowAngle) {
      shadowOps.add(new Op(endX, endY, new RectF(endX, endY, endX, endY), fromAngle,
          (endShadowAngle - fromAngle + 360) % 360));
    }
    shadowAngle = endShadowAngle;
  }

  /**
   * Appends the ops to path, mapped by matrix, continuing its current contour (which should end
   * at the mapped start). An empty path first moves to the start.
   */
  public void applyToPath(@NonNull Matrix matrix, @NonNull Path path) {
    // Work in the local frame: take the path there, add the ops, bring it back.
    matrix.invert(inverse);
    path.transform(inverse);
    if (path.isEmpty()) {
      path.moveTo(startX, startY);
    }
    for (Op op : ops) {
      if (op.oval == null) {
        path.lineTo(op.x, op.y);
      } else {
        path.arcTo(op.oval, op.startAngle, op.sweep, false);
      }
    }
    path.transform(matrix);
  }
}
