/*
 * Wraps the inflated event image item, a FrameLayout root holding an image view and an
 * online-label text view, giving callers typed references to both. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds each child by id and throws with the resource
 * name of the first one absent. References are fixed at construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceEventImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvOnline;

  private ItemSubstanceEventImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvOnline) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams come from a container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape LayoutParams. Attaching is done separately so that bind
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_substance_event_image, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventImageBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // iv is checked before tvOnline. If iv is present and tvOnline is absent, id ends as
      // R.id.tvOnline and that name is reported.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException, but only once both children
      // have been found.
      return new ItemSubstanceEventImageBinding((FrameLayout) rootView, iv, tvOnline);
    }
    // The name is resolved through the root's own Resources, so it carries the package and id
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
