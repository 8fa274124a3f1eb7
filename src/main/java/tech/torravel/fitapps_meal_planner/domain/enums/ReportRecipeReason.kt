package tech.torravel.fitapps_meal_planner.domain.enums

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportRecipeReason(val apiKey: String) : Parcelable {
    NO_INGREDIENTS("no_ingridients_in_my_country"),
    TOO_HARD("too_hard"),
    TASTES_BAD("taste_bad"),
    DIET_INCOMPATIBLE("not_fit_to_diet"),
    BAD_INFO("missing_information"),
    GRAMMAR("grammar_mistakes"),
    OTHER("other")
}
