/*
 * Lists the supported share targets, pairing each app's package name with the story intent action
 * that ShareManager sends to it.
 */
package tech.torravel.fitapps_socialshare

enum class SocialShareApp(
    val appPackage: String,
    val shareIntentAction: String,
) {
    FACEBOOK(
        appPackage = "com.facebook.katana",
        shareIntentAction = "com.facebook.stories.ADD_TO_STORY"
    ),
    INSTAGRAM(
        appPackage = "com.instagram.android",
        shareIntentAction = "com.instagram.share.ADD_TO_STORY"
    ),
}
