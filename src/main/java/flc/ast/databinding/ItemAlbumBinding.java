/*
 * Holds the cover image view of an album list item and the AlbumItem it shows; the subclass fills
 * mAlbum and loads the cover and title from it.
 */
package flc.ast.databinding;

import bean.AlbumItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  public final AppCompatImageView coverImage;

  public AlbumItem mAlbum;

  public ItemAlbumBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView coverImage) {
    super(bindingComponent, root, 0);
    this.coverImage = coverImage;
  }
}
