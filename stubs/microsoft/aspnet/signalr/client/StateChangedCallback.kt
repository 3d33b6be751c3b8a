// Stand-in for the SignalR Java client's StateChangedCallback.
package microsoft.aspnet.signalr.client

fun interface StateChangedCallback {
    fun stateChanged(oldState: ConnectionState, newState: ConnectionState)
}
