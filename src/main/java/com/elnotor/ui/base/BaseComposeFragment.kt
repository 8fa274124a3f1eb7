/*
 * Adds no behavior of its own; subclasses get everything from ComposeFragment through this shared
 * base type.
 */
package com.elnotor.ui.base

import tech.torravel.fitapps_compose_core.base.ComposeFragment

abstract class BaseComposeFragment : ComposeFragment()
