/*
 * Binds item_user_additional_workout, a FrameLayout card holding edit and start buttons, images,
 * title, type and duration texts. It keeps ten children as fields. inflate builds the tree and
 * calls bind. bind looks up twelve ids in a fixed order, two of which, a barrier and a guideline,
 * are only required to exist and are not kept. Any missing id aborts binding with a
 * NullPointerException naming the first one absent. The constructor receives the views already
 * found and only stores them.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemUserAdditionalWorkoutBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields match the ids btn_edit, btn_start, card, container, ic_completed, img_main,
   * tv_exclusive, tv_title, tv_type_name and txt_duration.
   */
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icCompleted;

  @NonNull
  public final AppCompatImageView imgMain;

  /**
   * tvExclusive is a plain TextView while tvTitle and tvTypeName are MaterialTextView; the casts
   * in bind must match these types or binding throws ClassCastException.
   */
  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTypeName;

  @NonNull
  public final AppCompatTextView txtDuration;

  /**
   * Arguments come in field order, and bind passes them in that same order, so adding a field
   * means changing both.
   */
  public ItemUserAdditionalWorkoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull MaterialButton btnStart,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView icCompleted, @NonNull AppCompatImageView imgMain,
      @NonNull TextView tvExclusive, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTypeName, @NonNull AppCompatTextView txtDuration) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnStart = btnStart;
    this.card = card;
    this.container = container;
    this.icCompleted = icCompleted;
    this.imgMain = imgMain;
    this.tvExclusive = tvExclusive;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAdditionalWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAdditionalWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attaching off the call returns this item's
    // FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.item_user_additional_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAdditionalWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this block. The first null breaks out with id still naming that
    // view, so later ids are never checked.
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.duration_top_barrier;
      // The barrier is required but not stored: a layout lacking duration_top_barrier fails here
      // even though no field refers to it.
      Barrier durationTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (durationTopBarrier == null) {
        break missingId;
      }

      // The root cast sits midway through the checks. If the root is not a FrameLayout, the
      // ClassCastException comes before ic_completed and the later ids are checked. A missing
      // btn_edit, btn_start, card, container or barrier is still reported first as a missing view.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.ic_completed;
      AppCompatImageView icCompleted = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCompleted == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.text_end_guideline;
      // Like the barrier, the guideline is checked for presence only and not kept.
      Guideline textEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (textEndGuideline == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view with the right id but a different class fails the cast with ClassCastException
      // instead of the missing-view error.
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      MaterialTextView tvTypeName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      AppCompatTextView txtDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // rootView1 is passed rather than rootView because the constructor takes the FrameLayout
      // type.
      return new ItemUserAdditionalWorkoutBinding(rootView1, btnEdit, btnStart, card, container,
          icCompleted, imgMain, tvExclusive, tvTitle, tvTypeName, txtDuration);
    }
    // The message carries the full resource name of the first missing id, for example the
    // barrier's name if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
