/*
 * Wraps the inflated item_playlist_completed layout, whose root must be a FrameLayout, and exposes
 * only that root. Both inflate overloads end in bind. bind rejects the view unless it holds a
 * child with id indicator, so a layout without that child fails as soon as it is bound.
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

public final class ItemPlaylistCompletedBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public ItemPlaylistCompletedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays off so this call returns the inflated view itself; attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_playlist_completed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      Object indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemPlaylistCompletedBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
