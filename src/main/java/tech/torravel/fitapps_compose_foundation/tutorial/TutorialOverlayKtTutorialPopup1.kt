/*
 * Lays out the popup slot as a Box-style layout tagged with layout id "popup". That id matches the
 * name TutorialOverlayKtTutorialPopupAppliedConstraintSet11 passes to constraintSetScope.c, which
 * is how the constraint set addresses this child. The code computes a policy with BoxKt.c and a
 * materialized modifier, checks the applier, and then passes the node constructor to composer.w or
 * calls composer.D, depending on composer.n(). It writes the policy and the local map through
 * Updater.b and then applies the modifier through MediaStringUtils.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import android.support.v4.media.MediaStringUtils
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutIdKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

private class TutorialOverlayKtTutorialPopup1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed = 2 gives 2 and 0xb = 2, so when composer.t() is true the body is
        // skipped through composer.y(); changed = 3 gives 3, so the body runs.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.y()
            return
        }
        composer.e(-1170395919)
        composer.J()
        val modifier = LayoutIdKt.b(Modifier, "popup")
        composer.e(733328855)
        val policy = BoxKt.c(Alignment.Companion.a, false, composer)
        composer.e(-1323940314)
        val compositeKeyHash = composer.G()
        val localMap = composer.C()
        val constructor = ComposeUiNode.Companion.b
        val materialized = LayoutKt.c(modifier)
        // The applier check comes before any node calls, so a composer without an Applier stops
        // here.
        if (composer.v() !is Applier<*>) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.s()
        if (composer.n()) {
            composer.w(constructor)
        } else {
            composer.D()
        }
        Updater.b(composer, policy, ComposeUiNode.Companion.g)
        Updater.b(composer, localMap, ComposeUiNode.Companion.f)
        val setCompositeKeyHash = ComposeUiNode.Companion.j
        // The key hash is rewritten only when composer.n() is true or the value read by
        // composer.f() differs, so an unchanged hash is not written again.
        if (composer.n() || composer.f() != compositeKeyHash) {
            MediaStringUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        MediaStringUtils.applyMaterializedModifier(0, materialized, SkippableUpdater(composer), composer, 2058660585)
        throw NullPointerException()
    }
}
