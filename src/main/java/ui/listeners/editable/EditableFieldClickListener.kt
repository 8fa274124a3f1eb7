/*
 * Handles the two clicks of an editable field: clickType 0 shows the input and focuses it, and any
 * other value hides it and passes its text to the save callback.
 */
package ui.listeners.editable

import android.view.View
import com.elnotor.databinding.ViewEditableFieldBinding
import com.elnotor.ui.widgets.fields.EditableFieldView

class EditableFieldClickListener(
    val binding: ViewEditableFieldBinding,
    val view: EditableFieldView,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> with(binding) {
                editTextLayout.visibility = View.VISIBLE
                editText.requestFocus()
                // Both callbacks are optional; when one is unset, the visibility change still
                // happens.
                view.clickListener?.invoke()
            }
            else -> with(binding) {
                editTextLayout.visibility = View.GONE
                view.saveClickListener?.invoke(editText.text.toString())
            }
        }
    }

}
