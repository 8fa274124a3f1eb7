/*
 * Gives typed access to the fragment_feedback layout: an app bar with a toolbar, a text input and
 * a send button under a LinearLayout root. The inflate methods create the tree and pass it to
 * bind. bind looks each child up by id and stops at the first missing one, throwing with that id's
 * resource name.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_feedback.
 */
public final class FragmentFeedbackBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * appBar and toolbar are separate required lookups. Both are searched from the root, so nesting
   * the toolbar inside the app bar is not required for bind to find it.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final MaterialButton btnSend;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar,
      @NonNull EditText etFeedback,
      @NonNull MaterialButton btnSend) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.etFeedback = etFeedback;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root and not the
    // parent; attachment is manual below.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, after a missing et_feedback it still holds
    // R.id.et_feedback when control reaches the error path.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new FragmentFeedbackBinding((LinearLayout) rootView, appBar, toolbar, etFeedback, btnSend);
    }
    // Reached only through a break, so id is always the first absent view in the order app_bar,
    // toolbar, et_feedback, btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
