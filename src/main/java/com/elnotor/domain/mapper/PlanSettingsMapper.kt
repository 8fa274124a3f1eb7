/*
 * Declares PlanSettingsMapper, which has no supertype, constructor parameters or members.
 */
package com.elnotor.domain.mapper

class PlanSettingsMapper
