// Stand-in for the holdinglibrary touch listener: decides whether a touch may start a hold.
package com.dewarder.holdinglibrary;

public interface HoldingButtonTouchListener {

    boolean onHoldingViewTouched();
}
