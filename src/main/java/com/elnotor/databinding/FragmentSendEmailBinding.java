/*
 * Holds typed references to the views of the fragment_send_email layout: an open-mail button, a
 * back image and a message text under a ConstraintLayout root. Both inflate overloads end in bind,
 * which checks each required id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentSendEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOpenMail;

  @NonNull
  public final AppCompatImageView imgBackBtn;

  @NonNull
  public final AppCompatTextView txtSendEmailMsg;

  public FragmentSendEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenMail, @NonNull AppCompatImageView imgBackBtn,
      @NonNull AppCompatTextView txtSendEmailMsg) {
    this.rootView = rootView;
    this.btnOpenMail = btnOpenMail;
    this.imgBackBtn = imgBackBtn;
    this.txtSendEmailMsg = txtSendEmailMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. The add happens
    // separately below, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only way out of the block that succeeds is the return. Each failed lookup breaks out
    // with id still holding the missing id, which the code after the block reports.
    missingId: {
      id = R.id.btn_open_mail;
      MaterialButton btnOpenMail = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMail == null) {
        break missingId;
      }

      id = R.id.img_back_btn;
      AppCompatImageView imgBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBtn == null) {
        break missingId;
      }

      id = R.id.txt_send_email_msg;
      AppCompatTextView txtSendEmailMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSendEmailMsg == null) {
        break missingId;
      }

      id = R.id.txt_send_email_title;
      AppCompatTextView txtSendEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSendEmailTitle == null) {
        break missingId;
      }

      return new FragmentSendEmailBinding((ConstraintLayout) rootView, btnOpenMail, imgBackBtn,
          txtSendEmailMsg);
    }
    // Example: if btn_open_mail is absent, getResourceName yields a name of the form
    // package:id/btn_open_mail, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
