/*
 * Implements the assisted EdutainmentArticleViewModel.Factory by forwarding create(articleId,
 * type) to the delegate's get, with both arguments in the same order. Both static methods wrap one
 * new instance in InstanceFactory, so the provider returned yields that same instance each time.
 */
package com.elnotor.ui.edutainment.daily_tips.article;

import com.elnotor.domain.model.edutainment.EdutainmentType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class EdutainmentArticleViewModel_Factory_Impl implements EdutainmentArticleViewModel.Factory {
  private final EdutainmentArticleViewModel_Factory delegateFactory;

  EdutainmentArticleViewModel_Factory_Impl(EdutainmentArticleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards both values unchanged; a null articleId or type is passed straight to the delegate.
   */
  @Override
  public final EdutainmentArticleViewModel create(String articleId, EdutainmentType type) {
    return delegateFactory.get(articleId, type);
  }

  public static Provider<EdutainmentArticleViewModel.Factory> create(EdutainmentArticleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EdutainmentArticleViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but returns dagger.internal.Provider for callers that expect Dagger's internal
   * provider type.
   */
  public static dagger.internal.Provider<EdutainmentArticleViewModel.Factory> createFactoryProvider(EdutainmentArticleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EdutainmentArticleViewModel_Factory_Impl(delegateFactory));
  }
}
