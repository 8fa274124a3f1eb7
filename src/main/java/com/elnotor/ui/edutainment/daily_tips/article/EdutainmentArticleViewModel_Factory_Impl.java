package com.elnotor.ui.edutainment.daily_tips.article;

import com.elnotor.domain.model.edutainment.EdutainmentType;

import dagger.internal.DaggerGenerated;

/**
 * Implements EdutainmentArticleViewModel.Factory, whose create takes the article id and
 * EdutainmentType at call time.
 */
@DaggerGenerated
public final class EdutainmentArticleViewModel_Factory_Impl implements EdutainmentArticleViewModel.Factory {
  @Override
  public final EdutainmentArticleViewModel create(String articleId, EdutainmentType type) {
    throw null;
  }
}
