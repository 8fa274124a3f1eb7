/*
 * Binds item_presentation, a ConstraintLayout holding a background image, an icon image and a
 * title text, and keeps all three as public final fields. inflate builds the tree and hands it to
 * bind, which looks the children up in the order img_bg, img_icon, tv_title. The first missing
 * child stops the lookup, and the thrown message names it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemPresentationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgImage holds the view with id img_bg, iconImage img_icon and titleText tv_title, so field
   * names and ids differ.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemPresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so the inflated view itself is returned; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // If both img_icon and tv_title are absent, the lookup stops here, so only img_icon appears
      // in the message.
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

      // The root is cast only after all three children are found, so a root of the wrong type
      // shows up as a ClassCastException only for a layout that has every child.
      return new ItemPresentationBinding((ConstraintLayout) rootView, bgImage, iconImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
