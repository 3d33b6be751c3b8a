/*
 * Binds the fourteen required child views of the fragment_my_appointment_info_blueberry layout,
 * plus its LinearLayout root, to typed public fields. The inflate overloads inflate that layout
 * and hand the root to bind. bind fetches every child by id, one after another in a fixed order,
 * and keeps the last id tried in a local variable. The first lookup that returns null stops the
 * search and makes bind throw with that id's resource name. Only when every view is found is the
 * holder built, so each field of a returned instance is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

/**
 * Instances exist only through bind, since the constructor is private; all fields are final and
 * set once.
 */
public final class FragmentMyAppointmentInfoBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentId;

  @NonNull
  public final TextView appointmentTotalInfo;

  @NonNull
  public final TextView bookingTotalPriceTitle;

  @NonNull
  public final Button declineBookingButton;

  @NonNull
  public final TextView depositAmount;

  @NonNull
  public final TextView discountAmount;

  /**
   * The three dividers are typed as plain View, so any view class satisfies them as long as the id
   * exists.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * Only the RecyclerView is exposed; a layout manager and an adapter have to be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final RecyclerView staffRecycler;

  /**
   * Any ViewFlipper child switching is left to the caller; bind only requires the flipper to
   * exist.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentMyAppointmentInfoBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentId,
      @NonNull TextView appointmentTotalInfo, @NonNull TextView bookingTotalPriceTitle,
      @NonNull Button declineBookingButton, @NonNull TextView depositAmount,
      @NonNull TextView discountAmount, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull RecyclerView serviceRecycler,
      @NonNull TextView servicesTitle, @NonNull RecyclerView staffRecycler,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentId = appointmentId;
    this.appointmentTotalInfo = appointmentTotalInfo;
    this.bookingTotalPriceTitle = bookingTotalPriceTitle;
    this.declineBookingButton = declineBookingButton;
    this.depositAmount = depositAmount;
    this.discountAmount = discountAmount;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.serviceRecycler = serviceRecycler;
    this.servicesTitle = servicesTitle;
    this.staffRecycler = staffRecycler;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppointmentInfoBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppointmentInfoBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true then adds the root manually and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_appointment_info_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppointmentInfoBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view. For example, if service_recycler is absent, every earlier view is found,
    // id is left at service_recycler, and the exception names it.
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

      id = R.id.appointment_total_info;
      TextView appointmentTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTotalInfo == null) {
        break missingId;
      }

      id = R.id.booking_total_price_title;
      TextView bookingTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.decline_booking_button;
      // The id must belong to a Button or a subclass of it, because the lookup result is assigned
      // to Button.
      Button declineBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (declineBookingButton == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      TextView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      // Dividers are required like the other views, so removing one from the layout makes bind
      // throw.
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

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast here, so a non-LinearLayout root throws ClassCastException after all
      // lookups succeed.
      return new FragmentMyAppointmentInfoBlueberryBinding((LinearLayout) rootView, appointmentDate,
          appointmentId, appointmentTotalInfo, bookingTotalPriceTitle, declineBookingButton,
          depositAmount, discountAmount, dividerFirst, dividerSecond, dividerThird, serviceRecycler,
          servicesTitle, staffRecycler, viewFlipper);
    }
    // Converts the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
