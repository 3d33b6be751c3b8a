/*
 * Supplies the violet layout for a feed item's user-info header and a popup menu on its three-dots
 * button. A click first runs the base class handling, then a tap on menu_button inflates the
 * violet popup layout and passes showPopupWindow a list of (item id, visibility flag, action)
 * triples. Report is flagged visible only when isMyFeed() is false, while edit and delete are
 * flagged visible only when it is true.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.util.showPopupWindow
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.feed.BaseFeedUserInfoView

class VioletFeedUserInfoView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : BaseFeedUserInfoView(context, attrs, defStyleAttr) {

    private val threeDotsMenuView: View by view(R.id.menu_button)

    /**
     * The list is rebuilt on each menu tap, so isMyFeed() and feedModel are read when the menu
     * opens, not when the view is built.
     */
    private fun menuItemsVisibility() =
        listOf<Triple<Int, Boolean, () -> Unit>>(
            Triple(R.id.menu_item_report, !isMyFeed(), { menuController.navigationController.goFeedReport(feedModel.id) }),
            Triple(R.id.menu_item_edit, isMyFeed(), {
                // Edit and delete differ only in the action string; both put feedModel under the
                // name of FEED_KEY, which receivers must use to read it.
                val intent = Intent("com.ralvevex.qrpreview.EVENT_FEED_EDIT")
                intent.putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
                context?.sendBroadcast(intent)
            }),
            Triple(R.id.menu_item_delete, isMyFeed(), {
                val intent = Intent("com.ralvevex.qrpreview.EVENT_FEED_DELETE")
                intent.putExtra(IntentExtraKey.FEED_KEY.name, feedModel)
                context?.sendBroadcast(intent)
            })
        )

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.menu_button -> threeDotsMenuView.showPopupWindow(inflate(context, R.layout.popup_menu_feed_violet, null),
                menuItemsVisibility())
        }
    }

    override fun getLayoutId() = R.layout.feed_user_info_violet_layout
}
