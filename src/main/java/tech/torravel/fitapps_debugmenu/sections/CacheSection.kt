package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import java.io.File

/**
 * Shows the size of each labelled cache directory, with a button that deletes it.
 */
class CacheSection(
    private vararg val dirs: Pair<String, String>,
) : Section(key = "cache", title = "Cache") {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        dirs.forEach { (label, path) ->
            val dir = File(path)
            val size = MutableStateFlow(dir.sizeLabel())
            builder.addFlowInfo(title = label, value = size)
            val listener = ClearCacheClickListener(
                CacheInfo(cacheDir = dir, onClearCache = { size.value = dir.sizeLabel() })
            )
            builder.addButton(text = "Clear $label") { listener.onClick(null) }
        }
    }

    /**
     * A directory to clear, and what to run once it is deleted.
     */
    class CacheInfo(
        val cacheDir: File,
        val onClearCache: () -> Unit,
    )

    private fun File.sizeLabel(): String {
        val bytes = walkTopDown().filter { it.isFile }.sumOf { it.length() }
        return "${bytes / 1024} KB"
    }
}
