/*
 * Shows the signed-in user's personal details and wires the profile actions: delete, download,
 * logout, reset or change password, name, email, gender, units and the body-metric pickers. Every
 * emission of the combined user and password-availability flows rebinds all fields. Separate
 * lifecycle-bound collectors handle the view model's one-off events: logout, errors, reset
 * password, the subscription-cancel warning and data deletion. Each action goes to a small helper
 * object that receives this fragment. The only state kept between emissions is the job collecting
 * the gender-switch visibility.
 */
package com.elnotor.ui.settings.profile.v1

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elnotor.databinding.FragmentProfileBinding
import com.elnotor.domain.feature_toggle.FeatureTogglesManager
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.util.extension.convertTo
import com.elnotor.domain.util.extension.toDisplayFloat
import com.elnotor.ui.onboarding.start.StartActivity
import com.elnotor.util.extention.argument
import com.elnotor.util.extention.collectFlow
import com.elnotor.util.extention.handleBackPress
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.extention.formatWithPattern
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_core_android.utils.ToastUtils

/**
 * Hilt fills the two lateinit fields when the fragment attaches, so they are ready by
 * onViewCreated; reading them any earlier throws.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    @Inject
    lateinit var featureTogglesManager: FeatureTogglesManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Read lazily from the fragment arguments under the key has_web_sub.
     */
    internal val hasWebSub: Boolean by argument("has_web_sub")

    internal val viewModel by viewModels<ProfileViewModel>()

    /**
     * With a null root the layout is inflated without a parent. Otherwise root only supplies
     * layout params and is not attached (false), so attaching is left to the caller.
     */
    override fun inflateBinding(root: ViewGroup?) = if (root == null) {
        FragmentProfileBinding.inflate(layoutInflater)
    } else {
        FragmentProfileBinding.inflate(layoutInflater, root, false)
    }

    /**
     * The top inset keeps the toolbar clear of the status bar, and the bottom inset keeps the last
     * fields scrollable above the navigation bar. Left and right insets are ignored.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.appBar.toolbar.updatePadding(top = top)
        binding.scrollView.updatePadding(bottom = bottom)
    }

    /**
     * Logs the field name as the field parameter of a single shared analytics event.
     */
    fun trackFieldClick(field: String) {
        analyticsTracker.logEvent("personal_details__click", mapOf("field" to field))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolbar.title = getString(R.string.settings_personal_details)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        // The integer picks the action: navigation 4, delete 0, download 1, logout 2, reset
        // password 3, change password 5. Each control gets its own listener instance.
        binding.appBar.toolbar.setNavigationOnClickListener(ProfileActionClickListener(this, 4))
        binding.btnDelete.setOnClickListener(ProfileActionClickListener(this, 0))
        binding.btnDownload.setOnClickListener(ProfileActionClickListener(this, 1))
        binding.btnLogout.setOnClickListener(ProfileActionClickListener(this, 2))
        binding.btnResetPassword.setOnClickListener(ProfileActionClickListener(this, 3))
        binding.btnChangePassword.setOnClickListener(ProfileActionClickListener(this, 5))

        val lifecycleOwner = viewLifecycleOwner
        // Captured by the collect lambda below, so it survives between emissions and lets each
        // rebind cancel the previous gender-switch collector.
        var genderSwitchJob: Job? = null

        lifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have emitted once, then again on every change of
            // either. flowWithLifecycle stops collecting below STARTED and starts again when the
            // view returns to STARTED.
            combine(viewModel.userState, viewModel.shouldUseOldAuthType) { user, available -> user to available }
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { (user, passwordActionsAvailable) ->
                    if (user == null) {
                        // No signed-in user: restart from the onboarding screen
                        val intent = Intent(requireContext(), StartActivity::class.java)
                        // Clearing the task leaves no profile screen in the back stack to return
                        // to. Finishing the activity ends the current one, and return@collect
                        // skips binding a null user.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        activity?.finish()
                        return@collect
                    }

                    val hasPassword = user.hasPassword
                    binding.btnChangePassword.setText(
                        if (hasPassword) R.string.change_password_title
                        else R.string.set_password_title
                    )

                    // Example: actions available but email null hides the change/set button, while
                    // hasPassword true still shows reset. If actions are unavailable, both buttons
                    // are hidden.
                    binding.btnChangePassword.isVisible = passwordActionsAvailable && !user.email.isNullOrEmpty()
                    binding.btnResetPassword.isVisible = passwordActionsAvailable && hasPassword

                    binding.fieldName.apply {
                        setOnClickListener {
                            NameFieldClick(this@ProfileFragment)()
                        }
                        setData(user.name ?: "")

                        setOnSaveClickListener(NameSubmitListener(this@ProfileFragment))
                    }

                    // indexOf gives -1 when the user's gender is not in the enum, for example
                    // null. That -1 is passed unchanged to setItems and to the listener.
                    val genders = Gender.values()
                    val genderTitles = ArrayList(genders.map { getString(it.res) })
                    val genderIndex = genders.indexOf(user.gender)
                    binding.fieldGender.apply {
                        setItems(genderTitles, genderIndex)
                        setCheckedChangeListener(GenderPickListener(genders, this@ProfileFragment, genderTitles, genderIndex))
                    }

                    // Without this cancel, every user emission would start one more collector, and
                    // the gender-switch visibility would be handled several times over.
                    genderSwitchJob?.cancel()
                    genderSwitchJob = lifecycleOwner.lifecycleScope.launch {
                        viewModel.shouldShowGenderSwitch
                            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                            .collect(GenderVisibilityCollector(this@ProfileFragment))
                    }

                    val units = user.units

                    // Metric shows whole centimetres, truncated by toInt. Otherwise inches are
                    // truncated and the feet and remaining inches are joined with a dot, so 5 ft
                    // 10 in reads 5.10, which is not a decimal.
                    binding.fieldHeight.apply {
                        val height = user.height
                        setData(when {
                            height == null -> ""
                            units == Units.METRIC ->
                                height
                                    .inCentimeters().toInt().toString()
                            else -> {
                                val inches = height.inInches().toInt()
                                val footInch = ConvertUtils.toFootInch(inches)
                                "${footInch.foot}.${footInch.inch}"
                            }
                        })
                        // Picker codes: height 0, weight 1, target weight 2, birthday 3. Each
                        // listener captures the user from this emission, so it holds the values
                        // that were current at the last rebind.
                        setOnClickListener(ProfilePickerClickListener(this@ProfileFragment, user, 0))
                    }

                    binding.fieldWeight.apply {
                        val weight = user.weight
                        // The weight is converted to the user's units and then rounded half up to
                        // one decimal place, so 72.25 shows as 72.3. An empty string means the
                        // value is not set.
                        setData(
                            if (weight == null) ""
                            else weight.convertTo(units, false).toDisplayFloat().roundTo(1, RoundingMode.HALF_UP).toString()
                        )
                        setOnClickListener(ProfilePickerClickListener(this@ProfileFragment, user, 1))
                    }

                    binding.fieldTargetWeight.apply {
                        val weight = user.targetWeight
                        setData(
                            if (weight == null) ""
                            else weight.convertTo(units, false).toDisplayFloat().roundTo(1, RoundingMode.HALF_UP).toString()
                        )
                        setOnClickListener(ProfilePickerClickListener(this@ProfileFragment, user, 2))
                    }

                    // As with gender, a units value missing from the enum gives index -1.
                    val allUnits = Units.values()
                    val unitTitles = ArrayList(allUnits.map { getString(it.titleRes) })
                    binding.fieldUnits.apply {
                        setItems(unitTitles, allUnits.indexOf(units))
                        setCheckedChangeListener(UnitsPickListener(this@ProfileFragment, allUnits))
                    }

                    val birthday = user.birthday

                    binding.fieldBirthday.apply {
                        // The day has no leading zero, and the month is abbreviated by the MMM
                        // pattern. A missing birthday shows an empty field.
                        setData(birthday?.formatWithPattern("d-MMM-yyyy") ?: "")
                        setOnClickListener(ProfilePickerClickListener(this@ProfileFragment, user, 3))
                    }

                    // Email is bound on every emission like the other fields. The same user.email
                    // also controls whether the change-password button is visible.
                    binding.fieldEmail.apply {
                        setData(user.email ?: "")
                        setOnClickListener {
                            EmailFieldClick(this@ProfileFragment)()
                        }

                        setOnSaveClickListener(EmailSubmitListener(this@ProfileFragment))
                    }
                }
        }

        // The logout event stream is handled entirely by its collector, and only while the view is
        // at least STARTED.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.logoutEventFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(ProfileStartCollector(this@ProfileFragment))
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.errorFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The progress is hidden; an error the handler leaves unhandled is shown.
                    if (!HideProgressOnError(this@ProfileFragment)(it)) {
                        // Shown only when the handler reports the error as unhandled. If the error
                        // has no reason, the exception's simple class name is shown instead.
                        ToastUtils.show(requireContext(), it.reason ?: it.e.javaClass.simpleName)
                    }
                }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.resetPasswordEventFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(ProfileSendEmailCollector(this@ProfileFragment))
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.cancelSubscriptionWarningEventFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(ProfileCancelSubscriptionCollector(this@ProfileFragment))
        }

        // filterNotNull drops null emissions, so the collector only ever receives real delete-data
        // events.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.deletePersonalDataEventFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect(ProfileDeleteDataCollector(this@ProfileFragment))
        }

        // Logged once per view creation, not on every return to STARTED.
        analyticsTracker.logEvent("personal_details__screen__load", null)

        // Back presses go to the same kind of helper object the other actions use instead of the
        // default navigation.
        handleBackPress(BackClickAction(this))

        collectFlow(viewModel.loadingState()) {
            ProfileLoadingCollector(this).emit(it)
        }
    }

    /**
     * Created when the fragment is constructed, in the default time zone and locale, so it holds
     * the time of construction until something changes it.
     */
    internal val calendar = Calendar.getInstance()
}
