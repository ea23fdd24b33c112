package app.shape;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

import java.util.List;

/** The shadow of one corner or edge: where it starts, its ops and the matrix placing them. */
public class PathShadowOperation {
  public final float startX;
  public final float startY;
  @NonNull public final List<CornerCurve.Op> ops;
  @NonNull public final Matrix matrix;

  /** Keeps curve's start point; ops and matrix are kept as given (pass copies). */
  public PathShadowOperation(
      @NonNull CornerCurve curve, @NonNull List<CornerCurve.Op> ops, @NonNull Matrix matrix) {
    startX = curve.startX;
    startY = curve.startY;
    this.ops = ops;
    this.matrix = matrix;
  }
}
