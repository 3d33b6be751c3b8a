/*
 * Holds typed references to the views of the item_my_single_image_message_blueberry layout, rooted
 * at a SwipeLayout, with a FrameLayout placeholder beside a SelectableRoundedImageView. inflate
 * builds the view tree and hands it to bind. bind resolves five children by id, reuses the root as
 * swipeLayout, and throws if any child is absent. The returned object only stores references.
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
import com.joooonho.SelectableRoundedImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleImageMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * A FrameLayout in this layout, whereas the ConstraintLayout-rooted image layout binds a
   * ProgressBar under the same id.
   */
  @NonNull
  public final FrameLayout imageLoaderPlaceholder;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * The root itself, not a child; identical to what getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleImageMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout imageLoaderPlaceholder,
      @NonNull SelectableRoundedImageView imageMessage, @NonNull TextView messageDate,
      @NonNull FrameLayout removeMessageButton, @NonNull ImageView retryButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.imageLoaderPlaceholder = imageLoaderPlaceholder;
    this.imageMessage = imageMessage;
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
  public static ItemMySingleImageMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; add getRoot() to a parent before display.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleImageMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so parent contributes only layout params. The
    // explicit addView then attaches, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_my_single_image_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleImageMessageBlueberryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so the exception below names the first absent
    // view in this order, starting with image_loader_placeholder.
    missingId: {
      id = R.id.image_loader_placeholder;
      FrameLayout imageLoaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderPlaceholder == null) {
        break missingId;
      }

      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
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

      // Cast rather than looked up, since the root is the swipe layout; other root types throw
      // ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleImageMessageBlueberryBinding((SwipeLayout) rootView,
          imageLoaderPlaceholder, imageMessage, messageDate, removeMessageButton, retryButton,
          swipeLayout);
    }
    // Only reached via break; converts the recorded numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
