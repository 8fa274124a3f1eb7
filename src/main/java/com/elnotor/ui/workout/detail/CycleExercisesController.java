/*
 * Turns a list of cycle sections into a flat sequence of Epoxy models: for each section one
 * CycleTopModel with its 1-based position, followed by one CycleSectionModel per exercise. Icons
 * are chosen from each item's place within its section and within the whole list. An empty list
 * adds no models.
 */
package com.elnotor.ui.workout.detail;

import com.airbnb.epoxy.TypedEpoxyController;

import com.elnotor.ui.workout.detail.models.CycleSectionModel;
import com.elnotor.ui.workout.detail.models.CycleTopModel;
import com.elnotor.data.model.CycleExercise;
import com.elnotor.data.model.CycleSection;
import e.i.a.f.u.z_2;

import java.util.List;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class CycleExercisesController extends TypedEpoxyController<List<? extends CycleSection>> {

    public void buildModels(List<? extends CycleSection> data) {
        // Starts at -1 so the pre-increment gives index 0 and position 1 for the first section.
        int sectionIndex = -1;

        for (CycleSection cycleSection : data) {
            int position = ++sectionIndex + 1;
            // index overflow guard
            if (sectionIndex < 0) {
                z_2.P2();
                throw null;
            }

            CycleTopModel cycleTopModel = new CycleTopModel();
            cycleTopModel.w(new Number[]{cycleSection.id});
            cycleTopModel.n();
            cycleTopModel.position = position;

            // Only the first section gets ic_cycle_top; every later one gets the section icon plus
            // a pre-section icon.
            if (sectionIndex == 0) {
                cycleTopModel.n();
                cycleTopModel.icon = R.drawable.ic_cycle_top;
            } else {
                cycleTopModel.n();
                cycleTopModel.icon =  R.drawable.ic_cycle_section;
                cycleTopModel.n();
                cycleTopModel.preSectionIcon =  R.drawable.ic_cycle_pre_section;
            }

            // Added as soon as its fields are set, so each top model precedes its section's
            // exercises.
            addInternal(cycleTopModel);
            cycleTopModel.d(this);

            int exerciseIndex = -1;

            for (CycleExercise cycleExercise : cycleSection.exercises) {
                ++exerciseIndex;
                // index overflow guard
                if (exerciseIndex < 0) {
                    z_2.P2();
                    throw null;
                }

                CycleSectionModel model = new CycleSectionModel();
                model.w(new Number[] {cycleExercise.id});

                String title = cycleExercise.name;
                model.n();
                model.name = title;

                String subtitle = cycleExercise.subtitle;
                model.n();
                model.subtitle = subtitle;

                Integer duration = cycleExercise.duration();
                model.n();
                model.duration = duration;

                Integer extraVal = cycleExercise.extra;
                model.n();
                model.extra = extraVal;

                model.n();
                // The first exercise gets the start icon even when it is also the last; the last
                // exercise of any section but the final one gets the last icon; the rest get the
                // normal icon. Two sections of three exercises give start, normal, last, then
                // start, normal, normal.
                model.icon = exerciseIndex == 0 ? R.drawable.ic_cycle_start : (
                        (exerciseIndex == cycleSection.exercises.size() - 1 &&
                                sectionIndex != data.size() - 1) ?
                        R.drawable.ic_cycle_last :  R.drawable.ic_cycle_normal);

                // Only the final exercise of the final section gets the bottom icon; an empty
                // final section leaves no model with it.
                if (sectionIndex == data.size() - 1 &&
                        exerciseIndex == cycleSection.exercises.size() - 1) {
                    model.n();
                    model.bottomIcon =  R.drawable.ic_cycle_bottom;
                }

                addInternal(model);
                model.d(this);
            }
        }
    }
}
