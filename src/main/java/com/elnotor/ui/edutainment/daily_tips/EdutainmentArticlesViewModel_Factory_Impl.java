/*
 * Implements the assisted EdutainmentArticlesViewModel.Factory by forwarding create(type) to
 * EdutainmentArticlesViewModel_Factory.get. Both static methods wrap one new instance in
 * InstanceFactory, so the provider they return hands back that same instance each time.
 */
package com.elnotor.ui.edutainment.daily_tips;

import com.elnotor.domain.model.edutainment.EdutainmentType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class EdutainmentArticlesViewModel_Factory_Impl implements EdutainmentArticlesViewModel.Factory {
  private final EdutainmentArticlesViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance only through the static
   * create methods.
   */
  EdutainmentArticlesViewModel_Factory_Impl(EdutainmentArticlesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final EdutainmentArticlesViewModel create(EdutainmentType edutainmentType) {
    return delegateFactory.get(edutainmentType);
  }

  public static Provider<EdutainmentArticlesViewModel.Factory> create(EdutainmentArticlesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EdutainmentArticlesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for callers that need Dagger's own
   * provider type.
   */
  public static dagger.internal.Provider<EdutainmentArticlesViewModel.Factory> createFactoryProvider(EdutainmentArticlesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EdutainmentArticlesViewModel_Factory_Impl(delegateFactory));
  }
}
