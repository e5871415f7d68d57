/*
 * Holds references to the camera screen's containers, image buttons, list and aspect-ratio text so
 * code can reach them without lookups. It also holds a click listener field that the subclass
 * pushes onto the clickable views. The constructor only stores references, and setting the
 * listener is left to the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  public final StkEvent1Container bottomContainer;

  public final FrameLayout frameContainer;

  public final AppCompatImageView ivCameraAlbum;

  public final AppCompatImageView ivCameraFlash;

  public final AppCompatImageView ivCameraSwitch;

  public final RecyclerView recyclerView;

  public final StkEvent5Container topContainer;

  public final TextView tvCameraAspectRatio;

  /**
   * Written by the subclass setter before it marks the binding dirty, and read back during each
   * binding pass.
   */
  public View.OnClickListener mClickListener;

  /**
   * The argument order differs from the field order: the top container comes second, and the list
   * arrives as rvList.
   */
  public FragmentCameraBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container bottomContainer, StkEvent5Container topContainer, FrameLayout frameContainer,
      RecyclerView rvList, AppCompatImageView ivCameraAlbum, TextView tvCameraAspectRatio,
      AppCompatImageView ivCameraFlash, AppCompatImageView ivCameraSwitch) {
    super(bindingComponent, root, 0);
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
    this.frameContainer = frameContainer;
    this.recyclerView = rvList;
    this.ivCameraAlbum = ivCameraAlbum;
    this.tvCameraAspectRatio = tvCameraAspectRatio;
    this.ivCameraFlash = ivCameraFlash;
    this.ivCameraSwitch = ivCameraSwitch;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
