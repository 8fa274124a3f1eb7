/*
 * Declares a stateless singleton that implements FromDayPlanScreen and has no members.
 */
package com.elnotor.ui

object IntroExerciseFlow : FromDayPlanScreen
