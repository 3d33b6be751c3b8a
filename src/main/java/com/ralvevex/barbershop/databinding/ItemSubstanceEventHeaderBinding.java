/*
 * Wraps the inflated event header row, whose root is a LinearLayoutCompat holding a share button
 * and a name/date text view, so callers get typed references instead of searching the view tree.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up each required
 * child by id and builds the object only when every one is present. If a child is absent it
 * throws, naming the first absent id. An instance holds fixed references set once in the
 * constructor and shares no state with other instances.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceEventHeaderBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's real root class, so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final AppCompatTextView tvNameDate;

  private ItemSubstanceEventHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnShare, @NonNull AppCompatTextView tvNameDate) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.tvNameDate = tvNameDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, because
    // there is no container to generate them, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams suited to it without
    // adding the view. Attaching below instead of here means bind always receives the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.item_substance_event_header, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventHeaderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order. If btnShare is found but tvNameDate is not, id still holds
      // R.id.tvNameDate when the block exits.
      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvNameDate;
      AppCompatTextView tvNameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDate == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root of any other class throws
      // ClassCastException here, not the missing-view message.
      return new ItemSubstanceEventHeaderBinding((LinearLayoutCompat) rootView, btnShare,
          tvNameDate);
    }
    // Yields a name like com.ralvevex.barbershop:id/tvNameDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: a missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
