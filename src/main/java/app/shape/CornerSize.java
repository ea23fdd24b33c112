package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/** A corner size in pixels, whatever the bounds. */
public class CornerSize {
  public final float size;

  public CornerSize(float size) {
    this.size = size;
  }

  public float getCornerSize(@NonNull RectF bounds) {
    return size;
  }
}
