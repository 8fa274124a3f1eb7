/*
 * Holds typed references to the views of the dialog_debug_menu layout: its root LinearLayout, a
 * child LinearLayout with id layout, and the btn_close Button. Both inflate overloads inflate the
 * layout without attaching it and pass the root to bind. bind looks up each required child by id
 * and builds the binding only when both are found. If either is missing, it throws with the
 * resource name of the first missing id.
 */
package tech.torravel.fitapps_debugmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_debugmenu.R;

/**
 * Binds dialog_debug_menu.
 */
public final class DialogDebugMenuBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button btnClose;

  private DialogDebugMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout,
      @NonNull Button btnClose) {
    this.rootView = rootView;
    this.layout = layout;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the throw below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast holds only if the layout's root view is a LinearLayout.
      return new DialogDebugMenuBinding((LinearLayout) rootView, layout, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
