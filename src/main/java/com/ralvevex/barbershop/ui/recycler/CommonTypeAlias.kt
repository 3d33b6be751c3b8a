package com.ralvevex.barbershop.ui.recycler

/**
 * Shared default for click callbacks that must be non-null but need no action.
 */
val NoOpsOnClick: () -> Unit = { /* do nothing */ }
