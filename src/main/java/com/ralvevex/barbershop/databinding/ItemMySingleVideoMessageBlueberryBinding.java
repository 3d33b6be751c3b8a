/*
 * Holds typed references to the views of the item_my_single_video_message_blueberry layout, rooted
 * at a SwipeLayout. It pairs a FrameLayout, a SelectableRoundedImageView and a ViewFlipper with
 * date, remove and retry views. inflate creates the tree and passes it to bind. bind resolves six
 * children by id, reuses the root as swipeLayout, and throws naming the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleVideoMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final ViewFlipper loadingViewFlipper;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * Refers to the root view itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleVideoMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull SelectableRoundedImageView imageMessage,
      @NonNull ViewFlipper loadingViewFlipper, @NonNull TextView messageDate,
      @NonNull FrameLayout removeMessageButton, @NonNull ImageView retryButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageMessage = imageMessage;
    this.loadingViewFlipper = loadingViewFlipper;
    this.messageDate = messageDate;
    this.removeMessageButton = removeMessageButton;
    this.retryButton = retryButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleVideoMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleVideoMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so parent only provides layout params. The addView below
    // performs the attachment and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_my_single_video_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleVideoMessageBlueberryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and set id first. A missing loading_view_flipper, for
    // instance, stops the search there, and the exception names it even if later views are also
    // absent.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.loading_view_flipper;
      ViewFlipper loadingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewFlipper == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.remove_message_button;
      FrameLayout removeMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is the swipe layout, so it is cast instead of searched for; a different root type
      // throws ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleVideoMessageBlueberryBinding((SwipeLayout) rootView, frameLayout,
          imageMessage, loadingViewFlipper, messageDate, removeMessageButton, retryButton,
          swipeLayout);
    }
    // Reached only by break; converts the recorded numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
