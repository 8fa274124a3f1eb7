/*
 * Declares an empty class with no members or behaviour.
 */
package com.elnotor.data.local.prefs.mapper

class PlanSettingsToCacheMapper
