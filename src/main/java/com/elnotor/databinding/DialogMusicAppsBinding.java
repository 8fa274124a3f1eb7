/*
 * Inflates and binds dialog_music_apps, a ConstraintLayout holding a close icon, an apps container
 * and a title. inflate builds the view tree and passes it to bind, which looks up the three
 * children in a fixed order. The close icon and the container are kept as fields; the title is
 * checked but not kept. If any child is missing, bind throws a NullPointerException naming the
 * first missing ID rather than returning a partial binding.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class DialogMusicAppsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Holds the view found under layout_apps_container, so the field name does not match the ID.
   */
  @NonNull
  public final LinearLayout appsContainer;

  public DialogMusicAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout appsContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.appsContainer = appsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_music_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicAppsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reaches the error path with the ID of the first
    // child that was not found. For example, if iv_close is missing, the other two children are
    // never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_apps_container;
      LinearLayout layoutAppsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppsContainer == null) {
        break missingId;
      }

      // tv_title must be present for binding to succeed, even though no field exposes it.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMusicAppsBinding((ConstraintLayout) rootView, ivClose, layoutAppsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
