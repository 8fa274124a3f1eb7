/*
 * A ConstraintLayout that shows one subscription's price card next to a seek bar for choosing
 * among ProductSlider positions. bindProduct fills the badge, icon, subtitle and monthly price
 * from a Product.Subscription, and setSelectedProduct moves the bar. While the view is attached, a
 * main-thread coroutine waits 3.5 s and then keeps nudging the bar back and forth as a hint, until
 * the user touches it or the view detaches. On release, the listener snaps the bar to a
 * ProductSlider position and reports that position through onSelectListener.
 */
package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elnotor.databinding.ViewPurchaseProductSliderBinding
import com.elnotor.domain.testania.ProductFrame
import com.elnotor.domain.testania.ProductSlider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core_android.extention.getColor
import tech.torravel.fitapps_core_android.extention.getString

class ProductSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewPurchaseProductSliderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Detaching cancels only sliderJob, so this scope stays usable for the next attach.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var sliderJob: Job? = null

    var onSelectListener: ((slider: ProductSlider) -> Unit)? = null

    /**
     * Matches only when progress equals a slider's progress exactly, so an in-between value, such
     * as one set mid-animation, gives null.
     */
    private val productSlider: ProductSlider?
        get() = ProductSlider.values().find { it.progress == binding.seekbarProducts.progress }

    /**
     * -1 whenever the bar rests between slider positions.
     */
    val indexOfSelectedProduct: Int
        get() = productSlider?.index ?: -1

    /**
     * Only TRIAL gets an emoji prefix and a gray background. Frames not listed in the when hide
     * the badge.
     */
    private fun setupMonthFrame(productFrame: ProductFrame) {
        binding.tvPriceMonthFrame.apply {
            when (productFrame) {
                ProductFrame.TRIAL -> {
                    text = "${getString(R.string.emoji_fire)} ${getString(productFrame.titleResId)}"
                    setTextColor(getColor(R.color.yellow_dark))
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_gray_700_corner_4
                    )
                    isVisible = true
                }

                ProductFrame.POPULAR -> {
                    setText(productFrame.titleResId)
                    setTextColor(getColor(R.color.white))
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_green_corner_4
                    )
                    isVisible = true
                }

                ProductFrame.BEST_VALUE -> {
                    setText(productFrame.titleResId)
                    setTextColor(getColor(R.color.white))
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_blue_corner_4
                    )
                    isVisible = true
                }

                else -> isVisible = false
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.seekbarProducts.setOnSeekBarChangeListener(SliderProgressListener(this))

        // Each attach launches a new hint loop, and onDetachedFromWindow cancels it.
        sliderJob = scope.launch {
            delay(3500)

            val slider = productSlider
            val firstList: Flow<Int>
            val secondList: Flow<Int>

            // The hint swings 7 steps away from the current position and back. At PRODUCT_3 it
            // swings downward. From progress 50 at any other slider, the bar goes 50 to 57 at 40
            // ms per step, then 57 back to 50 at 20 ms per step.
            binding.seekbarProducts.progress.let { currentProgress ->
                val isSlider = slider == ProductSlider.PRODUCT_3
                if (isSlider) {
                    firstList = (currentProgress downTo (currentProgress - 7)).asFlow()
                    secondList = ((currentProgress - 7)..currentProgress).asFlow()
                } else {
                    firstList = (currentProgress..(currentProgress + 7)).asFlow()
                    secondList = ((currentProgress + 7) downTo currentProgress).asFlow()
                }
            }

            // Repeat the hint animation until the job is cancelled
            while (true) {
                // flattenConcat plays the outward flow fully before the return flow. These
                // programmatic progress changes reach only onProgressChanged, which ignores them,
                // so no selection is reported.
                flowOf(
                    firstList.onEach { delay(40) },
                    secondList.onEach { delay(20) }
                )
                    .flattenConcat()
                    .collect { binding.seekbarProducts.progress = it }
                // Pause between swings.
                delay(1000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sliderJob?.cancel()
    }

    fun bindProduct(
        frame: ProductFrame,
        subscription: Product.Subscription,
    ) {
        setupMonthFrame(frame)

        // An introductory price, when its text is present, takes the place of the regular monthly
        // price.
        val perMonthPrice = if (subscription.introductoryPriceText.isNotEmpty()) {
            subscription.introductoryPrice
        } else {
            subscription.pricePerMonth
        }
        val perMonthPriceText = String.format(
            getString(R.string.paywall_price),
            subscription.currency,
            roundTo(2, perMonthPrice)
        )

        // The first value is the icon drawable and the second is the subtitle string. Other
        // periods fall back to the ic_like icon and the period's own string.
        val (titleRes, subTitleRes) = when (subscription.billingPeriod) {
            BillingPeriod.MONTHLY -> (R.drawable.ic_like to R.string.product_v53_purchase_sub_title_monthly)
            BillingPeriod.THREE_MONTHS -> (R.drawable.ic_flash to R.string.product_v53_purchase_sub_title_quarterly)
            BillingPeriod.YEARLY -> (R.drawable.ic_biceps to R.string.product_v53_purchase_sub_title_annually)
            else -> (R.drawable.ic_like to subscription.billingPeriod.periodStrId)
        }

        // Chosen by the same test as perMonthPrice, so the label always matches the price shown.
        val monthPriceResource =
            if (subscription.introductoryPriceText.isNotEmpty()) {
                R.string.product_v53_purchase_intro_month
            } else {
                R.string.product_v53_purchase_per_month
            }

        binding.apply {
            imgProductDuration.setImageResource(titleRes)
            tvTitleProductDuration.setText(subTitleRes)
            // The localized template receives the price text that was already formatted above.
            tvPriceMonth.text = getString(monthPriceResource).format(perMonthPriceText)
        }
    }

    /**
     * A null argument leaves the bar as it is. This method never calls onSelectListener.
     */
    fun setSelectedProduct(selectedProducts: ProductSlider?) {
        selectedProducts?.let { slider ->
            binding.seekbarProducts.progress = slider.progress
        }
    }

    private class SliderProgressListener(
        val view: ProductSliderView,
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Progress changes from the hint animation also arrive here and are deliberately ignored.
         */
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean,
        ) { /* Do nothing */
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Touching the bar stops the hint animation for the rest of this attachment.
            view.sliderJob?.cancel()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            with(view) {
                sliderJob?.cancel()
                // Snaps the released position to a product. For example, 40 falls in 26..75 and
                // gives PRODUCT_2.progress. A null seekBar gives 0.
                val progress = when (seekBar?.progress) {
                    in 0..25 -> ProductSlider.PRODUCT_1.progress
                    in 26..75 -> ProductSlider.PRODUCT_2.progress
                    in 76..100 -> ProductSlider.PRODUCT_3.progress
                    else -> 0
                }
                // This is the same bar the listener is registered on, so the lookup below reads
                // the snapped value. The callback fires only if that value equals some slider's
                // progress.
                binding.seekbarProducts.progress = progress

                ProductSlider.values()
                    .find { it.progress == seekBar?.progress }
                    ?.let { productSlider ->
                        onSelectListener?.invoke(productSlider)
                    }
            }
        }
    }

    companion object
}
