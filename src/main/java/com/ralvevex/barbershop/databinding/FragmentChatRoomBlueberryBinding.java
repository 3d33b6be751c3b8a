/*
 * Gives typed access to the views of the fragment_chat_room_blueberry layout, so callers need no
 * id lookups of their own. Both inflate overloads build the view tree and then hand it to bind,
 * and bind can also be called directly on a tree that is already inflated. bind looks up each
 * required child by id in a fixed order and throws on the first one it cannot find, so a returned
 * instance always has every field set. The toolbar child is wrapped in its own
 * ToolbarEssentialStyleBinding instead of being kept as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ChatBottomPicker;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class FragmentChatRoomBlueberryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatBottomPicker chatBottomPickerContainer;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final TextView isTyping;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingFragment;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentChatRoomBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBottomPicker chatBottomPickerContainer,
      @NonNull PlaceholderView emptyPlaceholder, @NonNull TextView isTyping,
      @NonNull FrameLayout overlay, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoadingFragment, @NonNull RecyclerViewWithEmptyPlaceholder recycler,
      @NonNull FrameLayout rvContainer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
    this.rootView = rootView;
    this.chatBottomPickerContainer = chatBottomPickerContainer;
    this.emptyPlaceholder = emptyPlaceholder;
    this.isTyping = isTyping;
    this.overlay = overlay;
    this.pbLoading = pbLoading;
    this.pbLoadingFragment = pbLoadingFragment;
    this.recycler = recycler;
    this.rvContainer = rvContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate even when attaching, because with true inflate returns the parent
    // instead of the layout root, and bind would then search the wrong view; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_room_blueberry, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBlueberryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the labeled block can name the
    // view that was not found.
    int id;
    // Every null lookup breaks out of this block and skips the return, so control reaches the code
    // after it only when a view is missing; for example, if is_typing is absent, the first two
    // lookups succeed, id is left at R.id.is_typing, and the exception names that resource.
    missingId: {
      id = R.id.chat_bottom_picker_container;
      // findChildViewById searches the children below rootView; the result type comes from the
      // local variable, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
      ChatBottomPicker chatBottomPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomPickerContainer == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      PlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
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

      id = R.id.pb_loadingFragment;
      ProgressBar pbLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingFragment == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_container;
      FrameLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it is passed to ToolbarEssentialStyleBinding.bind rather
      // than stored; any exception from that call propagates out of this bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown even though all child lookups passed.
      return new FragmentChatRoomBlueberryBinding((ConstraintLayout) rootView,
          chatBottomPickerContainer, emptyPlaceholder, isTyping, overlay, pbLoading,
          pbLoadingFragment, recycler, rvContainer, swipeRefresh, binding_toolbarLayout);
    }
    // Turns the numeric id into its full resource name for the message, so the error shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout that lacks a required view
    // fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
