package com.elnotor.ui.settings.profile

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.elnotor.AppOnBackend
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.onboarding.start.StartActivity
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import androidx.fragment.app.Fragment
import com.elnotor.ui.widgets.value_picker.FieldValuePickerView
import com.elnotor.ui.widgets.value_picker.ValuePickerDialog
import tech.torravel.fitapps_valuepicker.ValuePicker
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.store.PlayStore

/**
 * The profile as its user reaches it (settings tab, personal details; backend and store stand-ins): its log-out
 * button, once confirmed, removes the user from the device and opens the start screen; its download button has the
 * data sent to the address typed in; its delete button, once confirmed, deletes the account on the backend; a weight
 * picked on it reaches the backend's user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileScreenTest {
    @Test
    fun loggingOutRemovesTheUserAndOpensTheStart() = onProfile { main, user ->
        dialogOf(main.findViewById(R.id.btn_logout)).getActionButton(WhichButton.POSITIVE).performClick()
        runUntil("the start screen") { shadowOf(main).peekNextStartedActivity()?.component?.className == StartActivity::class.java.name }
        assertFalse(user.isAuthenticated())
    }

    @Test
    fun theDataIsSentToTheAddressTypedIn() = onProfile { main, _ ->
        val dialog = dialogOf(main.findViewById(R.id.btn_download))
        (dialog.getCustomView() as EditText).setText("copy@example.com")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        runUntil("the export") { synchronized(backend.store) { backend.store.users.values.single().exportRequests.isNotEmpty() } }
        assertEquals(listOf("copy@example.com"), synchronized(backend.store) { backend.store.users.values.single().exportRequests.toList() })
    }

    @Test
    fun aWeightPickedOnTheProfileReachesTheBackend() = onProfile { main, _ ->
        main.findViewById<View>(R.id.field_weight).performClick()
        fun picker() = main.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<ValuePickerDialog>().firstOrNull { it.isResumed }
        runUntil("the weight picker") { picker()?.view != null }
        val view = picker()!!.requireView()
        view.findViewById<FieldValuePickerView>(R.id.value_picker).findViewById<ValuePicker>(R.id.number_picker).scrollToItem(10, false)
        val picked = view.findViewById<FieldValuePickerView>(R.id.value_picker).getValue().toDouble()
        view.findViewById<View>(R.id.btn_save).performClick()
        runUntil("the weight on the backend") {
            synchronized(backend.store) { backend.store.users.values.single().profile.get("weight")?.asDouble } == picked
        }
    }

    /**
     * A rotation re-creates the open weight picker without its value, title and Save listener (they are not kept in
     * its state), so it must close rather than stay open with Save reporting nothing.
     */
    @Test
    fun aRotationClosesTheWeightPicker() = onProfile { main, _ ->
        main.findViewById<View>(R.id.field_weight).performClick()
        fun pickers() = screen.get().supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<ValuePickerDialog>()
        runUntil("the weight picker") { pickers().any { it.view != null } }
        screen.recreate()
        runUntil("the profile again") { screen.get().findViewById<View>(R.id.btn_logout)?.isShown == true }
        // The system re-creates the picker from the saved state; it has to take itself away.
        runUntil("the re-created picker closed") { pickers().isEmpty() }
    }

    @Test
    fun deletingRemovesTheAccount() = onProfile { main, _ ->
        dialogOf(main.findViewById(R.id.btn_delete)).getActionButton(WhichButton.POSITIVE).performClick()
        runUntil("the account deleted") { synchronized(backend.store) { backend.store.users.isEmpty() } }
    }

    /**
     * With the flag that asks to cancel first and a subscription bought in the store, the delete button shows the
     * cancel-subscription warning instead of deleting; its cancel button opens the store's subscriptions page.
     */
    @Test
    fun deletingWithAStoreSubscriptionWarnsToCancelIt() = withoutInfiniteAnimations {
        onProfile(mapOf("feature_flags_prod" to """{"flag_cancel_before_delete":"v2"}"""), "mb.android.tp.month.9.99") { main, _ ->
            main.findViewById<View>(R.id.btn_delete).performClick()
            val cancel = main.getString(R.string.cancel_subscription_warning_btn_cancel).uppercase()
            tapText(main, cancel)
            runUntil("the store's page") { shadowOf(main).peekNextStartedActivity()?.data != null }
            assertEquals("http://play.google.com/store/account/subscriptions", shadowOf(main).nextStartedActivity.dataString)
            assertEquals(1, synchronized(backend.store) { backend.store.users.size })
        }
    }

    /** The main screen [onProfile] opened, for a test that re-creates it. */
    private lateinit var screen: ActivityController<MainActivity>

    private fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }

    /**
     * Signs a user up (on [remoteConfig], with [plan] bought in the store and validated by the backend when given), opens
     * the main screen's settings tab and personal details, and runs [test] on the profile.
     */
    private fun onProfile(remoteConfig: Map<String, String>? = null, plan: String? = null, test: AppOnBackend.(MainActivity, UserDataViewModel) -> Unit) =
        withAppOnBackend(remoteConfig) {
            val store = PlayStore.install(app)
            val user = signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            plan?.let { store.addPurchase(it).also { token -> backend.confirmStorePurchase(token, it) } }
            screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = screen.get()
            runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            tapText(main, main.getString(R.string.settings_personal_details))
            runUntil("the profile") { main.findViewById<View>(R.id.btn_logout)?.isShown == true }
            test(main, user)
        }

    /** Taps [button] and returns the dialog it opens (the main screen may show a dialog of its own beneath). */
    private fun dialogOf(button: View): MaterialDialog {
        val before = ShadowDialog.getLatestDialog()
        button.performClick()
        runUntil("the dialog") { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }
}
