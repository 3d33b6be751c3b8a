/*
 * Turns incoming push data maps into system notifications along three paths: chat messages parsed
 * from JSON, typed alerts keyed by an integer "type", and custom pushes with a title, message,
 * image and destination. post is the entry point. Each path builds a NotificationCompat builder on
 * the shared CHANNEL id, uses the brand color for the lights, and attaches a PendingIntent that
 * opens MenuActivity with extras describing what was tapped. Chat notifications pass own-message,
 * excluded-chat and account-setting checks, and are de-duplicated by message id through two sets
 * held for the handler's lifetime. Large icons are fetched synchronously with Picasso, so the chat
 * and custom paths must run off the main thread.
 */
package com.ralvevex.barbershop.component.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.ralvevex.barbershop.model.chat.chatmember.fullName
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.imageUrl
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import java.io.IOException

import timber.log.Timber

/**
 * Keys read from the push data map: "type" selects the path in post, while "alert" and "id" feed
 * typed notifications.
 */
private const val TYPE_EXTRA = "type"
private const val DATA_EXTRA = "alert"
private const val ID_EXTRA = "id"
private const val CHAT = "Chat"
private const val CHANNEL = "channel"
/**
 * The notification light blinks on for 100 ms, then stays off for 3000 ms.
 */
private const val LIGHTS_ON_MS = 100
private const val LIGHTS_OFF_MS = 3000
/**
 * Every chat message uses this one id, so each new chat notification replaces the previous one.
 */
private const val CHAT_NOTIFICATION_ID = 100
private const val CHAT_MESSAGE_EXTRA = "chatMessage"

