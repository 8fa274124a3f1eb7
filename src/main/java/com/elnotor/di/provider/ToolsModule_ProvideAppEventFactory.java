/*
 * Delivers the AppEventBus binding by calling provideAppEvent on a held ToolsModule with no
 * further inputs. The scope metadata is empty, so any sharing of one bus across requests depends
 * on what the module method itself returns.
 */
package com.elnotor.di.provider;

import com.elnotor.util.AppEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAppEventFactory implements Factory<AppEventBus> {
  private final ToolsModule module;

  public ToolsModule_ProvideAppEventFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public final AppEventBus get() {
    // Delegates to the static method, passing the stored module.
    return provideAppEvent(module);
  }

  public static ToolsModule_ProvideAppEventFactory create(ToolsModule module) {
    return new ToolsModule_ProvideAppEventFactory(module);
  }

  public static AppEventBus provideAppEvent(ToolsModule instance) {
    // A null bus from the module raises a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEvent());
  }
}
