package app.shape;

import androidx.annotation.NonNull;

import java.util.BitSet;

/** Receives the shadow operations that {@link RoundedPathBuilder} records for a shape. */
public class PathShapeDrawable {
  /**
   * Bits 0..3 stand for the corners and 4..7 for the edges; a set bit means that slot has no
   * current shadow op. All are set until a build records the ops.
   */
  @NonNull public final BitSet shadowOpFlags = new BitSet(8);
  @NonNull public final PathShadowOperation[] cornerShadowOps = new PathShadowOperation[4];
  @NonNull public final PathShadowOperation[] edgeShadowOps = new PathShadowOperation[4];

  public PathShapeDrawable() {
    shadowOpFlags.set(0, 8);
  }

  /** The callback to hand {@link RoundedPathBuilder#buildPath} to record into drawable. */
  public static class PathCallback implements RoundedPathBuilder.CornerCallback {
    @NonNull public final PathShapeDrawable drawable;

    public PathCallback(@NonNull PathShapeDrawable drawable) {
      this.drawable = drawable;
    }
  }
}
