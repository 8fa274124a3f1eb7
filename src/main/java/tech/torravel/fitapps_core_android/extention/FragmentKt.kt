package tech.torravel.fitapps_core_android.extention

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** Scope of the fragment's view: cancelled when the view is destroyed. */
val Fragment.lifecycleCoroutineScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope
