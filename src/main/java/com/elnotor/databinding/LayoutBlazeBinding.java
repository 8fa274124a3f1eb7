/*
 * Binds a layout that is inflated directly into a parent supplied by the caller. The binding's
 * root is that parent, and its one field is the child view_blaze found inside it. Unlike a normal
 * item binding, there is no separate root view of its own.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class LayoutBlazeBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final View viewBlaze;

  public LayoutBlazeBinding(@NonNull View rootView, @NonNull View viewBlaze) {
    this.rootView = rootView;
    this.viewBlaze = viewBlaze;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument inflate exists, because the layout is always added to an existing
   * parent.
   */
  @NonNull
  public static LayoutBlazeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are added to it and it becomes the binding
    // root. Null is rejected with a NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, which is why bind is given the
    // parent rather than a separate inflated root.
    inflater.inflate(R.layout.layout_blaze, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBlazeBinding bind(@NonNull View rootView) {
    // Only one required id, so the lookup throws directly with that id's resource name instead of
    // using a labeled block.
    View viewBlaze = ViewBindings.findChildViewById(rootView, R.id.view_blaze);
    if (viewBlaze == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.view_blaze)));
    }

    return new LayoutBlazeBinding(rootView, viewBlaze);
  }
}
