/*
 * Same album manager as PrivateAlbumMangeActivity, but for PUBLIC albums and with its own title.
 */
package flc.ast.activity;

import bean.AlbumType;

import flc.ast.R;

public class PublicAlbumMangeActivity extends PrivateAlbumMangeActivity {
    @Override
    public AlbumType getType() {
        return AlbumType.PUBLIC;
    }

    @Override
    public void initView() {
        super.initView();
        mTitle.setTitleText(R.string.app_public_album);
    }
}
