/*
 * Base onboarding screen that shows a group of selectable item views and enables the continue
 * button only while something is selected. At construction it picks a selector controller by
 * checking which callback interface the concrete subclass implements. In onViewCreated it first
 * attaches that controller to the group container and then calls the superclass. It then fills the
 * title and hint, resets the controller once on the first user state received while STARTED, and
 * after layout selects the first item if none is chosen. The controller reports selection changes
 * through onSelectedChanged, which drives the button.
 */
package com.elnotor.ui.onboarding.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.ui.onboarding.BaseOnBoardingFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_selector.controllers.SelectorController
import tech.torravel.fitapps_selector.controllers.flow_multi.FlowMultiSelectorController
import tech.torravel.fitapps_selector.controllers.flow_multi.FlowMultiSelectorControllerImpl
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorControllerImpl
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorControllerImpl

abstract class BaseSelectorFragment<T> : BaseOnBoardingFragment<FragmentBaseSelectorBinding>(),
    SelectorController.Callback<T> {

    /**
     * The checks run in order, so a subclass implementing several callbacks gets the first match:
     * Multi, then Single, then FlowMulti. lazyOf wraps an already built value, so the controller
     * is created during construction and not on first access.
     */
    private val controllerLazy: Lazy<SelectorController> = when (this) {
        is MultiSelectorController.Callback<*> -> lazyOf(
            MultiSelectorControllerImpl(this))
        is SingleSelectorController.Callback<*> -> lazyOf(
            SingleSelectorControllerImpl(this))
        is FlowMultiSelectorController.Callback<*> -> lazyOf(
            FlowMultiSelectorControllerImpl(this))
        else -> {
            // This throws IllegalStateException, so a subclass that implements none of the three
            // callbacks cannot be instantiated.
            error(
                "Fragment should be extended from " +
                        "MultiSelectorController.Callback<*> or " +
                        "SingleSelectorController.Callback<*> interface"
            )
        }
    }

    val controller: SelectorController by controllerLazy

    open fun getSubtitleResId(): Int? = null

    open fun getHintResId(): Int? = null

    open fun getTitleResId(): Int? = null

    open fun getTitleText(): String? = null

    /**
     * The binding's static inflate is called by reflection, hence invoke with a null receiver.
     * Without a container the one-argument overload is used. With a container, attachToParent is
     * false, so the view is sized against the parent but not added to it.
     */
    final override fun inflateViewBinding(container: ViewGroup?): FragmentBaseSelectorBinding {
        val inflater = layoutInflater
        return if (container == null) {
            FragmentBaseSelectorBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as FragmentBaseSelectorBinding
        } else {
            FragmentBaseSelectorBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, inflater, container, false) as FragmentBaseSelectorBinding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The margins are 12dp horizontal and 16dp vertical, converted to whole pixels.
        controller.attach(
            callback = this,
            group = binding.selectGroupContainer,
            minHorMargin = 12f.dpToPx().toInt(),
            minVertMargin = 16f.dpToPx().toInt(),
        )

        super.onViewCreated(view, savedInstanceState)

        // Explicit text wins over the resource id. If both are null, the layout's own title stays.
        getTitleText()?.let { binding.tvTitle.text = it }
            ?: getTitleResId()?.let { requireContext().getString(it).also { binding.tvTitle.text = it } }
        // The subtitle is made visible only when a hint id is supplied. Otherwise its layout
        // visibility is left unchanged.
        getHintResId()?.let {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.setText(it)
        }

        // take(1) makes the reset run once per view lifecycle, on the first state seen after
        // STARTED. The button is then synced to whatever selection remains.
        userDataViewModel.userState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).take(1)
            .onEach { _ ->
                controller.reset()
                onSelectedChanged(controller.hasSelection())
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.btnContinue.setOnClickListener { onContinueClicked() }

        // post defers the default choice until the group has been processed on the main thread, so
        // item 0 is picked only when nothing is already selected.
        controller.selectGroup.post {
            if (!controller.hasSelection()) {
                controller.selectItemAt(0)
            }
        }
    }

    /**
     * The button's enabled state mirrors the controller's selection. This method is final, so
     * subclasses cannot alter it.
     */
    final override fun onSelectedChanged(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }
}
