/*
 * Plain holder pairing a post id with its like count.
 */
package com.ralvevex.barbershop.model.feed

class FeedModelMock(val id: Int, val likesCount: Int)
