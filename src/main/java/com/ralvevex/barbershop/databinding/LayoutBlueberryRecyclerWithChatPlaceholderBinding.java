/*
 * Holds typed references to the views of layout_blueberry_recycler_with_chat_placeholder. The root
 * is a SwipeRefreshLayout holding a RecyclerViewWithEmptyPlaceholder and a
 * BlueberryChatPlaceholderView. Both inflate overloads end in bind, which looks up the two
 * children by ID and uses the root itself as the swipe refresh view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;
import com.ralvevex.barbershop.view.chatplaceholder.BlueberryChatPlaceholderView;

public final class LayoutBlueberryRecyclerWithChatPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BlueberryChatPlaceholderView emptyPlaceholder;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * The same object as rootView, exposed under its own name without a separate lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutBlueberryRecyclerWithChatPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BlueberryChatPlaceholderView emptyPlaceholder,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueberryRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view is added
    // explicitly. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_blueberry_recycler_with_chat_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueberryRecyclerWithChatPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      BlueberryChatPlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No ID lookup is done for the swipe refresh view because the layout's root is used. The
      // cast throws ClassCastException if rootView is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new LayoutBlueberryRecyclerWithChatPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, recycler, swipeRefresh);
    }
    // Reached only after a break, so id is whichever of empty_placeholder or recycler failed, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
