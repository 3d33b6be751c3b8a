/*
 * Common base for chat search results, which are told apart by viewType.
 */
package com.ralvevex.barbershop.model.chat.search

abstract class BaseChatSearchModel {

    abstract val viewType: Int

}
