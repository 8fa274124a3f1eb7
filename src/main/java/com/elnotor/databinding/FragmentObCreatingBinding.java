/*
 * Inflates or adopts the fragment_ob_creating layout and exposes its root LinearLayout and one
 * LottieAnimationView as final fields. inflate loads the layout and hands the root to bind, which
 * resolves the animation view by id and fails fast when it is absent. Callers can therefore rely
 * on lottieView being non-null for the binding's whole life.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_ob_creating.
 */
public final class FragmentObCreatingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private FragmentObCreatingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is given to the inflater so the parent only supplies layout params; the
    // explicit addView then attaches, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ob_creating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObCreatingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labelled block with id still set, and the code below turns that id
    // into a readable name for the exception.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Casting the given root to LinearLayout assumes the layout's top element is one.
      return new FragmentObCreatingBinding((LinearLayout) rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
