/*
 * Holds a mutable count that remembered composables bump on each composition.
 */
package com.garlania.recomposition_logger_runtime

@PublishedApi
internal class CompositionCounter(var count: Int)
