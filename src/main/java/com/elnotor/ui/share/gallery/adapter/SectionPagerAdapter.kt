/*
 * Feeds a ViewPager2 with one GallerySectionFragment for each GalleryFragment.Sections value, in
 * declaration order, and passes the poster id to every page.
 */
package com.elnotor.ui.share.gallery.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elnotor.ui.share.gallery.GalleryFragment
import com.elnotor.ui.share.gallery.GallerySectionFragment

class SectionPagerAdapter(
    private val originalPosterId: Int,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private val sections = GalleryFragment.Sections.values()

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun createFragment(position: Int): Fragment {
        // The page position indexes the enum array directly, so positions run from zero to the
        // section count minus one. Each fragment receives its section and poster id as arguments
        // under fixed keys.
        val section = sections[position]
        return GallerySectionFragment().apply {
            arguments = bundleOf(
                "arg_section" to section,
                "arg_original_poster_id" to originalPosterId
            )
        }
    }
}
