/*
 * Exposes NoOpsOnClick under a property typed as a plain function.
 */
package com.ralvevex.barbershop.ui.recycler

val noOpsOnClick: () -> Unit = NoOpsOnClick
