package tech.torravel.fitapps_meal_planner.utils

/**
 * Marks a model that a list shows with a selection state of its own.
 */
interface StatefulItem
