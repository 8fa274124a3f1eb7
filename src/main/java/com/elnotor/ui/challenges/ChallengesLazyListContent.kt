/*
 * Fills a lazy list from one ChallengesInfo snapshot. When an active challenge exists, it first
 * adds three items: a header, a goal and a daily plan button. It always ends with one item listing
 * the challenges to join. Each item is a composable lambda that either calls composer.y() or draws
 * its content. The list order follows the order of the LazyListScope.a calls.
 */
package com.elnotor.ui.challenges

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitKt
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.ChallengesInfo
import com.elnotor.ui.base.compose.ButtonKt
import elnotor.workout.home.gym.abs.loseweight.R
import java.util.Locale

/**
 * The constructor fixes the state and both callbacks. viewModel becomes the daily plan button's
 * action, and onChallengeClick is forwarded to the list of joinable challenges.
 */
internal class ChallengesLazyListContent(
    private val state: ChallengesInfo,
    private val viewModel: () -> Unit,
    private val onChallengeClick: (Challenge) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        val info = this.state
        // Reading challengeActive once into a local val lets the nested lambdas use it as
        // non-null. It also builds all three active-challenge items from the same value.
        val challenge = info.challengeActive
        // Active challenge: header, goal and the daily plan button
        if (challenge != null) {
            LazyListScope.a(lazyColumn, null, ComposableLambdaImpl(-715601963, object : Function3<LazyItemScope, Composer, Int, Unit> {
                override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
                    // When the changed mask test holds and composer.t() returns true, the item
                    // calls composer.y() instead of building its content; every item below uses
                    // the same guard.
                    if ((changed and 0x51) == 16 && composer.t()) {
                        composer.y()
                    } else {
                        val modifier = PaddingKt.h(WindowInsetsPadding_androidKt.c(Modifier.Companion.d), 16f, 0.0f, 2)
                        ChallengesScreenKt.Header(challenge, modifier, composer, 0)
                    }
                }
            }, true), 3)
            LazyListScope.a(lazyColumn, null, ComposableLambdaImpl(730553420, object : Function3<LazyItemScope, Composer, Int, Unit> {
                override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
                    if ((changed and 0x51) == 16 && composer.t()) {
                        composer.y()
                    } else {
                        val companion = Modifier.Companion.d
                        val padding = 16f
                        val modifier = PaddingKt.j(companion, padding, padding, padding, 0.0f, 8)
                        ChallengesScreenKt.ChallengeGoal(challenge, modifier, composer, 0)
                    }
                }
            }, true), 3)
            LazyListScope.a(lazyColumn, null, ComposableLambdaImpl(1774341389, object : Function3<LazyItemScope, Composer, Int, Unit> {
                override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
                    if ((changed and 0x51) == 16 && composer.t()) {
                        composer.y()
                    } else {
                        val companion = Modifier.Companion.d
                        val padding = 16f
                        val modifier = PaddingKt.j(companion, padding, padding, padding, 0.0f, 8)
                        val text = StringResources_androidKt.stringResource(R.string.challenges_go_to_daily_plan, composer)
                            .uppercase(Locale.ROOT)
                        val textUnit = TextUnit(TextUnitKt.b())
                        // The viewModel callback is handed to SubmitButton unchanged, together
                        // with the upper-cased label.
                        ButtonKt.SubmitButton(text, viewModel, modifier, false, null, null, false, textUnit, 0, composer, 12582912, 376)
                    }
                }
            }, true), 3)
        }
        // This item sits outside the null check, so the joinable challenges appear even when no
        // challenge is active, and are then the only item in the list.
        LazyListScope.a(lazyColumn, null, ComposableLambdaImpl(-787762089, object : Function3<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
                if ((changed and 0x51) == 16 && composer.t()) {
                    composer.y()
                } else {
                    val companion = Modifier.Companion.d
                    // Reads challengesToJoin from the captured info, so it stays in step with the
                    // active-challenge items above.
                    ChallengesScreenKt.Challenges(info.challengesToJoin, onChallengeClick, companion, composer, 392)
                }
            }
        }, true), 3)
    }
}
