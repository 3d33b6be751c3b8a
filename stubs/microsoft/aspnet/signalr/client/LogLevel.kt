// Stand-in for the SignalR Java client's LogLevel.
package microsoft.aspnet.signalr.client

enum class LogLevel {
    Critical,
    Warning,
    Information,
    Verbose
}
