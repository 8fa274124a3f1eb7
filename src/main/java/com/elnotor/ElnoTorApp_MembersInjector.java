package com.elnotor;

import androidx.hilt.work.HiltWorkerFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ElnoTorApp_MembersInjector implements MembersInjector<ElnoTorApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private ElnoTorApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(ElnoTorApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static MembersInjector<ElnoTorApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new ElnoTorApp_MembersInjector(workerFactoryProvider);
  }

  @InjectedFieldSignature("com.elnotor.ElnoTorApp.workerFactory")
  public static void injectWorkerFactory(ElnoTorApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
