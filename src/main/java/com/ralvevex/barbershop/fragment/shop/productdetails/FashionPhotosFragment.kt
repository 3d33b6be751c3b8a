/*
 * Shows one large photo above a horizontal strip of thumbnails, using a list of image URLs and a
 * start index that newInstance packs into the arguments. One mutable position value is shared by
 * the Back, Next and thumbnail click listeners, and each of them loads the chosen URL into the
 * large image with Picasso. The toolbar becomes the host activity's action bar, with a cart menu
 * item and back navigation handled by the host's navigation controller.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionPhotosBinding
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import timber.log.Timber

class FashionPhotosFragment : Fragment(R.layout.fragment_fashion_photos) {

    private val binding by viewBinding(FragmentFashionPhotosBinding::bind)

    private val smallPhotosAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The cast runs on every access, so the fragment must be hosted by a MenuActivity or it
     * throws.
     */
    private val menuActivity get() = lifecycleActivity as MenuActivity

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fashion_product_details, menu)
    }

    /**
     * Returns true only for the cart item, so every other item is left for other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_cart -> {
                menuActivity.navigationController.goMyCart()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three click listeners below capture this index, so a change made by one is seen by
        // the others; e.g. tapping the thumbnail at index 3 and then Next loads index 4.
        var position = arguments?.getInt(POSITION_KEY) ?: 0
        var list = arguments?.getStringArrayList(PHOTOS_KEY) ?: emptyList()
        with(binding) {
            val photos = requireArguments().getStringArrayList(PHOTOS_KEY) ?: emptyList()

            setHasOptionsMenu(true)
            menuActivity.setSupportActionBar(toolbar)
            toolbar.title = null

            toolbar.setNavigationOnClickListener {
                menuActivity.navigationController.goBack()
            }

            btnBack.setOnClickListener {
                // The bounds check keeps the index within 0..lastIndex, so at 0 Back does nothing.
                if (position > 0) {


                    Picasso.get()
                        .load(list[--position])
                        .into(ivBig)
                }
            }

            btnNext.setOnClickListener {
                if (position < list.lastIndex) {
                    Picasso.get()
                        .load(list[++position])
                        .into(ivBig)
                }
            }

            rv.adapter = smallPhotosAdapter
            rv.addItemDecoration(HorizontalDecorator(16.getDp(), 16.getDp()))
            smallPhotosAdapter.update(photos.map { FashionSmallPhotoItem(it) })
            smallPhotosAdapter.setOnItemClickListener { item, view ->
                position = rv.getChildAdapterPosition(view)
                Picasso.get()
                    .load((item as FashionSmallPhotoItem).url)
                    .placeholder(R.drawable.img_placeholder)
                    .into(ivBig)
            }

            // Scrolls the strip so the starting thumbnail is in view.
            rv.scrollToPosition(position)

            Timber.d(photos.toString())

            Picasso.get()
                .load(photos[position])
                .placeholder(R.drawable.img_placeholder)
                .into(ivBig)
        }
    }

    companion object {
        val TAG = "FashionPhotosFragment"

        private const val PHOTOS_KEY = "PHOTOS_KEY"
        private const val POSITION_KEY = "POSITION_KEY"

        /**
         * The photos are copied into an ArrayList because a Bundle stores string lists as
         * ArrayList<String>.
         */
        fun newInstance(photos: List<String>, position: Int): FashionPhotosFragment =
            FashionPhotosFragment().apply {
                arguments = bundleOf(
                    PHOTOS_KEY to ArrayList(photos),
                    POSITION_KEY to position
                )
            }
    }
}
