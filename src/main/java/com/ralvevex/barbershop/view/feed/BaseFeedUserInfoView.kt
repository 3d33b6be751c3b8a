/*
 * Shows the author header of a feed entry (avatar, name, creation date and a pin marker) and turns
 * taps on the avatar, the name and an optional popup menu into navigation or broadcasts. The
 * subclass supplies the layout, and the first init block inflates it so that the view lookups
 * declared after it can find their children. setMenuController must be called before bindModel,
 * because binding uses its image downloader. bindModel stores the model that the click and menu
 * handlers later read. Edit and delete go out as broadcasts that carry the model, while report
 * goes through the navigation controller.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.getFullSpaceDateTime
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.feed.isClient
import com.ralvevex.barbershop.util.extension.model.feed.userImageName
import com.ralvevex.barbershop.util.extension.model.feed.userName

abstract class BaseFeedUserInfoView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    init {
        // Kotlin runs init blocks and property initializers in the order they are declared, so
        // this block must stay above the findViewById fields. getLayoutId runs during
        // construction, so a subclass implementation must not rely on its own fields.
        inflate(context, getLayoutId(), this)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * The only nullable lookup, because a layout may have no menu button. The other four ids must
     * exist, or construction fails.
     */
    protected val menuBtn = findViewById<View?>(R.id.menu_button)
    protected val pinTv: ImageView = findViewById(R.id.pin)
    protected val userLogoIv: ImageView = findViewById(R.id.user_logo)
    protected val userNameTv: TextView = findViewById(R.id.user_name)
    protected val dateTv: TextView = findViewById(R.id.date)

    /**
     * Both lateinit fields throw if they are read before they are set. A click that arrives before
     * bindModel, or a bind without setMenuController, fails this way.
     */
    protected lateinit var feedModel: FeedModel
    protected lateinit var menuController: MenuController

    init {
        userNameTv.setOnClickListener(this)
        userLogoIv.setOnClickListener(this)
        menuBtn?.setOnClickListener(this)
    }

    fun setMenuController(menuController: MenuController): BaseFeedUserInfoView {
        this.menuController = menuController
        return this
    }

    open fun bindModel(feedModel: FeedModel) {
        this.feedModel = feedModel

        val userImageName = userImageName(feedModel)
        // A null or empty name shows the placeholder drawable and skips the download.
        if (userImageName.isNullOrEmpty().not()) {
            menuController.imageDownloader.downloadArtyGeekImage(userLogoIv, userImageName)
        } else {
            userLogoIv.setImageResource(R.drawable.placeholder_user_image)
        }

        userNameTv.text = userName(feedModel)
        dateTv.text = feedModel.createdOn.getFullSpaceDateTime()
        pinTv.visibleIf(feedModel.isFixed)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.user_logo, R.id.user_name -> {
                // Only client-owned entries open a profile. The avatar is the transition view even
                // when the name was tapped.
                if (feedModel.isClient) {
                    menuController.navigationController.goProfileWithTransition(userLogoIv, feedModel.feedOwner!!.id)
                }
            }
        }
    }

    protected fun isMyFeed(): Boolean {
        val loggedUserId = menuController.loggedUserId
        // Returns false when nobody is logged in, so a null owner id can never match a null user
        // id.
        return loggedUserId != null && feedModel.feedOwner?.id == loggedUserId
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_edit -> {
                val context = context ?: return false
                // The receiver gets the whole model under the FEED_KEY name and does the edit
                // itself. Delete below works the same way with its own action.
                val editIntent = Intent("com.ralvevex.qrpreview.EVENT_FEED_EDIT")
                editIntent.putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
                context.sendBroadcast(editIntent)
            }
            R.id.menu_item_delete -> {
                val context = context ?: return false
                val deleteIntent = Intent("com.ralvevex.qrpreview.EVENT_FEED_DELETE")
                deleteIntent.putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
                context.sendBroadcast(deleteIntent)
            }
            R.id.menu_item_report -> {
                menuController.navigationController.goFeedReport(feedModel.id)
            }
        }

        // Every branch, handled or not, returns false.
        return false
    }
}
