/*
 * Multi-selection controller over a flow-layout selector view that delegates item storage and
 * notifications to a wrapped selection callback. Once attached to a fragment, it observes the
 * fragment lifecycle. While the fragment is resumed, a view listener turns selected view ids back
 * into items through the inherited id-to-item map, stores them through setItems and reports
 * whether anything is selected. When nothing is selected yet, syncViewSelection can select the
 * views of every stored item.
 */
package tech.torravel.fitapps_selector.controllers.multi;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shared.fitness.base.IdProvider;
import shared.fitness.selector.controller.BaseSelectorController;
import shared.fitness.selector.controller.contract.SelectorController;
import shared.fitness.selector.controller.contract.SelectorController.SelectionCallback;
import shared.fitness.selector.view.FlowSelectorView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y.i.j.r;

public final class FlowMultiSelectorControllerImpl<T> extends BaseSelectorController
implements LifecycleObserver, SelectionCallback<T>, SelectorController<T> {
    public static final int INITIAL_VALUE = 0;

    /**
     * Receives every item call the controller gets, so item state lives in this callback, not in
     * the controller.
     */
    public final SelectionCallback<T> selectionCallback;

    public FlowMultiSelectorControllerImpl(SelectionCallback<T> selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    @Override
    public void setItems(List<? extends T> list) {
        this.selectionCallback.setItems(list);
    }

    @Override
    public List<T> getItems() {
        return this.selectionCallback.getItems();
    }

    @Override
    public List<T> getAvailableItems() {
        return this.selectionCallback.getAvailableItems();
    }

    @Override
    public boolean hasSelectedChild() {
        Object obj;
        FlowSelectorView flowSelectorView = (FlowSelectorView) this.getView();
        // Walks the selector's direct children
        final r childIterator = new r(flowSelectorView);
        // Stops at the first selected child. For children A (unselected) and B (selected), obj
        // ends as B and the result is true. With no children, obj stays null and the result is
        // false.
        while (true) {
            if (!childIterator.hasNext()) {
                obj = null;
                break;
            }
            obj = childIterator.next();
            if (((View) obj).isSelected()) {
                break;
            }
        }
        return obj != null;
    }

    @Override
    public ViewGroup createView() {
        return new FlowSelectorView(getContext(), null, 0, 6);
    }

    @Override
    public void bindItemView(View view) {
        // No per-item binding needed
    }

    @Override
    public void syncViewSelection() {
        List<T> items = this.selectionCallback.getItems();
        // Runs only when there are items and no view is selected yet, so an existing user
        // selection is never overwritten.
        if (!items.isEmpty() && !this.hasSelectedChild()) {
            final ArrayList<Integer> viewIds = new ArrayList<>(b.k.a.b_2.y(items, 10));
            final Iterator<T> iterator = items.iterator();
            while (iterator.hasNext()) {
                // Each item maps to a view id through IdProvider. For items x and y with ids 5 and
                // 9, the views found under 5 and 9 are selected below.
                viewIds.add(IdProvider.getIdFor(iterator.next()));
            }
            final FlowSelectorView flowSelectorView = (FlowSelectorView) this.getView();
            final ArrayList<View> views = new ArrayList<>(b.k.a.b_2.y(viewIds, 10));
            for (Integer viewId : viewIds) {
                views.add(flowSelectorView.findViewById(viewId.intValue()));
            }
            for (View view : views) {
                view.setSelected(true);
            }
            // Selecting views programmatically does not go through the listener, so it is invoked
            // by hand here to report the new selected ids.
            final Function1<? super List<Integer>, Unit> listener = flowSelectorView.onSelectedChangeListener;
            if (listener != null) {
                listener.invoke(flowSelectorView.getSelectedIds());
            }
        }
    }

    @Override
    public View getViewForItem(Object item) {
        return this.selectionCallback.getViewForItem((T) item);
    }

    @Override
    public void attachToFragment(Fragment fragment, ViewGroup container, int index, int flags) {
        super.attachToFragment(fragment, container, index, flags);
        // Registering makes the ON_RESUME and ON_PAUSE handlers run. If the fragment is already
        // resumed, LifecycleRegistry replays the missed events to the new observer, so the
        // listener is installed at once.
        fragment.mLifecycleRegistry.addObserver(this);
    }

    @Override
    public List<T> getSelectedItems() {
        Iterable iterable = ((FlowSelectorView) this.getView()).getSelectedIds();
        final ArrayList<T> list = new ArrayList<>();
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            int intValue = ((Number) next).intValue();
            // Ids without a known item are dropped, so the list can be shorter than the selected
            // id list.
            Object item = this.itemsById.get(intValue);
            if (item != null) {
                list.add((T) item);
            }
        }
        return list;
    }

    @Override
    public void notifySelectionChanged(boolean z) {
        this.selectionCallback.notifySelectionChanged(z);
    }

    @Override
    public void withFlow(Function1<? super Flow, Unit> block) {
        // Gives the caller the view's Flow helper so it can adjust layout settings directly.
        block.invoke(((FlowSelectorView) this.getView()).getFlow());
    }

    /**
     * Installs the listener only while resumed, so selection changes made while the fragment is
     * paused are not reported.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onResume() {
        ((FlowSelectorView) getView()).setOnSelectedChangeListener(new Function1<List<Integer>, Unit>() {
            @Override
            public Unit invoke(List<Integer> ids) {
                ArrayList<T> items = new ArrayList<>();
                for (Integer id : ids) {
                    int intValue = id.intValue();
                    Object item = FlowMultiSelectorControllerImpl.this.itemsById.get(intValue);
                    if (item != null) {
                        items.add((T) item);
                    }
                }
                // Replaces the callback's items with the currently selected items, so getItems
                // afterwards returns the selection.
                FlowMultiSelectorControllerImpl.this.setItems(items);
                FlowMultiSelectorControllerImpl<T> controller = FlowMultiSelectorControllerImpl.this;
                boolean hasSelection = controller.hasSelectedChild();
                // The flag passed here is whether any child view is still selected after the
                // change.
                controller.notifySelectionChanged(hasSelection);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Clearing the listener pairs with onResume, so no callback runs while the fragment is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private final void onPause() {
        ((FlowSelectorView) this.getView()).setOnSelectedChangeListener(null);
    }
}
