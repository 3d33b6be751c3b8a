/*
 * Shows a chat message in which the current user shared a location, and wires its taps. bind
 * styles the container, fills the address, passes the date, status and retry button to
 * ChatMessageStatusHelper, and then calls setListeners. Subclasses override bind and setListeners
 * and call super first, so the base setup always runs before their own. Tapping the container
 * sends a broadcast with the coordinates that only this app's package receives. Tapping retry
 * passes the message to the adapter's callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mylocation

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.setupMessageBackground

abstract class BaseMyLocationMessageViewHolder(root: View,
                                               protected val menuController: MenuController,
                                               protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {
    protected val messageContainer = root.findViewById<View>(R.id.location_message_container)
    protected val addressTv = root.findViewById<TextView>(R.id.address_tv)
    protected val messageDateTv = root.findViewById<TextView>(R.id.message_date)
    protected val retryBtn = root.findViewById<ImageView>(R.id.retry_button)

    /**
     * Runs on every rebind of a recycled holder. It ends by reattaching the listeners, so each
     * click lambda captures the message currently shown.
     */
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, true)
        model.location?.let {
            addressTv.text = it.address
        }

        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn,
                menuController.brandColor)
        setListeners(model)
    }

    protected open fun setListeners(chatMessage: ChatMessage) {
        messageContainer.setOnClickListener {
            // The tap does nothing when the message has no location or the location has no
            // coordinates.
            chatMessage.location?.coordinates?.let { coordinates ->
                val context = itemView.rootView.context
                // Asks the host to open a map at the shared coordinates
                val mapEventIntent = Intent("com.ralvevex.qrpreview.EVENT_OPEN_MAP")
                // Setting the package limits delivery to receivers inside the same app, rather
                // than any app that registers the action.
                mapEventIntent.setPackage(context.packageName)
                // The explicit cast lets the Parcelable overload of putExtra be chosen. If the
                // coordinates type were not Parcelable, the cast would throw ClassCastException at
                // click time. The extra is keyed by the enum constant's name.
                mapEventIntent.putExtra(IntentExtraKey.COORDINATES_KEY.name, coordinates as Parcelable)
                context.sendBroadcast(mapEventIntent)
            }
        }

        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(chatMessage)
        }
    }
}
