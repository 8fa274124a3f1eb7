/*
 * Hilt entry point installed in the FragmentComponent. Hilt_ValueNurturingDialog casts its
 * component to this interface and calls injectValueNurturingDialog on the first attach.
 */
package com.elnotor.ui.plan.value_nurturing_popup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ValueNurturingDialog.class)
public interface ValueNurturingDialog_GeneratedInjector {
    void injectValueNurturingDialog(ValueNurturingDialog valueNurturingDialog);
}
