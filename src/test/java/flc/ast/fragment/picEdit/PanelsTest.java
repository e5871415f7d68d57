/*
 * Robolectric tests that drive each panel of PictureEditActivity as a user would, by clicks, list
 * taps, seek bar touches and drags, then judge the preview and the committed picture by their
 * pixels. The static helpers turn a bitmap into an array, a brightness total or a red roughness.
 * They also turn coordinates into touch events, each followed by a drained main looper. New
 * previews and commits are detected only by object identity, so every wait must be given the
 * bitmap shown before its change.
 */
package flc.ast.fragment.picEdit;

import static flc.ast.activity.PictureEditActivityTest.open;
import static flc.ast.activity.PictureEditActivityTest.shown;
import static flc.ast.activity.PictureEditActivityTest.shownPanel;
import static flc.ast.activity.PictureEditActivityTest.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import flc.ast.TestUtil;
import flc.ast.activity.PictureEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Each panel on the 40x30 test photo: what it shows, and what ✓ commits.
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    /**
     * Row-major copy with the width as stride, so pixel (x, y) sits at y * width + x; on the 40x30
     * photo, (20, 10) is 10 * 40 + 20 = 420, as the adjust test indexes it.
     */
    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    private static long sum(Bitmap b) {
        long s = 0;
        // Alpha is left out, so the total grows only when colours brighten.
        for (int p : pixels(b)) s += Color.red(p) + Color.green(p) + Color.blue(p);
        return s;
    }

    // How much neighbouring pixels differ in red.
    private static long roughness(Bitmap b) {
        long s = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            // Starting at x = 1 counts each pair of horizontal neighbours once: a row with red 10,
            // 30, 20 adds 20 + 10 = 30.
            for (int x = 1; x < b.getWidth(); x++) s += Math.abs(Color.red(b.getPixel(x, y)) - Color.red(b.getPixel(x - 1, y)));
        }
        return s;
    }

    private static void apply(PictureEditActivity activity) {
        // Taken before the click because a commit shows only as getMainBit returning another
        // object; a bitmap changed in place would not end the wait.
        Bitmap before = activity.getMainBit();
        activity.mDataBinding.tvApply.performClick();
        TestUtil.waitFor(() -> activity.getMainBit() != before);
    }

    private static Bitmap waitForPreview(PictureEditActivity activity, Bitmap before) {
        // References are compared, so the caller must pass the bitmap shown before its change, or
        // the wait ends at once.
        TestUtil.waitFor(() -> shown(activity) != before);
        return shown(activity);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event times are 0, with no meta state; idling runs what the touch posted before
        // the next event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        // There is a single move straight to the end point, so a stroke is one straight segment.
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    // A finger put down and lifted on the bar where the given progress is.
    private static void slide(SeekBar bar, int progress) {
        // Maps progress onto the track inside the padding: with width 300, padding 10 each side,
        // max 100 and progress 80, x = 10 + 280 * 80 / 100 = 234. A touch, unlike setProgress,
        // goes through SeekBar's start and stop of tracking as a change from the user.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
    }

    @Test
    public void beautyOneTapThenSmoothAndWhiten() throws IOException {
        PictureEditActivity activity = open(BeautFragment.class);
        BeautFragment panel = (BeautFragment) shownPanel(activity);
        Bitmap original = activity.getMainBit();
        // No control is touched before this wait, so opening the panel alone must make a brighter,
        // smoother preview.
        Bitmap pretty = waitForPreview(activity, original);
        assertTrue(sum(pretty) > sum(original));
        // The division is by whole numbers, so a roughness of 1001 must fall below 500.
        assertTrue(roughness(pretty) < roughness(original) / 2);

        panel.mDataBinding.tvSmooth.performClick();
        // Lets the switch to the smooth bar run before the touch lands on it.
        shadowOf(Looper.getMainLooper()).idle();
        slide(panel.mDataBinding.sbSmooth, 80);
        // Each wait names the previous preview, so it ends only when this slide's result is shown.
        Bitmap smooth = waitForPreview(activity, pretty);
        assertTrue(roughness(smooth) < roughness(pretty));

        panel.mDataBinding.tvWhite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        slide(panel.mDataBinding.sbWhite, 60);
        Bitmap white = waitForPreview(activity, smooth);
        assertTrue(sum(white) > sum(smooth));

        // The bars are levels on the committed picture: lowering one or both gives back what they say.
        slide(panel.mDataBinding.sbWhite, 0);
        // Whitening back to 0 gives exactly the smooth picture, so whitening is made afresh rather
        // than laid on the last preview.
        assertArrayEquals(pixels(smooth), pixels(waitForPreview(activity, white)));
        panel.mDataBinding.tvSmooth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        slide(panel.mDataBinding.sbSmooth, 0);
        // With both bars at 0, the committed object itself must be shown as soon as the touch is
        // idled, with no wait.
        assertSame(original, shown(activity));
        panel.mDataBinding.tvWhite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        slide(panel.mDataBinding.sbWhite, 60);
        white = waitForPreview(activity, original);
        apply(activity);
        // ✓ commits the preview object itself.
        assertSame(white, activity.getMainBit());
    }

    @Test
    public void filterEachLookDiffersOriginalRestoresAndApplyCommits() throws IOException {
        PictureEditActivity activity = open(FilterFragment.class);
        FilterFragment panel = (FilterFragment) shownPanel(activity);
        Bitmap original = activity.getMainBit();
        List<int[]> looks = new ArrayList<>();
        looks.add(pixels(original));
        // Each of rows 1 to 11 is checked against the original and every earlier look, giving
        // twelve pairwise different pictures.
        for (int i = 1; i <= 11; i++) {
            Bitmap before = shown(activity);
            tapRow(panel.mDataBinding.rvFilter, i);
            int[] look = pixels(waitForPreview(activity, before));
            for (int[] other : looks) assertFalse("filter " + i, Arrays.equals(other, look));
            looks.add(look);
        }
        tapRow(panel.mDataBinding.rvFilter, 0);
        // Row 0 shows the committed object again, at once.
        assertSame(original, shown(activity));
        tapRow(panel.mDataBinding.rvFilter, 6);
        Bitmap sepia = waitForPreview(activity, original);
        apply(activity);
        assertSame(sepia, activity.getMainBit());
    }

    @Test
    public void cropFramesEachRatioAndKeepsTheFramedPixels() throws IOException {
        // null opens no panel; the crop panel is reached through the tool list below.
        PictureEditActivity activity = open(null);
        // 60x30: in the 320x175 view its scale is 16/3, where a float inverse of the image matrix
        // came out a pixel short.
        Bitmap original = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        // Red is x * 4 and green is y * 6, each unique per column or row in range, so equal pixels
        // prove equal coordinates.
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 60; x++) original.setPixel(x, y, Color.rgb(x * 4, y * 6, (x * 7 + y * 3) % 256));
        }
        activity.changeMainBitmap(original);
        tapRow(activity.mDataBinding.editToolList, 2);
        CropFragment panel = (CropFragment) shownPanel(activity);
        RectF image = activity.mImgView.getBitmapRect();
        float[] ratios = {1f, 2f / 3, 3f / 2, 3f / 4, 4f / 3, 9f / 16};
        // The ratios are walked backwards so that the last one tapped, index 0 or 1:1, is the one
        // applied.
        for (int i = ratios.length - 1; i >= 0; i--) {
            tapRow(panel.mDataBinding.rvCrop, i);
            RectF frame = activity.mCropView.getCropRect();
            assertEquals(ratios[i], frame.width() / frame.height(), 0.01);
            // The frame must reach the image on at least one axis, to within a pixel, making it
            // the largest frame of that ratio.
            assertTrue(frame.width() > image.width() - 1 || frame.height() > image.height() - 1);
            assertEquals(image.centerX(), frame.centerX(), 0.5);
        }
        apply(activity);
        Bitmap cropped = activity.getMainBit();
        // A 1:1 frame on 60x30 is 30x30, centred, so its left edge is at (60 - 30) / 2 = 15.
        assertEquals(30, cropped.getWidth());
        assertEquals(30, cropped.getHeight());
        // Checks i = 0, 7, 14, 21 and 28: cropped (i, i) must equal original (15 + i, i).
        for (int i = 0; i < 30; i += 7) assertEquals(original.getPixel(15 + i, i), cropped.getPixel(i, i));
    }

    @Test
    public void textIsCommittedAndTheInputCleared() throws IOException {
        PictureEditActivity activity = open(AddTextFragment.class);
        AddTextFragment panel = (AddTextFragment) shownPanel(activity);
        Bitmap original = activity.getMainBit();
        panel.mDataBinding.etText.setText("Hi");
        tapRow(panel.mDataBinding.rvColor, 2);
        // With text in the field, picking colour row 2 must make the text overlay visible.
        assertEquals(View.VISIBLE, activity.mTextStickerView.getVisibility());
        apply(activity);
        assertEquals(original.getWidth(), activity.getMainBit().getWidth());
        assertEquals("", panel.mDataBinding.etText.getText().toString());
        // After ✓ the text position returns to the overlay's middle, half its width in whole
        // pixels.
        assertEquals(activity.mTextStickerView.getWidth() / 2, activity.mTextStickerView.layoutX);
    }

    @Test
    public void graffitiStrokesAreBurnedInAndTheEraserRemovesStrokes() throws IOException {
        PictureEditActivity activity = open(null);
        // A grey picture exactly the size of the view, so view and picture pixels coincide.
        Bitmap grey = Bitmap.createBitmap(activity.mImgView.getWidth(), activity.mImgView.getHeight(), Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        activity.changeMainBitmap(grey);
        tapRow(activity.mDataBinding.editToolList, 4);
        GraffitiFragment panel = (GraffitiFragment) shownPanel(activity);
        tapRow(panel.mDataBinding.rvColor, 2);
        // A stroke on y = 20 from x = 20 to 60; view and picture pixels coincide, so its midpoint
        // is picture pixel (40, 20).
        drag(activity.mMosaicPaintView, 20, 20, 60, 20);
        apply(activity);
        // Colour row 2 must burn in as exactly opaque 0xFFFF3B30.
        assertEquals(0xFFFF3B30, activity.getMainBit().getPixel(40, 20));

        // The panel reference from the first opening is used again, so reopening must keep the
        // same fragment instance.
        tapRow(activity.mDataBinding.editToolList, 4);
        drag(activity.mMosaicPaintView, 20, 40, 60, 40);
        // The stroke on y = 40 is erased along the same path before ✓, so it must not reach the
        // picture.
        panel.mDataBinding.tvEraser.performClick();
        drag(activity.mMosaicPaintView, 20, 40, 60, 40);
        apply(activity);
        assertNotEquals(0xFFFF3B30, activity.getMainBit().getPixel(40, 40));
    }

    @Test
    public void stickersAreBurnedInWherePlaced() throws IOException {
        PictureEditActivity activity = open(StickerFragment.class);
        StickerFragment panel = (StickerFragment) shownPanel(activity);
        Bitmap original = activity.getMainBit();
        tapRow(panel.mDataBinding.rvSticker, 0);
        assertEquals(1, activity.mStickerView.getItems().size());
        // A blue square sticker, added as a tap adds one, then dragged 60 view pixels left.
        Bitmap blue = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        activity.mStickerView.addBitmap(blue);
        // The drag starts at the view's centre, where the test expects the newest sticker to be
        // picked up.
        float cx = activity.mStickerView.getWidth() / 2f, cy = activity.mStickerView.getHeight() / 2f;
        drag(activity.mStickerView, cx, cy, cx - 60, cy);
        apply(activity);
        Bitmap result = activity.getMainBit();
        RectF image = activity.mImgView.getBitmapRect();
        // Converts view x to picture x, with 40 as the photo's width: if the image spans 100 to
        // 420 and cx - 60 is 150, x = 50 * 40 / 320 = 6.
        int x = (int) ((cx - 60 - image.left) * 40 / image.width());
        assertEquals(Color.BLUE, result.getPixel(x, 15));
        assertEquals(original.getPixel(36, 15), result.getPixel(36, 15));
        // ✓ empties the sticker view once its stickers are burned in.
        assertEquals(0, activity.mStickerView.getItems().size());
    }

    @Test
    public void rotateTurnsFlipsAndTakesFreeAngles() throws IOException {
        PictureEditActivity activity = open(RotateFragment.class);
        RotateFragment panel = (RotateFragment) shownPanel(activity);
        Bitmap src = activity.getMainBit();
        panel.mDataBinding.tvManual.performClick();
        panel.mDataBinding.tvRight.performClick();
        apply(activity);
        Bitmap right = activity.getMainBit();
        // A right turn makes the 40x30 photo 30 wide, and (x, y) goes to (29 - y, x), so (3, 5)
        // lands at (24, 3).
        assertEquals(30, right.getWidth());
        assertEquals(src.getPixel(3, 5), right.getPixel(29 - 5, 3));

        tapRow(activity.mDataBinding.editToolList, 6);
        panel.mDataBinding.tvLeft.performClick();
        apply(activity);
        // A left turn must restore the source pixel for pixel, so the two turns are exact
        // inverses.
        assertTrue(Arrays.equals(pixels(src), pixels(activity.getMainBit())));

        tapRow(activity.mDataBinding.editToolList, 6);
        panel.mDataBinding.tvUpDown.performClick();
        apply(activity);
        // Flipping up-down moves (3, 5) to (3, 24).
        assertEquals(src.getPixel(3, 5), activity.getMainBit().getPixel(3, 29 - 5));

        tapRow(activity.mDataBinding.editToolList, 6);
        panel.mDataBinding.tvLeftRight.performClick();
        apply(activity);
        // The flips add up: the picture is already flipped up-down, so after left-right, (3, 5)
        // sits at (36, 24).
        assertEquals(src.getPixel(3, 5), activity.getMainBit().getPixel(39 - 3, 29 - 5));

        tapRow(activity.mDataBinding.editToolList, 6);
        // The sizes checked below fit a 30 degree turn: 40 cos 30 + 30 sin 30 ≈ 49.6 and 40 sin 30
        // + 30 cos 30 ≈ 46.0 come to 50 and 46.
        panel.mDataBinding.sbAngle.setProgress(45 + 30);
        apply(activity);
        Bitmap turned = activity.getMainBit();
        assertEquals(50, turned.getWidth());
        assertEquals(46, turned.getHeight());
        // The corner lies outside the turned picture, so it stays transparent.
        assertEquals(0, Color.alpha(turned.getPixel(0, 0)));
    }

    @Test
    public void adjustCombinesBrightnessContrastAndSaturation() throws IOException {
        PictureEditActivity activity = open(AdjustFragment.class);
        AdjustFragment panel = (AdjustFragment) shownPanel(activity);
        Bitmap src = activity.getMainBit();
        // setProgress is followed by no wait and no idling, so the adjust preview must be made
        // synchronously in the bar's listener.
        panel.mDataBinding.sbBrightness.setProgress(75);
        int bright = shown(activity).getPixel(20, 10);
        assertTrue(sum(shown(activity)) > sum(src));
        panel.mDataBinding.tvContrast.performClick();
        panel.mDataBinding.sbContrast.setProgress(100);
        int[] contrast = pixels(shown(activity));
        // Index 10 * 40 + 20 is pixel (20, 10); full contrast must push its blue further from 128
        // than brightness alone did.
        assertTrue(Math.abs(Color.blue(contrast[10 * 40 + 20]) - 128) > Math.abs(Color.blue(bright) - 128));
        panel.mDataBinding.tvSaturation.performClick();
        panel.mDataBinding.sbSaturation.setProgress(0);
        int grey = shown(activity).getPixel(20, 10);
        assertEquals(Color.red(grey), Color.blue(grey));
        // Desaturating must also change the pixel's red from the contrast look.
        assertNotEquals(Color.red(contrast[10 * 40 + 20]), Color.red(grey));
        // Each preview is made from the committed picture with all three values.
        panel.mDataBinding.sbSaturation.setProgress(50);
        // Saturation 50 restores the contrast look exactly, so at 50 colours stay as they were
        // before this bar moved.
        assertTrue(Arrays.equals(contrast, pixels(shown(activity))));
        panel.mDataBinding.sbSaturation.setProgress(0);
        Bitmap last = shown(activity);
        apply(activity);
        assertSame(last, activity.getMainBit());
    }

    @Test
    public void repairThroughTheServiceTogglesOriginalAndRepaired() throws IOException {
        PictureEditActivity activity = open(RepairFragment.class);
        RepairFragment panel = (RepairFragment) shownPanel(activity);
        Bitmap original = activity.getMainBit();
        // The first click awaits a new shown bitmap made from the committed picture.
        panel.mDataBinding.tvOriginal.performClick();
        Bitmap repaired = waitForPreview(activity, original);
        assertFalse(Arrays.equals(pixels(original), pixels(repaired)));
        panel.mDataBinding.tvOriginal.performClick();
        // A second click shows the original object again, at once.
        assertSame(original, shown(activity));
        panel.mDataBinding.tvOriginal.performClick();
        // A third click brings back the same repaired object, not a new one.
        assertSame(repaired, shown(activity));
        apply(activity);
        assertSame(repaired, activity.getMainBit());

        // Another panel commits a grey picture; the next repair starts from it.
        tapRow(activity.mDataBinding.editToolList, 7);
        AdjustFragment adjust = (AdjustFragment) shownPanel(activity);
        adjust.mDataBinding.tvSaturation.performClick();
        adjust.mDataBinding.sbSaturation.setProgress(0);
        apply(activity);
        Bitmap grey = activity.getMainBit();
        tapRow(activity.mDataBinding.editToolList, 8);
        panel.mDataBinding.tvOriginal.performClick();
        Bitmap again = waitForPreview(activity, grey);
        int px = again.getPixel(20, 10);
        // Red still equals blue, so the new repair worked from the committed grey picture rather
        // than returning the earlier result.
        assertEquals(Color.red(px), Color.blue(px));
        apply(activity);
        assertSame(again, activity.getMainBit());
    }
}
