/*
 * Shows debug sections in an expanded bottom sheet. When the view is created, it calls the
 * provider, drops sections that are unavailable for the context and wraps each remaining one in an
 * ExpandableView. Each section fills its element views asynchronously in a coroutine. Whether a
 * section is expanded is stored in prefsManager.prefs under a key made from the section key, and
 * it is restored when the sheet is built again. Sections are stacked with a thin divider between
 * neighbours, and an optional theme is applied by wrapping the context.
 */
package tech.torravel.fitapps_debugmenu

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.edit
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.beginDelayedTransition
import tech.torravel.fitapps_core_android.extention.lifecycleCoroutineScope
import tech.torravel.fitapps_core_android.extention.resolveColorAttr
import tech.torravel.fitapps_core_android.ui.base.dialog.BaseExpandedBottomSheetDialog
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.databinding.DialogDebugMenuBinding
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.buildElements
import tech.torravel.fitapps_debugmenu.utils.ResourceIdHelper
import tech.torravel.fitapps_debugmenu.widget.ExpandableView

internal class DebugMenuDialog(
    val sectionsProvider: () -> List<Section>,
    val prefsManager: DebugPrefsManager,
    @StyleRes val themeResId: Int?
) : BaseExpandedBottomSheetDialog<DialogDebugMenuBinding>() {

    /**
     * This callback is shared by every section view, so each expand or collapse animates the
     * layout changes of the sheet's container.
     */
    private val transitionCallback: () -> Unit = {
        ((viewBinding as DialogDebugMenuBinding).root.parent as ViewGroup).beginDelayedTransition(200)
    }

    /**
     * When themeResId is set, each call wraps the base context in a new ContextThemeWrapper. If
     * the dialog is not attached, super returns null and so does this method.
     */
    override fun getContext(): Context? {
        val themeResourceId = themeResId
        return if (themeResourceId != null) {
            super.getContext()?.let { ContextThemeWrapper(it, themeResourceId) }
        } else {
            super.getContext()
        }
    }

    /**
     * With no container, the binding is inflated without a parent, and otherwise it is inflated
     * against the container without being attached to it.
     */
    override fun createBinding(container: ViewGroup?): ViewBinding {
        return if (container == null) {
            DialogDebugMenuBinding.inflate(layoutInflater)
        } else {
            DialogDebugMenuBinding.inflate(layoutInflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the dialog or its context is null, no sections are added, but the close button below
        // is still wired up.
        dialog?.context?.let { context ->
            sectionsProvider.invoke().filter { it.isAvailable(context) }.forEach { section: Section ->

                val sectionView = ExpandableView(
                    context = context,
                    title = section.title,
                    contentView = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL

                        // Element views are created inside a coroutine, so a section's content
                        // appears after buildElements completes. The same scope is passed to every
                        // element for its own work.
                        val scope = lifecycleCoroutineScope
                        scope.launch {
                            buildElements(section, context).forEach { element ->
                                element.createView(
                                    context = context,
                                    scope = scope
                                ).apply {
                                    // Each element view gets an id derived from element.id through
                                    // ResourceIdHelper.
                                    ResourceIdHelper.assignId(this, element.id)
                                }.let {
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // The first element gets no margin and each later one gets
                                        // a 4 dp top margin, so the spacing only separates
                                        // elements.
                                        if (childCount > 0) topMargin = 4.dpToPx.toInt()
                                        addView(it, this)
                                    }
                                }
                            }
                        }
                    },
                    transitionCallback = transitionCallback,
                ).apply {
                    // The expanded flag is saved under a key built from the section key; for
                    // example, the key "network" becomes "is_network_expanded".
                    setOnStateChanged { isExpanded ->
                        prefsManager.prefs.edit {
                            putBoolean(
                                "is_%s_expanded".format(section.key),
                                isExpanded
                            )
                        }
                    }
                }.also {
                    // This reads the same key with a default of false, so a section starts
                    // collapsed until the user has expanded it.
                    val isExpanded = prefsManager.prefs.getBoolean(
                        "is_%s_expanded".format(section.key),
                        false
                    )
                    if (isExpanded) it.expand(false)
                }

                // The section view gets an id derived from section.key through ResourceIdHelper.
                ResourceIdHelper.assignId(sectionView, section.key)

                (viewBinding as DialogDebugMenuBinding).layout.apply {
                    // A 1 dp divider is added only before the second and later sections. It takes
                    // the colorOnSurface colour when that attribute resolves and otherwise has no
                    // background.
                    if (childCount > 0) {
                        View(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                1.dpToPx.toInt()
                            )
                            context.resolveColorAttr(R.attr.colorOnSurface)?.let {
                                setBackgroundColor(it.toInt())
                            }
                        }.let { addView(it) }
                    }

                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).let {
                        addView(sectionView, it)
                    }
                }
            }
        }

        (viewBinding as DialogDebugMenuBinding).btnClose.setOnClickListener {
            // The close button dismisses the sheet.
            dismiss()
        }
    }
}
