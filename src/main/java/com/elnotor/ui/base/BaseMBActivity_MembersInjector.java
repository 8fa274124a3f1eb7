package com.elnotor.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Holds no injection logic for any VB type; the class body is empty.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseMBActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMBActivity<VB>> {
}
