/*
 * Dagger's factory for the NpsDiFactory binding: get resolves the application context and user
 * prefs manager from their providers and passes them to NpsModule.provideNpsFactory, rejecting a
 * null result. The singleton scope recorded in the metadata is kept by the component that holds
 * this factory, not by the factory itself, so each get call runs the module method again.
 */
package com.elnotor.di.nps;

import android.content.Context;
import com.elnotor.domain.prefsmanagers.UserPrefsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_nps.NpsDiFactory;

/**
 * Dagger factory for NpsDiFactory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NpsModule_ProvideNpsFactoryFactory implements Factory<NpsDiFactory> {
  private final NpsModule module;
  private final Provider<Context> contextProvider;
  /**
   * The providers are resolved only inside get, so building this factory does not create the prefs
   * manager.
   */
  private final Provider<UserPrefsManager> prefsManagerProvider;

  public NpsModule_ProvideNpsFactoryFactory(NpsModule module, Provider<Context> contextProvider, Provider<UserPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public final NpsDiFactory get() {
    return provideNpsFactory(module, contextProvider.get(), prefsManagerProvider.get());
  }

  public static NpsModule_ProvideNpsFactoryFactory create(NpsModule module, Provider<Context> contextProvider, Provider<UserPrefsManager> prefsManagerProvider) {
    return new NpsModule_ProvideNpsFactoryFactory(module, contextProvider, prefsManagerProvider);
  }

  public static NpsDiFactory provideNpsFactory(NpsModule instance, Context context, UserPrefsManager prefsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNpsFactory(context, prefsManager));
  }
}
