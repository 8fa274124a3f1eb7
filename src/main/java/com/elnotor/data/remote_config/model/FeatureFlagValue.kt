/*
 * Declares FeatureFlagValue, an empty class with no properties or methods.
 */
package com.elnotor.data.remote_config.model

class FeatureFlagValue
