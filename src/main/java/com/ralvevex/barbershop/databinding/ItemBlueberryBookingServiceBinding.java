/*
 * Binds a service card: a CardView root holding a booking button, an image, a nested RecyclerView
 * for extra services and eight text views. inflate builds the card from the item layout and
 * delegates to bind, which searches for the eleven children in a fixed order. The holder is built
 * only when all eleven exist. The first absent child ends the search with a NullPointerException
 * that names it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryBookingServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonBookNow;

  @NonNull
  public final AppCompatImageView imageViewService;

  /**
   * The RecyclerView is only located here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewAdditionalServices;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewOldPrice;

  /**
   * Unlike its neighbours, this field is found under the id text_view_service_discount, so
   * renaming that id in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final AppCompatTextView textViewServiceDiscount;

  @NonNull
  public final AppCompatTextView textViewServiceDuration;

  @NonNull
  public final AppCompatTextView textViewServiceLocation;

  @NonNull
  public final AppCompatTextView textViewServicePrice;

  @NonNull
  public final AppCompatTextView textViewServiceTitle;

  @NonNull
  public final AppCompatTextView textViewServiceType;

  /**
   * Takes the root and the eleven children in the same order bind finds them; it is private, so
   * bind is the only way to get an instance.
   */
  private ItemBlueberryBookingServiceBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonBookNow, @NonNull AppCompatImageView imageViewService,
      @NonNull RecyclerView recyclerViewAdditionalServices,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewOldPrice,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServiceLocation,
      @NonNull AppCompatTextView textViewServicePrice,
      @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull AppCompatTextView textViewServiceType) {
    this.rootView = rootView;
    this.buttonBookNow = buttonBookNow;
    this.imageViewService = imageViewService;
    this.recyclerViewAdditionalServices = recyclerViewAdditionalServices;
    this.textViewDescription = textViewDescription;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewServiceDuration = textViewServiceDuration;
    this.textViewServiceLocation = textViewServiceLocation;
    this.textViewServicePrice = textViewServicePrice;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewServiceType = textViewServiceType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the view is added to parent only
    // through the addView call below; true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_blueberry_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryBookingServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, then breaks out of this block on null, which leaves id
    // pointing at the missing child for the message after the block.
    missingId: {
      id = R.id.buttonBookNow;
      AppCompatButton buttonBookNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookNow == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      AppCompatImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdditionalServices;
      // findChildViewById returns whatever view carries this id, and the assignment casts it, so a
      // different class under this id fails with ClassCastException rather than a missing-id
      // error.
      RecyclerView recyclerViewAdditionalServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdditionalServices == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewOldPrice;
      AppCompatTextView textViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      // This id is written in snake case, while the other lookups in this block use camel case.
      id = R.id.text_view_service_discount;
      AppCompatTextView textViewServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewServiceDuration;
      AppCompatTextView textViewServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDuration == null) {
        break missingId;
      }

      id = R.id.textViewServiceLocation;
      AppCompatTextView textViewServiceLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceLocation == null) {
        break missingId;
      }

      id = R.id.textViewServicePrice;
      AppCompatTextView textViewServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewServicePrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceTitle;
      AppCompatTextView textViewServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceTitle == null) {
        break missingId;
      }

      id = R.id.textViewServiceType;
      AppCompatTextView textViewServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceType == null) {
        break missingId;
      }

      // The CardView cast is the last step, so all eleven children are checked before a wrong root
      // class can fail.
      return new ItemBlueberryBookingServiceBinding((CardView) rootView, buttonBookNow,
          imageViewService, recyclerViewAdditionalServices, textViewDescription, textViewOldPrice,
          textViewServiceDiscount, textViewServiceDuration, textViewServiceLocation,
          textViewServicePrice, textViewServiceTitle, textViewServiceType);
    }
    // For example, if textViewOldPrice is absent, id still holds R.id.textViewOldPrice, and the
    // message ends with a resource name ending in id/textViewOldPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
