/*
 * Shows saved feed posts in a two-column grid and opens a full view of a post when it is tapped.
 * The view model comes from the parent fragment, and its posts LiveData drives this page. Each
 * emitted list is mapped to grid items and diffed into the Groupie adapter. onViewCreated sets up
 * the RecyclerView before observing, so the adapter is attached when the first list arrives.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewSavedFeedPageBinding
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.fragment.feedV2.saved.items.NewFeedSavedGridItem
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewSavedFeedGridFragment: Hilt_NewSavedFeedGridFragment(R.layout.fragment_new_saved_feed_page) {
    // Shared with the parent fragment so all saved-feed pages use the same posts
    private val vm: SavedFeedsFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The layout's root view is itself the RecyclerView, which initRecyclerView configures
     * directly.
     */
    private val binding by viewBinding { FragmentNewSavedFeedPageBinding.bind(it) }

    /**
     * Created once per fragment instance, so the adapter is reattached if the view is recreated.
     */
    private val feedAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        observePosts()
    }

    private fun initRecyclerView() {
        binding.root.apply {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            adapter = feedAdapter

            // Spacing values are given in dp and converted to pixels by getDp.
            val decoration = GridLayoutItemDecoration(8.getDp(), 8.getDp(), 4.getDp(), 4.getDp(), 8.getDp())
            addItemDecoration(decoration)
        }

        // Only grid items navigate; the full view replaces the activity's fragmentContainer and is
        // added to the back stack, so Back returns here.
        feedAdapter.setOnItemClickListener { item, _ ->
            if (item is NewFeedSavedGridItem) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.fragmentContainer, NewFeedFullViewFragment.newInstance(item.feed.id))
                    .commit()
            }
        }
    }

    private fun observePosts() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        vm.posts.observe(viewLifecycleOwner) {
             feedAdapter.updateAsync(provideFeedItemsList(it))
        }
    }

    /**
     * Produces one grid item per post, in the same order.
     */
    private fun provideFeedItemsList(posts: List<SavedFeedResponse>) =
        posts.map { NewFeedSavedGridItem(it) }
}
