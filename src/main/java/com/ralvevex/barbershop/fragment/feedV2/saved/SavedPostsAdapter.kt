/*
 * Feeds ViewPager2 a fixed list of ready-made fragments, one page per entry, returning the stored
 * instance for a position instead of building a new one.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SavedPostsAdapter(
    private val pages: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}
