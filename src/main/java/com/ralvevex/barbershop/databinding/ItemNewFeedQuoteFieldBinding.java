/*
 * Wraps the item_new_feed_quote_field layout so callers reach its etQuote child through a typed
 * field instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds etQuote, casts the root to TextInputLayout and returns the binding, or throws
 * naming the id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemNewFeedQuoteFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etQuote;

  private ItemNewFeedQuoteFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etQuote) {
    this.rootView = rootView;
    this.etQuote = etQuote;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedQuoteFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedQuoteFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches the view because of
    // the false flag. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_quote_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedQuoteFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that after the break it still holds the id that
      // failed, and the message below can name it.
      id = R.id.etQuote;
      TextInputEditText etQuote = ViewBindings.findChildViewById(rootView, id);
      if (etQuote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a TextInputLayout, even
      // when etQuote was found.
      return new ItemNewFeedQuoteFieldBinding((TextInputLayout) rootView, etQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
