/*
 * Binds the string value picker's merge layout: inflate adds the layout's children straight into
 * the given parent and then binds against that parent, so getRoot returns the parent rather than a
 * view from the layout. bind needs only string_number_picker and throws a NullPointerException
 * with that id's name if it is missing.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds view_string_value_picker, a merge layout: the root is the parent it was inflated into.
 * The constructor is public because StringValuePicker builds the binding itself.
 */
public final class ViewStringValuePickerBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker stringNumberPicker;

  public ViewStringValuePickerBinding(@NonNull View rootView,
      @NonNull NumberPicker stringNumberPicker) {
    this.rootView = rootView;
    this.stringNumberPicker = stringNumberPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStringValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because a merge layout's children need a parent to be
    // inflated into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the picker becomes a child of
    // parent here.
    inflater.inflate(R.layout.view_string_value_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStringValuePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.string_number_picker;
      NumberPicker stringNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (stringNumberPicker == null) {
        break missingId;
      }

      return new ViewStringValuePickerBinding(rootView, stringNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
