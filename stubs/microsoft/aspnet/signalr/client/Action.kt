// Stand-in for the SignalR Java client's Action: a handler of one value.
package microsoft.aspnet.signalr.client

fun interface Action<E> {
    fun run(obj: E)
}
