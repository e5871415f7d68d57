/*
 * Runs the launcher screen with three page fragments and one tab view per page. initView sorts the
 * pages, pairs each with a tab by index, and adds every page to the container hidden in one
 * synchronous transaction. It then shows page 0. Later tab taps find the tapped view's index in
 * mTabs and pass it to showPage, which shows one page and hides the rest.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumManagementFragment;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.ImageEditFragment;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The launcher: the three pages in their getPageType() order, with a bar to switch between them.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final List<BaseNoModelFragment<?>> mPages = Arrays.asList(
            new CameraFragment(), new ImageEditFragment(), new AlbumManagementFragment());
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTitle.setTitleText(R.string.app_name);
        // Sorting makes list index i match tab i. Pages must sort into camera, edit, album order,
        // the same order mTabs is built in, or a tab will open the wrong page.
        mPages.sort(Comparator.comparingInt(BaseNoModelFragment::getPageType));
        mTabs = new View[]{mDataBinding.tabCamera, mDataBinding.tabEdit, mDataBinding.tabAlbum};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.size(); i++) {
            mTabs[i].setOnClickListener(this);
            // Every page is attached but hidden here, so showPage only toggles visibility and
            // never adds a fragment twice.
            transaction.add(R.id.flContainer, mPages.get(i)).hide(mPages.get(i));
        }
        // commitNow applies the adds at once, so the showPage call right after finds the fragments
        // already attached.
        transaction.commitNow();
        showPage(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // indexOf gives -1 for a view that is not a tab; showPage(-1) then hides every page and
        // deselects every tab.
        showPage(Arrays.asList(mTabs).indexOf(v));
    }

    /**
     * Makes exactly one page visible and marks its tab selected, in a single transaction. For
     * example, index 2 shows the album page and hides pages 0 and 1.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.size(); i++) {
            mTabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(mPages.get(i));
            } else {
                transaction.hide(mPages.get(i));
            }
        }
        transaction.commitNow();
    }
}
