/*
 * Enumerates branches, each carrying the string key given at construction.
 */
package com.elnotor.ui.warm_welcome

enum class Branch(val key: String) {
    Chair("chair"),
    Other("")
}
