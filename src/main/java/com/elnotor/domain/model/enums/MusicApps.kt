/*
 * Lists supported music apps, each with a short key, the Android package name of the app, and
 * string and icon resources for displaying it.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * packageName must equal the app's Android application id for any package-manager check to find
 * it. key is a separate short identifier and never equals it.
 */
enum class MusicApps(
    @StringRes val key: String,
    @DrawableRes val packageName: String,
    @StringRes val appNameResId: Int,
    @DrawableRes val iconResId: Int
) {
    APPLE_MUSIC(
        key = "apple_music",
        packageName = "com.apple.android.music",
        appNameResId = R.string.music_apps_apple_music,
        iconResId = R.drawable.ic_apple_music
    ),
    SPOTIFY(
        key = "spotify",
        packageName = "com.spotify.music",
        appNameResId = R.string.music_apps_spotify,
        iconResId = R.drawable.ic_spotify
    ),
    AMAZON_MUSIC(
        key = "amazon_music",
        packageName = "com.amazon.mp3",
        appNameResId = R.string.music_apps_amazon_music,
        iconResId = R.drawable.ic_amazon_music
    ),
    /**
     * The key is soundcloud with no underscore, unlike the snake_case keys of the other multi-word
     * entries.
     */
    SOUND_CLOUD(
        key = "soundcloud",
        packageName = "com.soundcloud.android",
        appNameResId = R.string.music_apps_sound_cloud,
        iconResId = R.drawable.ic_sound_cloud
    ),
    DEEZER(
        key = "deezer",
        packageName = "deezer.android.app",
        appNameResId = R.string.music_apps_deezer,
        iconResId = R.drawable.ic_deezer
    ),
    YOUTUBE_MUSIC(
        key = "youtube_music",
        packageName = "com.google.android.apps.youtube.music",
        appNameResId = R.string.music_apps_youtube_music,
        iconResId = R.drawable.ic_youtube_music
    )
}
