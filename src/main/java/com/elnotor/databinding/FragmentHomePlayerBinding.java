/*
 * Wraps fragment_home_player, a FrameLayout root that holds a fragment container and a
 * ComposeView, both required. Both inflate overloads end in bind, which searches for the container
 * first and the Compose host second. It throws on the first one it cannot find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_home_player.
 */
public final class FragmentHomePlayerBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved by the nav_host_fragment id; checked before composeView, so it is reported first when
   * both are absent.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Required like the container, so a layout without compose_view cannot be bound at all.
   */
  @NonNull
  public final ComposeView composeView;

  private FragmentHomePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's FrameLayout and not the parent.
    // Adding to the parent is done by hand.
    View root = inflater.inflate(R.layout.fragment_home_player, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a wrong root type shows up as
      // ClassCastException here.
      return new FragmentHomePlayerBinding((FrameLayout) rootView, navHostFragment, composeView);
    }
    // The message carries the resource name, for example one ending in id/compose_view when only
    // the Compose host is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
