/*
 * Hilt wrapper that installs the bindings of DataRepoModule into SingletonComponent, the component
 * that lives for the whole application.
 */
package com.elnotor.data.meal_plan.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DataRepoModule.class
)
@InstallIn({SingletonComponent.class})
@dagger.Module
public final class HiltWrapper_DataRepoModule {}
