/*
 * Binds SettingsItem values to inflated settings rows and reports taps through a callback that can
 * be assigned later. Each holder uses its item's isNewGroup flag to pick the row's top margin.
 */
package com.elnotor.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnotor.databinding.ItemSettingsBinding
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_recyclerview.adapter.BaseRecyclerAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class SettingsAdapter(
    list: List<SettingsItem>
) : BaseRecyclerAdapter<SettingsItem>(list) {

    /**
     * Stays null until a caller assigns it, and taps do nothing while it is null. It is read on
     * each click, so assigning it after binding still works.
     */
    var onItemClick: ((SettingsItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SettingsItem, *> {
        // attachToParent is false because RecyclerView adds the row itself, and parent only
        // supplies layout params.
        val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    inner class Holder(binding: ItemSettingsBinding) :
        BaseViewHolder<SettingsItem, ItemSettingsBinding>(binding, false) {

        /**
         * Read once from the freshly inflated layout, or 0 without margin params. A recycled
         * holder can then restore the layout's own margin after a group-start item has set it to
         * 16dp.
         */
        private val baseTopMargin = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        override fun bind() {
            with(binding) {
                // An item that starts a new group gets an extra top margin
                if (item.isNewGroup) {
                    root.updateMargins(top = 16.dp.toInt())
                } else {
                    root.updateMargins(top = baseTopMargin)
                }
                titleText.setText(item.titleRes)
                iconImage.setImageResource(item.iconRes)
                root.setOnClickListener {
                    onItemClick?.invoke(item)
                }
            }
        }
    }
}
