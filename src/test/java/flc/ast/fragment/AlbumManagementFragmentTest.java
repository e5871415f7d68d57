/*
 * Tests the album management tab inside a bare AppCompatActivity, with AlbumFixtures reset before
 * each test and cleaned up after it. One test adds public and private albums and expects only the
 * public ones to be listed, with the list updating as albums are added, and then opens an album.
 * The other test clicks the four entry views and checks which screen and type each one starts.
 */
package flc.ast.fragment;

import static flc.ast.AlbumFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import bean.AlbumEntity;
import bean.AlbumType;
import callback.AlbumListType;
import flc.ast.TestUtil;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.AlbumListActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PublicAlbumMangeActivity;
import flc.ast.adapter.AlbumMangeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AlbumManagementFragmentTest {
    private AppCompatActivity mHost;
    private AlbumManagementFragment mFragment;

    @After
    public void tearDown() {
        cleanUp();
    }

    @Before
    public void setUp() {
        reset();
        mHost = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mFragment = new AlbumManagementFragment();
        // commitNow attaches the fragment at once, so its binding and adapter exist before the
        // test body runs.
        mHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commitNow();
    }

    private Intent started() {
        // Each call takes the next queued intent off the shadow, so calls must follow the clicks
        // in the same order.
        return shadowOf(mHost).getNextStartedActivity();
    }

    @Test
    public void listsThePublicAlbumsLiveAndATapOpensOne() {
        album("Trip", AlbumType.PUBLIC, "/album/1");
        album("Secret", AlbumType.PRIVATE, "/album/2");
        AlbumMangeAdapter adapter = AlbumManagementFragment.getAlbumAdapter(mFragment);
        // Only Trip is public, so the list settles at one item. Adding Pets must grow it to two
        // without reopening the tab.
        TestUtil.waitFor(() -> adapter.getData().size() == 1);
        assertEquals("Trip", adapter.getItem(0).name);
        album("Pets", AlbumType.PUBLIC, "/album/3");
        TestUtil.waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());

        // Advances the main looper clock by 100 ms so that work posted with a delay has run before
        // row 1 is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        mFragment.mDataBinding.albumList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = started();
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        // The album travels as a Serializable under data, so names are compared rather than
        // objects.
        assertEquals(adapter.getItem(1).name, ((AlbumEntity) intent.getSerializableExtra("data")).name);
    }

    @Test
    public void theFourEntriesOpenTheirScreens() {
        mFragment.mDataBinding.collectionEntry.performClick();
        Intent intent = started();
        assertEquals(AlbumListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AlbumListType.COLLECT, intent.getSerializableExtra("type"));
        mFragment.mDataBinding.recycleBinEntry.performClick();
        // The recycle bin entry is checked only by its type extra.
        assertEquals(AlbumListType.RECYCLE_BIN, started().getSerializableExtra("type"));
        mFragment.mDataBinding.passwordEntry.performClick();
        assertEquals(PasswordActivity.class.getName(), started().getComponent().getClassName());
        mFragment.mDataBinding.publicAlbumEntry.performClick();
        assertEquals(PublicAlbumMangeActivity.class.getName(), started().getComponent().getClassName());
    }
}
