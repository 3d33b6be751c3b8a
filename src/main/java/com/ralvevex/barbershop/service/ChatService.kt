/*
 * Keeps one SignalR hub connection to the chat server open for the signed-in account and passes
 * whatever the hub pushes to the rest of the app as broadcasts limited to this package. A
 * try-connect start command drops any current connection and builds a new one that carries the
 * stored access token, and a disconnect command drops it and stops the service. startSignalR
 * subscribes to three hub methods, parses each payload with Gson into a model and gives it to a
 * handler that broadcasts it. New chat messages also post a notification. Duplicates are filtered
 * by a set of message ids that lives as long as the service instance.
 */
package com.ralvevex.barbershop.service

import android.content.Context
import android.content.Intent
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.ChatIsTypingModel
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.inForeground
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import microsoft.aspnet.signalr.client.LogLevel
import microsoft.aspnet.signalr.client.Logger
import microsoft.aspnet.signalr.client.Platform
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent
import microsoft.aspnet.signalr.client.hubs.HubConnection
import microsoft.aspnet.signalr.client.hubs.HubProxy
import microsoft.aspnet.signalr.client.transport.AutomaticTransport
import microsoft.aspnet.signalr.client.transport.ClientTransport
import timber.log.Timber

@AndroidEntryPoint
class ChatService : Hilt_ChatService() {

    companion object {
        private const val JOB_ID = 79225

        private const val SERVER_HUB_CHAT = "ChatHub"
        private const val METHOD_ADD_MESSAGE = "addMessage"
        private const val METHOD_IS_TYPING = "IsTyping"
        private const val METHOD_SEEN = "Seen"

        private const val ACTION_ENQUEUE_CONNECT = "com.ralvevex.qrpreview.ACTION_ENQUEUE_CONNECT"
        private const val ACTION_TRY_CONNECT = "com.ralvevex.qrpreview.ACTION_TRY_CONNECT"
        private const val ACTION_DISCONNECT = "com.ralvevex.qrpreview.ACTION_DISCONNECT"

        /**
         * Starts the service only while inForeground reports the app in the foreground, so
         * startService is never called from the background; otherwise the call does nothing and no
         * connection is made.
         */
        fun tryConnect(context: Context) {
            if (context.inForeground()) {
                context.startService(
                    Intent(context, ChatService::class.java).apply {
                        action = ACTION_TRY_CONNECT
                    }
                )
            }
        }
    }

    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var notificationHandler: NotificationHandler

    private var hubConnection: HubConnection? = null
    private var hubProxy: HubProxy? = null
    /**
     * Holds the ids of messages already broadcast and notified. The set only grows, and it
     * survives reconnects because it belongs to the service instance rather than to the
     * connection.
     */
    private val receivedMessagesPool = mutableSetOf<Int>()

    private val context: Context?
        get() = applicationContext


    /**
     * A null or unrecognised action runs neither branch, so only the base implementation handles
     * it and supplies the return value.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand, intent $intent")
        when (intent?.action) {
            ACTION_TRY_CONNECT -> {
                Timber.d("onStartCommand, $ACTION_TRY_CONNECT")
                // Any earlier connection is disconnected and cleared before a new one is started
                // with the current account's token.
                hubConnection?.let {
                    it.disconnect()
                    hubConnection = null
                }
                startSignalR()
            }

            ACTION_DISCONNECT -> {
                Timber.d("onStartCommand, $ACTION_DISCONNECT")
                hubConnection?.apply {
                    disconnect()
                    hubConnection = null
                }
                // Stops the service even when no connection existed.
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Builds a connection directly, without the disconnect step that the try-connect action
     * performs first.
     */
    override fun onHandleWork(intent: Intent) {
        Timber.d("onHandleWork Intent: ${intent.action}")
        startSignalR()
    }

