/*
 * Gives typed access to the fragment_chat_search_blueberry layout, whose root is a LinearLayout
 * holding a search view and a toolbar. The inflate overloads build the tree and pass it to bind,
 * which looks up both children and throws a NullPointerException naming the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.AnimatedSearchView;

public final class FragmentChatSearchBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedSearchView animatedSearchView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatSearchBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedSearchView animatedSearchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedSearchView = animatedSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the layout root is returned; when it is true,
    // the root is added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_search_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Only the two null checks can break out; if both views are present, the block ends in the
    // return.
    missingId: {
      id = R.id.animated_search_view;
      AnimatedSearchView animatedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (animatedSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChatSearchBlueberryBinding((LinearLayout) rootView, animatedSearchView,
          toolbar);
    }
    // id still holds whichever of the two ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
