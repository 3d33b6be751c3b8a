/*
 * Binds layout_substance_recycler_with_chat_placeholder, whose root is a SwipeRefreshLayout
 * holding a list view and a chat placeholder view. inflate creates the tree, optionally adds it to
 * a parent, and passes its root to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one absent.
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
import com.ralvevex.barbershop.view.chatplaceholder.SubstanceChatPlaceholderView;

public final class LayoutSubstanceRecyclerWithChatPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SubstanceChatPlaceholderView emptyPlaceholder;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * Refers to the same object as rootView; it is taken from the root, not looked up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutSubstanceRecyclerWithChatPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SubstanceChatPlaceholderView emptyPlaceholder,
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
  public static LayoutSubstanceRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, and parent, if any, only
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_substance_recycler_with_chat_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceRecyclerWithChatPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      SubstanceChatPlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup is needed for swipeRefresh since it is the root. A root of another type throws
      // ClassCastException here, and the cast below repeats it for the rootView field.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new LayoutSubstanceRecyclerWithChatPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
