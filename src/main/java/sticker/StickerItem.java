/*
 * Both fields always hold the one id the constructor takes.
 */
package sticker;

// One sticker of the sticker row; the row shows imageRes and a tap adds resId.
public class StickerItem {
    public final int resId;
    public final int imageRes;

    public StickerItem(int resId) {
        this.resId = resId;
        this.imageRes = resId;
    }
}
