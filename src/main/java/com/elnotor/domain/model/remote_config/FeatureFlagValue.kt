/*
 * Declares an empty class that has no properties, constructor parameters or behavior.
 */
package com.elnotor.domain.model.remote_config

class FeatureFlagValue
