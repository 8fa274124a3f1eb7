package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {

    fun show(context: Context, @StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, textRes, duration).show()
    }

    fun show(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, text, duration).show()
    }
}
