/*
 * Gives typed access to the views of the fragment_product_details_blueberry layout, so callers do
 * not have to look each one up by id. The inflate overloads inflate that layout and hand its root
 * to bind. bind looks up every required child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. When all are present, bind passes
 * them to the private constructor, which only stores them, so a finished instance holds a non-null
 * reference for each field. The child with id toolbarLayout is not kept as a view; it is wrapped
 * in its own ToolbarEssentialStyleBinding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ItemPickerView;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * An instance is an immutable holder tied to the one view tree it was built from. Inflating again
 * yields a separate instance with separate views.
 */
public final class FragmentProductDetailsBlueberryBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, exposed through getRoot. bind casts it to LinearLayout, so
   * a layout whose root has another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCarButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FloatingActionButton chatBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView discountBadgeTv;

  @NonNull
  public final LinearLayout ingredientsContainer;

  @NonNull
  public final TextView ingredientsTitle;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ingredientsUnderline;

  @NonNull
  public final ItemPickerView itemPicker;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView ourPropositionTitle;

  @NonNull
  public final TextView outOfStockTv;

  @NonNull
  public final ViewFlipper photoViewFlipper;

  @NonNull
  public final LinearLayout productDataContainer;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final FloatingActionButton productDetailsShareBtn;

  @NonNull
  public final TextView productDetailsTitle;

  /**
   * Also a plain View, so the lookup checks only that the id exists, not the widget's class.
   */
  @NonNull
  public final View productDetailsUnderline;

  @NonNull
  public final FloatingActionButton productDetailsWishBtn;

  @NonNull
  public final ConstraintLayout productPhotosContainer;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final RtlViewPager productsViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  @NonNull
  public final TextView startFromLabelTv;

  /**
   * Holds the binding that ToolbarEssentialStyleBinding.bind builds from the view with id
   * toolbarLayout, not that view itself.
   */
  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  /**
   * The constructor is private, so instances come only from bind. It stores each argument without
   * checking it and relies on bind having null-checked every view first.
   */
  private FragmentProductDetailsBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull Button addToCarButton, @NonNull LinearLayout buttonsContainer,
      @NonNull FloatingActionButton chatBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView discountBadgeTv, @NonNull LinearLayout ingredientsContainer,
      @NonNull TextView ingredientsTitle, @NonNull View ingredientsUnderline,
      @NonNull ItemPickerView itemPicker, @NonNull TextView oldPrice,
      @NonNull TextView ourPropositionTitle, @NonNull TextView outOfStockTv,
      @NonNull ViewFlipper photoViewFlipper, @NonNull LinearLayout productDataContainer,
      @NonNull TextView productDescription, @NonNull LinearLayout productDetailsContainer,
      @NonNull FloatingActionButton productDetailsShareBtn, @NonNull TextView productDetailsTitle,
      @NonNull View productDetailsUnderline, @NonNull FloatingActionButton productDetailsWishBtn,
      @NonNull ConstraintLayout productPhotosContainer, @NonNull TextView productPrice,
      @NonNull TextView productTitle, @NonNull RtlViewPager productsViewPager,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView propositionsRecycler,
      @NonNull TextView startFromLabelTv, @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.buttonsContainer = buttonsContainer;
    this.chatBtn = chatBtn;
    this.contentLayout = contentLayout;
    this.discountBadgeTv = discountBadgeTv;
    this.ingredientsContainer = ingredientsContainer;
    this.ingredientsTitle = ingredientsTitle;
    this.ingredientsUnderline = ingredientsUnderline;
    this.itemPicker = itemPicker;
    this.oldPrice = oldPrice;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.photoViewFlipper = photoViewFlipper;
    this.productDataContainer = productDataContainer;
    this.productDescription = productDescription;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsShareBtn = productDetailsShareBtn;
    this.productDetailsTitle = productDetailsTitle;
    this.productDetailsUnderline = productDetailsUnderline;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productPhotosContainer = productPhotosContainer;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.productsViewPager = productsViewPager;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.startFromLabelTv = startFromLabelTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that parent, while the
   * false given to inflater.inflate keeps the root from being attached at that point.
   */
  @NonNull
  public static FragmentProductDetailsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details_blueberry, parent, false);
    // Attaching is done with addView instead of inflating with attachToRoot true, because that
    // form returns the parent rather than the inflated root, and bind needs the root. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind's exception leaves this method too, and by then the root
    // has already been added to parent when attachToParent was set.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBlueberryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null, so when several views are absent only
    // the earliest in this sequence is reported. For example, if both chat_btn and item_picker are
    // gone, the message names chat_btn.
    missingId: {
      id = R.id.add_to_car_button;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared local type, so a view of the wrong class under this id
      // throws a ClassCastException here instead of breaking out of the block.
      Button addToCarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCarButton == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      FloatingActionButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      TextView discountBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = R.id.ingredientsContainer;
      LinearLayout ingredientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsContainer == null) {
        break missingId;
      }

      id = R.id.ingredients_title;
      TextView ingredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTitle == null) {
        break missingId;
      }

      id = R.id.ingredients_underline;
      // Because the local is a plain View, this step can fail only on a null, never on the
      // widget's class.
      View ingredientsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsUnderline == null) {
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

      id = R.id.photoViewFlipper;
      ViewFlipper photoViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (photoViewFlipper == null) {
        break missingId;
      }

      id = R.id.product_data_container;
      LinearLayout productDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDataContainer == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productDetailsContainer;
      LinearLayout productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.product_details_share_btn;
      FloatingActionButton productDetailsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.product_details_title;
      TextView productDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.product_details_underline;
      View productDetailsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsUnderline == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      FloatingActionButton productDetailsWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      id = R.id.product_photos_container;
      ConstraintLayout productPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPhotosContainer == null) {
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

      id = R.id.productsViewPager;
      RtlViewPager productsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productsViewPager == null) {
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

      id = R.id.start_from_label_tv;
      TextView startFromLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (startFromLabelTv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View first, because its binding object is created from it separately
      // below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. Anything
      // it throws propagates out of this bind unchanged.
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      // Reached only when every lookup succeeded. The cast of rootView throws a ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentProductDetailsBlueberryBinding((LinearLayout) rootView, addToCarButton,
          buttonsContainer, chatBtn, contentLayout, discountBadgeTv, ingredientsContainer,
          ingredientsTitle, ingredientsUnderline, itemPicker, oldPrice, ourPropositionTitle,
          outOfStockTv, photoViewFlipper, productDataContainer, productDescription,
          productDetailsContainer, productDetailsShareBtn, productDetailsTitle,
          productDetailsUnderline, productDetailsWishBtn, productPhotosContainer, productPrice,
          productTitle, productsViewPager, progressBar, propositionsRecycler, startFromLabelTv,
          binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
