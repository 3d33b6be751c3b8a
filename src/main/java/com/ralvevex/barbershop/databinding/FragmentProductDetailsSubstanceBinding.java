/*
 * Maps the fragment_product_details_substance layout, whose root is a SubstanceToolbarLayout, onto
 * typed fields. inflate builds the tree and passes its root to bind. bind checks twenty-two
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * substanceToolbar is not looked up among the children: it is the root itself, so an instance
 * holds that one object in both rootView and substanceToolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ItemPickerView;
import com.ralvevex.barbershop.view.collage.SubstanceCollageView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentProductDetailsSubstanceBinding implements ViewBinding {
  /**
   * This is the same object as substanceToolbar; both come from casting the root in bind.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final Button addToCarButton;

  @NonNull
  public final ImageView chatBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dimensionPickedContainer;

  @NonNull
  public final TextView discountBadgeTv;

  @NonNull
  public final ImageView filterImageIv;

  @NonNull
  public final ItemPickerView itemPicker;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView optionsLabel;

  @NonNull
  public final TextView ourPropositionTitle;

  @NonNull
  public final TextView outOfStockTv;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final FrameLayout productDetailsContainer;

  @NonNull
  public final ImageView productDetailsShareBtn;

  @NonNull
  public final ImageView productDetailsWishBtn;

  @NonNull
  public final CardView productPhotoCv;

  @NonNull
  public final ImageView productPhotoIv;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  @NonNull
  public final SubstanceCollageView substanceCollageView;

  /**
   * Set from the root view rather than from a child lookup, so this field and getRoot return the
   * same SubstanceToolbarLayout.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  /**
   * The constructor is private and performs no checks. bind makes sure every argument is non-null
   * before calling it, and passes the root twice, as rootView and as substanceToolbar.
   */
  private FragmentProductDetailsSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull Button addToCarButton, @NonNull ImageView chatBtn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dimensionPickedContainer,
      @NonNull TextView discountBadgeTv, @NonNull ImageView filterImageIv,
      @NonNull ItemPickerView itemPicker, @NonNull TextView oldPrice, @NonNull TextView optionsLabel,
      @NonNull TextView ourPropositionTitle, @NonNull TextView outOfStockTv,
      @NonNull TextView productDescription, @NonNull FrameLayout productDetailsContainer,
      @NonNull ImageView productDetailsShareBtn, @NonNull ImageView productDetailsWishBtn,
      @NonNull CardView productPhotoCv, @NonNull ImageView productPhotoIv,
      @NonNull TextView productPrice, @NonNull TextView productTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView propositionsRecycler,
      @NonNull SubstanceCollageView substanceCollageView,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.chatBtn = chatBtn;
    this.contentLayout = contentLayout;
    this.dimensionPickedContainer = dimensionPickedContainer;
    this.discountBadgeTv = discountBadgeTv;
    this.filterImageIv = filterImageIv;
    this.itemPicker = itemPicker;
    this.oldPrice = oldPrice;
    this.optionsLabel = optionsLabel;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.productDescription = productDescription;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsShareBtn = productDetailsShareBtn;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productPhotoCv = productPhotoCv;
    this.productPhotoIv = productPhotoIv;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.substanceCollageView = substanceCollageView;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false makes inflate return the inflated root rather than the parent, which bind needs.
    // Attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.fragment_product_details_substance, parent, false);
    // When attachToParent is true, parent must be non-null. If bind later throws, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsSubstanceBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so only the earliest missing view in this order is reported.
    // For example, with both optionsLabel and progressBar absent, the message names optionsLabel.
    missingId: {
      id = R.id.add_to_car_button;
      // findChildViewById searches only the descendants of rootView. Its result is cast to the
      // local's type, so a view of another class under this id throws a ClassCastException here
      // rather than breaking out.
      Button addToCarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCarButton == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      ImageView chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dimensionPickedContainer;
      LinearLayout dimensionPickedContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimensionPickedContainer == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      TextView discountBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = R.id.filterImageIv;
      ImageView filterImageIv = ViewBindings.findChildViewById(rootView, id);
      if (filterImageIv == null) {
        break missingId;
      }

      id = R.id.item_picker;
      ItemPickerView itemPicker = ViewBindings.findChildViewById(rootView, id);
      if (itemPicker == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.optionsLabel;
      TextView optionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionsLabel == null) {
        break missingId;
      }

      id = R.id.our_proposition_title;
      TextView ourPropositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ourPropositionTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_tv;
      TextView outOfStockTv = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTv == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productDetailsContainer;
      FrameLayout productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.product_details_share_btn;
      ImageView productDetailsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      ImageView productDetailsWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      // productPhotoCv and productPhotoIv are separate ids checked one after the other, so
      // removing either one from the layout makes bind fail.
      id = R.id.productPhotoCv;
      CardView productPhotoCv = ViewBindings.findChildViewById(rootView, id);
      if (productPhotoCv == null) {
        break missingId;
      }

      id = R.id.productPhotoIv;
      ImageView productPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (productPhotoIv == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propositions_recycler;
      RecyclerView propositionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (propositionsRecycler == null) {
        break missingId;
      }

      id = R.id.substanceCollageView;
      SubstanceCollageView substanceCollageView = ViewBindings.findChildViewById(rootView, id);
      if (substanceCollageView == null) {
        break missingId;
      }

      // There is no lookup or null check here, because findChildViewById never matches the root
      // itself. The root is therefore taken directly by casting, and a root of another class
      // throws a ClassCastException at this line, before any instance is built.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // Reached only when all twenty-two lookups succeeded. The same cast of rootView is repeated
      // for the rootView argument.
      return new FragmentProductDetailsSubstanceBinding((SubstanceToolbarLayout) rootView,
          addToCarButton, chatBtn, contentLayout, dimensionPickedContainer, discountBadgeTv,
          filterImageIv, itemPicker, oldPrice, optionsLabel, ourPropositionTitle, outOfStockTv,
          productDescription, productDetailsContainer, productDetailsShareBtn,
          productDetailsWishBtn, productPhotoCv, productPhotoIv, productPrice, productTitle,
          progressBar, propositionsRecycler, substanceCollageView, substanceToolbar);
    }
    // Reached only through a break. getResourceName renders the id as package:type/entry for the
    // message, and throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
