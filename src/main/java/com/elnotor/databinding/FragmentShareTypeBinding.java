/*
 * Binds the fragment_share_type layout to final fields: a LinearLayout root, an app bar, two radio
 * buttons and a RadioGroup. Both inflate overloads inflate the tree and pass its root to bind.
 * bind finds each id in order and wraps the app bar in its own binding. If an id is missing, bind
 * throws, naming the first one it could not find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentShareTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewAppbarBinding appBar;

  @NonNull
  public final MaterialRadioButton btnFacebook;

  @NonNull
  public final MaterialRadioButton btnInstargam;

  @NonNull
  public final RadioGroup socialRadioGroup;

  public FragmentShareTypeBinding(@NonNull LinearLayout rootView, @NonNull ViewAppbarBinding appBar,
      @NonNull MaterialRadioButton btnFacebook, @NonNull MaterialRadioButton btnInstargam,
      @NonNull RadioGroup socialRadioGroup) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFacebook = btnFacebook;
    this.btnInstargam = btnInstargam;
    this.socialRadioGroup = socialRadioGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Fetched as a plain View because it goes straight to ViewAppbarBinding.bind. Only the
      // resulting binding is kept.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything this call throws surfaces before a missing
      // radio button or group could be reported.
      ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

      id = R.id.btn_facebook;
      MaterialRadioButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      // The field is named after the id, btn_instargam, as the screen reads it.
      id = R.id.btn_instargam;
      MaterialRadioButton btnInstargam = ViewBindings.findChildViewById(rootView, id);
      if (btnInstargam == null) {
        break missingId;
      }

      id = R.id.social_radio_group;
      // findChildViewById is generic and takes its type from this assignment. A view with this id
      // that is not a RadioGroup therefore fails with ClassCastException rather than giving null.
      RadioGroup socialRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (socialRadioGroup == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentShareTypeBinding((LinearLayout) rootView, binding_appBar, btnFacebook,
          btnInstargam, socialRadioGroup);
    }
    // The resource name is looked up only on failure, and only the first missing id reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
