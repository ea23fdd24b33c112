/*
 * Holds the treatment objects and sizes that a shape's four corners and four edges are drawn with.
 * All twelve fields are final and are set once in the constructor.
 */
package app.shape;

import androidx.annotation.NonNull;

import treatment.CornerTreatment;

/** How a shape's four corners and four edges are drawn. */
public class ShapeAppearance {
  @NonNull public final CornerTreatment topLeftCorner;
  @NonNull public final CornerTreatment topRightCorner;
  @NonNull public final CornerTreatment bottomRightCorner;
  @NonNull public final CornerTreatment bottomLeftCorner;
  @NonNull public final CornerSize topLeftCornerSize;
  @NonNull public final CornerSize topRightCornerSize;
  @NonNull public final CornerSize bottomRightCornerSize;
  @NonNull public final CornerSize bottomLeftCornerSize;
  @NonNull public final EdgeTreatment topEdge;
  @NonNull public final EdgeTreatment rightEdge;
  @NonNull public final EdgeTreatment bottomEdge;
  @NonNull public final EdgeTreatment leftEdge;

  /** Every corner drawn by corner at size; straight edges. */
  public ShapeAppearance(@NonNull CornerTreatment corner, @NonNull CornerSize size) {
    // The chained assignment makes all four corner fields refer to the same treatment object, not
    // to four separate ones.
    topLeftCorner = topRightCorner = bottomRightCorner = bottomLeftCorner = corner;
    topLeftCornerSize = topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = size;
    // Only one EdgeTreatment is created, and all four edge fields point to that same instance.
    topEdge = rightEdge = bottomEdge = leftEdge = new EdgeTreatment();
  }
}
