/*
 * Builds a closed rounded-rectangle outline from four corner curves and four edge curves, each
 * made in local coordinates by its treatment and placed by a translate-then-rotate matrix.
 * buildPath first fills every corner and its matrices, then walks corners 0 to 3, joining each
 * corner's start with a line, drawing the corner, then drawing the edge toward the next corner.
 * All paths, matrices and curves are reused instance fields, so a builder, including
 * SharedHolder.INSTANCE, serves one call at a time.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import treatment.CornerTreatment;

/**
 * 用于构建带圆角的路径。每次调用{@link #buildPath(ShapeAppearance,float,RectF,CornerCallback, Path)}时，都会绘制新的圆角矩形。
 */
public class RoundedPathBuilder {
  /**
   * Per-index corner curves, created once in the constructor and overwritten by every buildPath.
   */
  @NonNull public final CornerCurve[] corners = new CornerCurve[4];
  @NonNull public final Matrix[] cornerTransforms = new Matrix[4];
  @NonNull public final Matrix[] edgeTransforms = new Matrix[4];
  @NonNull public final PointF tmpPoint = new PointF();
  /**
   * Collects edges that overlap a corner as separate contours; they are unioned into the output at
   * the end.
   */
  @NonNull public final Path edgePath = new Path();
  @NonNull public final Path clipPath = new Path();
  /**
   * One curve reused for all four edges, reset before each edge treatment fills it.
   */
  @NonNull public final CornerCurve edgeCurve = new CornerCurve();
  /**
   * Scratch array for mapPoints, reloaded before each use because several different points pass
   * through it in one iteration.
   */
  @NonNull public final float[] cornerPoints = new float[2];
  @NonNull public final float[] nextCornerPoints = new float[2];
  @NonNull public final Path edgeOverlapPath = new Path();
  @NonNull public final Path scratchPath = new Path();
  /**
   * When false, every edge goes straight into the output path with no overlap test.
   */
  public boolean clipEnabled = true;

