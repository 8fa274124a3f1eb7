/*
 * Dagger members injector for ValueNurturingDialog whose injectMembers body is empty, so calling
 * it sets no fields or methods on the instance.
 */
package com.elnotor.ui.plan.value_nurturing_popup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ValueNurturingDialog_MembersInjector implements MembersInjector<ValueNurturingDialog> {
    @Override
    public final void injectMembers(ValueNurturingDialog valueNurturingDialog) {
    }
}
