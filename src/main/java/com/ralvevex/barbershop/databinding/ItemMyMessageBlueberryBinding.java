/*
 * Binds the item_my_message_blueberry layout, whose root is a SwipeLayout, exposing four children
 * found by id and the root itself. Callers inflate it with one of the inflate methods or pass an
 * existing tree to bind. Either way, bind checks each child in turn and builds the instance only
 * when all four exist.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMyMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout editMessageButton;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView retryButton;

  /**
   * Same object as rootView; bind fills both from the single cast root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMyMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout editMessageButton, @NonNull TextView messageStatus,
      @NonNull TextView messageText, @NonNull ImageView retryButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.editMessageButton = editMessageButton;
    this.messageStatus = messageStatus;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated SwipeLayout, not the parent, is returned and
    // bound. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id left at that child's id. So with edit_message_button and
    // message_status present but message_text absent, the error names message_text.
    missingId: {
      id = R.id.edit_message_button;
      FrameLayout editMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (editMessageButton == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast happens only after the four lookups, so a root of another class throws a
      // ClassCastException instead of the missing-id error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMyMessageBlueberryBinding((SwipeLayout) rootView, editMessageButton,
          messageStatus, messageText, retryButton, swipeLayout);
    }
    // The message joins the fixed prefix with the resolved resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
