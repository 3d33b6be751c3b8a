/*
 * An empty class with no fields, so only its type carries meaning.
 */
package com.ralvevex.barbershop.model.shop

class GoToCartEvent
