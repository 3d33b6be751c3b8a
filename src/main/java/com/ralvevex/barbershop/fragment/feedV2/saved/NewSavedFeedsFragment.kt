/*
 * Hosts the saved-posts screen: a toolbar whose navigation pops the activity's back stack, and a
 * pager with two pages, grid then list. A tab strip is kept in sync with the pager. Pages are
 * given to the adapter together with this fragment's childFragmentManager and lifecycle.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewSavedFeedsBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class NewSavedFeedsFragment :
        BaseSavedFeedsFragment(R.layout.fragment_new_saved_feeds) {

    companion object {
        fun newInstance() = NewSavedFeedsFragment()
    }

    private val binding: FragmentNewSavedFeedsBinding by viewBinding(FragmentNewSavedFeedsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
            // The order of this list fixes page positions: grid at 0, list at 1.
            vp.adapter = SavedPostsAdapter(provideVpFragments(), childFragmentManager, lifecycle)
            // Icons are chosen by position and must match provideVpFragments order; any other
            // position leaves the tab without an icon.
            TabLayoutMediator(tl, vp) { tab, position ->
                when(position) {
                    0 -> tab.setIcon(R.drawable.ic_new_feed_grid)
                    1 -> tab.setIcon(R.drawable.ic_new_feed_list)
                }
            }.attach()
        }
    }

    private fun provideVpFragments() = listOf<Fragment>(NewSavedFeedGridFragment(),
            NewSavedFeedListFragment())
}
