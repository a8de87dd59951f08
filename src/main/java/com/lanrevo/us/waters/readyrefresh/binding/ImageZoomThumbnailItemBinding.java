/*
 * Wraps an existing thumbnail item, a FrameLayout holding an image and a plain View used as a
 * selection marker. The only factory is bind, so the caller inflates the item and passes its root.
 * bind requires both children and throws a NullPointerException naming the first missing one.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanrevo.us.waters.readyrefresh.R;

public final class ImageZoomThumbnailItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * selected is typed as a plain View, so the layout may use any view type for it and callers get
   * only View methods.
   */
  @NonNull
  public final View selected;

  @NonNull
  public final AppCompatImageView thumbnail;

  private ImageZoomThumbnailItemBinding(@NonNull FrameLayout rootView, @NonNull View selected,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.selected = selected;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageZoomThumbnailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.selected;
      View selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires the item's root to be a FrameLayout; any other root fails here with
      // ClassCastException.
      return new ImageZoomThumbnailItemBinding((FrameLayout) rootView, selected, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
