/*
 * Holds typed references to the views of the item_my_single_file_message_blueberry layout, whose
 * root is a SwipeLayout. Both inflate overloads end in bind. bind looks up each required child by
 * id and builds the instance only when every one is found; otherwise it throws. Fields are final,
 * and getRoot and swipeLayout return the same root view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleFileMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleFileMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView fileName, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull FrameLayout removeMessageButton,
      @NonNull ImageView retryButton, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.messageContainer = messageContainer;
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
  public static ItemMySingleFileMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleFileMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params and the
    // addView below does the attaching. parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_my_single_file_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleFileMessageBlueberryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view in
    // this fixed order. For example, a layout lacking both message_date and retry_button reports
    // message_date.
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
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

      // The swipe layout is the root itself, so it is cast rather than searched for; any other
      // root type throws ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleFileMessageBlueberryBinding((SwipeLayout) rootView, fileName,
          messageContainer, messageDate, removeMessageButton, retryButton, swipeLayout);
    }
    // Reached only when a lookup returned null; getResourceName gives the package:type/entry name
    // of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
