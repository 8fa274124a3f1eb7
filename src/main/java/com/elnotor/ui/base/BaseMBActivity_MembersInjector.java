/*
 * Writes the permissionsManager and debugMenuInitializer fields of a BaseMBActivity of any
 * ViewBinding type VB. An instance built by create keeps one provider per field. Its injectMembers
 * asks each provider for a value and hands it to the matching static setter, which assigns the
 * field directly. The setters need no instance of this class, so other code can fill the two
 * fields without building one.
 */
package com.elnotor.ui.base;

import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.debug_mode.DebugMenuInitializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_core_android.utils.PermissionsManager;

/**
 * Sets the two fields that BaseMBActivity injects; the injectors of its subclasses call the static
 * setters for them.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseMBActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMBActivity<VB>> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  // Private, so create is the only way to get an instance; the providers are stored here, not
  // called.
  private BaseMBActivity_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
  }

  @Override
  public void injectMembers(BaseMBActivity<VB> instance) {
    // PermissionsManager is set before DebugMenuInitializer, and each provider is asked again on
    // every call, so whether two activities share a value depends on the providers given to
    // create.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
  }

  public static <VB extends ViewBinding> MembersInjector<BaseMBActivity<VB>> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider) {
    return new BaseMBActivity_MembersInjector<VB>(permissionsManagerProvider, debugMenuInitializerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.base.BaseMBActivity.permissionsManager")
  public static <VB extends ViewBinding> void injectPermissionsManager(BaseMBActivity<VB> instance,
      PermissionsManager permissionsManager) {
    // Assigns whatever is passed, null included; nothing is checked before the write.
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.elnotor.ui.base.BaseMBActivity.debugMenuInitializer")
  public static <VB extends ViewBinding> void injectDebugMenuInitializer(BaseMBActivity<VB> instance,
      DebugMenuInitializer debugMenuInitializer) {
    instance.debugMenuInitializer = debugMenuInitializer;
  }
}
