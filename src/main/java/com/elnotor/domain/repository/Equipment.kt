package com.elnotor.domain.repository

/**
 * A piece of equipment as WorkoutsRepository.generateWorkout takes it. Nothing reads its contents
 * yet, so it carries none.
 */
class Equipment
