/*
 * Binds the item_substance_edit_video layout: a FrameLayout root holding a play button, a link
 * edit field, a thumbnail image and a WebView, each exposed as a final field. inflate builds the
 * tree and passes it to bind. bind looks up all four children and creates the binding only when
 * every one is present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceEditVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final AppCompatEditText etLink;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final WebView webView;

  private ItemSubstanceEditVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPlay, @NonNull AppCompatEditText etLink,
      @NonNull AppCompatImageView ivThumbnail, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.etLink = etLink;
    this.ivThumbnail = ivThumbnail;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent can still provide layout params. addView then attaches
    // when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_substance_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. If btnPlay
      // exists but etLink does not, id ends as R.id.etLink and the later views are not checked.
      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.etLink;
      AppCompatEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root itself must be a FrameLayout or the
      // cast throws.
      return new ItemSubstanceEditVideoBinding((FrameLayout) rootView, btnPlay, etLink,
          ivThumbnail, webView);
    }
    // The numeric id becomes a resource name such as package:id/etLink, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
