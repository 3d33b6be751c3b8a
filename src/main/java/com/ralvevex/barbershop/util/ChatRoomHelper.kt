/*
 * Shapes chat messages into the chat room's list and styles each bubble. Messages are grouped by
 * the date getDate derives from createdOn. The list keeps the newest group at index 0, with each
 * DateItem placed after its group's messages, and addNewDateMessageGroup and getLastMessage follow
 * the same order. getMessageBackgroundType looks at a message's list neighbors to decide whether
 * it stands alone or sits at the top, middle or bottom of a run from one owner. The two setup
 * functions turn that type into background drawables, image corner radii and avatar visibility.
 */
package com.ralvevex.barbershop.util

import android.view.View

import androidx.cardview.widget.CardView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.chat.DateItem
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.joooonho.SelectableRoundedImageView

import java.util.Date
import java.util.TreeMap

private const val MIN_SIZE_OF_ITEMS_LIST = 2

fun consolidateMessages(messages: List<ChatMessage>): List<ListItem> {
    val listItems = mutableListOf<ListItem>()
    val dataMap = groupDataIntoHashMap(messages)
    val keys = dataMap.keys.toList()

    // TreeMap keys ascend, so walking them backwards puts the latest date first; e.g. messages on
    // dates D1 and D2 give [D2 messages, D2 item, D1 messages, D1 item].
    for (i in keys.indices.reversed()) {
        val key = keys[i]
        val dateItem = DateItem()
        dateItem.date = key

        listItems.addAll(dataMap[key]!!)
        listItems.add(dateItem)
    }

    return listItems
}

fun isMessageFromNewDate(newChatMessage: ChatMessage, lastMessage: ChatMessage?): Boolean {
    val newChatMessageDate = getDate(newChatMessage.createdOn)
    // lastMessage must be non-null; a null throws here.
    val lastMessageDate = getDate(lastMessage!!.createdOn)

    return newChatMessageDate != lastMessageDate
}

fun getLastMessage(listItems: List<ListItem>): ChatMessage? {
    // Index 0 holds the newest group, so this returns the newest message, or null when the list
    // holds only date items or nothing.
    return listItems.firstOrNull { item -> item.type == ListItem.TYPE_MESSAGE } as ChatMessage?
}

/**
 * Needs more than two items; one message plus its DateItem makes exactly two and gives false.
 */
fun isExistMoreThenOneMessage(listItems: List<ListItem>)
        = !listItems.isEmptyOrNullCollection() && listItems.size > MIN_SIZE_OF_ITEMS_LIST

fun getMessageForPreview(chatCreateMessage: ChatCreateMessage, attachmentModel: AttachmentModel?,
                         messageType: MessageType, location: Location?, userId: Int): ChatMessage {
    // A locally built own message, marked NOT_SENT and stamped with the current time; a null
    // conversationId throws.
    return ChatMessage(
            createdOn = System.currentTimeMillis(),
            isOwn = true,
            status = MessageStatus.NOT_SENT,
            owner = ChatMember(userId, MemberType.CLIENT),
            messageType = messageType,
            conversationId = chatCreateMessage.conversationId!!,
            randomId = chatCreateMessage.randomId,
            body = chatCreateMessage.body,
            location = location,
            members = chatCreateMessage.members,
            attachmentModel = attachmentModel
    )
}

fun setupImageMsgBackground(menuController: MenuController, imageView: SelectableRoundedImageView,
                            messageBackgroundType: BackgroundType, isMineMsg: Boolean) {
    val mediaImageViewRadius = menuController.mainTemplate.getChatRoomImgCornerRadiusDp(menuController.activity)

    // Corner radii for each type of background
    when (messageBackgroundType) {
        BackgroundType.SINGLE ->
            imageView.setCornerRadiiDP(mediaImageViewRadius, mediaImageViewRadius,
                    mediaImageViewRadius, mediaImageViewRadius)

        // TOP and BOTTOM zero one corner and MIDDLE zeros two; the zeroed positions mirror between
        // own and other messages.
        BackgroundType.TOP ->
            if (isMineMsg)
                imageView.setCornerRadiiDP(mediaImageViewRadius, 0f, mediaImageViewRadius, mediaImageViewRadius)
            else
                imageView.setCornerRadiiDP(0f, mediaImageViewRadius, mediaImageViewRadius, mediaImageViewRadius)

        BackgroundType.BOTTOM ->
            if (isMineMsg)
                imageView.setCornerRadiiDP(mediaImageViewRadius, mediaImageViewRadius, mediaImageViewRadius, 0f)
            else
                imageView.setCornerRadiiDP(mediaImageViewRadius, mediaImageViewRadius, 0f, mediaImageViewRadius)

        BackgroundType.MIDDLE ->
            if (isMineMsg)
                imageView.setCornerRadiiDP(mediaImageViewRadius, 0f, mediaImageViewRadius, 0f)
            else
                imageView.setCornerRadiiDP(0f, mediaImageViewRadius, 0f, mediaImageViewRadius)
    }
}

