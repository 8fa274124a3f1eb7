/*
 * Binds item_settings, a LinearLayout row with an icon image and a title text, keeping both
 * children and the root as final fields. inflate builds the tree and then calls bind. bind checks
 * img_icon before tv_title and throws for the first one missing.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemSettingsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * iconImage comes from id img_icon and titleText from tv_title; the casts in bind must match
   * these field types.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row itself; attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only tv_title is missing, img_icon is found, id moves on to tv_title, and the
      // break leaves id naming tv_title for the message.
      id = R.id.img_icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both children are found.
      return new ItemSettingsBinding((LinearLayout) rootView, iconImage, titleText);
    }
    // getResourceName turns the int id back into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
