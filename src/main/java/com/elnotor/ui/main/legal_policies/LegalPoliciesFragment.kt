/*
 * Shows a legal-policy web page in a Compose screen, with an optional consent checkbox and a
 * submit button. The view model's config flow supplies the page URL, whether acceptance is
 * required and which consent text to show, and its accepted flow drives the checkbox. A local
 * loading flag, set by the screen's load callback, gates submit and shows a progress overlay.
 * Submitting goes to the view model, and each submit event it emits pops this fragment off the
 * back stack.
 */
package com.elnotor.ui.main.legal_policies

import android.content.Intent
import android.net.Uri
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.policies.ConsentType
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.LegalLinks
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

@AndroidEntryPoint
class LegalPoliciesFragment : Hilt_LegalPoliciesFragment() {
    private val viewModel: LegalPoliciesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Keyed on Unit, so collection starts once on entering composition and stops on
            // leaving; every emission pops the back stack, not just the first.
            LaunchedEffect(Unit) {
                viewModel.submitEventsFlow.collect {
                    findNavController().popBackStack()
                }
            }
            val legalPolicyConfig = viewModel.legalPoliciesConfig.collectAsState()

            val accepted = viewModel.accepted.collectAsState()
            // Recomputed only when the config changes; a null config or highlightUrl gives a null
            // url, otherwise the default locale's three-letter language code is appended, e.g.
            // "?language=eng".
            val url = remember(legalPolicyConfig.value) {
                legalPolicyConfig.value?.highlightUrl
                    ?.plus("?language=")
                    ?.plus(Locale.getDefault().isO3Language)
            }

            val policies = legalPolicyConfig.value
            if (policies != null) {
                // Keyed on the config value, so the shown event is tracked once per distinct
                // non-null config, not on every recomposition.
                LaunchedEffect(policies) {
                    viewModel.trackLegalPopupShown()
                }
            }

            // Starts true, so the progress overlay shows until the screen first reports a finished
            // load.
            val isLoading = remember { mutableStateOf(true) }
            // When acceptance is required the checkbox decides; otherwise wait until the page has loaded
            val isSubmitEnabled by remember {
                // Re-evaluates whenever the config, accepted or isLoading state it reads changes,
                // despite the key-less remember; e.g. acceptance required, page still loading, box
                // checked gives enabled.
                derivedStateOf {
                    when {
                        legalPolicyConfig.value?.needShowAccept == true -> accepted.value
                        isLoading.value -> false
                        else -> true
                    }
                }
            }
            // Null when acceptance isn't required or the consent type matches none of the three
            // cases; the link URLs are passed as format arguments to the string resources.
            val acceptText = if (legalPolicyConfig.value?.needShowAccept == true) {
                val consentType = legalPolicyConfig.value?.consentType
                when (consentType) {
                    ConsentType.TERMS_OF_USE -> stringResource(
                        R.string.accept_terms_update,
                        LegalLinks.termsOfUseUrl()
                    )

                    ConsentType.PRIVACY_NOTICE -> stringResource(
                        R.string.accept_policy_update,
                        LegalLinks.privacyPolicyUrl()
                    )

                    ConsentType.PRIVACY_NOTICE_TERMS_OF_USE -> stringResource(
                        R.string.accept_terms_and_policy_update,
                        LegalLinks.privacyPolicyUrl(),
                        LegalLinks.termsOfUseUrl()
                    )

                    else -> null
                }
            } else null

            // The cast throws at runtime if the current extra colors are not ExtraColorsMb.
            val extraColors = MaterialTheme.extraColors as ExtraColorsMb

            Surface(
                color = extraColors.backgroundPrimary
            ) {
                // Contact support opens a mailto chooser with the given string as recipient; back
                // finishes the whole activity rather than popping this fragment.
                LegalPolicyScreen(
                    url = url,
                    onLoadStateChanged = remember { { loading: Boolean -> isLoading.value = loading } },
                    onSubmitButtonClick = viewModel::onSubmit,
                    isSubmitButtonEnabled = isSubmitEnabled,
                    isCheckboxChecked = accepted.value,
                    onCheckboxClick = viewModel::onChangeAccept,
                    checkboxText = acceptText,
                    onClickContactSupport = { emailMessage ->
                        val context = requireActivity()
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "ElnoTor Android")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailMessage))
                        context.startActivity(
                            Intent.createChooser(
                                intent,
                                context.getString(R.string.contact_us_send_email)
                            )
                        )
                    },
                    onClickBack = { requireActivity().finish() },
                )
            }
            if (isLoading.value) {
                // Composed after the Surface, so it draws on top of the screen while loading.
                FullscreenProgress()
            }
        }
    }
}
