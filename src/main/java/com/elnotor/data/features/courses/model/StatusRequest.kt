/*
 * Body sent with a lesson status update; it declares no properties to serialize.
 */
package com.elnotor.data.features.courses.model

import kotlinx.serialization.Serializable

@Serializable
class StatusRequest
