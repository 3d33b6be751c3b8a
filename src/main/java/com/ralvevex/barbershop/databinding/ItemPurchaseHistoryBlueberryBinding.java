/*
 * Binds the item_purchase_history_blueberry layout: a LinearLayout root with text views for the
 * purchase date, id, status and total price and for statusTitle. The root is also exposed a second
 * time as the field root. Inflation goes through inflate into bind, which resolves every text view
 * in a fixed order. bind returns a full binding or throws an exception naming the first id it
 * could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemPurchaseHistoryBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchaseStatus;

  @NonNull
  public final TextView purchaseTotalPrice;

  /**
   * root is the same LinearLayout object that getRoot returns. It is taken from the root view
   * itself, not found by id, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statusTitle;

  /**
   * Private; only bind calls it, and it passes rootView twice, once as the root and once as root.
   */
  private ItemPurchaseHistoryBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseDate, @NonNull TextView purchaseId, @NonNull TextView purchaseStatus,
      @NonNull TextView purchaseTotalPrice, @NonNull LinearLayout root,
      @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchaseStatus = purchaseStatus;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.root = root;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_purchase_history_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBlueberryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order purchase_date, purchase_id, purchase_status, purchase_total_price,
    // status_title. A null result jumps out with id still naming that view; for example, if
    // purchase_status is absent, purchase_total_price and status_title are never looked up.
    missingId: {
      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.purchase_status;
      TextView purchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStatus == null) {
        break missingId;
      }

      id = R.id.purchase_total_price;
      TextView purchaseTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotalPrice == null) {
        break missingId;
      }

      // This step involves no lookup and leaves id unchanged, so a failure on status_title below
      // still reports status_title. If the root is not a LinearLayout, the cast throws a
      // ClassCastException before status_title is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      return new ItemPurchaseHistoryBlueberryBinding((LinearLayout) rootView, purchaseDate,
          purchaseId, purchaseStatus, purchaseTotalPrice, root, statusTitle);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
