/*
 * Gives typed access to the views of the NPS dialog layout, found once when the binding is made.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up the thirteen
 * child views by id in a fixed order and builds the binding only when all of them are found. The
 * first missing id ends the lookup with an exception naming that id, so a layout change that drops
 * or renames a view fails at bind time rather than when the view is used.
 */
package tech.torravel.fitapps_nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;
import tech.torravel.fitapps_nps.ui.ScoreBar;

/**
 * Binds dialog_nps: the title, the three scene containers (rate, feedback, email) and the shared
 * button.
 */
public final class DialogNpsBinding implements ViewBinding {

  /**
   * The layout's root; bind casts the given root to LinearLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final ScoreBar scoreBar;

  @NonNull
  public final MaterialTextView tvLabel1;

  @NonNull
  public final MaterialTextView tvLabel2;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final MaterialTextView tvLabel3;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatCheckBox cbButton;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final MaterialTextView tvSecondary;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final MaterialButton button;

  /**
   * Private, so a binding only comes from bind, after every view was found non-null.
   */
  private DialogNpsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvTitle,
      @NonNull LinearLayout layoutRate,
      @NonNull ScoreBar scoreBar,
      @NonNull MaterialTextView tvLabel1,
      @NonNull MaterialTextView tvLabel2,
      @NonNull LinearLayout layoutFeedback,
      @NonNull MaterialTextView tvLabel3,
      @NonNull AppCompatEditText etFeedback,
      @NonNull AppCompatCheckBox cbButton,
      @NonNull LinearLayout layoutEmail,
      @NonNull MaterialTextView tvSecondary,
      @NonNull AppCompatEditText etEmail,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.layoutRate = layoutRate;
    this.scoreBar = scoreBar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.layoutFeedback = layoutFeedback;
    this.tvLabel3 = tvLabel3;
    this.etFeedback = etFeedback;
    this.cbButton = cbButton;
    this.layoutEmail = layoutEmail;
    this.tvSecondary = tvSecondary;
    this.etEmail = etEmail;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, and adds the root afterwards; a
    // non-null parent still supplies layout params during inflation. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the exception below.
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id.
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.score_bar;
      ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      MaterialTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      MaterialTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      MaterialTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.cb_button;
      AppCompatCheckBox cbButton = ViewBindings.findChildViewById(rootView, id);
      if (cbButton == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      MaterialTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the arguments follow the constructor's
      // order.
      return new DialogNpsBinding((LinearLayout) rootView, tvTitle, layoutRate, scoreBar, tvLabel1, tvLabel2, layoutFeedback, tvLabel3, etFeedback, cbButton, layoutEmail, tvSecondary, etEmail, button);
    }
    // getResourceName gives the full resource name with package, type and entry, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
