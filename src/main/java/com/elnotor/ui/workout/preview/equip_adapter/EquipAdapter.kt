/*
 * Displays equipment entries as a list. The adapter inflates one EquipHolder per row and hands
 * every holder the same click callback. The companion diff callback tells the base adapter which
 * rows are the same item and which have changed.
 */
package com.elnotor.ui.workout.preview.equip_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elnotor.databinding.ItemEquipBinding
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class EquipAdapter(
    val clickListener: (EquipmentModel) -> Unit
) : BaseListAdapter<EquipmentModel>(diffCallback, null) {
    /**
     * viewType is ignored, so every row uses the same holder. The layout is inflated without
     * attaching because the RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<EquipmentModel, *> = EquipHolder(
        ItemEquipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        clickListener
    )

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<EquipmentModel> =
            object : DiffUtil.ItemCallback<EquipmentModel>() {
                override fun areItemsTheSame(oldItem: EquipmentModel, newItem: EquipmentModel): Boolean {
                    // Entries with equal ids count as one item, so a changed name under the same
                    // id updates that row in place.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: EquipmentModel,
                    newItem: EquipmentModel
                ): Boolean {
                    // Relies on EquipmentModel's equals, so a row is rebound only when that
                    // comparison reports a difference.
                    return oldItem == newItem
                }
            }
    }
}
