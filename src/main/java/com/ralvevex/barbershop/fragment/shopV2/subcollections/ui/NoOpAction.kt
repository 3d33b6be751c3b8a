package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

/**
 * Action that does nothing.
 */
internal val NoOpAction: Function0<Unit> = {}
