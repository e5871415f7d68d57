package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Stand-in for the maker's image-edit module (not served; its filters were native): the same
 * effects computed in Java, in place on a mutable bitmap.
 */
public class PhotoProcessing {
    // Colours laid over the picture at 0x50 alpha by filters 8 to 11.
    private static final int[] TINTS = {0x00FF00, 0x0000FF, 0xFF0000, 0xFFFF00};

    /**
     * Filter 1 mono (hard black and white), 2 lavender, 3 grey, 4 noir (dark, hard grey),
     * 5 fade, 6 sepia, 7 silver (bright cool grey), 8 green, 9 blue, 10 red, 11 yellow.
     */
    public static void applyFilter(Bitmap bitmap, int type) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float[] o;
            switch (type) {
                case 1: y = y < 128 ? y * 0.4f : 255 - (255 - y) * 0.4f; o = new float[]{y, y, y}; break;
                case 2: o = new float[]{r * 0.7f + 0xC3 * 0.3f, g * 0.7f + 0x76 * 0.3f, b * 0.7f + 0xF3 * 0.3f}; break;
                case 3: o = new float[]{y, y, y}; break;
                case 4: y = (y - 128) * 1.5f + 100; o = new float[]{y, y, y}; break;
                case 5: o = new float[]{(r + y) / 2 * 0.7f + 60, (g + y) / 2 * 0.7f + 60, (b + y) / 2 * 0.7f + 60}; break;
                case 6: o = new float[]{0.393f * r + 0.769f * g + 0.189f * b, 0.349f * r + 0.686f * g + 0.168f * b,
                        0.272f * r + 0.534f * g + 0.131f * b}; break;
                case 7: o = new float[]{y * 0.8f + 40, y * 0.8f + 45, y * 0.8f + 60}; break;
                default:
                    int t = TINTS[(type - 8) & 3];
                    float a = 0x50 / 255f;
                    o = new float[]{r * (1 - a) + (t >> 16 & 0xff) * a, g * (1 - a) + (t >> 8 & 0xff) * a, b * (1 - a) + (t & 0xff) * a};
            }
            px[i] = (c & 0xff000000) | clamp(o[0]) << 16 | clamp(o[1]) << 8 | clamp(o[2]);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Smoothing (level 0 to 100): each pixel becomes the mean of its neighbours that differ from
     * it by less than a threshold, so edges stay. Whitening (0 to 100): a brightening log curve.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smooth > 0) {
            int radius = 1 + (int) (smooth / 25);
            float threshold = 10 + smooth / 2;
            int[] src = px.clone();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = src[y * w + x];
                    float sr = 0, sg = 0, sb = 0;
                    int n = 0;
                    for (int j = Math.max(0, y - radius); j <= Math.min(h - 1, y + radius); j++) {
                        for (int i = Math.max(0, x - radius); i <= Math.min(w - 1, x + radius); i++) {
                            int d = src[j * w + i];
                            if (Math.abs((d >> 16 & 0xff) - (c >> 16 & 0xff)) + Math.abs((d >> 8 & 0xff) - (c >> 8 & 0xff))
                                    + Math.abs((d & 0xff) - (c & 0xff)) < threshold * 3) {
                                sr += d >> 16 & 0xff;
                                sg += d >> 8 & 0xff;
                                sb += d & 0xff;
                                n++;
                            }
                        }
                    }
                    px[y * w + x] = (c & 0xff000000) | clamp(sr / n) << 16 | clamp(sg / n) << 8 | clamp(sb / n);
                }
            }
        }
        if (white > 0) {
            double beta = 1 + white / 10;
            int[] curve = new int[256];
            for (int v = 0; v < 256; v++) {
                curve[v] = clamp((float) (255 * Math.log(1 + (beta - 1) * v / 255) / Math.log(beta)));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xff000000) | curve[c >> 16 & 0xff] << 16 | curve[c >> 8 & 0xff] << 8 | curve[c & 0xff];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
