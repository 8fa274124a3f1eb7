/*
 * Gives typed access to the fragment_login layout: a back icon, description text, two
 * AuthInputFieldView fields, a reset-password text, a login button and a progress bar under a
 * LinearLayout root. Both inflate methods pass the new tree to bind. bind resolves seven children
 * by id and throws on the first one absent. The root is exposed twice, once as getRoot and once as
 * rootContainer.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnotor.ui.auth.AuthInputFieldView;
import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the same object as rootContainer, since bind passes one view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. bind passes the root itself here, so this field is always identical to
   * getRoot's result.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView descriptionText;

  /**
   * emailField and passwordField share the AuthInputFieldView type and differ only by id. Each is
   * looked up on its own.
   */
  @NonNull
  public final AuthInputFieldView emailField;

  @NonNull
  public final AuthInputFieldView passwordField;

  @NonNull
  public final TextView resetPasswordText;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order must match the call in bind. The two AuthInputFieldView and the two
   * LinearLayout parameters could be swapped without a compile error.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer,
      @NonNull ImageView backIcon,
      @NonNull TextView descriptionText,
      @NonNull AuthInputFieldView emailField,
      @NonNull AuthInputFieldView passwordField,
      @NonNull TextView resetPasswordText,
      @NonNull MaterialButton btnLogin,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.backIcon = backIcon;
    this.descriptionText = descriptionText;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.resetPasswordText = resetPasswordText;
    this.btnLogin = btnLogin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayout rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Set before each of the seven lookups, so a break leaves the failing id here.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, a layout lacking both password_field and
      // progress_bar reports password_field.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.email_field;
      AuthInputFieldView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.password_field;
      AuthInputFieldView passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.reset_password_text;
      TextView resetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordText == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root is cast twice, once for rootView and once for rootContainer; a
      // non-LinearLayout root throws ClassCastException at the first cast.
      return new FragmentLoginBinding((LinearLayout) rootView, (LinearLayout) rootView, backIcon, descriptionText, emailField, passwordField, resetPasswordText, btnLogin, progressBar);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
