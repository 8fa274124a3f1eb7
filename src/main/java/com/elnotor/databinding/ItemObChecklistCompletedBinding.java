/*
 * Binds the completed-checklist card. inflate creates the layout and hands its root to bind, which
 * requires four children by id but keeps only the close button alongside the root card. The root
 * must be a MaterialCardView for the final cast to succeed. A missing id makes bind throw a
 * NullPointerException naming the first absent view.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemObChecklistCompletedBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Takes the card and its close button as they are; bind has already confirmed that both exist.
   */
  public ItemObChecklistCompletedBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObChecklistCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObChecklistCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ob_checklist_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObChecklistCompletedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the error path reports the first missing view,
    // checked in the order btn_close, tv_emoji_completed, tv_sub_title, tv_title.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_emoji_completed;
      MaterialTextView tvEmojiCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiCompleted == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The emoji, subtitle and title texts only have to be present; the binding keeps none of
      // them.
      return new ItemObChecklistCompletedBinding((MaterialCardView) rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
