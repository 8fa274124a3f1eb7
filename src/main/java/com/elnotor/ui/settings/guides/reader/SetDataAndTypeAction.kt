/*
 * Sets a URI and the PDF MIME type together on an intent.
 */
package com.elnotor.ui.settings.guides.reader

import android.content.Intent
import android.net.Uri

internal class SetDataAndTypeAction(private val uri: Uri) : (Intent) -> Unit {
    private val mimeType = "application/pdf"

    override fun invoke(intent: Intent) {
        // Setting them separately would clear whichever was set first.
        intent.setDataAndType(uri, mimeType)
    }

}
