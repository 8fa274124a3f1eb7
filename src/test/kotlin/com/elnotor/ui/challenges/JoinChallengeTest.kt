/*
 * Drives joining challenges two ways and checks the single stored user's "active_challenge_id" on
 * the backend after each step. The first test gets each screen's view model from the host's store,
 * with the arguments its navigation would pass. It collects their effects on the host's lifecycle
 * scope and sends events in the order a user would. The second test taps through the challenges
 * tab and the intro by their visible texts. Both read the store under its lock and assume it holds
 * exactly one user.
 */
package com.elnotor.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.elnotor.tapText
import com.elnotor.composeTexts
import com.elnotor.runUntil
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.withAppOnBackend
import com.elnotor.ui.challenges.intro.ChallengeIntroEvent
import com.elnotor.ui.challenges.intro.ChallengeIntroFragment
import com.elnotor.ui.challenges.intro.ChallengeIntroUiEffect
import com.elnotor.ui.challenges.intro.ChallengeIntroViewModel
import com.elnotor.ui.extras.ExtrasEffect
import com.elnotor.ui.extras.ExtrasEvent
import com.elnotor.ui.extras.ExtrasViewModel
import com.elnotor.ui.extras.intro.ExtraIntroEffect
import com.elnotor.ui.extras.intro.ExtraIntroEvent
import com.elnotor.ui.extras.intro.ExtraIntroViewModel
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080) signs a user up; a challenge selected on the
 * extras screen is joined from its intro, the challenges screen shows it active, and another challenge joined from the
 * challenge intro (after the switch popup) replaces it on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class JoinChallengeTest {
    @Test
    fun aChallengeJoinedFromTheExtrasThenSwitchedFromTheChallengesIsTheUsersActiveOne() {
        // The block's receiver supplies host and backend, which the helpers below use.
        withSignedUpUser {
            // Each screen's view model with the arguments its navigation hands it.
            fun <T : ViewModel> model(cls: Class<T>, args: Bundle = bundleOf()): T =
                ViewModelProvider(host.viewModelStore, host.defaultViewModelProviderFactory,
                    MutableCreationExtras(host.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, args) })[cls]
            // Reads the profile under the store's lock so it never races the server's writes.
            // single() fails unless exactly one user exists. It yields null while get returns
            // null, so callers can wait for or compare the value.
            fun activeOnBackend() = backend.store.let { synchronized(it) { it.users.values.single().profile.get("active_challenge_id")?.asInt } }

            val extras = model(ExtrasViewModel::class.java)
            val extrasEffects = mutableListOf<ExtrasEffect>()
            // The collector is launched before any event is sent, so effects emitted by the events
            // below land in the list.
            host.lifecycleScope.launch { extras.effects.collect { extrasEffects += it } }
            // Waits for loading to end before reading the list; first() would throw on an empty
            // one.
            runUntil("the extras") { !extras.state.value.showProgress }
            val first = extras.state.value.challengesInfo.allChallenges.first()
            extras.handleEvent(ExtrasEvent.Ui.OnSelectClicked(first, ""))
            // No wait precedes this read, so the OpenChallenge effect must already be collected.
            // single() also fails if more than one arrived.
            val open = extrasEffects.filterIsInstance<ExtrasEffect.OpenChallenge>().single()
            // These are the argument keys the extra intro reads. model passes them as
            // DEFAULT_ARGS_KEY, as a navigation argument bundle would be.
            val extraIntro = model(ExtraIntroViewModel::class.java, bundleOf(
                "challenge_key" to open.challenge, "challenge_active_key" to open.isActiveChallenge,
                "challenge_active_name_key" to open.activeChallengeName, "challenge_female_key" to open.isFemale))
            val extraClosed = mutableListOf<ExtraIntroEffect>()
            host.lifecycleScope.launch { extraIntro.effects.collect { extraClosed += it } }
            extraIntro.handleEvent(ExtraIntroEvent.Ui.SelectButtonClicked)
            // The popup confirmation must follow the select click; together they make the join
            // that closes the screen.
            extraIntro.handleEvent(ExtraIntroEvent.Ui.SelectWorkoutPopupClicked)
            runUntil("the extra intro to close") { extraClosed.isNotEmpty() }
            assertEquals(listOf(ExtraIntroEffect.CloseScreen(true)), extraClosed)
            assertEquals(first.id, activeOnBackend())

            // Created after the join, so its first load must come to show the first challenge as
            // active.
            val challenges = model(ChallengesViewModel::class.java)
            runUntil("the joined challenge on the challenges screen") {
                (challenges.state.value as? ChallengesState.Loaded)?.challengesInfo?.challengeActive?.id == first.id
            }
            val info = (challenges.state.value as ChallengesState.Loaded).challengesInfo
            // Taken from the challenges still to join, so it differs from the active one and
            // joining it is a switch.
            val second = info.challengesToJoin.first()
            // Passing the active challenge's id and name is what makes the intro ask before
            // switching.
            val intro = model(ChallengeIntroViewModel::class.java, ChallengeIntroFragment.buildArgs(
                second, info.challengeActive?.id, info.challengeActive?.name, "challenges"))
            val introClosed = mutableListOf<ChallengeIntroUiEffect>()
            host.lifecycleScope.launch { intro.uiEffect.collect { introClosed += it } }
            intro.onEvent(ChallengeIntroEvent.JoinChallengeClicked)
            runUntil("the switch popup") { intro.uiState.value.shouldShowSubmitPopup }
            // While the popup is showing, the backend still holds the first challenge; only the
            // submit below changes it.
            assertEquals(first.id, activeOnBackend())
            intro.onEvent(ChallengeIntroEvent.JoinChallengeSubmit)
            runUntil("the challenge intro to close") { introClosed.isNotEmpty() }
            assertEquals(listOf(ChallengeIntroUiEffect.CloseScreen(isChallengeJoined = true)), introClosed)
            assertEquals(second.id, activeOnBackend())
            // The same challenges model, never recreated, must pick up the switch.
            runUntil("the switched challenge on the challenges screen") {
                (challenges.state.value as? ChallengesState.Loaded)?.challengesInfo?.challengeActive?.id == second.id
            }
        }
    }

    @Test
    fun joinOnTheChallengesTabOpensTheChallengesIntroWhoseJoinMakesItTheUsersChallenge() {
        // The remote config turns challenges version "v2" on for this run.
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_challenges":"v2"}""")) {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            // Same lock-and-single() lookup as in the first test.
            fun activeOnBackend() = backend.store.let { synchronized(it) { it.users.values.single().profile.get("active_challenge_id")?.asInt } }
            runUntil("the challenges tab") { main.findViewById<View>(BottomNavigationFragment.Type.CHALLENGES.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.CHALLENGES.id).performClick()
            val join = app.getString(R.string.action_join)
            // Compared ignoring case, since the shown label's case may differ from the string
            // resource.
            runUntil("the challenges to join") { composeTexts(main).any { it.equals(join, ignoreCase = true) } }
            tapText(main, join)

            val introJoin = app.getString(R.string.challenge_intro_start_challenge)
            runUntil("the challenge's intro") { composeTexts(main).any { it.equals(introJoin, ignoreCase = true) } }
            tapText(main, introJoin)
            runUntil("the challenge joined on the backend") { activeOnBackend() != null }
            // Looks one level down only: it waits until no top-level fragment's child manager
            // holds a ChallengeIntroFragment.
            runUntil("the challenges tab again") {
                main.supportFragmentManager.fragments.none { f -> f.childFragmentManager.fragments.any { it is ChallengeIntroFragment } }
            }
        }
    }
}
