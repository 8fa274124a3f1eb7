/*
 * Binds a header layout whose root is itself a TextView, so bind needs no id lookups. It exposes
 * that one view twice, as rootView and as textView, and the layout must keep a TextView as its
 * root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemUserWorkoutHeaderBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * Both parameters receive the same view when built through bind.
   */
  public ItemUserWorkoutHeaderBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the TextView itself. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_workout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkoutHeaderBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException named rootView. A non-null
    // root that is not a TextView fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both fields point at the same TextView, so setting text through either changes the header.
    return new ItemUserWorkoutHeaderBinding(textView, textView);
  }
}
