/*
 * Combines validators into one, checked in the order they were added.
 */
package com.ralvevex.barbershop.util.validation

class ValidationHelper : BaseValidator {

    private val validators: MutableList<BaseValidator>

    init {
        validators = mutableListOf()
    }

    override fun isValid(): Boolean {
        validators.forEach {
            // Stops at the first failure, so later validators never run or show their errors, and
            // an empty list passes.
            if (!it.isValid()) {
                return false
            }
        }

        return true
    }

    /**
     * Returns itself so calls can be chained.
     */
    fun add(validator: BaseValidator): ValidationHelper {
        validators.add(validator)
        return this
    }
}
