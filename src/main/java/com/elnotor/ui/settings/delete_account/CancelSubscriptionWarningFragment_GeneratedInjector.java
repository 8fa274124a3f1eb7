/*
 * Empty Hilt entry point for CancelSubscriptionWarningFragment in the fragment component; with no
 * inject method, no members are injected through it.
 */
package com.elnotor.ui.settings.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CancelSubscriptionWarningFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelSubscriptionWarningFragment_GeneratedInjector {
}
