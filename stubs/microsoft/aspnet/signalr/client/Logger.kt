// Stand-in for the SignalR Java client's Logger.
package microsoft.aspnet.signalr.client

interface Logger {
    fun log(message: String, level: LogLevel)
}
