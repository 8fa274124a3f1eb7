/*
 * Binds the physical-activities screen: a content LinearLayout, a ConstraintLayout container, a
 * ConstraintLayout Flow helper and a continue button under a root LinearLayout. inflate loads the
 * layout and passes the root to bind, which resolves these four views in a fixed order. The
 * binding is built only when all four are found; otherwise the first missing id becomes a
 * NullPointerException message.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_ob_physical_activities.
 */
public final class FragmentObPhysicalActivitiesBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A ConstraintLayout; the Flow below is a helper that arranges the views it references inside
   * such a layout.
   */
  @NonNull
  public final ConstraintLayout physicalActivitiesContainer;

  /**
   * Flow is a View subclass, so the same id lookup finds it like any other child.
   */
  @NonNull
  public final Flow flowPhysicalActivities;

  @NonNull
  public final MaterialButton btnContinue;

  private FragmentObPhysicalActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout physicalActivitiesContainer,
      @NonNull Flow flowPhysicalActivities,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.physicalActivitiesContainer = physicalActivitiesContainer;
    this.flowPhysicalActivities = flowPhysicalActivities;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObPhysicalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObPhysicalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at inflation; attaching, if asked, is the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob_physical_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObPhysicalActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is layout_content, physical_activities_container, flow_physical_activities,
    // btn_continue, and that order decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.physical_activities_container;
      ConstraintLayout physicalActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (physicalActivitiesContainer == null) {
        break missingId;
      }

      id = R.id.flow_physical_activities;
      // A view under this id that is not a Flow throws ClassCastException on assignment instead of
      // breaking out.
      Flow flowPhysicalActivities = ViewBindings.findChildViewById(rootView, id);
      if (flowPhysicalActivities == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; the root is cast to LinearLayout.
      return new FragmentObPhysicalActivitiesBinding((LinearLayout) rootView, layoutContent, physicalActivitiesContainer, flowPhysicalActivities, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
