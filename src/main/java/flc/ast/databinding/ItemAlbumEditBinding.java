/*
 * Holds the icon view of an editing-tool list item and the EditTool it shows; the subclass fills
 * mItem and sets the icon and name from it.
 */
package flc.ast.databinding;

import bean.EditTool;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumEditBinding extends ViewDataBinding {
  public final AppCompatImageView coverImage;

  public EditTool mItem;

  public ItemAlbumEditBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView coverImage) {
    super(bindingComponent, root, 0);
    this.coverImage = coverImage;
  }
}
