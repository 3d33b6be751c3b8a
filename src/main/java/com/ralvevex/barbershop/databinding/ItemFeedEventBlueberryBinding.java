/*
 * Binds the item_feed_event_blueberry layout to typed fields: a SwipeLayout root with a
 * BlueberryFeedEventView, a left button inside its FrameLayout container and a right button. A
 * caller inflates the layout or passes an inflated root to bind, which resolves every required
 * child by id or throws, so a returned binding never holds a null view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedEventView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemFeedEventBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final BlueberryFeedEventView feedView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final FrameLayout leftButtonContainer;

  @NonNull
  public final ImageView rightButton;

  /**
   * The same object as rootView, exposed publicly under the swipe container's own name.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemFeedEventBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull BlueberryFeedEventView feedView, @NonNull ImageView leftButton,
      @NonNull FrameLayout leftButtonContainer, @NonNull ImageView rightButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.feedView = feedView;
    this.leftButton = leftButton;
    this.leftButtonContainer = leftButtonContainer;
    this.rightButton = rightButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedEventBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedEventBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root that parent's layout params but leaves
    // attaching to the next step, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_feed_event_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedEventBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break leaves the id of the view that was not found.
    // That id is used for the error below.
    missingId: {
      id = R.id.feed_view;
      BlueberryFeedEventView feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.leftButtonContainer;
      FrameLayout leftButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonContainer == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root view itself is the SwipeLayout, and any other root type throws ClassCastException
      // here.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFeedEventBlueberryBinding((SwipeLayout) rootView, feedView, leftButton,
          leftButtonContainer, rightButton, swipeLayout);
    }
    // Converts the failed id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
