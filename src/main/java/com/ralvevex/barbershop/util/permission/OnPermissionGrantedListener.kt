package com.ralvevex.barbershop.util.permission

fun interface OnPermissionGrantedListener {
    fun onPermissionGranted()
}
