package com.ralvevex.barbershop.util.permission

fun interface OnPermissionDeniedListener {
    fun onPermissionDenied()
}
