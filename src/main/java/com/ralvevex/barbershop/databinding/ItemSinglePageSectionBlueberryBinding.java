/*
 * Binds one page section card: a CardView root holding a name and description, a photo pager, a
 * single image, a play button, a button list and a checkable email option. The inflate overloads
 * build the view tree and pass it to bind. bind looks up all seven children by ID in a fixed
 * order. It builds the binding only when every lookup succeeds, and otherwise throws with the
 * first ID it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvevex.barbershop.R;

public final class ItemSinglePageSectionBlueberryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView sectionDescriptionTv;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final ViewPager sectionPhotosViewPager;

  @NonNull
  public final CheckedTextView sectionSendByEmailTv;

  @NonNull
  public final ImageView singleImageView;

  private ItemSinglePageSectionBlueberryBinding(@NonNull CardView rootView,
      @NonNull RecyclerView buttonsRecyclerView, @NonNull ImageView playBtn,
      @NonNull TextView sectionDescriptionTv, @NonNull TextView sectionNameTv,
      @NonNull ViewPager sectionPhotosViewPager, @NonNull CheckedTextView sectionSendByEmailTv,
      @NonNull ImageView singleImageView) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.playBtn = playBtn;
    this.sectionDescriptionTv = sectionDescriptionTv;
    this.sectionNameTv = sectionNameTv;
    this.sectionPhotosViewPager = sectionPhotosViewPager;
    this.sectionSendByEmailTv = sectionSendByEmailTv;
    this.singleImageView = singleImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePageSectionBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePageSectionBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, inflate returns the card root rather than the parent.
    // Attaching afterwards needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_single_page_section_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePageSectionBlueberryBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    // A failed lookup breaks out of this block, so the lookups after it never run. id keeps the ID
    // of the failed lookup for the message below.
    missingId: {
      id = R.id.buttons_recycler_view;
      // findChildViewById returns null when no view below the root has this ID. A view with the ID
      // but of another type fails the assignment with ClassCastException instead of returning
      // null.
      RecyclerView buttonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.section_description_tv;
      TextView sectionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTv == null) {
        break missingId;
      }

      // The pager is only located here; its adapter and pages are left to whoever uses the
      // binding.
      id = R.id.section_photos_view_pager;
      ViewPager sectionPhotosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sectionPhotosViewPager == null) {
        break missingId;
      }

      id = R.id.section_send_by_email_tv;
      // The field is typed CheckedTextView, so a plain TextView under this ID would fail the
      // assignment rather than break out of the block.
      CheckedTextView sectionSendByEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionSendByEmailTv == null) {
        break missingId;
      }

      id = R.id.single_image_view;
      ImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a CardView.
      return new ItemSinglePageSectionBlueberryBinding((CardView) rootView, buttonsRecyclerView,
          playBtn, sectionDescriptionTv, sectionNameTv, sectionPhotosViewPager,
          sectionSendByEmailTv, singleImageView);
    }
    // Example: if the first four lookups succeed and section_photos_view_pager is missing, id
    // equals R.id.section_photos_view_pager, and the message ends with that resource's full name,
    // even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
