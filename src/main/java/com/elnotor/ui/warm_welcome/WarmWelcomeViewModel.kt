package com.elnotor.ui.warm_welcome

/**
 * URLs are numbered 1 to 3 in order; locale only affects the non-female set.
 */
fun buildImageUrls(locale: String, week: Int, isFemale: Boolean): List<String> {
    return if (isFemale) {
        (1..3).map { "https://cdn.example/!VIDEO/Men%60s%20App/Public/Workout_Type_Preview/fem_week_$week" + "_num_$it.jpg" }.r0()
    } else {
        (1..3).map { "https://cdn.example/%21VIDEO/Men%60s%20App/Public/Designer_nov23/new_wf_images/images_xxxhdpi/loc_$locale" + "_week_$week" + "_num_$it.png" }.r0()
    }
}
