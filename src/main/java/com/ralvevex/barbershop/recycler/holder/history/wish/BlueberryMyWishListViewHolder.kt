/*
 * Wish row with a swipe-to-reveal delete button that broadcasts the bound wish for removal.
 */
package com.ralvevex.barbershop.recycler.holder.history.wish

import android.content.Intent
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.history.WishModel
import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMyWishListViewHolder(root: View, menuController: MenuController) : BaseMyWishListViewHolder(root, menuController) {

    private val deleteView: View = root.findViewById(R.id.rightButton)
    private val ramblerSwipeLayout: SwipeLayout = root.findViewById(R.id.rambler_swipe_layout)

    init {
        // The listener is set once and reads wishModel only when tapped. It therefore sends
        // whichever wish the holder was last bound to, stored under the WISH_KEY name.
        deleteView.setOnClickListener {
            val context = itemView.rootView.context
            val intent = Intent("com.ralvevex.qrpreview.EVENT_WISH_DELETE")
            intent.putExtra(IntentExtraKey.WISH_KEY.name, wishModel)
            context.sendBroadcast(intent)
        }
    }

    override fun initContent(model: WishModel) {
        super.initContent(model)
        // A recycled holder may still be swiped open from a previous row, so the swipe layout is
        // reset on every bind.
        ramblerSwipeLayout.reset()
    }
}
