package com.elnotor.ui.auth.otp

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.signUpOnBackend
import com.elnotor.ui.auth.otp.code.OtpCodeViewModel
import com.elnotor.ui.auth.otp.email.OtpEmailViewModel
import com.elnotor.ui.auth.otp.email.UiEvent
import com.elnotor.withAppOnBackend
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.elnotor.ui.auth.otp.code.UiEffect as CodeEffect
import com.elnotor.ui.auth.otp.code.UiEvent as CodeEvent
import com.elnotor.ui.auth.otp.email.UiEffect as EmailEffect

/**
 * Signing in with a one-time code (the email and code screens' view models as OtpActivity's Hilt factory builds
 * them, backend stand-in on port 8080): the email screen has a code mailed and opens the code screen; a wrong code
 * is refused, the mailed one signs the user in and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OneTimeCodeSignInTest {
    @Test
    fun theMailedCodeSignsInAndAWrongOneIsRefused() {
        withAppOnBackend {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            signUpOnBackend("""{"email":"ann@example.com"}""")

            // The code screen's argument, as the email screen's navigation hands it on.
            val intent = Intent(app, OtpActivity::class.java).putExtra("email_key", "ann@example.com")
            val activity = Robolectric.buildActivity(OtpActivity::class.java, intent).setup().get()
            val models = ViewModelProvider(activity)
            val email = models[OtpEmailViewModel::class.java]
            val effects = ArrayList<Any>()
            activity.lifecycleScope.launch { email.effects.collect { effects += it } }
            email.onEvent(UiEvent.OnEmailChange("ann@example.com"))
            email.onEvent(UiEvent.OnInputSubmit)
            runUntil("the code screen") { effects.isNotEmpty() }
            assertEquals(EmailEffect.OpenOtpPasswordInputScreen("ann@example.com"), effects.single())
            val mailed = backend.oneTimeCode("ann@example.com")!!

            val code = models[OtpCodeViewModel::class.java]
            activity.lifecycleScope.launch { code.uiEffects.collect { effects += it } }
            code.onEvent(CodeEvent.OnCodeSubmit(if (mailed == "111111") "222222" else "111111"))
            runUntil("the refusal") { effects.size == 2 }
            assertEquals(CodeEffect.OnIncorrectCode, effects.last())

            code.onEvent(CodeEvent.OnCodeSubmit(mailed))
            runUntil("the sign-in") { effects.size == 3 }
            assertEquals(CodeEffect.OpenMainScreen, effects.last())
        }
    }
}
