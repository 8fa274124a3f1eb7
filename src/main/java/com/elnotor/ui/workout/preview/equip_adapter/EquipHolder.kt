package com.elnotor.ui.workout.preview.equip_adapter

import com.elnotor.databinding.ItemEquipBinding
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.util.extention.loadImage
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class EquipHolder(
    binding: ItemEquipBinding,
    val clickListener: (EquipmentModel) -> Unit
) : BaseViewHolder<EquipmentModel, ItemEquipBinding>(binding, false) {
    override fun bind() {
        with(binding) {
            equipIcon.loadImage(item.preview)
            nameText.text = item.name
            // item is read at click time, so a recycled holder reports its latest item. Each bind
            // replaces the previous listener.
            root.setOnClickListener { clickListener.invoke(item) }
        }
    }
}
