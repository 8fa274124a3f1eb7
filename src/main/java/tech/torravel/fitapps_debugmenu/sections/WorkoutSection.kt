/*
 * Debug-menu section offering up to two toggles, quick workout and identifier display, each backed
 * by an optional action object. setUp reads each present action's current state once to set its
 * switch's initial position, and the switch callback writes each new state back through that same
 * action.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

@StabilityInferred(parameters = 1)
public class WorkoutSection(
    private val quickWorkoutAction: QuickWorkoutAction?,
    private val showWorkoutIdsAction: ShowWorkoutIdsAction?,
) : Section(
    key = "workout",
    title = "Workout",
) {

    public interface QuickWorkoutAction {
        public fun isQuickWorkoutEnabled(): Boolean
        public fun setQuickWorkoutEnabled(value: Boolean)
    }

    public interface ShowWorkoutIdsAction {
        public fun isShowWorkoutIdsEnabled(): Boolean
        public fun setShowWorkoutIdsEnabled(value: Boolean)
    }

    /**
     * Construction throws IllegalArgumentException when both actions are null, so a built section
     * never has zero switches.
     */
    init {
        require(quickWorkoutAction != null || showWorkoutIdsAction != null) {
            "At least one of the features should be enabled"
        }
    }

    override suspend fun setUp(builder: SectionBuilder, context: Context): Unit = with(builder) {
        quickWorkoutAction?.let { action ->
            addSwitch(
                text = "Quick workout",
                checked = action.isQuickWorkoutEnabled(),
                onChecked = {
                    action.setQuickWorkoutEnabled(it)
                }
            )
        }
        // Added after the quick-workout switch, so when both actions are present this switch lands
        // second in the builder's element list.
        showWorkoutIdsAction?.let { action ->
            addSwitch(
                text = "Show identifiers",
                checked = action.isShowWorkoutIdsEnabled(),
                onChecked = {
                    action.setShowWorkoutIdsEnabled(it)
                }
            )
        }
    }

    public companion object
}
