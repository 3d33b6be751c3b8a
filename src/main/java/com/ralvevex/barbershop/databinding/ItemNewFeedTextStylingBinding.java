/*
 * Wraps the item_new_feed_text_styling layout and exposes six AppCompatImageView children as final
 * fields under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind resolves the children one at a time in a fixed order and constructs the binding only when
 * all six are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first child not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedTextStylingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAttachment;

  @NonNull
  public final AppCompatImageView btnBold;

  @NonNull
  public final AppCompatImageView btnItalic;

  @NonNull
  public final AppCompatImageView btnList;

  @NonNull
  public final AppCompatImageView btnQuote;

  @NonNull
  public final AppCompatImageView btnUnderline;

  private ItemNewFeedTextStylingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAttachment, @NonNull AppCompatImageView btnBold,
      @NonNull AppCompatImageView btnItalic, @NonNull AppCompatImageView btnList,
      @NonNull AppCompatImageView btnQuote, @NonNull AppCompatImageView btnUnderline) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnList = btnList;
    this.btnQuote = btnQuote;
    this.btnUnderline = btnUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedTextStylingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedTextStylingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is attached only by the addView below.
    // That call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_feed_text_styling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedTextStylingBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is btnAttachment, btnBold, btnItalic, btnList, btnQuote, btnUnderline. Each
    // one overwrites id before searching, so a break leaves id at the failed child. For example,
    // if btnAttachment and btnBold exist but btnItalic does not, id equals R.id.btnItalic, the
    // last three are never searched, and the message names btnItalic.
    missingId: {
      id = R.id.btnAttachment;
      AppCompatImageView btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnBold;
      AppCompatImageView btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btnItalic;
      AppCompatImageView btnItalic = ViewBindings.findChildViewById(rootView, id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btnList;
      AppCompatImageView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnQuote;
      AppCompatImageView btnQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnQuote == null) {
        break missingId;
      }

      id = R.id.btnUnderline;
      AppCompatImageView btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      // Reached only when every one of the six lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemNewFeedTextStylingBinding((LinearLayout) rootView, btnAttachment, btnBold,
          btnItalic, btnList, btnQuote, btnUnderline);
    }
    // Reached only through a break, so id names the missing child rather than the last one
    // searched successfully.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
