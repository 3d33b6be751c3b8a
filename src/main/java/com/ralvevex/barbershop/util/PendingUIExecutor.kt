/*
 * Debounces work onto the main thread. Each runPending call cancels any task still waiting and
 * schedules the new one after the fixed delay. Every instance shares one background scheduler
 * thread, which only waits out the delay and then posts the lambda to a shared main-looper
 * Handler. Only the latest call within a delay window therefore runs.
 */
package com.ralvevex.barbershop.util

import android.os.Handler
import android.os.Looper
import timber.log.Timber
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class PendingUIExecutor(private val delay: Long) {

    private var future: ScheduledFuture<*>? = null
    private val executor: ScheduledExecutorService = SCHEDULER

    companion object {
        private val UI_HANDLER = Handler(Looper.getMainLooper())
        private val SCHEDULER: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * The returned lambda runs on the scheduler thread and just posts the work. The work itself
     * runs afterwards on the main thread.
     */
    private fun wrapToUiThread(function:() -> Unit): () -> Boolean {
        return {
            UI_HANDLER.post(function)
        }
    }

    @Synchronized fun runPending(runnable: () -> Unit) {
        cancel()
        Timber.d("Scheduling new task.")
        future = executor.schedule(wrapToUiThread(runnable), delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Cancels only the waiting step. Once the delay has passed and the lambda has been posted, the
     * future is done and the posted work still runs.
     */
    @Synchronized fun cancel() {
        if (future?.isDone == false) {
            Timber.d("Current task is running. Canceling.")
            future!!.cancel(true)
        }
    }
}
