/*
 * Binds the views of the fragment_product_details_beverage layout to typed, final fields. A caller
 * either inflates the layout through one of the two inflate methods, both of which end in bind, or
 * passes an already inflated root straight to bind. bind looks up 29 child views by id in a fixed
 * order and builds an instance only when every one of them is found. Otherwise it throws, naming
 * the first id it could not find. Once built, the object holds only these references, and getRoot
 * hands back the root view it was given.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BeverageProductCounter;
import com.ralvevex.barbershop.view.ItemPickerView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * to a view that was actually found in the layout.
 */
public final class FragmentProductDetailsBeverageBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToCarButton;

  @NonNull
  public final Button chatBtn;

  @NonNull
  public final AppCompatTextView chooseIngredientsTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView details;

  @NonNull
  public final AppCompatTextView discountBadgeTv;

  @NonNull
  public final CardView discountBadgeView;

  @NonNull
  public final AppCompatTextView ingredientsCounterTextView;

  @NonNull
  public final Group ingredientsGroup;

  @NonNull
  public final AppCompatTextView ingredientsLabelTextView;

  @NonNull
  public final RecyclerView ingredientsRecycler;

  /**
   * Declared as a plain View, so callers get only the base View API for this element unless they
   * cast it themselves.
   */
  @NonNull
  public final View ingridientsDivider;

  @NonNull
  public final ItemPickerView itemPicker;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final AppCompatTextView ourPropositionTitle;

  @NonNull
  public final AppCompatTextView outOfStockTv;

  /**
   * Also declared as a plain View rather than a button type, so click listeners and visibility
   * work, but widget-specific methods need a cast.
   */
  @NonNull
  public final View productDetailsShareBtn;

  @NonNull
  public final AppCompatImageButton productDetailsWishBtn;

  @NonNull
  public final ViewPager2 productImagesViewPager;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final BeverageProductCounter productQuantityCounter;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  @NonNull
  public final AppCompatTextView quantityLabelTextView;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final AppCompatTextView subcategoryTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProductDetailsBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToCarButton, @NonNull Button chatBtn,
      @NonNull AppCompatTextView chooseIngredientsTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView details,
      @NonNull AppCompatTextView discountBadgeTv, @NonNull CardView discountBadgeView,
      @NonNull AppCompatTextView ingredientsCounterTextView, @NonNull Group ingredientsGroup,
      @NonNull AppCompatTextView ingredientsLabelTextView,
      @NonNull RecyclerView ingredientsRecycler, @NonNull View ingridientsDivider,
      @NonNull ItemPickerView itemPicker, @NonNull AppCompatTextView oldPrice,
      @NonNull RecyclerView optionsRecyclerView, @NonNull AppCompatTextView ourPropositionTitle,
      @NonNull AppCompatTextView outOfStockTv, @NonNull View productDetailsShareBtn,
      @NonNull AppCompatImageButton productDetailsWishBtn,
      @NonNull ViewPager2 productImagesViewPager, @NonNull AppCompatTextView productPrice,
      @NonNull BeverageProductCounter productQuantityCounter,
      @NonNull AppCompatTextView productTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView propositionsRecycler, @NonNull AppCompatTextView quantityLabelTextView,
      @NonNull AppCompatTextView showMore, @NonNull AppCompatTextView subcategoryTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.chatBtn = chatBtn;
    this.chooseIngredientsTextView = chooseIngredientsTextView;
    this.contentLayout = contentLayout;
    this.details = details;
    this.discountBadgeTv = discountBadgeTv;
    this.discountBadgeView = discountBadgeView;
    this.ingredientsCounterTextView = ingredientsCounterTextView;
    this.ingredientsGroup = ingredientsGroup;
    this.ingredientsLabelTextView = ingredientsLabelTextView;
    this.ingredientsRecycler = ingredientsRecycler;
    this.ingridientsDivider = ingridientsDivider;
    this.itemPicker = itemPicker;
    this.oldPrice = oldPrice;
    this.optionsRecyclerView = optionsRecyclerView;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.productDetailsShareBtn = productDetailsShareBtn;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productImagesViewPager = productImagesViewPager;
    this.productPrice = productPrice;
    this.productQuantityCounter = productQuantityCounter;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.quantityLabelTextView = quantityLabelTextView;
    this.showMore = showMore;
    this.subcategoryTextView = subcategoryTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; no copy or new inflation happens.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_* attributes into
    // LayoutParams, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_* attributes become LayoutParams suited to it, but
    // attaching is always left to the next step. That way inflate returns the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_product_details_beverage, parent, false);
    // Passing true requires a non-null parent; with null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is returned from bind unchanged, so after an attached inflate getRoot() is the
    // child that was just added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the final constructor call throws
   * ClassCastException. It must also contain all 29 ids below, or a NullPointerException is
   * thrown.
   */
  @NonNull
  public static FragmentProductDetailsBeverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, so the return
    // inside is reached only when all lookups succeeded.
    missingId: {
      id = R.id.add_to_car_button;
      // findChildViewById searches rootView's descendants and infers the result type from the
      // variable. A view with this id but an incompatible class therefore fails with a
      // ClassCastException, not with the missing-view message.
      AppCompatButton addToCarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCarButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If both chat_btn and toolbar
      // were absent, only chat_btn would be reported.
      id = R.id.chat_btn;
      Button chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.chooseIngredientsTextView;
      AppCompatTextView chooseIngredientsTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseIngredientsTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      AppCompatTextView discountBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = R.id.discountBadgeView;
      CardView discountBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeView == null) {
        break missingId;
      }

      id = R.id.ingredientsCounterTextView;
      AppCompatTextView ingredientsCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsCounterTextView == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a helper that lives in the hierarchy with its own id, so it is
      // found and checked like any visible widget.
      id = R.id.ingredientsGroup;
      Group ingredientsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsGroup == null) {
        break missingId;
      }

      id = R.id.ingredientsLabelTextView;
      AppCompatTextView ingredientsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsLabelTextView == null) {
        break missingId;
      }

      id = R.id.ingredientsRecycler;
      RecyclerView ingredientsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRecycler == null) {
        break missingId;
      }

      // The id and field keep the spelling ingridientsDivider, so references from the layout and
      // callers must use that exact name.
      id = R.id.ingridientsDivider;
      View ingridientsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ingridientsDivider == null) {
        break missingId;
      }

      id = R.id.item_picker;
      // ItemPickerView is a custom class from this app's view package; the same inferred cast
      // applies, so the layout element must be that class or a subclass.
      ItemPickerView itemPicker = ViewBindings.findChildViewById(rootView, id);
      if (itemPicker == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.our_proposition_title;
      AppCompatTextView ourPropositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ourPropositionTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_tv;
      AppCompatTextView outOfStockTv = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTv == null) {
        break missingId;
      }

      id = R.id.product_details_share_btn;
      View productDetailsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      AppCompatImageButton productDetailsWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      id = R.id.productImagesViewPager;
      ViewPager2 productImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productImagesViewPager == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantityCounter;
      // BeverageProductCounter is likewise an app-defined view, and the layout must declare it
      // with a compatible class for the cast to succeed.
      BeverageProductCounter productQuantityCounter = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityCounter == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.quantityLabelTextView;
      AppCompatTextView quantityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabelTextView == null) {
        break missingId;
      }

      id = R.id.showMore;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.subcategoryTextView;
      AppCompatTextView subcategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AppCompat widget, so a framework android.widget.Toolbar with this id
      // would not pass the inferred cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root of the wrong type is detected
      // only once every id has been found.
      return new FragmentProductDetailsBeverageBinding((ConstraintLayout) rootView, addToCarButton,
          chatBtn, chooseIngredientsTextView, contentLayout, details, discountBadgeTv,
          discountBadgeView, ingredientsCounterTextView, ingredientsGroup, ingredientsLabelTextView,
          ingredientsRecycler, ingridientsDivider, itemPicker, oldPrice, optionsRecyclerView,
          ourPropositionTitle, outOfStockTv, productDetailsShareBtn, productDetailsWishBtn,
          productImagesViewPager, productPrice, productQuantityCounter, productTitle, progressBar,
          propositionsRecycler, quantityLabelTextView, showMore, subcategoryTextView, toolbar);
    }
    // At this point id still holds the value of the lookup that failed, because each step assigns
    // id before searching. getResourceName turns it into the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, so a missing chat_btn would be
    // reported with an entry ending in id/chat_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
