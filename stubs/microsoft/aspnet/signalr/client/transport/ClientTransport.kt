// Stand-in for the old SignalR Java client's ClientTransport: what carries a HubConnection.
package microsoft.aspnet.signalr.client.transport

import microsoft.aspnet.signalr.client.hubs.HubConnection

interface ClientTransport {

    /** Opens the connection and reports to [connection] through its on* calls. */
    fun start(connection: HubConnection)

    fun stop()
}
