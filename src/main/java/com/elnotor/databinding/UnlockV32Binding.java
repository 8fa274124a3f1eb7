/*
 * Binds the unlock_v32 layout, which has the same three views as FragmentUnlockV36ObBinding (close
 * image, progress frame and continue button) under a LinearLayout root. inflate creates the tree
 * and bind fills the fields, throwing a NullPointerException that names the first of btn_close,
 * view_progress and btn_continue it cannot find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds unlock_v32.
 */
public final class UnlockV32Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout viewProgress;

  @NonNull
  public final MaterialButton btnContinue;

  private UnlockV32Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull FrameLayout viewProgress,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewProgress = viewProgress;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockV32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockV32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's XML layout attributes produce no layout params. With a parent
    // they do, and the view is added only if attachToParent is set.
    View root = inflater.inflate(R.layout.unlock_v32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockV32Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.view_progress;
      FrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The cast to LinearLayout fails with
      // ClassCastException if the layout's root is another type.
      return new UnlockV32Binding((LinearLayout) rootView, btnClose, viewProgress, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
