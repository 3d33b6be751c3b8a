/*
 * Maps each feed item to a RecyclerView view type and builds the matching view and holder for it.
 * The item's kind comes from type(), which also takes whether an account exists, so the same item
 * can map to a different type once that changes. Views are built by the feed template, while the
 * holder class is chosen separately from the same view type. The list is the adapter's own, so
 * positions refer to its current contents.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.recycler.holder.feed.FeedVideoViewHolder
import com.ralvevex.barbershop.recycler.holder.feed.FeedViewHolder
import com.ralvevex.barbershop.recycler.holder.feed.LikeAnimationFeedViewHolder
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_BOOKING
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_COUPON
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_EVENT
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_IMAGE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_MULTIPLE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_POST_UNAVAILABLE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_PRODUCT_IMAGE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_PRODUCT_VIDEO
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_TEXT_ONLY
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_VIDEO
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_YOUKU
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_YOUTUBE
import com.ralvevex.barbershop.util.extension.model.feed.type

class FeedItemViewManager(
    private val feedItems: List<FeedModel>,
    private val menuController: MenuController,
    private val template: AbstractFeedTemplate,
    private val likeAnimation: Animation
) {

  /**
   * Private codes returned to RecyclerView and handed back to onCreateViewHolder; getItemViewType,
   * createView and createViewHolder must agree on them.
   */
  companion object {
    private const val VIEW_TYPE_TEXT_ONLY = 1
    private const val VIEW_TYPE_IMAGE = 2
    private const val VIEW_TYPE_VIDEO = 3
    private const val VIEW_TYPE_MULTIPLE = 4
    private const val VIEW_TYPE_PRODUCT_IMAGE = 5
    private const val VIEW_TYPE_PRODUCT_VIDEO = 6
    private const val VIEW_TYPE_UNAVAILABLE = 7
    private const val VIEW_TYPE_EVENT = 8
    private const val VIEW_TYPE_YOUTUBE = 9
    private const val VIEW_TYPE_BOOKING = 10
    private const val VIEW_TYPE_COUPON = 11
    private const val VIEW_TYPE_YOUKU = 12
  }

  /**
   * Only TYPE_VIDEO counts: product video items get a plain FeedViewHolder, so they never receive
   * the player. The position must be a valid index.
   */
  fun isPlayableVideo(position: Int): Boolean {
    // Feed type 2 is a video post
    return type(feedItems[position], menuController.accountManager.accountExists) == TYPE_VIDEO
  }

  /**
   * Any other kind throws, so each new kind needs a case here and in createView.
   */
  fun getItemViewType(position: Int): Int {
    val model = feedItems[position]
    return when (type(model, menuController.accountManager.accountExists)) {
      TYPE_TEXT_ONLY -> VIEW_TYPE_TEXT_ONLY
      TYPE_IMAGE -> VIEW_TYPE_IMAGE
      TYPE_VIDEO -> VIEW_TYPE_VIDEO
      TYPE_MULTIPLE -> VIEW_TYPE_MULTIPLE
      TYPE_PRODUCT_IMAGE -> VIEW_TYPE_PRODUCT_IMAGE
      TYPE_PRODUCT_VIDEO -> VIEW_TYPE_PRODUCT_VIDEO
      TYPE_POST_UNAVAILABLE -> VIEW_TYPE_UNAVAILABLE
      TYPE_YOUTUBE -> VIEW_TYPE_YOUTUBE
      TYPE_BOOKING -> VIEW_TYPE_BOOKING
      TYPE_EVENT -> VIEW_TYPE_EVENT
      TYPE_COUPON -> VIEW_TYPE_COUPON
      TYPE_YOUKU -> VIEW_TYPE_YOUKU
      else -> throw IllegalArgumentException("Unknown item type for $model")
    }
  }

  /**
   * Builds the view from the template first, then wraps it in the holder chosen for the same view
   * type.
   */
  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
    val view: View = createView(viewType, parent)
    return createViewHolder(viewType, view)
  }
  private fun createView(viewType: Int, viewGroup: ViewGroup): View {
    return when (viewType) {
      VIEW_TYPE_TEXT_ONLY -> template.createFeedTextOnlyView(viewGroup)
      VIEW_TYPE_IMAGE -> template.createFeedImageView(viewGroup)
      VIEW_TYPE_VIDEO -> template.createFeedVideoView(viewGroup)
      VIEW_TYPE_MULTIPLE -> template.createFeedMultipleView(viewGroup)
      // Product image and product video rows share one layout and differ only in view type.
      VIEW_TYPE_PRODUCT_IMAGE, VIEW_TYPE_PRODUCT_VIDEO -> template.createFeedProductView(viewGroup)
      VIEW_TYPE_UNAVAILABLE -> template.createFeedUnavailableView(viewGroup)
      VIEW_TYPE_EVENT -> template.createFeedEventView(viewGroup)
      // YouTube and Youku items share one layout.
      VIEW_TYPE_YOUTUBE, VIEW_TYPE_YOUKU -> template.createFeedYoutubeView(viewGroup)
      VIEW_TYPE_BOOKING -> template.createFeedBookingView(viewGroup)
      VIEW_TYPE_COUPON -> template.createFeedCouponView(viewGroup)
      else -> throw IllegalStateException("There's no type that matches $viewType")
    }
  }
  /**
   * Image and video rows get holders that take the like animation, and video rows use
   * FeedVideoViewHolder, the holder the adapter gives the player. Unavailable rows pass false as
   * the third argument. All other rows use the two-argument holder.
   */
  private fun createViewHolder(viewType: Int, view: View): FeedViewHolder {
    return when (viewType) {
      VIEW_TYPE_IMAGE -> LikeAnimationFeedViewHolder(view, likeAnimation, menuController)
      VIEW_TYPE_VIDEO -> FeedVideoViewHolder(view, likeAnimation, menuController)
      VIEW_TYPE_UNAVAILABLE -> FeedViewHolder(view, menuController, false)
      else -> FeedViewHolder(view, menuController)
    }
  }
}
