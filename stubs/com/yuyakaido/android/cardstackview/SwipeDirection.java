// Stand-in for CardStackView's SwipeDirection: where a card left the stack.
package com.yuyakaido.android.cardstackview;

public enum SwipeDirection {
    Left,
    Right,
    Top,
    Bottom
}
