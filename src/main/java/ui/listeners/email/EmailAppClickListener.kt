/*
 * Serves two buttons on the send-email screen: clickType 0 opens an email app, and any other value
 * calls p on the fragment's navigation controller.
 */
package ui.listeners.email

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.settings.reset_password.SendEmailFragment

class EmailAppClickListener(
    val fragment: SendEmailFragment,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // ACTION_MAIN with CATEGORY_APP_EMAIL launches the main screen of an email app
                // instead of composing a message, and FLAG_ACTIVITY_NEW_TASK starts it in its own
                // task.
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_APP_EMAIL)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                fragment.startActivity(intent)
            }
            else -> fragment.findNavController().p()
        }
    }

}
