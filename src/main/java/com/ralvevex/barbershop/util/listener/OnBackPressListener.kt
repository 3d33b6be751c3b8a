package com.ralvevex.barbershop.util.listener

/**
 * The default returns false, so an implementer that does not override it leaves the back press
 * unconsumed.
 */
interface OnBackPressListener {

    /**
     * @return true - if event/key is consumed
     */
    fun onBackPressed(): Boolean = false

}
