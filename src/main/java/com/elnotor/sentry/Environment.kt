package com.elnotor.sentry

/**
 * The environment Sentry files events under; its lowercased name is what Sentry shows.
 */
enum class Environment {
    Production
}
