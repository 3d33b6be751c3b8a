/*
 * Binds the fragment_my_appointment_info_substance layout, whose root is a SubstanceToolbarLayout,
 * to typed fields for appointment details, price parts, titles, dividers, two lists and a flipper.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up each child by
 * id in a fixed order, with the last id tried kept in one local variable. The first missing view
 * makes it throw, naming that id, so a returned binding has every field set. The root also fills
 * substanceToolbar, so that field and getRoot give the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

/**
 * Built only through bind; the fields are final, so a binding always points at the views found at
 * bind time.
 */
public final class FragmentMyAppointmentInfoSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentId;

  @NonNull
  public final TextView appointmentTotalDuration;

  @NonNull
  public final TextView appointmentTotalPrice;

  @NonNull
  public final Button declineBookingButton;

  @NonNull
  public final TextView depositAmount;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountTitle;

  /**
   * Typed as plain View, so the divider can be any view class as long as its id is present.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * Only the RecyclerView is exposed; the caller has to attach a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final RecyclerView staffRecycler;

  @NonNull
  public final TextView staffTitle;

  /**
   * The same instance as rootView; bind assigns the cast root rather than finding a child.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TextView totalTitle;

  /**
   * bind only checks that the flipper exists; switching between its children is left to the
   * caller.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Parameter order must match the call at the end of bind, since many parameters share the
   * TextView type and a swap would still compile.
   */
  private FragmentMyAppointmentInfoSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentId,
      @NonNull TextView appointmentTotalDuration, @NonNull TextView appointmentTotalPrice,
      @NonNull Button declineBookingButton, @NonNull TextView depositAmount,
      @NonNull TextView depositTitle, @NonNull TextView discountAmount,
      @NonNull TextView discountTitle, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull RecyclerView serviceRecycler,
      @NonNull TextView servicesTitle, @NonNull RecyclerView staffRecycler,
      @NonNull TextView staffTitle, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull TextView totalTitle, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentId = appointmentId;
    this.appointmentTotalDuration = appointmentTotalDuration;
    this.appointmentTotalPrice = appointmentTotalPrice;
    this.declineBookingButton = declineBookingButton;
    this.depositAmount = depositAmount;
    this.depositTitle = depositTitle;
    this.discountAmount = discountAmount;
    this.discountTitle = discountTitle;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.serviceRecycler = serviceRecycler;
    this.servicesTitle = servicesTitle;
    this.staffRecycler = staffRecycler;
    this.staffTitle = staffTitle;
    this.substanceToolbar = substanceToolbar;
    this.totalTitle = totalTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppointmentInfoSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppointmentInfoSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_appointment_info_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppointmentInfoSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the missing view. For
    // example, a layout without staff_title finds the first fifteen views, then breaks with id
    // equal to staff_title.
    missingId: {
      id = R.id.appointment_date;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_id;
      TextView appointmentId = ViewBindings.findChildViewById(rootView, id);
      if (appointmentId == null) {
        break missingId;
      }

      id = R.id.appointment_total_duration;
      TextView appointmentTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTotalDuration == null) {
        break missingId;
      }

      id = R.id.appointment_total_price;
      TextView appointmentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTotalPrice == null) {
        break missingId;
      }

      id = R.id.decline_booking_button;
      // The result is assigned to Button, so the view with this id must be a Button or a subclass
      // of it.
      Button declineBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (declineBookingButton == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      TextView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.deposit_title;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_third;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.service_recycler;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.services_title;
      TextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      id = R.id.staff_recycler;
      RecyclerView staffRecycler = ViewBindings.findChildViewById(rootView, id);
      if (staffRecycler == null) {
        break missingId;
      }

      id = R.id.staff_title;
      TextView staffTitle = ViewBindings.findChildViewById(rootView, id);
      if (staffTitle == null) {
        break missingId;
      }

      // Not looked up, so this step cannot break; a root of another type throws ClassCastException
      // here.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as substanceToolbar.
      return new FragmentMyAppointmentInfoSubstanceBinding((SubstanceToolbarLayout) rootView,
          appointmentDate, appointmentId, appointmentTotalDuration, appointmentTotalPrice,
          declineBookingButton, depositAmount, depositTitle, discountAmount, discountTitle,
          dividerFirst, dividerSecond, dividerThird, serviceRecycler, servicesTitle, staffRecycler,
          staffTitle, substanceToolbar, totalTitle, viewFlipper);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
