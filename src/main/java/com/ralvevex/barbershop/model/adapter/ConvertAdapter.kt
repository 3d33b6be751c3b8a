package com.ralvevex.barbershop.model.adapter

/**
 * Converts one model shape into another, e.g. server attachments into GeekFiles.
 */
interface ConvertAdapter<From, To> {

    fun convert(from: From): To
}
