/*
 * Gives typed access to the reminders screen's views: inflate builds the layout and hands its root
 * to bind, which looks up the toolbar include, three reminder rows and the turn-all button by id.
 * bind checks the views in a fixed order and stops at the first one absent, so a layout change
 * shows up as an exception naming that id rather than as a later null dereference.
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

import com.elnotor.ui.settings.reminders.widget.TimeReminderView;
import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_reminders.
 */
public final class FragmentRemindersBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBackBinding toolbar;

  @NonNull
  public final TimeReminderView reminderMorning;

  @NonNull
  public final TimeReminderView reminderMain;

  @NonNull
  public final TimeReminderView reminderStep;

  @NonNull
  public final MaterialButton btnTurnAll;

  private FragmentRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBackBinding toolbar,
      @NonNull TimeReminderView reminderMorning,
      @NonNull TimeReminderView reminderMain,
      @NonNull TimeReminderView reminderStep,
      @NonNull MaterialButton btnTurnAll) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.reminderMorning = reminderMorning;
    this.reminderMain = reminderMain;
    this.reminderStep = reminderStep;
    this.btnTurnAll = btnTurnAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a null result breaks out of this block,
    // id still names the missing view for the message below.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If a required child is missing inside the toolbar, this call throws with that child's id
      // before reminder_morning is checked.
      LayoutToolbarBackBinding binding_toolbar = LayoutToolbarBackBinding.bind(toolbar);

      id = R.id.reminder_morning;
      TimeReminderView reminderMorning = ViewBindings.findChildViewById(rootView, id);
      if (reminderMorning == null) {
        break missingId;
      }

      id = R.id.reminder_main;
      TimeReminderView reminderMain = ViewBindings.findChildViewById(rootView, id);
      if (reminderMain == null) {
        break missingId;
      }

      id = R.id.reminder_step;
      TimeReminderView reminderStep = ViewBindings.findChildViewById(rootView, id);
      if (reminderStep == null) {
        break missingId;
      }

      id = R.id.btn_turn_all;
      MaterialButton btnTurnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnAll == null) {
        break missingId;
      }

      return new FragmentRemindersBinding((LinearLayout) rootView, binding_toolbar, reminderMorning, reminderMain, reminderStep, btnTurnAll);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
