/*
 * Shows each PresentationItem as one page. The adapter inflates a new ItemPresentationBinding for
 * every holder without attaching it to the parent. The holder's bindView then fills the
 * background, title and icon views from the bound item.
 */
package com.elnotor.ui.onboarding.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.ItemPresentationBinding
import tech.torravel.fitapps_recyclerview.adapter.BaseRecyclerAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class PresentationAdapter(list: List<PresentationItem>) :
    BaseRecyclerAdapter<PresentationItem>(list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PresentationItem, *> {
        return Holder(
            ItemPresentationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            false
        )
    }

    class Holder(vb: ItemPresentationBinding, flag: Boolean) :
        BaseViewHolder<PresentationItem, ItemPresentationBinding>(vb, flag) {
        override fun bindView() {
            // Each field of the item is an Android resource ID, so the views are set by resource
            // rather than from loaded bitmaps or text.
            binding.bgImage.setImageResource(item.bgRes)
            binding.titleText.setText(item.titleRes)
            binding.iconImage.setImageResource(item.iconRes)
        }
    }
}
