package com.elnotor.ui.settings.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * No inject method is declared, so this entry point fills no fields.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface CancelSubscriptionWarningFragment_GeneratedInjector {
}
