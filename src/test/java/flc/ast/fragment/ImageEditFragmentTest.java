/*
 * Tests the image-edit tab against a local resource server and the picture editor. Opening a tool
 * or the filter entry must start SelectActivity for a result. The pick helper answers that request
 * with one photo and returns the PictureEditActivity intent the tab then starts, which carries the
 * path and the panel to open. The beauty-picture test loads its list from the server and opens the
 * image viewer on the tapped picture.
 */
package flc.ast.fragment;

import static flc.ast.activity.PictureEditActivityTest.photo;
import static flc.ast.activity.PictureEditActivityTest.shownPanel;
import static flc.ast.activity.PictureEditActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.king.image.imageviewer.ImageViewerActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.sun.net.httpserver.HttpServer;

import flc.ast.TestUtil;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.fragment.picEdit.BeautFragment;
import flc.ast.fragment.picEdit.FilterFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import stark.common.api.StkResServer;

@RunWith(RobolectricTestRunner.class)
public class ImageEditFragmentTest {
    private static HttpServer server;

    // The resource server on the address the app is set to, with 13 pictures for the tab's tag.
    @BeforeClass
    public static void startServer() throws IOException {
        // Serves a temporary directory on port 8765. The tag folder holds 13 one-byte files named
        // p00.jpg to p12.jpg, and the list test expects 12, one fewer than the files present.
        File data = Files.createTempDirectory("res").toFile();
        File tag = new File(data, "SsPVUqHLUPR");
        tag.mkdirs();
        for (int i = 0; i < 13; i++) Files.write(new File(tag, String.format("p%02d.jpg", i)).toPath(), new byte[]{1});
        server = StkResServer.start(8765, data);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server at once, with no grace delay.
        server.stop(0);
    }

    private static ImageEditFragment host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageEditFragment fragment = new ImageEditFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    // Picks the photo in the picker the tab opened; returns the editor the tab starts.
    private static Intent pick(ShadowActivity tab, String path) {
        // Takes the next for-result intent, so each pick call must follow exactly one tap that
        // opens the picker.
        Intent picker = tab.getNextStartedActivityForResult().intent;
        assertEquals(SelectActivity.class.getName(), picker.getComponent().getClassName());
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(path);
        ArrayList<SelectMediaEntity> picked = new ArrayList<>();
        picked.add(entity);
        // Answers the way the picker does, RESULT_OK with an ArrayList of entities under RESULTS.
        // The tab must react by starting the editor straight away.
        tab.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picked));
        Intent editor = tab.getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("path"));
        return editor;
    }

    @Test
    public void toolTileAndFilterEntryPickAPhotoAndOpenTheEditorOnThatTool() throws IOException {
        ImageEditFragment fragment = host();
        ShadowActivity tab = shadowOf(fragment.requireActivity());
        String path = photo().getPath();
        // Tool row 0 must lead to an editor that opens on BeautFragment.
        tapRow(fragment.mDataBinding.editToolList, 0);
        Intent editor = pick(tab, path);
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class, editor).setup().get();
        // Waits for a panel rather than asserting right after setup, since the panel may not be
        // shown yet.
        TestUtil.waitFor(() -> shownPanel(activity) != null);
        assertTrue(shownPanel(activity) instanceof BeautFragment);

        fragment.mDataBinding.filterEntry.performClick();
        // The filter entry goes through the same picker to the editor, with FilterFragment as the
        // content extra.
        assertEquals(FilterFragment.class, pick(tab, path).getSerializableExtra("content"));
    }

    @Test
    public void beautyPicturesComeFromTheServerAndATapOpensTheViewerThere() {
        ImageEditFragment fragment = host();
        TestUtil.waitFor(() -> ImageEditFragment.getBeautyPictureAdapter(fragment).getData().size() > 0);
        // Items follow file name order, so item 1 must point at p01.jpg in the tag folder.
        assertEquals(12, ImageEditFragment.getBeautyPictureAdapter(fragment).getData().size());
        assertEquals("http://127.0.0.1:8765/res/SsPVUqHLUPR/p01.jpg",
                ImageEditFragment.getBeautyPictureAdapter(fragment).getItem(1).getUrl());

        tapRow(fragment.mDataBinding.beautyPictureList, 1);
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The started intent is replayed into a real ImageViewerActivity. Its pager must hold all
        // 12 items and start on the tapped one, position 1.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, opened).setup().get();
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
