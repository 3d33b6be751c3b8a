/*
 * A shared no-argument action whose invocation does nothing and returns Unit.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

internal val NoOpAction: Function0<Unit> = {}
