package tech.torravel.fitapps_compose_core.extensions

/** Prefix of the saved-state keys under which a screen leaves a result for the one below it. */
public fun resultKeyPrefix(): String = "backstack_result__"

/** The saved-state key of the result named [key]. */
public fun resultKey(key: String): String = resultKeyPrefix() + key
