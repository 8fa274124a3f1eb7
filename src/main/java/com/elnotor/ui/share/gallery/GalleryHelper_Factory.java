/*
 * Supplies GalleryHelper objects to Dagger by taking a Context from the stored provider and
 * passing it through newInstance to GalleryHelper's constructor.
 */
package com.elnotor.ui.share.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import javax.inject.Provider;

/**
 * Singleton-scoped; the application context parameter carries the ApplicationContext qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GalleryHelper_Factory implements Factory<GalleryHelper> {
  private final Provider<Context> applicationContextProvider;

  public GalleryHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GalleryHelper get() {
    // get() itself keeps no instance: every call reads the provider and constructs a new
    // GalleryHelper. Single-instance behaviour therefore has to come from whatever holds this
    // factory.
    return newInstance(applicationContextProvider.get());
  }

  public static GalleryHelper_Factory create(Provider<Context> applicationContextProvider) {
    return new GalleryHelper_Factory(applicationContextProvider);
  }

  public static GalleryHelper newInstance(Context applicationContext) {
    return new GalleryHelper(applicationContext);
  }
}
