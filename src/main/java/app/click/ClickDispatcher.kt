/*
 * Routes clicks from many screens through one View.OnClickListener type that stores an integer
 * kind and an untyped target. onClick switches on kind, casts target to the class that kind
 * expects, and calls that class's own handler, callbacks or navigation. Each instance must be
 * built with a kind that matches its target's class, because every branch uses an unchecked `as`
 * cast that throws ClassCastException on a mismatch. Any kind outside 0 to 28 falls to the last
 * branch and is treated as a ValuePickerDialog. The clicked view is ignored except by kind 15.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.elnotor.databinding.FragmentBaseUnlockAdaptiveBinding
import com.elnotor.databinding.FragmentBaseUnlockBinding
import com.elnotor.databinding.FragmentBaseUnlockSliderBinding
import com.elnotor.databinding.FragmentBaseUnlockSpecialOfferProductBinding
import com.elnotor.databinding.FragmentObPresentationBinding
import com.elnotor.domain.model.user_field.UserFieldType
import com.elnotor.domain.util.extension.convertWeight
import com.elnotor.service.PedometerPermissionDialog
import com.elnotor.ui.base.NoNetworkDialogRetry
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.chart.PlanReadyCFragment
import com.elnotor.ui.onboarding.chart.PlanReadyFragment
import com.elnotor.ui.onboarding.presentation.PresentationAdapter
import com.elnotor.ui.onboarding.presentation.PresentationFragment
import com.elnotor.ui.onboarding.reasons.HabitsFragment
import com.elnotor.ui.onboarding.selector.BaseSelectorFragment
import com.elnotor.ui.onboarding.social_proof_a.SocialProofAFragment
import com.elnotor.ui.onboarding.user_field.UserFieldFragment
import com.elnotor.ui.onboarding.user_field.b.UserFieldBFragment
import com.elnotor.ui.payment.payment_screens.base.GridSelectGroup
import com.elnotor.ui.payment.payment_screens.base.PaymentFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseOneProductUnlockFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseScrollableUnlockFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockAdaptiveFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockExtraProductFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockSliderFragment
import com.elnotor.ui.settings.guides.GuideListFragment
import com.elnotor.ui.settings.legal.LegalFragment
import com.elnotor.ui.settings.training.TrainingSettingsFragment
import com.elnotor.ui.settings.training.TrainingSettingsItemView
import com.elnotor.ui.share.gallery.GalleryFragment
import com.elnotor.ui.video.music_apps.MusicAppsDialog
import com.elnotor.ui.widgets.tooltip.TooltipLayout
import com.elnotor.ui.widgets.value_picker.ValuePickerDialog
import com.elnotor.ui.workout.preview.equip_adapter.EquipHolder
import tech.torravel.fitapps_debugmenu.widget.ExpandableView

/**
 * Click listener shared by several screens; [kind] selects which handler runs on [target].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * The v argument is read only by kind 15; every other branch acts on target alone.
     */
    override fun onClick(v: View?) {
        // Kinds 0 to 28 are listed explicitly; negative or larger values reach the else branch
        // rather than being ignored.
        when (kind) {
            0 -> { val t = target as HabitsFragment
                t.onContinueClicked() }
            1 -> { val t = target as BaseSelectorFragment
                t.onContinueClicked() }
            2 -> { val t = target as EquipHolder
                t.clickListener.invoke(t.u()) }
            3 -> { val t = target as ExpandableView
                // The header callback runs before the toggle, so it sees the visibility the
                // content had before this click.
                t.onHeaderClick.invoke()
                // Toggle the content and rotate the arrow to match the new state.
                t.content.visibility = if (!t.content.isVisible) View.VISIBLE else View.GONE
                // onExpandChanged and the arrow both read the new state: content that was GONE
                // becomes VISIBLE, the callback receives true and the arrow turns to 180 degrees;
                // the next click passes false and turns it back to 0.
                t.onExpandChanged?.invoke(t.content.isVisible)
                t.arrow.animate().rotation(if (t.content.isVisible) 180.0f else 0.0f).setDuration(200).start() }
            4 -> { val t = target as MaterialDatePicker<*>
                t.l1.isEnabled = t.K0().F1()
                t.j1.toggle()
                // Y0 flips between 1 and 0; any value other than 1, such as 5, becomes 1.
                t.Y0 = if (t.Y0 == 1) 0 else 1
                t.O0(t.j1)
                t.N0() }
            5 -> { val t = target as PedometerPermissionDialog
                t.D0()
                // requireActivity runs after D0(), so the fragment must still be attached at that
                // point or it throws IllegalStateException.
                val ctx = t.requireActivity()
                // The Intent targets the app-details settings screen for this app, identified by a
                // URI built from the "package" scheme and the package name.
                ctx.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    data = Uri.fromParts("package", ctx.packageName, null)
                }) }
            6 -> { val t = target as NoNetworkDialogRetry
                // The result is posted under the "no_internet_dialog" key on the activity's
                // fragment manager, so the listener receives the dialog's arguments plus
                // retry=true, or a new Bundle holding only retry=true when there were no
                // arguments.
                t.requireActivity().supportFragmentManager.setFragmentResult("no_internet_dialog",
                    (t.arguments ?: Bundle()).apply { putBoolean("retry", true) })
                t.D0() }
            7 -> { val t = target as OnBoardingActivity
                t.onBackPressed() }
            8 -> { val t = target as PlanReadyCFragment
                t.onContinueClicked() }
            9 -> { val t = target as PlanReadyFragment
                t.onContinueClicked() }
            10 -> { val t = target as PresentationFragment
                // viewBinding!! throws NullPointerException if the binding is null, for example
                // once the view has been destroyed.
                val currentItem = (t.viewBinding!! as FragmentObPresentationBinding).viewPager.currentItem
                // Each click advances one page until the last. With 3 items, clicks at index 0 and
                // 1 move forward and the click at index 2 continues. With no items, size - 1 is
                // -1, so the first click continues at once.
                if (currentItem < (t.adapter.value as PresentationAdapter).items.size - 1) {
                    (t.viewBinding!! as FragmentObPresentationBinding).viewPager.currentItem = currentItem + 1
                } else {
                    t.onContinueClicked()
                } }
            11 -> { val t = target as SocialProofAFragment
                t.onContinueClicked() }
            // The target is cast to View and then to MaterialButton, so a view of any other type
            // throws.
            12 -> { val t = target as View
                (t as MaterialButton).isChecked = true }
            13 -> { val t = target as UserFieldFragment
                // The current value is stored under the field's type before continuing; other
                // field types store nothing but still call onContinueClicked. Age is the only
                // value passed through toInt().
                when (t.getFieldType()) {
                    UserFieldType.HEIGHT ->
                        t.getUserDataViewModel().setHeight(t.currentValue)
                    UserFieldType.WEIGHT ->
                        t.getUserDataViewModel().setWeight(t.currentValue)
                    UserFieldType.TARGET_WEIGHT ->
                        t.getUserDataViewModel().setTargetWeight(t.currentValue)
                    UserFieldType.AGE ->
                        t.getUserDataViewModel().setAge(t.currentValue.toInt())
                    else -> {}
                }
                t.onContinueClicked() }
            14 -> { val t = target as UserFieldBFragment
                when (t.getFieldType()) {
                    UserFieldType.HEIGHT ->
                        t.getUserDataViewModel().setHeight(t.fieldValue)
                    UserFieldType.WEIGHT ->
                        t.getUserDataViewModel().setWeight(t.fieldValue)
                    // Target weight is handled differently here: the value goes through
                    // convertWeight with the user's units and is passed together with the goal to
                    // updateTargetWeight.
                    UserFieldType.TARGET_WEIGHT ->
                        t.getUserDataViewModel().updateTargetWeight(t.fieldValue.convertWeight(t.getUser().units), t.getGoal())
                    UserFieldType.AGE ->
                        t.getUserDataViewModel().setAge(t.fieldValue.toInt())
                    else -> {}
                }
                t.onContinueClicked() }
            15 -> { val t = target as GridSelectGroup
                // A null view selects nothing; otherwise the group selects by the clicked view's
                // id.
                v?.let { t.select(it.id) } }
            16 -> { val t = target as BaseOneProductUnlockFragment
                // A null screen data or productsId does nothing; an empty productsId makes first()
                // throw NoSuchElementException.
                t.getScreenData()?.productsId?.let { PaymentFragment.applySelectedProductId(t, it.first()) } }
            17 -> { val t = target as BaseScrollableUnlockFragment
                t.getScreenData()?.productsId?.let { PaymentFragment.applySelectedProductId(t, it.first()) } }
            18 -> { val t = target as BaseUnlockAdaptiveFragment
                // The product id is resolved from the id selected in groupPurchases together with
                // the screen's product ids, rather than taken from the first entry.
                t.getScreenData()?.productsId?.let {
                    PaymentFragment.applySelectedProductId(
                        t,
                        t.getSelectedProductId((t.viewBinding!! as FragmentBaseUnlockAdaptiveBinding).groupPurchases.getSelectedId(), it),
                    )
                } }
            19 -> { val t = target as BaseUnlockExtraProductFragment
                t.getScreenData()?.productsId?.let {
                    PaymentFragment.applySelectedProductId(
                        t,
                        t.getSelectedProductId((t.viewBinding!! as FragmentBaseUnlockSpecialOfferProductBinding).purchasesGroup.getSelectedId(), it),
                    )
                } }
            20 -> { val t = target as BaseUnlockFragment
                t.getScreenData()?.productsId?.let { ids ->
                    val productId = t.getSelectedProductId(
                        (t.viewBinding!! as FragmentBaseUnlockBinding).purchasesGroup.getSelectedId(),
                        ids,
                    )
                    // product stays null when no subscription has the resolved id; it is still
                    // passed to trackContinueClick.
                    val product = t.subscriptions.find { it.productId == productId }
                    // selectedProductId is assigned even when the resolved id is null, while the
                    // view model and tracking below run only for a non-null id.
                    t.selectedProductId = productId
                    productId?.let {
                        t.getPaymentViewModel().onProductSelected(it)
                        t.trackContinueClick(productId, product)
                    }
                } }
            21 -> { val t = target as BaseUnlockSliderFragment
                // productsId is only checked for presence; the id actually applied comes from
                // products at the slider's selected index, and getOrNull turns an out-of-range
                // index such as -1 into no action.
                if (t.getScreenData()?.productsId != null) {
                    t.products
                        .getOrNull((t.viewBinding!! as FragmentBaseUnlockSliderBinding).productsSlider.indexOfSelectedProduct)
                        ?.let { PaymentFragment.applySelectedProductId(t, it.productId) }
                } }
            22 -> { val t = target as GuideListFragment
                // A fragment with no activity makes this click a no-op.
                t.activity?.onBackPressed() }
            23 -> { val t = target as LegalFragment
                // findNavController throws IllegalStateException when the fragment is not hosted
                // by navigation.
                t.findNavController().p() }
            24 -> { val t = target as TrainingSettingsFragment
                t.findNavController().p() }
            25 -> { val t = target as TrainingSettingsItemView
                // With no listener set, the click does nothing.
                t.onItemClicked?.invoke() }
            26 -> { val t = target as GalleryFragment
                // onClose runs before p(), while the fragment is still the current destination.
                t.onClose()
                t.findNavController().p() }
            27 -> { val t = target as MusicAppsDialog
                t.dismiss() }
            28 -> { val t = target as TooltipLayout
                t.setTooltipVisible(false) }
            else -> { val t = target as ValuePickerDialog
                // The listener receives the picker's whole and fractional parts as two separate
                // arguments, before D0() is called.
                t.valueChangeListener?.invoke(t.binding.valuePicker.wholeValue, t.binding.valuePicker.fractionValue)
                t.D0() }
        }
    }
}