  public RoundedPathBuilder() {
    for (int i = 0; i < 4; ++i) {
      corners[i] = new CornerCurve();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  /**
   * buildPath casts any non-null callback to PathShapeDrawable.PathCallback, so other
   * implementations throw ClassCastException.
   */
  public interface CornerCallback {
  }

  /**
   * Rewinds path and fills it with the outline for bounds, passing interpolation unchanged to
   * every treatment; a non-null callback also receives four corner and four edge shadow operations
   * on its drawable.
   */
  public void buildPath(
      @NonNull ShapeAppearance shapeAppearance,
      float interpolation,
      @NonNull RectF bounds,
      @Nullable CornerCallback callback,
      @NonNull Path path) {
    // 重置路径
    path.rewind();
    // Both scratch paths still hold the previous call's contours until rewound.
    edgePath.rewind();
    clipPath.rewind();
    // 添加边界
    clipPath.addRect(bounds, Path.Direction.CW);

    // 计算矩阵
    for (int i = 0; i < 4; ++i) {
      // 获取圆角
      CornerSize cornerSize = getShapeCornerSize(shapeAppearance, i);
      // 获取曲线
      CornerTreatment cornerTreatment = getShapeCornerTreatment(shapeAppearance, i);
      CornerCurve corner = corners[i];
      // 生成圆角轨迹
      cornerTreatment.getCornerPath(
              corner, 90, interpolation, cornerSize.getCornerSize(bounds));

      // 按角度旋转矩阵
      float angle = (i + 1) * 90;
      // Angles run 90, 180, 270 and 360 degrees for corners 0 to 3; the switch below pins each
      // corner to one corner of bounds.
      cornerTransforms[i].reset();
      float px, py;
      switch (i) {
        case 0:
          px = bounds.right;
          py = bounds.top;
          break;
        case 1:
          px = bounds.right;
          py = bounds.bottom;
          break;
        case 2:
          px = bounds.left;
          py = bounds.bottom;
          break;
        case 3:
          px = bounds.left;
          py = bounds.top;
          break;
        default:
          throw new IllegalStateException("边不存在");
      }
      tmpPoint.set(px, py);

      // Local points are rotated first and translated after, so the curve's local origin lands on
      // the pivot: for i = 0, local (1, 0) becomes (right, top + 1).
      cornerTransforms[i].setTranslate(tmpPoint.x, tmpPoint.y);
      cornerTransforms[i].preRotate(angle);

      cornerPoints[0] = corners[i].endX;
      cornerPoints[1] = corners[i].endY;
      cornerTransforms[i].mapPoints(cornerPoints);

      // edgeTransforms[i] sits where corner i ends, with the same rotation. Edge i, drawn in local
      // coordinates from the origin, therefore starts exactly at that corner's end.
      edgeTransforms[i].reset();
      edgeTransforms[i].setTranslate(cornerPoints[0], cornerPoints[1]);
      edgeTransforms[i].preRotate(angle);
    }

    // Runs as a second pass because edge i needs corner (i + 1) % 4's transform, which the first
    // pass must already have built.
    for (int i = 0; i < 4; ++i) {
      cornerPoints[0] = corners[i].startX;
      cornerPoints[1] = corners[i].startY;
      cornerTransforms[i].mapPoints(cornerPoints);

      // Corner 0's start opens the contour; each later corner is joined by a straight line from
      // where the previous edge stopped.
      if (i == 0) {
        path.moveTo(cornerPoints[0], cornerPoints[1]);
      } else {
        path.lineTo(cornerPoints[0], cornerPoints[1]);
      }

      corners[i].applyToPath(cornerTransforms[i], path);
      // The op list and matrix are copied because both are reused by later iterations and later
      // calls.
      if (callback != null) {
        // 记录圆角的阴影操作
        CornerCurve corner = corners[i];
        PathShapeDrawable drawable = ((PathShapeDrawable.PathCallback) callback).drawable;
        drawable.shadowOpFlags.set(i, false);
        corner.finishShadow(corner.shadowAngle);
        drawable.cornerShadowOps[i] =
            new PathShadowOperation(
                corner, new ArrayList<>(corner.shadowOps), new Matrix(cornerTransforms[i]));
      }

      // 获取最后的圆角和下一个圆角的距离
      int nextCornerIndex = (i + 1) % 4;

      cornerPoints[0] = corners[i].endX;
      cornerPoints[1] = corners[i].endY;
      cornerTransforms[i].mapPoints(cornerPoints);

      nextCornerPoints[0] = corners[nextCornerIndex].startX;
      nextCornerPoints[1] = corners[nextCornerIndex].startY;
      cornerTransforms[nextCornerIndex].mapPoints(nextCornerPoints);

      float edgeLength =
          (float)
              Math.hypot(
                  cornerPoints[0] - nextCornerPoints[0],
                  cornerPoints[1] - nextCornerPoints[1]);

      // Shortened by 0.001 and clamped at zero: a corner end at (10, 0) and next start at (90, 0)
      // give 79.999, and touching corners give 0.
      edgeLength = Math.max(edgeLength - 0.001f, 0);

      cornerPoints[0] = corners[i].endX;
      cornerPoints[1] = corners[i].endY;
      cornerTransforms[i].mapPoints(cornerPoints);

      // 计算边的终点到边界中心线的距离
      float boundsCenterRelativeDist, edgeStart;
      // Edges 1 and 3 measure along x, edges 0 and 2 along y; with bounds (0, 0, 100, 50) and edge
      // 0 starting at y = 0, the distance is 25.
      if (i == 1 || i == 3) {
        boundsCenterRelativeDist = bounds.centerX();
        edgeStart = cornerPoints[0];
      } else {
        boundsCenterRelativeDist = bounds.centerY();
        edgeStart = cornerPoints[1];
      }
      boundsCenterRelativeDist = Math.abs(boundsCenterRelativeDist - edgeStart);

      // 绘制边
      edgeCurve.reset(0, 0, 270, 0);
      // Edges 0 to 3 are top, right, bottom and left, each running from corner i to corner (i + 1)
      // % 4.
      EdgeTreatment edgeTreatment;
      switch (i) {
        case 0:
          edgeTreatment = shapeAppearance.topEdge;
          break;
        case 1:
          edgeTreatment = shapeAppearance.rightEdge;
          break;
        case 2:
          edgeTreatment = shapeAppearance.bottomEdge;
          break;
        case 3:
          edgeTreatment = shapeAppearance.leftEdge;
          break;
        default:
          throw new IllegalStateException("边不存在");
      }
      edgeTreatment.getEdgePath(edgeLength, boundsCenterRelativeDist, interpolation, edgeCurve);

      // A separate mapped copy of the edge, since the overlap test rewrites the path it checks.
      edgeOverlapPath.reset();
      edgeCurve.applyToPath(edgeTransforms[i], edgeOverlapPath);

      // By default an edge goes into the main outline.
      Path edgeTarget = path;

      // intersectsCorner intersects edgeOverlapPath in place, so the second check sees what the
      // first one left. An overlapping edge is drawn into edgePath as its own contour instead of
      // path.
      if (clipEnabled
          && (intersectsCorner(edgeOverlapPath, i)
              || intersectsCorner(edgeOverlapPath, nextCornerIndex))) {
        edgeOverlapPath.op(edgeOverlapPath, clipPath, Path.Op.DIFFERENCE);
        cornerPoints[0] = edgeCurve.startX;
        cornerPoints[1] = edgeCurve.startY;
        edgeTransforms[i].mapPoints(cornerPoints);
        // Opens a fresh contour so this edge is not joined to earlier contours in edgePath.
        edgePath.moveTo(cornerPoints[0], cornerPoints[1]);
        // 裁剪路径
        edgeTarget = edgePath;
      }

      edgeCurve.applyToPath(edgeTransforms[i], edgeTarget);
      // Edge shadow flags use slots 4 to 7, after the corners' slots 0 to 3.
      if (callback != null) {
        // 记录边的阴影操作
        PathShapeDrawable drawable = ((PathShapeDrawable.PathCallback) callback).drawable;
        drawable.shadowOpFlags.set(i + 4, false);
        edgeCurve.finishShadow(edgeCurve.shadowAngle);
        drawable.edgeShadowOps[i] =
            new PathShadowOperation(
                edgeCurve, new ArrayList<>(edgeCurve.shadowOps), new Matrix(edgeTransforms[i]));
      }
    }


    // Edge contours drawn apart are merged into path by union.
    path.close();
    edgePath.close();

    // The union runs only when some edge was drawn apart.
    if (!edgePath.isEmpty()) {
      path.op(edgePath, Path.Op.UNION);
    }
  }

  /**
   * Index 0 to 3 maps to top-left, top-right, bottom-right and bottom-left; any other index
   * throws.
   */
  @NonNull
  private CornerTreatment getShapeCornerTreatment(
      @NonNull ShapeAppearance shapeAppearance, int corner) {
    switch (corner) {
      case 0:
          return shapeAppearance.topLeftCorner;
      case 1:
          return shapeAppearance.topRightCorner;
      case 2:
          return shapeAppearance.bottomRightCorner;
      case 3:
          return shapeAppearance.bottomLeftCorner;
      default:
          throw new IllegalArgumentException("Cannot get corner treatment for index: " + corner);
    }
  }

  /**
   * Same index order and same throw as getShapeCornerTreatment.
   */
  @NonNull
  private CornerSize getShapeCornerSize(@NonNull ShapeAppearance shapeAppearance, int corner) {
    switch (corner) {
      case 0:
          return shapeAppearance.topLeftCornerSize;
      case 1:
          return shapeAppearance.topRightCornerSize;
      case 2:
          return shapeAppearance.bottomRightCornerSize;
      case 3:
          return shapeAppearance.bottomLeftCornerSize;
      default:
          throw new IllegalArgumentException("Cannot get corner size for index: " + corner);
    }
  }

  /**
   * Maps corner cornerIndex into scratchPath, then replaces path with its intersection with
   * that corner. Returns true when the intersection bounds have positive width and height. The
   * first two computeBounds results are overwritten.
   */
  public final boolean intersectsCorner(@NonNull Path path, int cornerIndex) {
    scratchPath.reset();
    corners[cornerIndex].applyToPath(cornerTransforms[cornerIndex], scratchPath);

    RectF approximatedCornerBounds = new RectF();
    path.computeBounds(approximatedCornerBounds, true);
    scratchPath.computeBounds(approximatedCornerBounds, true);

    // INTERSECT writes back into path, so callers pass a throwaway copy.
    path.op(scratchPath, Path.Op.INTERSECT);
    path.computeBounds(approximatedCornerBounds, true);
    return !approximatedCornerBounds.isEmpty()
        || approximatedCornerBounds.width() > 1 && approximatedCornerBounds.height() > 1;
  }

  public static class SharedHolder {
    public static final RoundedPathBuilder INSTANCE = new RoundedPathBuilder();
  }
}
