/*
 * Logs how often the calling composable has recomposed. A remembered counter is bumped once per
 * committed composition.
 */
package com.garlania.recomposition_logger_runtime

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun LogComposition(
    name: String,
) {
    val tag = "MB_Recomposition"
    val scope = rememberCoroutineScope { Dispatchers.Default }
    val count = remember { CompositionCounter(0) }
    // The first run sets the count to 1 and logs nothing. The third composition logs "recomposed 2
    // times".
    SideEffect {
        count.count++
        val recompositionCount = count.count
        if (recompositionCount > 1) {
            scope.launch {
                Log.i(tag, "#\"$name\" recomposed ${recompositionCount - 1} times")
            }
        }
    }
}