class NotificationHandler(
        private val context: Context,
        private val accountManager: AccountManager,
        private val menuConfigStorage: MenuConfigStorage,
        private val appConfigStorage: AppConfigStorage,
        private val gson: Gson,
        private val unreadMessagesConfig: UnreadMessagesConfig
) {

    private val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Holds chat ids added by unregisterChat. Messages from these chats still raise the unread
     * counter but show no notification.
     */
    private val excludedChatIds = HashSet<String>()
    /**
     * Holds the ids of chat messages already shown; a later message with the same id is dropped.
     */
    private val receivedMessageIds = HashSet<Int>()

    // Brand-colored background with the app icon scaled on top of it
    private val geekAppsLogo: Bitmap by lazy {
        // Composed once, on first use, at the system large-icon size.
        val res = context.resources
        val height = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
        val width = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val centerX = width / 2
        val centerY = height / 2
        // The radius is the smaller half-side so the circle fits inside the bitmap. For example, a
        // 64x48 icon gives a center of (32,24) and a radius of 24.
        val radius = if (centerX > centerY) centerY else centerX

        val paint = Paint()
        paint.color = provideBrandColor()
        // Draws a circle on Lollipop and newer; older versions fill the whole rectangle instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), paint)
        } else {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }

        val original = BitmapFactory.decodeResource(res, R.drawable.ic_notification)
        // Scales the icon to 65% of each side and centers it. For example, 64 px gives a 41 px
        // icon offset by (64-41)/2 = 11 px.
        val iconWidth = width * 0.65
        val iconHeight = height * 0.65
        val resized = Bitmap.createScaledBitmap(original, iconWidth.toInt(), iconHeight.toInt(), false)
        canvas.drawBitmap(resized, ((canvas.width - resized.width) / 2).toFloat(), ((canvas.height - resized.height) / 2).toFloat(), null)

        bitmap
    }

    /**
     * Decoded again on every access rather than cached.
     */
    private val kramerLargeIcon: Bitmap
        get() {
            val options = BitmapFactory.Options().apply {
                outHeight = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
                outWidth = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
            }
            return BitmapFactory.decodeResource(context.resources, R.drawable.ic_kramer_notification_large, options)
        }

    /**
     * Null or empty data posts nothing.
     */
    fun post(data: Map<String, String>?) {
        data ?: return
        if (data.isEmpty()) {
            return
        }
        // A missing or non-numeric "type" becomes null and falls through to handleCustomPush.
        val type = data[TYPE_EXTRA]?.toIntOrNull()
        when (type) {
            NotificationIds.NEW_CHAT_MESSAGE -> {
                // If the JSON is missing or cannot be parsed, the chat push is dropped.
                val message = parseJsonField(data[CHAT_MESSAGE_EXTRA], ChatMessage::class.java)
                if (message != null) {
                    postChatMessage(message)
                }
            }
            else -> type?.let {
                // Any numeric type other than the chat code is shown as a plain alert using the
                // "alert" text and "id".
                val alert = data[DATA_EXTRA]
                val id = data[ID_EXTRA]
                Timber.d("post notificationId=$it, data=$alert, id=$id")
                show(it, alert, id)
            } ?: handleCustomPush(data)
        }
    }

    /**
     * Falls back to the app name when "title" is absent and to the UNKNOWN string when "message"
     * is absent.
     */
    private fun handleCustomPush(data: Map<String, String>) {
        val title = data["title"]
                ?: context.getString(R.string.app_name)
        val message = data["message"]
                ?: context.getString(R.string.UNKNOWN)
        val imageUrl = data["image-url"]
        val destination = NotificationDestination.fromId(data["destination"]?.toIntOrNull())

        // Older versions keep this id. On O and newer it is replaced by the created channel's id,
        // while setChannelId below sets CHANNEL in both cases.
        var channelId = "GeekAppsChannelId"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    CHANNEL,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
            )
            channelId = channel.id ?: channelId
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setChannelId(CHANNEL)
                .setContentIntent(getCustomNotificationIntent(type = destination))

        // Picasso's get() loads synchronously and refuses to run on the main thread. Only I/O
        // failures are caught, and they leave the notification without a large icon.
        try {
            notificationBuilder.setLargeIcon(Picasso.get().load(imageUrl).get())
        } catch (e: IOException) {
            e.printStackTrace()
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_bell)

        // The destination's id is the notification id, so a later custom push for the same
        // destination replaces the earlier one.
        notificationManager.notify(destination.id, notificationBuilder.build())
    }

    /**
     * The type code doubles as the notification id, so a newer alert of the same type replaces the
     * older one.
     */
    private fun show(notificationId: Int, data: String?, id: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL,
                CHAT,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = createBasicNotification(notificationId)
            .setContentTitle(context.getString(R.string.app_name))
            .setSmallIcon(R.drawable.ic_notification_bell)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(data)
            )
            .setContentText(data)
            .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setChannelId(CHANNEL)
            .setContentIntent(pushNotificationContentPendingIntent(notificationId, data, id))

        // These icons override the bell icon and any logo set by createBasicNotification.
        if (appConfigStorage.isKramerApp) {
            notificationBuilder.setSmallIcon(R.drawable.ic_kramer_notification_small)
            notificationBuilder.setLargeIcon(kramerLargeIcon)
        }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Returns null when Gson throws; Gson also yields null for null input.
     */
    private fun <T> parseJsonField(json: String?, classOfType: Class<T>): T? {
        return try {
            gson.fromJson(json, classOfType)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    /**
     * The unread counter is raised before the filters, so own messages and messages from excluded
     * chats are still counted.
     */
    fun postChatMessage(message: ChatMessage) {
        message.conversationId?.let(unreadMessagesConfig::increaseCounter)

        if (message.isOwn || excludedChatIds.contains(message.conversationId)) {
            return
        }

        val account = accountManager.restoreAccount()
        // A missing account or missing settings counts as notifications off.
        val isShowNotification = account?.accountSettings?.showNotifications ?: false
        if (isShowNotification) {
            show(message)
        }
    }

    private fun createBasicNotification(notificationId: Int): NotificationCompat.Builder {
        val notification = NotificationCompat.Builder(context)
        // Only type 10 gets the composed brand logo as its large icon.
        if (notificationId == NotificationIds.GEEK_TRACKER_MESSAGE) notification.setLargeIcon(geekAppsLogo)
        return notification
    }

    private fun show(message: ChatMessage) {
        Timber.d("show(message = [$message])")
        // The id is recorded before the build, so a message whose notification then fails is not
        // retried.
        if (receivedMessageIds.contains(message.id)) {
            Timber.d("message has already been shown")
            return
        }
        receivedMessageIds.add(message.id)
        val admin = message.owner

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL,
                CHAT,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The sender's full name is the title, and the message body is both the short and the
        // expanded text.
        val builder = NotificationCompat.Builder(context)
                .setContentTitle(admin.fullName)
                .setSmallIcon(R.drawable.ic_message)
                .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
                .setContentText(message.body)
                .setAutoCancel(true)
                .setChannelId(CHANNEL)
                .setContentIntent(chatNotificationContentPendingIntent(message))
                .setSound(defaultSoundUri)
        try {
            // The large icon comes from the sender's image; if the download fails, the
            // notification is posted without it.
            builder.setLargeIcon(Picasso.get().load(admin.imageName.imageUrl()).get())
        } catch (e: IOException) {
            e.printStackTrace()
        }
        notificationManager.notify(CHAT_NOTIFICATION_ID, builder.build())
    }

    fun registerChat(chatId: String) {
        // Removing the id re-enables notifications for that chat, and unregisterChat adds it back
        // to suppress them.
        excludedChatIds.remove(chatId)
    }

    fun unregisterChat(chatId: String) {
        excludedChatIds.add(chatId)
    }

    /**
     * The request code is the type code, so each type keeps its own PendingIntent.
     * FLAG_UPDATE_CURRENT swaps in the latest extras, and FLAG_ONE_SHOT lets the intent fire only
     * once.
     */
    private fun pushNotificationContentPendingIntent(notificationId: Int, data: String?, id: String?): PendingIntent {
        val resultIntent = Intent(context, MenuActivity::class.java)
        resultIntent.putExtras(MenuActivity.createNotificationExtras(notificationId, data, id))
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, notificationId, resultIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Request code 0 with FLAG_CANCEL_CURRENT invalidates the previous chat intent, so only the
     * latest message is delivered.
     */
    private fun chatNotificationContentPendingIntent(chatMessage: ChatMessage): PendingIntent {
        val resultIntent = Intent(context, MenuActivity::class.java)
        resultIntent.action = NotificationIntentConstants.ACTION_CHAT_NOTIFICATION_OPENED
        // This key matches NotificationIntentConstants.CHAT_MESSAGE_EXTRA.
        resultIntent.putExtra("CHAT_MESSAGE_EXTRA", chatMessage)
        return PendingIntent.getActivity(context, 0, resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun getCustomNotificationIntent(type: NotificationDestination): PendingIntent {
        // Maps the destination to the NotificationIds code MenuActivity opens, for example EVENTS
        // to 13, and UNKNOWN to -1.
        val destination = when (type) {
            NotificationDestination.FEED -> NotificationIds.NEW_FEED_BY_ADMIN_OR_SUPER
            NotificationDestination.BOOKING -> NotificationIds.REMINDER_FOR_BOOKING
            NotificationDestination.ONLINE_SHOP -> NotificationIds.OPEN_SHOP_MAIN_SCREEN
            NotificationDestination.EVENTS -> NotificationIds.OPEN_EVENTS_SCREEN
            NotificationDestination.ABOUT -> NotificationIds.OPEN_ABOUT_SCREEN
            NotificationDestination.UNKNOWN -> -1
        }
        val resultIntent = Intent(context, MenuActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultIntent.putExtras(MenuActivity.createNotificationExtras(destination, "", ""))
        // The request code is the destination id, pairing each intent with its notification.
        return PendingIntent.getActivity(context, type.id, resultIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    @ColorInt
    private fun provideBrandColor(): Int {
        Timber.d("provideBrandColor")
        // The lights take the color parsed from the stored menu config.
        return menuConfigStorage.menuConfig.parsedColor()
    }

}
