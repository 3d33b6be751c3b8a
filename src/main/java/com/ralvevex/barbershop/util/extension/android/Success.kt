/*
 * Wraps a successful network result, carrying its payload as data.
 */
package com.ralvevex.barbershop.util.extension.android

class Success<out T>(val data: T) : NetworkResponse<T>()
