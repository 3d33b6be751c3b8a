package com.ralvevex.barbershop.component.network

import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Stands before the Deferred call adapter. Awaiting one of its Deferreds again after it failed
 * sends the request once more, so TokenErrorHandler's second await after a token refresh goes out
 * with the new token.
 */
class RetryableDeferredCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any?, Deferred<Any?>>
        return object : CallAdapter<Any?, Deferred<Any?>> {
            override fun responseType(): Type = delegate.responseType()
            override fun adapt(call: Call<Any?>): Deferred<Any?> = RetryableDeferred(call, delegate, delegate.adapt(call))
        }
    }
}

/**
 * Everything but await goes to the first Deferred.
 */
@OptIn(InternalForInheritanceCoroutinesApi::class, ExperimentalCoroutinesApi::class)
private class RetryableDeferred<T>(
    private val call: Call<T>,
    private val adapter: CallAdapter<T, Deferred<T>>,
    first: Deferred<T>
) : Deferred<T> by first {

    private var current: Deferred<T> = first

    override suspend fun await(): T {
        if (current.isCompleted && current.getCompletionExceptionOrNull() != null) {
            current = adapter.adapt(call.clone())
        }
        return current.await()
    }
}
