/*
 * Fetches a token from the given suspend provider, copies it to the clipboard as plain text
 * labelled with the token name, then shows a toast and writes the token to the info log.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import tech.torravel.fitapps_core_android.extention.showToast

internal suspend fun addCopyTokenToClipboard(
	tokenProvider: suspend () -> String,
	tokenName: String,
	context: Context,
) {
	val token = tokenProvider()
	val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
	val clipData = ClipData.newPlainText(
		/* label = */ "Firebase $tokenName Token",
		/* text = */ token
	)
	// If the clipboard service lookup returns null, the copy is skipped without error, but the
	// toast and log still run.
	clipboardManager?.setPrimaryClip(clipData)
	context.showToast(
		text = "Firebase $tokenName Token copied ot Clipboard"
	)
	Log.i("Contoso", "Firebase $tokenName Token: $token")
}
