package com.elnotor.di.provider

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import tech.torravel.fitapps_socialshare.ShareManager

/**
 * Objects bound to the screen's activity. The build names no Facebook app, so story shares go out
 * without an app id.
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    private const val FACEBOOK_APP_ID = ""

    @Provides
    fun provideShareManager(activity: FragmentActivity): ShareManager = ShareManager(activity, FACEBOOK_APP_ID)
}
