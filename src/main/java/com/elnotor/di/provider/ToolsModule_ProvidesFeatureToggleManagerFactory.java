/*
 * Supplies FeatureTogglesManager instances to Dagger. Each get() fetches the
 * FeatureTogglesPreferences dependency from its provider and hands it to the module's
 * providesFeatureToggleManager method. Static helpers let callers construct the factory, or invoke
 * the binding with an explicit module and preferences.
 */
package com.elnotor.di.provider;

import com.elnotor.domain.feature_toggle.FeatureTogglesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.data.prefs.FeatureTogglesPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the FeatureTogglesManager binding of ToolsModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToolsModule_ProvidesFeatureToggleManagerFactory implements Factory<FeatureTogglesManager> {
  private final ToolsModule module;

  /**
   * Kept as a Provider so the preferences are obtained only when get() runs.
   */
  private final Provider<FeatureTogglesPreferences> preferencesProvider;

  public ToolsModule_ProvidesFeatureToggleManagerFactory(ToolsModule module, Provider<FeatureTogglesPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeatureTogglesManager get() {
    // The module is called on every get(), and any caching or scoping happens outside this
    // factory.
    return providesFeatureToggleManager(module, preferencesProvider.get());
  }

  public static ToolsModule_ProvidesFeatureToggleManagerFactory create(ToolsModule module, Provider<FeatureTogglesPreferences> preferencesProvider) {
    return new ToolsModule_ProvidesFeatureToggleManagerFactory(module, preferencesProvider);
  }

  public static FeatureTogglesManager providesFeatureToggleManager(ToolsModule instance, FeatureTogglesPreferences preferences) {
    // checkNotNullFromProvides rejects a null result with NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureToggleManager(preferences));
  }
}
