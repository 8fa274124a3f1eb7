/*
 * Shows the workout-duration step of onboarding as a selection list with one row per
 * WorkoutDuration value, and stores the user's pick in the shared view model's user state.
 * Selecting a row copies the current StateMachine with the new duration, and getSelectedTime reads
 * it back from the same data. getWorkoutTimeParams maps the stored duration to an analytics label,
 * sets it as a user property and returns it. applyScheme colors the continue button and every row
 * from the scheme, and it needs the view binding to be present.
 */
package com.elnotor.ui.onboarding.workout_time;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import app.core.data.model.config.ColorScheme;
import app.core.data.model.user.StateMachine;
import app.core.databinding.WorkoutTimeBinding;
import app.core.styling.SchemeStyler;
import app.core.ui.onboarding.BillingViewModel;
import app.core.ui.onboarding.select.BaseSelectionFragment;
import app.core.ui.onboarding.time.WorkoutDuration;
import app.core.ui.onboarding.time.WorkoutDurationView;
import app.support.kotlin.KotlinHelpers;

import com.google.android.material.button.MaterialButton;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import elnotor.workout.home.gym.abs.loseweight.R;

import vendor.kit.widgets.selection.list.SelectionList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import y.i.j.q;
import y.i.j.r;

public final class WorkoutTimeFragment extends BaseSelectionFragment implements SelectionList.Listener {
    /**
     * Holds the analytics label for each duration. A duration that has no entry here is reported
     * as an empty label.
     */
    public final Map<WorkoutDuration, String> timeLabels = MapsKt.mapOf(new Pair[]{new Pair<>(WorkoutDuration.SHORT, "Let Muscle Booster decide"), new Pair<>(WorkoutDuration.MEDIUM, "7_MIN"), new Pair<>(WorkoutDuration.LONG, "10-20 min"), new Pair<>(WorkoutDuration.VERY_LONG, "more than 20 min")});

    @Override
    public Map<String, Object> getWorkoutTimeParams() {
        WorkoutDuration selectedTime = this.getSelectedTime();

        String label;
        // Both "nothing selected" and "no label for this duration" produce "", so workout_time
        // always carries a string.
        if(selectedTime == null || (label = this.timeLabels.get(selectedTime)) == null) {
            label = "";
        }

        Map params = KotlinHelpers.mapOf(new Pair<>("workout_time", label));
        // Each call pushes the user property to the tracker before returning the same map.
        this.getAnalyticsTracker().setUserProperties(params);
        return params;
    }

    @Override
    public void onItemSelected(Object item) {
        WorkoutDuration time = (WorkoutDuration) item;
        BillingViewModel viewModel = this.getSharedViewModel();
        Objects.requireNonNull(viewModel);
        // getSelectedTime reads this same user data, so a stored choice shows up there.
        MutableLiveData<StateMachine> stateLiveData = viewModel.mutableUserData;
        StateMachine current = stateLiveData.getValue();
        StateMachine updated;
        // If there is no user state yet, nothing is copied and null is handed on, so the choice is
        // not kept.
        if (current != null) {
            // The duration is the only field argument given; all the others are null.
            updated = StateMachine.copyWith(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, time, 32767);
        } else {
            updated = null;
        }

        stateLiveData.l(updated);
    }

    @Override
    public void applyScheme(ColorScheme scheme) {
        ViewBinding viewBinding = this.binding;
        // This throws when the binding is null, so it must only run while the view exists.
        Intrinsics.checkNotNull(viewBinding);
        MaterialButton button = ((WorkoutTimeBinding) ((WorkoutTimeBinding) viewBinding)).btnContinue;

        // Default arguments of the button styling helper.
        int backgroundColorRes = (0xc & 4) != 0 ? R.color.gray_700 : 0;
        // Both tests use constants, so the disabled background is fixed to gray_700 and the
        // disabled text color is fixed too.
        int textColorDisabled = (0xc & 8) != 0 ? -1 : 0;

        int primaryColor = scheme.accentColor;
        Context context = button.getContext();
        int color = context.getColor(backgroundColorRes);
        // The two rows pair a state with its negation. The accent color applies when that state is
        // present and gray_700 applies otherwise.
        int[][] stateList = new int[][]{{16842910}, {-16842910}};
        button.setBackgroundTintList(new ColorStateList(stateList, new int[]{primaryColor, color}));
        int textColor = scheme.onAccentColor;
        int[][] textStateList = new int[][]{{16842910}, {-16842910}};
        // The text uses the same state pairing: onAccentColor in the first state and
        // textColorDisabled otherwise.
        button.setTextColor(new ColorStateList(textStateList, new int[]{textColor, textColorDisabled}));

        // Walks the views taken from the selection list's items layout. The loop only ends through
        // the return once the iterator is exhausted.
        Iterator<View> iterator = ((q) y.i.b.d.k(this.getSelectionList().getItemsLayout())).iterator();

       while(true) {
           r cursor = (r)iterator;
           if(!cursor.hasNext()) {
               return;
           }

           View view = (View)cursor.next();
            SchemeStyler styler = SchemeStyler.INSTANCE;
            // Each row gets the default styling first, and then its txt_title view is styled as a
            // title.
            SchemeStyler.styleViewDefault(styler, view, scheme, 0, 0, 12);
            View titleView = view.findViewById(R.id.txt_title);
            styler.styleTitle((TextView)titleView, scheme, -1);
       }
    }

    @Override
    public int getTitleResId() {
        return R.string.workout_time_title;
    }

    @Override
    public WorkoutDuration getSelectedTime() {
        // Returns null while the user data has no value, which getWorkoutTimeParams turns into an
        // empty label.
        StateMachine workoutTime = (StateMachine)this.getSharedViewModel().getUserData().getValue();
        return workoutTime != null ? workoutTime.workoutDuration : null;
    }

    @Override
    public View createItemView(Object item) {
        WorkoutDuration time = (WorkoutDuration)item;
        Context context = this.requireContext();
        // A new view is built for each item. requireContext throws if the fragment is not
        // attached.
        WorkoutDurationView itemView = new WorkoutDurationView(context, null, 0, 6);
        itemView.setData(time);
        return itemView;
    }

    @Override
    public List<WorkoutDuration> getItems() {
        // Produces one row per enum value, in declaration order.
        return KotlinHelpers.toList(WorkoutDuration.values());
    }
}
