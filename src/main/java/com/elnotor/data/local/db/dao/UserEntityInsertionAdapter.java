/*
 * Turns a UserEntity into the 32 values of an INSERT OR IGNORE into users. The column list in b()
 * fixes the positions 1 to 32 that d() fills. Each nullable field is tested first: when it is
 * null, only its position goes to a1; otherwise o0, M or a0 gets the position and the value,
 * chosen by type. UserEntityUpdateAdapter binds the same first 32 positions, so any column change
 * must be made in both adapters, in both SQL strings and in the read mapping of the query
 * callables.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.IntListConverter;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.local.db.converter.ProblemZonesConverter;
import com.elnotor.data.local.db.entity.UserEntity;

class UserEntityInsertionAdapter extends EntityInsertionAdapter<UserEntity> {
    public final UserDao_Impl dao;

    @Override
    public final void d(SupportSQLiteStatement statement, Object o) {
        // These hold the null, 1 or 0 form of the two nullable Boolean fields, isFreemium and
        // isNewPlan, before binding.
        Integer freemiumValue;
        Integer newPlanValue;
        UserEntity entity = (UserEntity) o;
        // Position 1 is id, bound with no null check to match the getInt(0) read in the query
        // callables.
        statement.o0(1, entity.id);
        if (entity.birthday == null) {
            statement.a1(2);
        } else {
            statement.o0(2, entity.birthday);
        }
        // One ProblemZonesConverter serializes problemZones, trainingLocations and
        // healthRestrictions, so all three columns share one string format. The null test applies
        // to the converted string, not to the field.
        String problemZones = ProblemZonesConverter.fromProblemZones(entity.problemZones);
        if (problemZones == null) {
            statement.a1(3);
        } else {
            statement.M(3, problemZones);
        }
        String trainingLocations = ProblemZonesConverter.fromProblemZones(entity.trainingLocations);
        if (trainingLocations == null) {
            statement.a1(4);
        } else {
            statement.M(4, trainingLocations);
        }
        String goal = entity.goal;
        if (goal == null) {
            statement.a1(5);
        } else {
            statement.M(5, goal);
        }
        String gender = entity.gender;
        if (gender == null) {
            statement.a1(6);
        } else {
            statement.M(6, gender);
        }
        String units = entity.units;
        if (units == null) {
            statement.a1(7);
        } else {
            statement.M(7, units);
        }
        // The three measurements are Float; the null check comes before floatValue(), because
        // unboxing a null Float would throw NullPointerException.
        Float weight = entity.weight;
        if (weight == null) {
            statement.a1(8);
        } else {
            statement.a0(8, weight.floatValue());
        }
        Float targetWeight = entity.targetWeight;
        if (targetWeight == null) {
            statement.a1(9);
        } else {
            statement.a0(9, targetWeight.floatValue());
        }
        Float height = entity.height;
        if (height == null) {
            statement.a1(10);
        } else {
            statement.a0(10, height.floatValue());
        }
        String fitnessLevel = entity.fitnessLevel;
        if (fitnessLevel == null) {
            statement.a1(11);
        } else {
            statement.M(11, fitnessLevel);
        }
        String email = entity.email;
        if (email == null) {
            statement.a1(12);
        } else {
            statement.M(12, email);
        }
        String name = entity.name;
        if (name == null) {
            statement.a1(13);
        } else {
            statement.M(13, name);
        }
        // Positions 14 to 18 take no null check: two int counters, platform, and the booleans
        // hasPassword and guidesPurchased stored as 1 or 0. For example, hasPassword true binds 1
        // at position 16.
        statement.o0(14, (long) entity.workoutsCompleted);
        statement.o0(15, (long) entity.workoutsCompletionTarget);
        statement.o0(16, entity.hasPassword ? 1 : 0);
        statement.o0(17, (long) entity.platform);
        statement.o0(18, entity.guidesPurchased ? 1 : 0);
        // workoutDays becomes a string through IntListConverter, matching
        // IntListConverter.toIntList on the read side.
        String workoutDays = IntListConverter.fromIntList(entity.workoutDays);
        if (workoutDays == null) {
            statement.a1(19);
        } else {
            statement.M(19, workoutDays);
        }
        // A primitive boolean, so it is always 1 or 0, never null.
        statement.o0(20, entity.consentMarketing ? 1 : 0);
        String paymentPlatform = entity.paymentPlatform;
        if (paymentPlatform == null) {
            statement.a1(21);
        } else {
            statement.M(21, paymentPlatform);
        }
        // A nullable Boolean takes two steps: first an Integer that is null, 1 or 0, then a null
        // test on that Integer picks a1 or o0. For example, Boolean.FALSE binds 0 at position 22.
        Boolean isFreemium = entity.isFreemium;
        if (isFreemium == null) {
            freemiumValue = null;
        } else {
            freemiumValue = Integer.valueOf(isFreemium.booleanValue() ? 1 : 0);
        }
        if (freemiumValue == null) {
            statement.a1(22);
        } else {
            statement.o0(22, (long) freemiumValue.intValue());
        }
        String validationStatus = entity.validationStatus;
        if (validationStatus == null) {
            statement.a1(23);
        } else {
            statement.M(23, validationStatus);
        }
        Boolean isNewPlan = entity.isNewPlan;
        if (isNewPlan == null) {
            newPlanValue = null;
        } else {
            newPlanValue = Integer.valueOf(isNewPlan.booleanValue() ? 1 : 0);
        }
        if (newPlanValue == null) {
            statement.a1(24);
        } else {
            statement.o0(24, (long) newPlanValue.intValue());
        }
        // abControl, activeChallengeId and weeklyGoal are nullable Integers, widened to long after
        // the null check.
        Integer abControl = entity.abControl;
        if (abControl == null) {
            statement.a1(25);
        } else {
            statement.o0(25, (long) abControl.intValue());
        }
        String w2aBranch = entity.w2aBranch;
        if (w2aBranch == null) {
            statement.a1(26);
        } else {
            statement.M(26, w2aBranch);
        }
        String w2aTestName = entity.w2aTestName;
        if (w2aTestName == null) {
            statement.a1(27);
        } else {
            statement.M(27, w2aTestName);
        }
        String w2aAbTestName = entity.w2aAbTestName;
        if (w2aAbTestName == null) {
            statement.a1(28);
        } else {
            statement.M(28, w2aAbTestName);
        }
        Integer activeChallengeId = entity.activeChallengeId;
        if (activeChallengeId == null) {
            statement.a1(29);
        } else {
            statement.o0(29, (long) activeChallengeId.intValue());
        }
        Integer weeklyGoal = entity.weeklyGoal;
        if (weeklyGoal == null) {
            statement.a1(30);
        } else {
            statement.o0(30, (long) weeklyGoal.intValue());
        }
        // createdAt is converted to a Long before the test, so the null check applies to the
        // converter's output.
        Long createdAt = LocalDateTimeConverter.fromLocalDateTime(entity.createdAt);
        if (createdAt == null) {
            statement.a1(31);
        } else {
            statement.o0(31, createdAt.longValue());
        }
        // healthRestrictions fills health_concerns, the last of the 32 placeholders.
        String healthRestrictions = ProblemZonesConverter.fromProblemZones(entity.healthRestrictions);
        if (healthRestrictions == null) {
            statement.a1(32);
        } else {
            statement.M(32, healthRestrictions);
        }
    }

    public UserEntityInsertionAdapter(UserDao_Impl userDao_Impl, PersistenceDatabase persistenceDatabase) {
        super(persistenceDatabase);
        this.dao = userDao_Impl;
    }

    /**
     * The order of this column list fixes which position d() must use for each field; adding a
     * column means one more placeholder here and one more bind there.
     */
    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `users` (`id`,`birthday`,`problem_zones`,`training_locations`,`goal`,`gender`,`units`,`weight`,`target_weight`,`height`,`fitnessLevel`,`email`,`name`,`workouts_completed`,`workouts_completion_target`,`has_password`,`platform`,`guides_purchased`,`workout_days`,`consent_marketing`,`payment_platform`,`is_freemium`,`validation_status`,`is_new_plan`,`ab_control`,`w2a_branch`,`w2a_test_name`,`w2a_ab_test_name`,`active_challenge_id`,`weekly_goal`,`created_at`,`health_concerns`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
