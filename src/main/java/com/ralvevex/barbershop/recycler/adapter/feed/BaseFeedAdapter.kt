/*
 * Backs the feed list. It keeps the feed items and lets a FeedItemViewManager, which reads the
 * same list, choose view types and build rows. It lends one shared ExoPlayer to at most one video
 * row at a time. That row's position lives in currentlyPlayingVideoItem, and the scroll hook, the
 * row click callback and each insert or delete keep it on the same item. After the position
 * changes, the old and new rows are rebound so the player moves between holders.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.recycler.holder.feed.FeedVideoViewHolder
import com.ralvevex.barbershop.recycler.holder.feed.FeedViewHolder
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

abstract class BaseFeedAdapter(
    context: Context,
    protected val menuController: MenuController,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Read in init during construction, so an override must be a getter that works before any
   * subclass fields are set.
   */
  abstract val feedTemplate: AbstractFeedTemplate

  /**
   * Shared with FeedItemViewManager by reference, so its positions match this list.
   */
  private val feedItems: ArrayList<FeedModel> = ArrayList()

  private val itemViewManager: FeedItemViewManager

  /**
   * Position of the row holding the player, or -1 when no row holds it.
   */
  private var currentlyPlayingVideoItem = -1
  private val exoPlayer: SimpleExoPlayer
  private val dataSourceFactory: DefaultDataSourceFactory

  fun isFeedListEmpty(): Boolean {
    return feedItems.isEmpty()
  }

  /**
   * Takes the first and last visible positions. The player stays put while its row is visible;
   * otherwise it goes to the first visible video. Example: window (3, 6), player on 1, row 5 is
   * the first video: the index becomes 5 and rows 5 and 1 are rebound. With no video in view it
   * becomes -1.
   */
  fun notifyItemWindowChanged(selectedPositions: Pair<Int, Int>) {
    val firstVisibleItem = selectedPositions.first
    val lastVisibleItem = selectedPositions.second

    if (firstVisibleItem <= currentlyPlayingVideoItem &&
        currentlyPlayingVideoItem <= lastVisibleItem
    ) return

    val oldPosition = currentlyPlayingVideoItem

    for (i in firstVisibleItem..lastVisibleItem) {
      // A position of -1, given when nothing is visible, is skipped so the list is never indexed
      // with it.
      if (i != -1 && itemViewManager.isPlayableVideo(i)) {
        currentlyPlayingVideoItem = i
        notifyItemChanged(i)
        break
      }

      currentlyPlayingVideoItem = -1

      if (i == lastVisibleItem) {
        break
      }
    }

    // Rebinding the old row makes it drop the player, since only the current index receives it in
    // onBindViewHolder.
    if (oldPosition != -1) {
      notifyItemChanged(oldPosition)
    }
  }

  fun pauseVideo() {
    exoPlayer.playWhenReady = false
  }

  /**
   * Frees the shared player for good, once the screen that holds this adapter is gone.
   */
  fun releasePlayer() {
    exoPlayer.release()
  }

  override fun getItemCount(): Int {
    return feedItems.size
  }

  override fun getItemViewType(position: Int): Int {
    return itemViewManager.getItemViewType(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
    return itemViewManager.onCreateViewHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val feedModel = feedItems[position]

    // FeedItemViewManager only builds FeedViewHolder or its subclasses, so this cast holds.
    val feedViewHolder = holder as FeedViewHolder
    feedViewHolder.bind(feedModel)

    if (holder is FeedVideoViewHolder) {
      // Only the currently playing item gets the player
      val mediaPlayer =
          if (position == currentlyPlayingVideoItem) exoPlayer
          else null

      holder.bindExoPlayer(mediaPlayer, dataSourceFactory) {
        // Read at click time, because the row may have moved since binding; NO_POSITION means the
        // holder is being removed.
        val clickedPosition = holder.adapterPosition
        if (clickedPosition == RecyclerView.NO_POSITION) return@bindExoPlayer
        val oldPosition = currentlyPlayingVideoItem
        currentlyPlayingVideoItem = clickedPosition

        notifyItemChanged(currentlyPlayingVideoItem)

        if (oldPosition != -1) {
          notifyItemChanged(oldPosition)
        }
      }
    }
  }

  fun deleteFeed(feed: FeedModel) {
    val index = feedItems.indexOf(feed)

    if (index != -1) {
      feedItems.removeAt(index)
      // Keeps the index on the same item: with the player on 5, deleting 2 makes it 4; deleting
      // the playing row clears it.
      if (index < currentlyPlayingVideoItem) currentlyPlayingVideoItem--
      else if (index == currentlyPlayingVideoItem) currentlyPlayingVideoItem = -1
      notifyItemRemoved(index)
    }
  }

  /**
   * Paging appends and reports a range starting at the old size, e.g. 10 items plus 5 inserts 5 at
   * 10; otherwise the whole list is replaced.
   */
  fun updateFeeds(modelList: List<FeedModel>, isPagination: Boolean) {
    if (!isPagination) {
      feedItems.clear()
      feedItems.addAll(modelList)
      notifyDataSetChanged()
    } else {
      feedItems.addAll(modelList)
      notifyItemRangeInserted(feedItems.size - modelList.size, modelList.size)
    }
  }

  /**
   * Null is ignored. Matching owners are changed in place, and only a non-null name or photo
   * overwrites, so a partial update keeps the other value.
   */
  fun updateItemOwner(rEditOwnerModel: REditOwnerModel?) {
    if (rEditOwnerModel == null)
      return

    val models: List<FeedModel> = feedItems.filter { model -> model.feedOwner?.id == rEditOwnerModel.id }

    for (model in models) {
      val feedOwner: Owner = model.feedOwner ?: continue

      rEditOwnerModel.name?.let {
        feedOwner.userName = it
      }

      rEditOwnerModel.photo?.let {
        feedOwner.imageName = it
      }
    }

    notifyDataSetChanged()
  }

  fun updateFeed(feed: FeedModel) {
    feedItems.firstOrNull { it.id == feed.id }?.let { it.isLikeBlocked = feed.isLikeBlocked }
  }

  fun updateLikeCounter(feed: FeedModelMock) {
    feedItems.firstOrNull { it.id == feed.id }?.let { it.likesCount = feed.likesCount }
  }

  fun addNewFeed(newFeed: FeedModel) {
    // New items go before the first non-fixed one, so fixed items stay on top: [fixed, fixed, a]
    // puts it at 2. An empty or all-fixed list gets nothing added.
    val newFeedIndex = feedItems.indexOfFirst { !it.isFixed }

    if (newFeedIndex == -1)
      return

    feedItems.add(newFeedIndex, newFeed)
    // An insert at or above the playing row pushes that row down by one.
    if (newFeedIndex <= currentlyPlayingVideoItem) currentlyPlayingVideoItem++
    notifyItemInserted(newFeedIndex)
  }

  fun editFeed(editFeedModel: EditFeedModel) {
    val itemToUpdate: FeedModel = feedItems.firstOrNull { it.id == editFeedModel.id } ?: return

    itemToUpdate.description = editFeedModel.text
    itemToUpdate.attachments = editFeedModel.attachments

    notifyItemChanged(feedItems.indexOf(itemToUpdate))
  }

  /**
   * Same index bookkeeping as deleteFeed, but with a full refresh instead of a single removal.
   */
  fun onFeedDeleted(feed: FeedModel) {
    val indexOf: Int = feedItems.indexOf(feed)
    if (indexOf == -1)
      return

    feedItems.removeAt(indexOf)
    if (indexOf < currentlyPlayingVideoItem) currentlyPlayingVideoItem--
    else if (indexOf == currentlyPlayingVideoItem) currentlyPlayingVideoItem = -1
    notifyDataSetChanged()
  }

  fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel?) {
    if (rCommentCounterModel == null)
      return

    val feedToUpdate: List<FeedModel> = feedItems.filter { it.id == rCommentCounterModel.feedId }

    for (item in feedToUpdate) {
      item.commentsCount = rCommentCounterModel.commentCount
    }

    notifyDataSetChanged()
  }

  init {
    val appearAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear)

    itemViewManager = FeedItemViewManager(
      feedItems,
      menuController,
      feedTemplate,
      appearAnimation
    )

    val trackSelector = DefaultTrackSelector()

    exoPlayer = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
    // The player plays as soon as its media is ready; pauseVideo turns this off.
    exoPlayer.playWhenReady = true

    // applicationInfo.name can be null, hence orEmpty below.
    val applicationName: String? = context.applicationInfo.name
    val userAgent = Util.getUserAgent(context, applicationName.orEmpty())
    dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
  }
}
