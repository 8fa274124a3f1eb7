/*
 * Inflates the bottom tooltip layout directly into a given parent and binds its close button,
 * icon, counter, description and title views. Unlike a binding with its own root, rootView here is
 * the parent container, so getRoot() returns the parent and the five child fields point to views
 * inside it. bind() resolves each ID in order and fails with the resource name of the first one
 * missing.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewBottomTooltipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final ImageView icTooltip;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewBottomTooltipBinding(@NonNull View rootView, @NonNull AppCompatTextView btnClose,
      @NonNull ImageView icTooltip, @NonNull AppCompatTextView tvCounter,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icTooltip = icTooltip;
    this.tvCounter = tvCounter;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException naming "parent" before
    // any inflation, since the annotation alone does not stop a Java caller from passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, and the bind(parent) call that
    // follows depends on that to find them.
    inflater.inflate(R.layout.view_bottom_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomTooltipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If parent already holds views with these IDs, for example from an earlier inflate, the
      // search returns the first match among its children, which may not belong to the newest
      // tooltip.
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ic_tooltip;
      ImageView icTooltip = ViewBindings.findChildViewById(rootView, id);
      if (icTooltip == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBottomTooltipBinding(rootView, btnClose, icTooltip, tvCounter, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