    private fun startSignalR() {
        // Registers the Android platform component with the SignalR client so that a HubConnection
        // can be built. It runs again on every call.
        Platform.loadPlatformComponent(AndroidPlatformComponent())

        try {
            val url = com.ralvevex.barbershop.Configuration.SERVER_CHAT_URL
            System.out.println(url)
            // The query string sends the token as bearer_token=<token>, and the true argument lets
            // the client append its default SignalR path to the URL. If construction throws, the
            // trace is printed and hubConnection keeps its earlier value, so the block below is
            // skipped when that value was null.
            hubConnection = HubConnection(
                url,
                "bearer_token=${accountManager.restoreAccessToken()}",
                true,
                SignalRLogger()
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        hubConnection?.apply {
            hubProxy = createHubProxy(SERVER_HUB_CHAT)

            // AutomaticTransport shares the connection's logger and leaves the choice of concrete
            // transport to the client when it connects.
            val transport: ClientTransport? = hubConnection?.let {
                AutomaticTransport(it.logger)
            }

            stateChanged {
                oldState, newState -> Timber.d("State changed: ${oldState.name} ==> ${newState.name}")
            }

            // Handlers are attached before start so that pushes arriving as soon as the connection
            // opens are not lost. Each push delivers an array of JSON elements, and every element
            // is parsed separately; a JSON null parses to null, which the handlers ignore.
            hubProxy?.apply {
                subscribe(METHOD_ADD_MESSAGE)
                    .addReceivedHandler { messages -> messages.forEach { message ->
                        onMessageReceived(
                            Gson().fromJson(
                                message,
                                ChatMessage::class.java
                            )
                        )
                    } }

                subscribe(METHOD_IS_TYPING)
                    .addReceivedHandler { typingNotify -> typingNotify.forEach { notify ->
                        onIsTypingReceived(
                            Gson().fromJson(
                                notify,
                                ChatIsTypingModel::class.java
                            )
                        )
                    } }

                subscribe(METHOD_SEEN)
                    .addReceivedHandler { seenNotify -> seenNotify.forEach { notify ->
                        onSeenReceived(
                            Gson().fromJson(
                                notify,
                                ChatSeenModel::class.java
                            )
                        )
                    } }
            }

            // The result of start is not awaited here, so success or failure shows up only in the
            // stateChanged log.
            start(transport)
        }
    }

    /**
     * setPackage limits delivery to this app's receivers. The model goes in as an extra under the
     * name of its IntentExtraKey entry.
     */
    private fun onSeenReceived(seenModel: ChatSeenModel?) {
        if (seenModel != null) {
            context?.let {
                it.sendBroadcast(
                    Intent()
                        .setAction("com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_SEEN")
                        .setPackage(it.packageName)
                        .putExtra(IntentExtraKey.SEEN_KEY.name, seenModel)
                )
            }
        }
    }

    private fun onIsTypingReceived(typingModel: ChatIsTypingModel?) {
        if (typingModel != null) {
            context?.let {
                it.sendBroadcast(
                    Intent()
                        .setAction("com.ralvevex.qrpreview.EVENT_CHAT_IS_TYPING")
                        .setPackage(it.packageName)
                        .putExtra(IntentExtraKey.IS_TYPING_KEY.name, typingModel)
                )
            }
        }
    }

    /**
     * For example, if message 5 arrives twice, say after a reconnect, the first copy is broadcast
     * and notified and the second is dropped. The notification is still posted when context is
     * null.
     */
    private fun onMessageReceived(message: ChatMessage?) {
        if (message != null && !receivedMessagesPool.contains(message.id)) {
            receivedMessagesPool.add(message.id)
            context?.let {
                it.sendBroadcast(
                    Intent()
                        .setAction("com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED")
                        .setPackage(it.packageName)
                        .putExtra(IntentExtraKey.MESSAGE_KEY.name, message)
                )
            }
            notificationHandler.postChatMessage(message)
        }
    }

    /**
     * Maps Critical to error, Information to info and Verbose to verbose, all under the "SignalR"
     * tag.
     */
    private class SignalRLogger : Logger {
        private val TAG = "SignalR"
        override fun log(message: String, level: LogLevel) {
            when (level) {
                LogLevel.Critical -> {
                    Timber.tag(TAG).e(message)
                }
                LogLevel.Information -> {
                    Timber.tag(TAG).i(message)
                }
                LogLevel.Verbose -> {
                    Timber.tag(TAG).v(message)
                }
                LogLevel.Warning -> {

                }
            }
        }
    }
}
