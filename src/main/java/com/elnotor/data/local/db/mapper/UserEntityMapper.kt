/*
 * Turns the user model received from the network into the UserEntity that is stored locally.
 * Nearly every field is copied straight across; a few nullable flags get defaults, and nested
 * objects are flattened into separate columns.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.local.db.entity.UserEntity
import com.elnotor.data.network.model.UserApiModel
import tech.torravel.fitapps_arch.mapper.Mapper

class UserEntityMapper : Mapper<UserApiModel, UserEntity> {
    /**
     * The entity's numberOfWorkoutDays takes workoutTime.hours and its workoutTime takes
     * workoutTime.minutes. A null isSubscribed or isTrialActive is stored as false. When
     * w2aAnalytics is null, source, medium and campaign are all null.
     */
    override fun map(from: UserApiModel) = UserEntity(
        id = from.id,
        birthday = from.birthday,
        goals = from.goals,
        equipment = from.equipment,
        name = from.name,
        email = from.email,
        timeZome = from.timeZone,
        weight = from.weight,
        height = from.height,
        targetWeight = from.targetWeight,
        avatarUrl = from.avatarUrl,
        locale = from.locale,
        gender = from.gender,
        isOnboarded = from.isOnboarded,
        isPremium = from.isPremium,
        numberOfWorkoutDays = from.workoutTime.hours,
        workoutTime = from.workoutTime.minutes,
        notificationsEnabled = from.notificationsEnabled,
        level = from.level,
        isActive = from.isActive,
        preferences = from.preferences,
        isVerified = from.isVerified,
        isSubscribed = from.isSubscribed ?: false,
        isTrialActive = from.isTrialActive ?: false,
        phone = from.phone,
        isMarketingOptIn = from.isMarketingOptIn,
        referralCode = from.referralCode,
        hasSeenIntro = from.hasSeenIntro,
        age = from.age,
        source = from.w2aAnalytics?.source,
        medium = from.w2aAnalytics?.medium,
        campaign = from.w2aAnalytics?.campaign,
        weeklyGoal = from.weeklyGoal,
        streak = from.streak
    )
}
