/*
 * Builds the shared layout of the v35 one-product paywall: a header built in code, legal texts and
 * a two-line continue button showing the price. Subclasses only supply the user's goal, which
 * picks the headline wording; the header, legal and price methods are final. onViewCreated hides
 * the continue button and fixes its height, and bindPriceInfo fills in its text and shows it. So
 * the button appears only once a subscription has been bound. The close button shows only when
 * skip is not hidden and the screen data marks the screen skippable.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v35

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.textview.MaterialTextView
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseOneProductUnlockFragment
import com.elnotor.util.LetterSpacingSpan
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core_android.extention.getColor
import tech.torravel.fitapps_core_android.extention.makeVisible
import tech.torravel.fitapps_core_android.extention.updateMargins
import java.util.Locale

abstract class BaseUnlockV35Fragment : BaseOneProductUnlockFragment() {
    /**
     * Picks the headline: WEIGHT_LOSS gets the lose-weight text and every other goal gets the
     * gain-muscle text.
     */
    abstract fun getUserGoal(): UserGoal

    final override fun addTitleViews(linearLayout: LinearLayout) {
        val context = requireContext()
        val titleTextView = MaterialTextView(context).apply {
            setText(R.string.unlock_v35_title)
            isAllCaps = true
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_14)
            )
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(context.getColor(R.color.white))
            gravity = Gravity.CENTER
        }
        val imageView = ImageView(context).apply {
            setImageResource(R.drawable.img_unlock_active_users)
        }
        val activeUsersTextView = MaterialTextView(context).apply {
            setText(R.string.unlock_v35_active_users)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_10)
            )
            setTextColor(context.getColor(R.color.gray_500))
            gravity = Gravity.CENTER
        }
        val bodyTextView = MaterialTextView(context).apply {
            isAllCaps = true
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_24)
            )
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(context.getColor(R.color.white))
            val goalActionString = when (getUserGoal()) {
                UserGoal.WEIGHT_LOSS -> {
                    getString(R.string.unlock_v35_lose_weight)
                }

                else -> {
                    getString(R.string.unlock_v35_gain_muscle)
                }

            }
            val text =
                getString(R.string.unlock_v35_get_your_dream_body, goalActionString).let {
                    SpannableString(it)
                }
            // Colours the first goalActionString.length characters yellow. This covers the
            // inserted goal text only when the format string places it at the very start.
            text.setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.yellow)),
                0,
                goalActionString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(text, TextView.BufferType.SPANNABLE)
            gravity = Gravity.CENTER
        }
        // Views stack in this order. Margins are set only after addView, once each view carries
        // the LinearLayout's layout params. The top gaps are 32, 12, 4 and 40 dp, with 40 dp below
        // the headline.
        linearLayout.addView(titleTextView)
        linearLayout.addView(imageView)
        linearLayout.addView(activeUsersTextView)
        linearLayout.addView(bodyTextView)
        titleTextView.updateMargins(top = 32f.dpToPx().toInt())
        imageView.updateMargins(top = 12f.dpToPx().toInt())
        activeUsersTextView.updateMargins(top = 4f.dpToPx().toInt())
        bodyTextView.updateMargins(top = 40f.dpToPx().toInt(), bottom = 40f.dpToPx().toInt())
    }

    /**
     * The subscription is not read; both legal lines use fixed strings.
     */
    final override fun bindLegalTexts(subscription: Product.Subscription) {
        with(binding) {
            txtRules.setText(R.string.unlock_34_text_rules)
            txtAcceptOurTerms.setText(R.string.paywall_continuing_accept)
        }
    }

    final override fun bindPriceInfo(subscription: Product.Subscription) {
        with(binding) {
            // All-caps is turned off so that only the first line is uppercased, by hand, and the
            // price line keeps its own case.
            btnContinue.isAllCaps = false
            val continueTitle = getString(R.string.action_continue)
                .uppercase(Locale.getDefault())
            val price =
                getString(
                    R.string.paywall_price,
                    subscription.currency,
                    subscription.price.roundTo(2)
                )
            val trialTitle = if (subscription.hasTrial) {
                // Integer division: 7 trial days give 1 week, 14 give 2 and 3 give 0.
                val trialPeriodWeeks = subscription.trialDaysCount / 7
                val text = resources.getQuantityString(
                    R.plurals.paywall_week_trial,
                    trialPeriodWeeks,
                    trialPeriodWeeks
                )
                val thenText = getString(R.string.paywall_then)
                val period = getString(subscription.billingPeriod.periodStrId)
                "$text, $thenText $price/$period"
            } else {
                val period = getString(subscription.billingPeriod.periodStrId)
                "$price/$period"
            }
            // For example, a 7-day trial gives CONTINUE on the first line, then the one-week trial
            // text and the rounded price per period on the second.
            val btnTitle = "$continueTitle\n$trialTitle"
            SpannableString(btnTitle).run {
                // Each span runs from the start of the second line to the end, so only the price
                // line becomes 70% white, 12 dp, default typeface and letter-spaced. The index is
                // looked up again for every span, but the lookup returns the same position each
                // time.
                val startFirstPart = indexOf(trialTitle)
                val advancedColor = getColor(R.color.white_70_opacity)
                setSpan(
                    ForegroundColorSpan(advancedColor),
                    startFirstPart,
                    length,
                    Spannable.SPAN_MARK_MARK
                )

                val startSecondPart = indexOf(trialTitle)
                setSpan(
                    AbsoluteSizeSpan(12, true),
                    startSecondPart,
                    length,
                    Spannable.SPAN_MARK_MARK
                )

                val startThirdPart = indexOf(trialTitle)
                val font = Typeface.DEFAULT
                setSpan(
                    TypefaceSpan(font),
                    startThirdPart,
                    length,
                    Spannable.SPAN_MARK_MARK
                )

                val startFourthPart = indexOf(trialTitle)
                setSpan(
                    LetterSpacingSpan(),
                    startFourthPart,
                    length,
                    Spannable.SPAN_MARK_MARK
                )

                btnContinue.setText(this, TextView.BufferType.SPANNABLE)
            }
            // Undoes the hiding done in onViewCreated.
            btnContinue.makeVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // When skip is hidden, the screen data is not read. A null result, or screen data that
            // is not skippable, leaves the close button hidden.
            val screenConfigInvisibilityData = if (!isSkipHidden()) {
                getScreenData()
            } else {
                null
            }
            val isSkipButtonVisible = screenConfigInvisibilityData?.isSkippable ?: false

            // Making it invisible rather than gone keeps the close button's space in the layout.
            // It is clickable only while visible.
            btnClose.isInvisible = isSkipButtonVisible.not()
            btnClose.isClickable = btnClose.isVisible

            btnContinue.isVisible = false
            // A fixed 80 dp height leaves room for the two-line title built in bindPriceInfo.
            btnContinue.updateLayoutParams<ViewGroup.LayoutParams> {
                height = 80f.dpToPx().toInt()
            }
        }
    }
}
