/*
 * Maps each deep-link destination to its path string. All sixteen paths differ, but "challenge"
 * and "challenges" differ only by a trailing s, so a match must compare whole strings.
 */
package com.elnotor.domain.model.deepLinks

enum class DeepLinkType(val path: String) {
    Challenges("challenges"),
    TrainingSettings("training_settings"),
    Reminders("reminders"),
    MealPlan("meal_plan"),
    Challenge("challenge"),
    Preview("preview_screen_load"),
    ChangeWorkout("change_workout"),
    WorkoutCreator("workout_creator_screen_load"),
    Equipment("equipment_screen_load"),
    DailyTips("daily_tips_screen_load"),
    RateUs("rate_screen"),
    Settings("settings"),
    ProgressSection("progress_tab"),
    PersonalSettings("personal_settings"),
    Course("course"),
    WeeklyRecap("weekly_recap")
}
