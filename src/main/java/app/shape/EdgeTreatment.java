package app.shape;

import androidx.annotation.NonNull;

/** A straight edge. */
public class EdgeTreatment {
  /**
   * Adds the edge to curve, which starts at the local origin: a line of length along +x. center
   * (the distance from the edge's end to the middle of the bounds) and interpolation do not bend
   * a straight edge.
   */
  public void getEdgePath(
      float length, float center, float interpolation, @NonNull CornerCurve curve) {
    curve.lineTo(length, 0);
  }
}