fun setupMessageBackground(menuController: MenuController, backgroundType: BackgroundType,
                           messageView: View, isMineMsg: Boolean) {
    // Passes a null logo, so the SINGLE and TOP branches set only the background, while BOTTOM and
    // MIDDLE still hand null to setUserPhotoVisibility.
    setupMessageBackground(menuController, backgroundType, messageView, null, isMineMsg)
}

fun setupMessageBackground(menuController: MenuController, backgroundType: BackgroundType,
                           messageView: View, userLogo: CardView?, isMineMsg: Boolean) {
    val mainTemplate = menuController.mainTemplate
    when (backgroundType) {
        // SINGLE and TOP always show the logo; BOTTOM and MIDDLE leave its visibility to the
        // template.
        BackgroundType.SINGLE -> {
            messageView.setBackgroundResource(
                    if (isMineMsg)
                        mainTemplate.getChatRoomMineSingleBgDrawable()
                    else mainTemplate.getChatRoomOtherSingleBgDrawable())
            userLogo?.visibility = View.VISIBLE
        }

        BackgroundType.TOP -> {
            messageView.setBackgroundResource(
                    if (isMineMsg)
                        mainTemplate.getChatRoomMineTopBgDrawable()
                    else mainTemplate.getChatRoomOtherTopBgDrawable())
            userLogo?.visibility = View.VISIBLE
        }

        BackgroundType.BOTTOM -> {
            messageView.setBackgroundResource(
                    if (isMineMsg)
                        mainTemplate.getChatRoomMineBottomBgDrawable()
                    else mainTemplate.getChatRoomOtherBottomBgDrawable())
            mainTemplate.setUserPhotoVisibility(isMineMsg, userLogo)
        }

        BackgroundType.MIDDLE -> {
            messageView.setBackgroundResource(
                    if (isMineMsg)
                        mainTemplate.getChatRoomMineMiddleBgDrawable()
                    else mainTemplate.getChatRoomOtherMiddleBgDrawable()
            )
            mainTemplate.setUserPhotoVisibility(isMineMsg, userLogo)
        }
    }
}

fun getMessageBackgroundType(listItems: List<ListItem>, position: Int): BackgroundType {
    val prevItem = if (position - 1 < 0) null else listItems[position - 1]
    val nextItem = if (position + 1 < listItems.size) listItems[position + 1] else null
    // The item at position must be a ChatMessage or the cast throws. A neighbor counts as the same
    // owner only when it is a message with an equal owner id, so a DateItem ends a run.
    val currentPosition = listItems[position] as ChatMessage
    val myId = currentPosition.owner.id

    var messageType = BackgroundType.SINGLE

    // E.g. [A1, A2, date] from one owner: position 0 has no previous item and a same-owner next,
    // so TOP; position 1 has a same-owner previous and a date next, so BOTTOM.
    if (prevItem != null) {
        if (nextItem != null) {
            val isPrevFromMe = prevItem.type == ListItem.TYPE_MESSAGE && (prevItem as ChatMessage).owner.id == myId
            val isNextFromMe = nextItem.type == ListItem.TYPE_MESSAGE && (nextItem as ChatMessage).owner.id == myId

            if (isPrevFromMe || isNextFromMe) {
                if (isPrevFromMe && isNextFromMe) {
                    messageType = BackgroundType.MIDDLE
                } else if (isPrevFromMe) {
                    messageType = BackgroundType.BOTTOM
                } else {
                    messageType = BackgroundType.TOP
                }
            }
        } else {
            // With no next item the result is TOP, whatever the previous item holds.
            messageType = BackgroundType.TOP
        }
    } else {
        if (nextItem != null) {
            if (nextItem.type == ListItem.TYPE_MESSAGE && (nextItem as ChatMessage).owner.id == myId) {
                messageType = BackgroundType.TOP
            }
        }
    }

    return messageType
}

fun addNewDateMessageGroup(message: ChatMessage, listItems: MutableList<ListItem>) {
    // Inserting the date first and then the message leaves the message at index 0 and its DateItem
    // at 1, matching consolidateMessages.
    val newDateItem = DateItem().apply { date = getDate(message.createdOn) }
    listItems.apply {
        add(0, newDateItem)
        add(0, message)
    }
}

private fun groupDataIntoHashMap(chatMessages: List<ChatMessage>): TreeMap<Date, MutableList<ChatMessage>> {
    // A TreeMap keeps the dates in ascending order; messages under one date keep their input
    // order.
    val groupedHashMap = TreeMap<Date, MutableList<ChatMessage>>()

    chatMessages.forEach { message ->
        val creationDate = getDate(message.createdOn)

        if (groupedHashMap.containsKey(creationDate)) {
            groupedHashMap[creationDate]?.apply { this.add(message) }
        } else {
            groupedHashMap[creationDate] = arrayListOf(message)
        }
    }

    return groupedHashMap
}
