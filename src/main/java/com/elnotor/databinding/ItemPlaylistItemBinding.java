/*
 * Binds the item_playlist_item layout to a binding that holds just its FrameLayout root. bind
 * succeeds only when a child with id indicator is present; inflate builds the tree first and then
 * delegates to bind.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemPlaylistItemBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public ItemPlaylistItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // The indicator is fetched as a plain Object, so any view class passes; only its presence
      // matters.
      Object indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemPlaylistItemBinding((FrameLayout) rootView);
    }
    // id still holds the last id tried, so getResourceName gives that view's full resource name
    // and the NullPointerException message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
