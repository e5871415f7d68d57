/*
 * Works on a copied pixel array in three steps per pixel: scale RGB by brightness, move each
 * channel away from the pixel's grey by saturation, then stretch about 128 by contrast, clamping
 * to 0..255.
 */
package imagefilter;

import android.graphics.Bitmap;

// Colour adjustments computed on the pixels.
public class Filters {
    /**
     * A new bitmap with brightness (RGB factor, 1 = unchanged), saturation (1 = unchanged) and
     * contrast (0 = unchanged, stretched about the middle grey by 1 + contrast) applied.
     */
    public static Bitmap dealBrightnessSaturationContrast(Bitmap src, float brightness, float saturation, float contrast) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float k = 1 + contrast;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16 & 0xff) * brightness, g = (c >> 8 & 0xff) * brightness, b = (c & 0xff) * brightness;
            // The weights sum to 1, so a grey pixel keeps its value and saturation leaves it
            // unchanged.
            float grey = 0.213f * r + 0.715f * g + 0.072f * b;
            // Example: a grey 200 with contrast 0.5 becomes (200 - 128) * 1.5 + 128 = 236.
            r = (grey + (r - grey) * saturation - 128) * k + 128;
            g = (grey + (g - grey) * saturation - 128) * k + 128;
            b = (grey + (b - grey) * saturation - 128) * k + 128;
            // Alpha is copied from the source unchanged.
            px[i] = (c & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
