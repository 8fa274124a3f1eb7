package com.elnotor.ui.progress_section.weekly_recap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph uses when a WeeklyRecapViewModel is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyRecapViewModel_Factory implements Factory<WeeklyRecapViewModel> {
    @Override
    public final WeeklyRecapViewModel get() {
        throw null;
    }
}
