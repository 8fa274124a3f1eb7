/*
 * Binds the training-settings edit layout: inflate builds it and passes the root to bind, which
 * resolves the app bar include through ViewAppbarBinding.bind and then looks up the ll_container
 * LinearLayout. A missing view stops bind with a NullPointerException naming the first absent id,
 * with app_bar checked before ll_container.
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

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_training_settings_edit.
 */
public final class FragmentTrainingSettingsEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAppbarBinding appBar;

  @NonNull
  public final LinearLayout llContainer;

  private FragmentTrainingSettingsEditBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAppbarBinding appBar,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingSettingsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingSettingsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that attachToParent alone decides whether it is added.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_training_settings_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingSettingsEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include is bound before ll_container is looked up, so a failure inside the app bar's
      // own bind is what gets reported, even if ll_container is also gone.
      ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTrainingSettingsEditBinding((LinearLayout) rootView, binding_appBar, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
