package com.ralvevex.barbershop.util.toast

enum class ToastType {
    ERROR,
    SUCCESS,
    INFO,
    SIMPLE
}
