/*
 * Stand-in for the maker's image-edit SDK class PhotoProcessing: colour filters and skin
 * whitening/smoothing, worked on a bitmap's pixels in place.
 */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {

    /**
     * Per filter index, the colour matrix rows for red, green and blue, each {r, g, b, offset}. A
     * null entry is coded in applyFilter; 0 is the original.
     */
    private static final float[][] MATRICES = {
        null,
        {.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0}, // 1 grey
        {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0}, // 2 sepia
        {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255}, // 3 invert
        {1.15f, 0, 0, 15, 0, 1.02f, 0, 5, 0, 0, .8f, -10}, // 4 warm
        {.85f, 0, 0, -10, 0, 1, 0, 5, 0, 0, 1.2f, 20}, // 5 cool
        {1.6f, 0, 0, -77, 0, 1.6f, 0, -77, 0, 0, 1.6f, -77}, // 6 high contrast
        {.5f, .35f, .1f, 40, .2f, .55f, .1f, 30, .2f, .2f, .45f, 30}, // 7 vintage: faded and yellowed
        null, // 8 black and white
        {1.1f, 0, 0, 50, 0, 1.1f, 0, 50, 0, 0, 1.1f, 50}, // 9 bright
        {1.63f, -.57f, -.06f, 0, -.17f, 1.23f, -.06f, 0, -.17f, -.57f, 1.74f, 0}, // 10 vivid
        null, // 11 vignette: darker towards the corners
    };

    private PhotoProcessing() {
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    /** Applies filter index (0 leaves the picture, 1..11 the filters above) to a mutable bitmap. */
    public static void applyFilter(Bitmap bitmap, int index) {
        if (index <= 0 || index >= MATRICES.length) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float[] m = MATRICES[index];
        float cx = w / 2f, cy = h / 2f, d2 = cx * cx + cy * cy;
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = c >> 16 & 0xFF, g = c >> 8 & 0xFF, b = c & 0xFF;
            float nr, ng, nb;
            if (m != null) {
                nr = m[0] * r + m[1] * g + m[2] * b + m[3];
                ng = m[4] * r + m[5] * g + m[6] * b + m[7];
                nb = m[8] * r + m[9] * g + m[10] * b + m[11];
            } else if (index == 8) {
                nr = ng = nb = .299f * r + .587f * g + .114f * b > 128 ? 255 : 0;
            } else {
                float dx = i % w - cx, dy = i / w - cy, f = 1 - .8f * (dx * dx + dy * dy) / d2;
                nr = r * f;
                ng = g * f;
                nb = b * f;
            }
            px[i] = c & 0xFF000000 | clamp(nr) << 16 | clamp(ng) << 8 | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Whitens (0..100, a brightening curve that keeps black and white) and smooths (0..100, a
     * blend towards a box blur) a mutable bitmap in place.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int whitening, int smoothing) {
        if (whitening <= 0 && smoothing <= 0) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int radius = 1 + smoothing / 25;
        int[] soft = smoothing > 0 ? blur(blur(px, w, h, radius, false), w, h, radius, true) : px;
        int[] lut = new int[256];
        double beta = 1 + whitening / 10.0;
        for (int i = 0; i < 256; i++) {
            lut[i] = whitening <= 0 ? i : (int) Math.round(255 * Math.log(i / 255.0 * (beta - 1) + 1) / Math.log(beta));
        }
        float a = smoothing / 100f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i], s = soft[i];
            px[i] = c & 0xFF000000 | mix(c, s, a, lut, 16) | mix(c, s, a, lut, 8) | mix(c, s, a, lut, 0);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** One channel of c moved a part a towards s, then through lut. */
    private static int mix(int c, int s, float a, int[] lut, int shift) {
        int v = c >> shift & 0xFF;
        return lut[Math.round(v + ((s >> shift & 0xFF) - v) * a)] << shift;
    }

    /** A box blur of radius r along rows, or along columns when vertical. */
    private static int[] blur(int[] src, int w, int h, int r, boolean vertical) {
        int[] out = new int[src.length];
        int n = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0;
                for (int k = -r; k <= r; k++) {
                    int c = vertical ? src[Math.max(0, Math.min(h - 1, y + k)) * w + x]
                        : src[y * w + Math.max(0, Math.min(w - 1, x + k))];
                    sr += c >> 16 & 0xFF;
                    sg += c >> 8 & 0xFF;
                    sb += c & 0xFF;
                }
                out[y * w + x] = src[y * w + x] & 0xFF000000 | sr / n << 16 | sg / n << 8 | sb / n;
            }
        }
        return out;
    }
}
