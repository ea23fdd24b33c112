package treatment;

import androidx.annotation.NonNull;

import app.shape.CornerCurve;

/** A rounded corner. */
public class CornerTreatment {

    /**
     * Makes curve the corner in its local frame, where the shape lies toward +x and +y of the
     * corner point at the origin: an arc of radius * interpolation about (r, r), from (0, r) to
     * (r, 0), sweeping angle degrees (90 in a rectangle). A radius of 0 leaves the square corner
     * point.
     */
    public void getCornerPath(
            @NonNull CornerCurve curve, float angle, float interpolation, float radius) {
        float r = radius * interpolation;
        curve.reset(0, r, 180, angle);
        if (r > 0) {
            curve.addArc(0, 0, 2 * r, 2 * r, 180, angle);
        }
    }
}
