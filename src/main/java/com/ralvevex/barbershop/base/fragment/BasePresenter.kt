/*
 * Gives each presenter a coroutine scope on the IO dispatcher, an Rx subscription group and a list
 * of Closeables. All three are released together in onDestroy.
 */
package com.ralvevex.barbershop.base.fragment

import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import rx.Subscription
import rx.subscriptions.CompositeSubscription

open class BasePresenter : CoroutineScope {
    /**
     * The getter reads job on each access, so declaring job below does not matter. SupervisorJob
     * keeps one failing child from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val job = SupervisorJob()

    private val compositeSubscription = CompositeSubscription()

    private val closableList = ArrayList<Closeable>()

    private fun stop() {
        // Cancels only the children, so the scope's job stays active and can still launch work
        // afterwards.
        coroutineContext.cancelChildren()
    }

    protected fun addSubscription(subscription: Subscription) {
        compositeSubscription.add(subscription)
    }

    protected fun addCloseable(closeable: Closeable) {
        closableList.add(closeable)
    }

    open fun onDestroy() {
        stop()
        closeAllRepositories()
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
    }

    private fun closeAllRepositories() {
        // If a close throws IOException, the remaining Closeables stay open and the list is not
        // cleared.
        try {
            for (closeable in closableList) {
                closeable.close()
            }
            closableList.clear()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
