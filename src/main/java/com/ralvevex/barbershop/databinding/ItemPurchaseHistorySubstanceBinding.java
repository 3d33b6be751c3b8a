/*
 * Binds the item_purchase_history_substance layout, whose LinearLayout root holds eight text
 * views, four ending in Title and four beginning with purchase, and is also exposed as the field
 * root. inflate builds the tree and passes it to bind. bind checks every text view in turn and
 * hands them all to the private constructor, or throws naming the first absent id. Every field is
 * final and set once, so a binding keeps its views for its whole life.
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

public final class ItemPurchaseHistorySubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchaseStatus;

  @NonNull
  public final TextView purchaseTotalPrice;

  /**
   * root is the same object as rootView and as what getRoot returns; it comes from the root view
   * itself rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView totalTitle;

  /**
   * Only bind calls this, passing rootView both as the root and as root, after all eight lookups
   * have succeeded.
   */
  private ItemPurchaseHistorySubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTitle, @NonNull TextView idTitle, @NonNull TextView purchaseDate,
      @NonNull TextView purchaseId, @NonNull TextView purchaseStatus,
      @NonNull TextView purchaseTotalPrice, @NonNull LinearLayout root,
      @NonNull TextView statusTitle, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.idTitle = idTitle;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchaseStatus = purchaseStatus;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.root = root;
    this.statusTitle = statusTitle;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistorySubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistorySubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_history_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistorySubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical order of the field names, with root falling between
    // purchaseTotalPrice and statusTitle. The first null found stops the sequence; for example, if
    // both id_title and total_title are missing, only id_title is reported, because it is checked
    // second and total_title last.
    missingId: {
      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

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

      // No id is assigned for this step, so a later failure on status_title or total_title still
      // names the right view. A root that is not a LinearLayout throws a ClassCastException here,
      // before those two lookups.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Reached only when all eight text views were found. The argument order must match the
      // constructor's parameter order, because several adjacent parameters share the TextView type
      // and a swap would still compile.
      return new ItemPurchaseHistorySubstanceBinding((LinearLayout) rootView, dateTitle, idTitle,
          purchaseDate, purchaseId, purchaseStatus, purchaseTotalPrice, root, statusTitle,
          totalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the full resource name of the id held
    // when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
