// Stand-in for the SignalR Java client's ConnectionState.
package microsoft.aspnet.signalr.client

enum class ConnectionState {
    Connecting,
    Connected,
    Disconnected
}
