/*
 * Binds the rate-us screen: an included app bar wrapped in its own nested ViewAppbarBinding, a
 * RatingBar and a continue button, under a root LinearLayout. bind finds the app bar view and
 * builds the nested binding from it, then looks up the rating bar and the button. The outer
 * binding is created only when all three are found; otherwise the first missing id becomes a
 * NullPointerException message.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_rate_us.
 */
public final class FragmentRateUsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so its own views are reached through this object.
   */
  @NonNull
  public final ViewAppbarBinding appBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton btnContinue;

  private FragmentRateUsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAppbarBinding appBar,
      @NonNull RatingBar ratingBar,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ratingBar = ratingBar;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View because it only feeds ViewAppbarBinding.bind below and is not
      // stored itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built before rating_bar is searched, so the nested bind runs even when a later view turns
      // out to be absent.
      ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw app bar view, and the root must be a
      // LinearLayout for the cast.
      return new FragmentRateUsBinding((LinearLayout) rootView, binding_appBar, ratingBar, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
