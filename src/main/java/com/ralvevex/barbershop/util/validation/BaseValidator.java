package com.ralvevex.barbershop.util.validation;

/**
 * One check of a form; a failed check shows its own error.
 */
public interface BaseValidator {
    boolean isValid();
}
