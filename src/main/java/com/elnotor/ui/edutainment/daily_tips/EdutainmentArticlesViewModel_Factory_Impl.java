package com.elnotor.ui.edutainment.daily_tips;

import com.elnotor.domain.model.edutainment.EdutainmentType;

import dagger.internal.DaggerGenerated;

/**
 * Implements EdutainmentArticlesViewModel.Factory, whose create takes the EdutainmentType only at
 * call time.
 */
@DaggerGenerated
public final class EdutainmentArticlesViewModel_Factory_Impl implements EdutainmentArticlesViewModel.Factory {
  @Override
  public final EdutainmentArticlesViewModel create(EdutainmentType edutainmentType) {
    throw null;
  }
}
