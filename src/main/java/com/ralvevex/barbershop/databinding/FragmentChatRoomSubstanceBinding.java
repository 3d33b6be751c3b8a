/*
 * Gives typed access to the views of the fragment_chat_room_substance layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree and pass it to bind, and bind checks six
 * required children in a fixed order, throwing on the first one missing. Unlike the blueberry room
 * layout, the toolbar here is a SubstanceToolbarLayout found by id and stored directly, with no
 * nested binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ChatBottomPicker;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentChatRoomSubstanceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the class bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatBottomPicker chatBottomPickerContainer;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final TextView isTyping;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  /**
   * Private; only bind constructs instances, after all six lookups have returned non-null views.
   */
  private FragmentChatRoomSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull ChatBottomPicker chatBottomPickerContainer, @NonNull CardView contentLayout,
      @NonNull TextView isTyping, @NonNull FrameLayout overlay, @NonNull ProgressBar pbLoading,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.chatBottomPickerContainer = chatBottomPickerContainer;
    this.contentLayout = contentLayout;
    this.isTyping = isTyping;
    this.overlay = overlay;
    this.pbLoading = pbLoading;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent;
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_chat_room_substance, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its resource, which the code after the block
    // reports; for example, a missing pb_loading leaves id at R.id.pb_loading.
    missingId: {
      id = R.id.chat_bottom_picker_container;
      ChatBottomPicker chatBottomPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomPickerContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.is_typing;
      TextView isTyping = ViewBindings.findChildViewById(rootView, id);
      if (isTyping == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.substance_toolbar;
      // Found as a child by id here, whereas in the substance search layout the toolbar is the
      // root view itself.
      SubstanceToolbarLayout substanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (substanceToolbar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new FragmentChatRoomSubstanceBinding((FrameLayout) rootView, chatBottomPickerContainer,
          contentLayout, isTyping, overlay, pbLoading, substanceToolbar);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
