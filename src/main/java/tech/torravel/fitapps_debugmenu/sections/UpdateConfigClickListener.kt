/*
 * Click handler that reads the current key and value fields as plain strings and passes both to
 * the config's update action.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.view.View
import android.widget.EditText

public class UpdateConfigClickListener(
    private val config: UpdateConfigValueElement,
    private val keyEditText: EditText,
    private val valueEditText: EditText,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        config.onUpdateAction(
            keyEditText.text.toString(),
            valueEditText.text.toString()
        )
    }
}
