/*
 * Server error messages matched against ServerErrorModel.errorMessage; two of the constants hold
 * the same string.
 */
package com.ralvevex.barbershop.component.network

object ServerError {
    const val TRIAL_PERIOD_IS_EXPIRED = "ERROR_TRIAL_PERIOD_IS_EXPIRED"
    const val MONTHLY_FEE_IS_EXPIRED = "ERROR_MONTHLY_FEE_IS_EXPIRED"
    const val SERVER_REQUEST_WAS_ITERRUPTED = "ERROR_APPLICATION_IS_STOPPED"
    const val APPLICATION_IS_STOPPED = "ERROR_APPLICATION_IS_STOPPED"
}
