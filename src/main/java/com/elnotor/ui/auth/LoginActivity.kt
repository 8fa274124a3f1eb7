/*
 * Shows the login screen, which hosts a navigation container, and turns each non-null error
 * message from the auth view model into a toast while the activity is at least started.
 */
package com.elnotor.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.ActivityLoginBinding
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.setupActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    /**
     * Passing null as the receiver works only because inflate is static; if that overload is
     * missing, the call throws at runtime.
     */
    override fun inflateBinding(): ViewBinding {
        // The binding is created through its generated static inflate(LayoutInflater) method
        return ActivityLoginBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLoginBinding
    }

    override val navHostId: Int?
        get() = R.id.nav_host_fragment

    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)
        // Upstream collection stops below STARTED and restarts on return, and null messages are
        // dropped before collection.
        val messages = viewModel.errorMessageFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
        lifecycleScope.launch(EmptyCoroutineContext) {
            messages.collect { message ->
                currentCoroutineContext().ensureActive()
                ToastUtils.showToast(this@LoginActivity, message.textResId, message.iconResId)
            }
        }
    }
}
