// Stand-in for the old SignalR Java client's HubProxy and Subscription: handlers of the methods
// a hub pushes to the client.
package microsoft.aspnet.signalr.client.hubs

import com.google.gson.JsonElement
import java.util.concurrent.CopyOnWriteArrayList
import microsoft.aspnet.signalr.client.Action
import microsoft.aspnet.signalr.client.LogLevel
import microsoft.aspnet.signalr.client.Logger

class HubProxy internal constructor(val hubName: String) {

    private val subscriptions = mutableMapOf<String, Subscription>()

    fun subscribe(eventName: String): Subscription = synchronized(subscriptions) {
        subscriptions.getOrPut(eventName.lowercase()) { Subscription() }
    }

    internal fun dispatch(method: String, args: Array<JsonElement>, logger: Logger) {
        val subscription = synchronized(subscriptions) { subscriptions[method.lowercase()] }
        if (subscription == null) {
            logger.log("No handler for $hubName.$method", LogLevel.Verbose)
            return
        }
        subscription.onReceived(args, logger)
    }
}

class Subscription internal constructor() {

    private val handlers = CopyOnWriteArrayList<Action<Array<JsonElement>>>()

    fun addReceivedHandler(handler: Action<Array<JsonElement>>) {
        handlers.add(handler)
    }

    internal fun onReceived(args: Array<JsonElement>, logger: Logger) {
        handlers.forEach { handler ->
            try {
                handler.run(args)
            } catch (e: Exception) {
                logger.log("Handler failed: $e", LogLevel.Critical)
            }
        }
    }
}
