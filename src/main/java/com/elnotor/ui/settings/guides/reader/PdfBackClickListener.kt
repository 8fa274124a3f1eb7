/*
 * A click runs the host activity's back handling, and does nothing while the fragment is detached.
 */
package com.elnotor.ui.settings.guides.reader

import android.view.View

class PdfBackClickListener(
    private val fragment: PdfGuideFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
