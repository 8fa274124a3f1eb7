/*
 * Declares an empty mapper class with no constructor parameters or members.
 */
package com.elnotor.data.local.db.mapper

class CompletedWorkoutEntityMapper
