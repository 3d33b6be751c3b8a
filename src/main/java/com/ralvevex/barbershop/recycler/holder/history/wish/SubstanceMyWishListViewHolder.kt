/*
 * Wish row with a three-dot popup menu. Its delete item broadcasts the currently bound wish under
 * the WISH_KEY name. The listener is attached once in init and reads wishModel at tap time.
 */
package com.ralvevex.barbershop.recycler.holder.history.wish

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.showPopup

class SubstanceMyWishListViewHolder(root: View, menuController: MenuController) : BaseMyWishListViewHolder(root, menuController) {

    private val threeDotsMenuView: ImageView = root.findViewById(R.id.menu_button)

    init {
        // The popup is built on each tap from the menu resource. It is anchored to the tapped
        // view, and item visibility comes from menuItemsVisibility.
        threeDotsMenuView.setOnClickListener { view ->
            showPopup(R.menu.menu_item_my_wish_substance, view, { menuItem ->
                if (menuItem.itemId == R.id.menu_item_delete) {
                    val context = itemView.rootView.context
                    val intent = Intent("com.ralvevex.qrpreview.EVENT_WISH_DELETE")
                    intent.putExtra(IntentExtraKey.WISH_KEY.name, wishModel)
                    context.sendBroadcast(intent)
                }
                // The listener returns false for every item, including delete.
                return@showPopup false
            }, menuItemsVisibility())
        }
    }

    override fun initContent(model: WishModel) {
        super.initContent(model)
        // Visibility is set again on each bind, so a recycled row always shows the menu button.
        threeDotsMenuView.visible()
    }

    /**
     * Each triple holds a menu item id, a visibility flag and a no-op third value. Delete is always
     * shown.
     */
    private fun menuItemsVisibility(): List<Triple<Int, Boolean, () -> Unit>> {
        return listOf(
                Triple(R.id.menu_item_delete, true, {})
        )
    }
}
