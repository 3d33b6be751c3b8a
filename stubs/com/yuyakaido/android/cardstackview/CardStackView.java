// Stand-in for the yuyakaido CardStackView: the adapter's views stacked as cards; the top card is
// dragged away to reveal the next one, or tapped.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CardStackView extends FrameLayout {

    public interface CardEventListener {
        void onCardDragging(float percentX, float percentY);

        void onCardSwiped(SwipeDirection direction);

        /**
         * This stub never calls onCardReversed, since it offers no way to bring a swiped card
         * back; the library calls it after its reverse() call returns a card to the stack.
         */
        void onCardReversed();

        void onCardMovedToOrigin();

        void onCardClicked(int index);
    }

    private static final int VISIBLE_CARDS = 3;
    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float SCALE_STEP = 0.05f;
    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private final List<View> cards = new ArrayList<>();
    private Adapter adapter;
    private CardEventListener listener;
    private boolean swipeEnabled = true;
    private int topIndex;
    private float downX;
    private float downY;
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCards();
        }

        @Override
        public void onInvalidated() {
            showCards();
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No XML attributes are read here, so the visible card count, swipe threshold and scale step
     * stay fixed, whereas the library lets layout attributes set them.
     */
    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the adapter from its first card. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        topIndex = 0;
        showCards();
    }

    public void setCardEventListener(CardEventListener listener) {
        this.listener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** Index in the adapter of the card on top, which is also the count of cards swiped away. */
    public int getTopIndex() {
        return topIndex;
    }

    private void showCards() {
        for (View card : cards) {
            removeView(card);
        }
        cards.clear();
        if (adapter == null) {
            return;
        }
        int end = Math.min(adapter.getCount(), topIndex + VISIBLE_CARDS);
        // Each later card goes underneath, so a card still flying away stays on top.
        for (int i = topIndex; i < end; i++) {
            View card = adapter.getView(i, null, this);
            float scale = 1f - SCALE_STEP * (i - topIndex);
            card.setScaleX(scale);
            card.setScaleY(scale);
            addView(card, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cards.add(card);
        }
    }

    private View topCard() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (topCard() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnabled && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View card = topCard();
        if (card == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnabled && !dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    card.setTranslationX(dx);
                    card.setTranslationY(dy);
                    card.setRotation(20f * fraction(dx, getWidth()));
                    if (listener != null) {
                        listener.onCardDragging(fraction(dx, getWidth()), fraction(dy, getHeight()));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    release(card, dx, dy);
                } else if (listener != null) {
                    listener.onCardClicked(topIndex);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToOrigin(card);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void release(View card, float dx, float dy) {
        float fx = fraction(dx, getWidth());
        float fy = fraction(dy, getHeight());
        if (Math.max(Math.abs(fx), Math.abs(fy)) < SWIPE_THRESHOLD) {
            moveToOrigin(card);
            return;
        }
        SwipeDirection direction;
        if (Math.abs(fx) >= Math.abs(fy)) {
            direction = fx < 0 ? SwipeDirection.Left : SwipeDirection.Right;
        } else {
            direction = fy < 0 ? SwipeDirection.Top : SwipeDirection.Bottom;
        }
        cards.remove(card);
        final View flying = card;
        flying.animate()
                .translationX(Math.signum(dx) * getWidth() * 2)
                .translationY(Math.signum(dy) * getHeight() * 2)
                .setDuration(ANIMATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(flying);
                    }
                })
                .start();
        topIndex++;
        showCards();
        if (listener != null) {
            listener.onCardSwiped(direction);
        }
    }

    private void moveToOrigin(View card) {
        card.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(ANIMATION_MS).start();
        if (listener != null) {
            listener.onCardMovedToOrigin();
        }
    }

    private static float fraction(float distance, int size) {
        return size == 0 ? 0f : Math.max(-1f, Math.min(1f, distance / size));
    }
}
