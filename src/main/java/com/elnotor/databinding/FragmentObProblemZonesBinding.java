/*
 * Binds the fragment_ob_problem_zones layout's image, text, scroll and button views to typed final
 * fields. inflate inflates the layout and passes its root to bind. bind fetches twenty-two child
 * views in a fixed order, and the constructor stores them along with the root. Each view bind
 * looks up is kept in a field, so fields and lookups match one to one. If any child is missing,
 * bind throws naming the first missing id, and no binding is created.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObProblemZonesBinding implements ViewBinding {

    /**
     * Named rootView here, where the other bindings use root; getRoot returns it, and it is the
     * same object bind was given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    /**
     * A ScrollView found by female_zones_list; bind requires it like every other child.
     */
    @NonNull
    public final ScrollView femaleZonesList;

    @NonNull
    public final AppCompatImageView imgProblemAreas;

    /**
     * Typed as FrameLayout, unlike the other img* fields, which are AppCompatImageView. The view
     * with id img_problem_areas_female must be a FrameLayout or a subclass, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout imgProblemAreasFemale;

    /**
     * The six imgProblemAreasFemale* image views are looked up one after another in bind, in the
     * order arms, back, belly, breasts, buttocks, legs.
     */
    @NonNull
    public final AppCompatImageView imgProblemAreasFemaleArms;

    @NonNull
    public final AppCompatImageView imgProblemAreasFemaleBack;

    @NonNull
    public final AppCompatImageView imgProblemAreasFemaleBelly;

    @NonNull
    public final AppCompatImageView imgProblemAreasFemaleBreasts;

    @NonNull
    public final AppCompatImageView imgProblemAreasFemaleButtocks;

    @NonNull
    public final AppCompatImageView imgProblemAreasFemaleLegs;

    @NonNull
    public final AppCompatImageView imgProblemAreasPoints;

    /**
     * The text fields form two groups: txtArms, txtBelly, txtBreasts, txtLegs and txtPecs, and the
     * *Female ones for arms, back, belly, buttocks and legs. bind requires all of them together.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView txtArms;

    @NonNull
    public final AppCompatTextView txtArmsFemale;

    @NonNull
    public final AppCompatTextView txtBackFemale;

    @NonNull
    public final AppCompatTextView txtBelly;

    @NonNull
    public final AppCompatTextView txtBellyFemale;

    @NonNull
    public final AppCompatTextView txtBreasts;

    @NonNull
    public final AppCompatTextView txtButtocksFemale;

    @NonNull
    public final AppCompatTextView txtLegs;

    @NonNull
    public final AppCompatTextView txtLegsFemale;

    @NonNull
    public final AppCompatTextView txtPecs;

    /**
     * Takes twenty-three views in the same order bind passes them. The parameters are positional
     * and many share a type, so swapping two AppCompatTextView arguments would still compile but
     * store the wrong views.
     */
    public FragmentObProblemZonesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull ScrollView femaleZonesList,
            @NonNull AppCompatImageView imgProblemAreas, @NonNull FrameLayout imgProblemAreasFemale,
            @NonNull AppCompatImageView imgProblemAreasFemaleArms,
            @NonNull AppCompatImageView imgProblemAreasFemaleBack,
            @NonNull AppCompatImageView imgProblemAreasFemaleBelly,
            @NonNull AppCompatImageView imgProblemAreasFemaleBreasts,
            @NonNull AppCompatImageView imgProblemAreasFemaleButtocks,
            @NonNull AppCompatImageView imgProblemAreasFemaleLegs,
            @NonNull AppCompatImageView imgProblemAreasPoints, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView txtArms, @NonNull AppCompatTextView txtArmsFemale,
            @NonNull AppCompatTextView txtBackFemale, @NonNull AppCompatTextView txtBelly,
            @NonNull AppCompatTextView txtBellyFemale, @NonNull AppCompatTextView txtBreasts,
            @NonNull AppCompatTextView txtButtocksFemale, @NonNull AppCompatTextView txtLegs,
            @NonNull AppCompatTextView txtLegsFemale, @NonNull AppCompatTextView txtPecs) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.femaleZonesList = femaleZonesList;
        this.imgProblemAreas = imgProblemAreas;
        this.imgProblemAreasFemale = imgProblemAreasFemale;
        this.imgProblemAreasFemaleArms = imgProblemAreasFemaleArms;
        this.imgProblemAreasFemaleBack = imgProblemAreasFemaleBack;
        this.imgProblemAreasFemaleBelly = imgProblemAreasFemaleBelly;
        this.imgProblemAreasFemaleBreasts = imgProblemAreasFemaleBreasts;
        this.imgProblemAreasFemaleButtocks = imgProblemAreasFemaleButtocks;
        this.imgProblemAreasFemaleLegs = imgProblemAreasFemaleLegs;
        this.imgProblemAreasPoints = imgProblemAreasPoints;
        this.tvTitle = tvTitle;
        this.txtArms = txtArms;
        this.txtArmsFemale = txtArmsFemale;
        this.txtBackFemale = txtBackFemale;
        this.txtBelly = txtBelly;
        this.txtBellyFemale = txtBellyFemale;
        this.txtBreasts = txtBreasts;
        this.txtButtocksFemale = txtButtocksFemale;
        this.txtLegs = txtLegs;
        this.txtLegsFemale = txtLegsFemale;
        this.txtPecs = txtPecs;
    }

    /**
     * Returns the ConstraintLayout the constructor received first.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout with all twenty-two ids below it; the lookups run in
     * field declaration order and stop at the first null.
     */
    @NonNull
    public static FragmentObProblemZonesBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the throw after the block can report which one failed.
        int id;
        // No explicit break is needed: any null result skips the deeper checks and falls to the
        // code after this block.
        missingId: {
            id = R.id.btn_continue;
            // The lookup scans only the descendants of rootView and yields null on no match; a
            // match of the wrong class throws ClassCastException at this typed assignment.
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue != null) {
                id = R.id.female_zones_list;
                // If female_zones_list is absent, the walk stops here with only btn_continue
                // found, and the error names female_zones_list.
                ScrollView femaleZonesList = ViewBindings.findChildViewById(rootView, id);
                if (femaleZonesList != null) {
                    id = R.id.img_problem_areas;
                    AppCompatImageView imgProblemAreas = ViewBindings.findChildViewById(rootView, id);
                    if (imgProblemAreas != null) {
                        id = R.id.img_problem_areas_female;
                        FrameLayout imgProblemAreasFemale = ViewBindings.findChildViewById(rootView, id);
                        if (imgProblemAreasFemale != null) {
                            id = R.id.img_problem_areas_female_arms;
                            AppCompatImageView imgProblemAreasFemaleArms = ViewBindings.findChildViewById(rootView, id);
                            if (imgProblemAreasFemaleArms != null) {
                                id = R.id.img_problem_areas_female_back;
                                AppCompatImageView imgProblemAreasFemaleBack = ViewBindings.findChildViewById(rootView, id);
                                if (imgProblemAreasFemaleBack != null) {
                                    id = R.id.img_problem_areas_female_belly;
                                    AppCompatImageView imgProblemAreasFemaleBelly = ViewBindings.findChildViewById(rootView, id);
                                    if (imgProblemAreasFemaleBelly != null) {
                                        id = R.id.img_problem_areas_female_breasts;
                                        AppCompatImageView imgProblemAreasFemaleBreasts = ViewBindings.findChildViewById(rootView, id);
                                        if (imgProblemAreasFemaleBreasts != null) {
                                            id = R.id.img_problem_areas_female_buttocks;
                                            AppCompatImageView imgProblemAreasFemaleButtocks = ViewBindings.findChildViewById(rootView, id);
                                            if (imgProblemAreasFemaleButtocks != null) {
                                                id = R.id.img_problem_areas_female_legs;
                                                AppCompatImageView imgProblemAreasFemaleLegs = ViewBindings.findChildViewById(rootView, id);
                                                if (imgProblemAreasFemaleLegs != null) {
                                                    id = R.id.img_problem_areas_points;
                                                    AppCompatImageView imgProblemAreasPoints = ViewBindings.findChildViewById(rootView, id);
                                                    if (imgProblemAreasPoints != null) {
                                                        id = R.id.tv_title;
                                                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTitle != null) {
                                                            id = R.id.txt_arms;
                                                            AppCompatTextView txtArms = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtArms != null) {
                                                                id = R.id.txt_arms_female;
                                                                AppCompatTextView txtArmsFemale = ViewBindings.findChildViewById(rootView, id);
                                                                if (txtArmsFemale != null) {
                                                                    id = R.id.txt_back_female;
                                                                    AppCompatTextView txtBackFemale = ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtBackFemale != null) {
                                                                        id = R.id.txt_belly;
                                                                        AppCompatTextView txtBelly = ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtBelly != null) {
                                                                            id = R.id.txt_belly_female;
                                                                            AppCompatTextView txtBellyFemale = ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtBellyFemale != null) {
                                                                                id = R.id.txt_breasts;
                                                                                AppCompatTextView txtBreasts = ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtBreasts != null) {
                                                                                    id = R.id.txt_buttocks_female;
                                                                                    AppCompatTextView txtButtocksFemale = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtButtocksFemale != null) {
                                                                                        id = R.id.txt_legs;
                                                                                        AppCompatTextView txtLegs = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtLegs != null) {
                                                                                            id = R.id.txt_legs_female;
                                                                                            AppCompatTextView txtLegsFemale = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtLegsFemale != null) {
                                                                                                id = R.id.txt_pecs;
                                                                                                AppCompatTextView txtPecs = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtPecs != null) {
                                                                                                    // rootView is cast only here, so a root that is not
                                                                                                    // a ConstraintLayout surfaces as ClassCastException,
                                                                                                    // and only after all twenty-two lookups succeed.
                                                                                                    return new FragmentObProblemZonesBinding((ConstraintLayout) rootView, btnContinue, femaleZonesList, imgProblemAreas, imgProblemAreasFemale, imgProblemAreasFemaleArms, imgProblemAreasFemaleBack, imgProblemAreasFemaleBelly, imgProblemAreasFemaleBreasts, imgProblemAreasFemaleButtocks, imgProblemAreasFemaleLegs, imgProblemAreasPoints, tvTitle, txtArms, txtArmsFemale, txtBackFemale, txtBelly, txtBellyFemale, txtBreasts, txtButtocksFemale, txtLegs, txtLegsFemale, txtPecs);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with txt_pecs missing, twenty-one lookups succeed, id holds R.id.txt_pecs,
        // and the message ends with that entry in getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a binding exists only when every field is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static FragmentObProblemZonesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it; a parent with
     * false only supplies layout params during inflation.
     */
    @NonNull
    public static FragmentObProblemZonesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that bind receives the layout root instead of parent.
        View root = inflater.inflate(R.layout.fragment_ob_problem_zones, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so a bind failure leaves the view already added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
