/*
 * Builds a FeatureTogglesPrefsManager on demand. Each get() call pulls a FeatureTogglesPreferences
 * from the injected provider and passes it to the module's provide method, and the result is
 * checked for null. The static create and provide methods let component code build the factory, or
 * call the module directly without a factory instance.
 */
package com.elnotor.di.provider;

import com.elnotor.domain.feature_toggle.FeatureTogglesPrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.data.prefs.FeatureTogglesPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the FeatureTogglesPrefsManager binding of ToolsModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToolsModule_ProvideFeatureTogglePrefsManagerFactory implements Factory<FeatureTogglesPrefsManager> {
  private final ToolsModule module;

  /**
   * Resolved lazily, once per get() call, not when the factory is constructed.
   */
  private final Provider<FeatureTogglesPreferences> preferencesProvider;

  public ToolsModule_ProvideFeatureTogglePrefsManagerFactory(ToolsModule module, Provider<FeatureTogglesPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeatureTogglesPrefsManager get() {
    // Nothing is cached here, so every call reaches the module again with freshly obtained
    // preferences.
    return provideFeatureTogglePrefsManager(module, preferencesProvider.get());
  }

  public static ToolsModule_ProvideFeatureTogglePrefsManagerFactory create(ToolsModule module, Provider<FeatureTogglesPreferences> preferencesProvider) {
    return new ToolsModule_ProvideFeatureTogglePrefsManagerFactory(module, preferencesProvider);
  }

  public static FeatureTogglesPrefsManager provideFeatureTogglePrefsManager(ToolsModule instance, FeatureTogglesPreferences preferences) {
    // If the module returns null, this throws NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureTogglePrefsManager(preferences));
  }
}
