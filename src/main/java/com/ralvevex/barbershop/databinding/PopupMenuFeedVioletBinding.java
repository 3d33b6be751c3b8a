/*
 * Binds a popup menu layout rooted at a LinearLayout and keeps references to its three FrameLayout
 * items for delete, edit and report. inflate creates the tree and optionally attaches it. bind
 * looks up the three items in order and either returns the holder or throws, naming the first
 * missing ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class PopupMenuFeedVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout menuItemDelete;

  @NonNull
  public final FrameLayout menuItemEdit;

  @NonNull
  public final FrameLayout menuItemReport;

  private PopupMenuFeedVioletBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout menuItemDelete, @NonNull FrameLayout menuItemEdit,
      @NonNull FrameLayout menuItemReport) {
    this.rootView = rootView;
    this.menuItemDelete = menuItemDelete;
    this.menuItemEdit = menuItemEdit;
    this.menuItemReport = menuItemReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuFeedVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuFeedVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself. Attaching is then done
    // explicitly with addView, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.popup_menu_feed_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuFeedVioletBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures. Each null breaks out with id holding
    // the ID just tried, so only the first missing item is reported. If delete and report are both
    // missing, the message names menu_item_delete.
    missingId: {
      id = R.id.menu_item_delete;
      FrameLayout menuItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDelete == null) {
        break missingId;
      }

      id = R.id.menu_item_edit;
      FrameLayout menuItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuItemEdit == null) {
        break missingId;
      }

      id = R.id.menu_item_report;
      FrameLayout menuItemReport = ViewBindings.findChildViewById(rootView, id);
      if (menuItemReport == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all three lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-ID exception.
      return new PopupMenuFeedVioletBinding((LinearLayout) rootView, menuItemDelete, menuItemEdit,
          menuItemReport);
    }
    // The name looked up from id is the one of the lookup that failed, not a fixed value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
