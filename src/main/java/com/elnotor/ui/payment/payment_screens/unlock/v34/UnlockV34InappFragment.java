/*
 * Runs the UNLOCK_34 in-app purchase screen on top of BaseUnlockV34Fragment. It reads its screen
 * config and flow state from a PurchaseViewModel that DependencyResolver creates on first access.
 * A purchase goes through the base handling first and is then reported to the purchase tracker.
 * When the views are set up, the close button is hidden and the user status is observed, so the
 * screen reacts once the user is subscribed or has purchased.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v34;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.core.data.model.config.FlowScreenConfig;
import app.core.data.model.config.PaymentFlowState;
import app.core.data.model.config.ScreenId;
import app.core.data.model.user.UserStatus;
import app.core.databinding.PaymentScreenBinding;
import app.core.ui.payment.screens.unlock.v34.BaseUnlockV34Fragment;
import app.core.ui.payment.screens.views.PaymentViewV34;
import app.core.ui.purchase.PurchaseViewModel;
import app.support.kotlin.KotlinHelpers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import vendor.kit.billing.model.purchase.Product;
import vendor.kit.billing.model.purchase.PurchaseData;

import java.util.List;

public final class UnlockV34InappFragment extends BaseUnlockV34Fragment {
    /**
     * NONE mode does no locking, so this property must only be read from one thread.
     */
    public final Lazy viewModelLazy = KotlinHelpers.lazyWithMode(LazyThreadSafetyMode.NONE, new DependencyResolver(this, null, null));

    @Override
    public void onViewsLoaded(List<PaymentViewV34> views) {
        // No extra views are bound on this screen.
    }

    @Override
    public void onBindViews() {
    }

    @Override
    public PaymentFlowState getPurchaseState() {
        return ((PurchaseViewModel) this.viewModelLazy.getValue()).paymentFlow.getValue();
    }

    @Override
    public FlowScreenConfig getUnlockScheme() {
        PaymentFlowState paymentState = ((PurchaseViewModel) this.viewModelLazy.getValue()).paymentFlow.getValue();
        // Returns null while the payment flow has no value, and otherwise returns the UNLOCK_34
        // entry of the flow state.
        return paymentState != null ? paymentState.getScreen(ScreenId.UNLOCK_34) : null;
    }

    @Override
    public void onPurchase(Product purchase, PurchaseData purchaseData) {
        // The base purchase handling runs before the purchase data is tracked.
        super.onPurchase(purchase, purchaseData);
        this.getPurchaseTracker().trackPurchase(purchaseData);
    }

    @Override
    public void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        // The binding is cast without a null check, so it must exist when this runs.
        View closeButton = ((PaymentScreenBinding) ((PaymentScreenBinding) this.binding)).btnClose;
        closeButton.setVisibility(8);
        ((PurchaseViewModel) this.viewModelLazy.getValue()).userStatus.observe(
                getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public final void onChanged(Object value) {
                        // A null status, or one with both flags false, does nothing. The observer
                        // is bound to the view lifecycle, so it stops with the view.
                        UserStatus state = (UserStatus) value;
                        // Leave this screen as soon as either status flag is set.
                        if (state != null && (state.isSubscribed || state.isPurchased)) {
                            y.q.o0.a.j(UnlockV34InappFragment.this).f();
                        }
                    }
                }
        );
    }
}
