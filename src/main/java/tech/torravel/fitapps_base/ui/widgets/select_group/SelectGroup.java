/*
 * Makes the direct children of this LinearLayout act as a single-choice group keyed by view id.
 * Click listeners are bound to every child after inflation and again on each invalidate, so the
 * group handles the clicks. A click marks the clicked child selected and all the others
 * unselected, then passes its id to onSelectedChangeListener. getSelectedId reads the choice back
 * from the children's selected state.
 */
package tech.torravel.fitapps_base.ui.widgets.select_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import support.android.base.extensions.ViewExtensions;

public final class SelectGroup extends LinearLayout implements View.OnClickListener {
    public Function1<? super Integer, Unit> onSelectedChangeListener;

  public SelectGroup(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
  }

  /**
   * An id that no child has clears the whole selection but is still passed to the listener.
   */
  public final void selectView(int viewId) {
    Iterator<View> iterator = ViewExtensions.getChildren(this).iterator();
    while (iterator.hasNext()) {
      View view = iterator.next();
      view.setSelected(view.getId() == viewId);
    }
    Function1<? super Integer, Unit> listener = this.onSelectedChangeListener;
    if (listener != null) {
      listener.invoke(viewId);
    }
  }

  public final void bindClickListeners() {
    Iterator<View> iterator = ViewExtensions.getChildren(this).iterator();
    while (iterator.hasNext()) {
      iterator.next().setOnClickListener(this);
    }
  }

  /**
   * Returns the id of the first selected child, or null when no child is selected.
   */
  public final Integer getSelectedId() {
    Iterator<View> iterator = ViewExtensions.getChildren(this).iterator();
    while (iterator.hasNext()) {
      View view = iterator.next();
      if (view.isSelected()) {
        return view.getId();
      }
    }
    return null;
  }

  @Override // View
  public void invalidate() {
    super.invalidate();
    // Rebinding here also covers children added after inflation, once invalidate is called.
    bindClickListeners();
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    if (view != null) {
      selectView(view.getId());
    }
  }

  @Override // View
  public void onFinishInflate() {
    super.onFinishInflate();
    bindClickListeners();
  }

  public final void setOnSelectedChangeListener(Function1<? super Integer, Unit> listener) {
    this.onSelectedChangeListener = listener;
  }
}
