package tech.torravel.fitapps_core_android.extention

import android.view.View

/** The counterpart of [showView]: the view is gone and takes no space. */
fun View.hideView() {
    visibility = View.GONE
}
