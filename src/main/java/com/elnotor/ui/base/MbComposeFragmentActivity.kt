package com.elnotor.ui.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

/** A FragmentActivity whose whole window is the Compose content of [ScreenContent]. */
abstract class MbComposeFragmentActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ScreenContent() }
    }

    @Composable
    abstract fun ScreenContent()
}
