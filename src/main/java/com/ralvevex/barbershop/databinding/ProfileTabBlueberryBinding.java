/*
 * Binds a tab layout whose root is a CardView and keeps references to a count label, a divider, an
 * icon, a title and the card itself. inflate builds the tree, optionally attaches it, and calls
 * bind. bind finds four children by ID and reuses the root as the tab field, throwing, with the
 * missing ID named, when any child is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ProfileTabBlueberryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView tab;

  @NonNull
  public final TextView title;

  private ProfileTabBlueberryBinding(@NonNull CardView rootView, @NonNull TextView count,
      @NonNull View divider, @NonNull ImageView icon, @NonNull CardView tab,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.icon = icon;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout parameters. When attachToParent is true,
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.profile_tab_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go count, divider, icon, then title. The first null breaks out with id on that view.
    // For example, a missing divider is reported even if title is also missing, because title is
    // never reached.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The tab field is the root itself, not a child. This cast runs only after count, divider
      // and icon are found, so a non-CardView root fails with ClassCastException here rather than
      // with the missing-ID message.
      CardView tab = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and tab refer to the same CardView instance.
      return new ProfileTabBlueberryBinding((CardView) rootView, count, divider, icon, tab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
