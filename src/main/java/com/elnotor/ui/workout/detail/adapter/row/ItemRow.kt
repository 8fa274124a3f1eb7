/*
 * Shared Serializable base type for the detail list's header and exercise rows.
 */
package com.elnotor.ui.workout.detail.adapter.row

import java.io.Serializable

abstract class ItemRow : Serializable
