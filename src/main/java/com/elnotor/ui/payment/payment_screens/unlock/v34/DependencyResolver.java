/*
 * Creates the fragment's PurchaseViewModel when invoked, for use as a lazy initializer. The
 * qualifier and parameters passed to the constructor are not stored, and invoke passes null for
 * both.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v34;

import androidx.fragment.app.Fragment;

import app.core.ui.purchase.PurchaseViewModel;
import app.support.kotlin.KotlinHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependencyResolver extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return KotlinHelpers.getViewModel(this.fragment, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), null, null);
    }

    public DependencyResolver(Fragment fragment, f0.a.c.n.a qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }
}
