/*
 * Suspend function object yielding a String, the shape addCopyTokenToClipboard accepts as
 * tokenProvider.
 */
package tech.torravel.fitapps_debugmenu.sections

internal class FirebaseTokenProvider2: suspend () -> String {
	override suspend fun invoke(): String = TODO()
}
