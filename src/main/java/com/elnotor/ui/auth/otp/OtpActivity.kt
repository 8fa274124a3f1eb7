/*
 * Hilt activity that gives its base class a view binding and the id of the navigation host in its
 * layout, then runs the shared setUpActivity step once creation has started.
 */
package com.elnotor.ui.auth.otp

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.ActivityOtpBinding
import com.elnotor.util.extention.setUpActivity
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity<ActivityOtpBinding>() {

    override fun inflateViewBinding(): ViewBinding {
        // Calls ActivityOtpBinding.inflate(LayoutInflater) reflectively
        val binding = ActivityOtpBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        // invoke returns Any?, so the result is cast to the concrete binding type.
        return binding as ActivityOtpBinding
    }

    override fun getNavHostFragmentId(): Int? = R.id.nav_host_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the base class finishes its own creation steps first.
        setUpActivity()
    }

    companion object
}
