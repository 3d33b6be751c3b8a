/*
 * A Java base class that each shop style extends. It holds no state and implements nothing, so the
 * shop screens ask whichever concrete template is in use for each style-dependent piece, often
 * passing the MenuController along. Because every method is abstract, adding a method here
 * requires an implementation in every subclass.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment;
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment;
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment;
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment;
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment;
import com.ralvevex.barbershop.model.file.geekFile.GeekFile;
import com.ralvevex.barbershop.model.shop.ShopCategoryModel;
import com.ralvevex.barbershop.model.shop.productdetails.Description;
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel;
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter;
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder;
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder;
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder;
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder;
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each concrete template supplies the layouts, view holders, fragments and colours of the shop
 * screens.
 */
public abstract class AbstractShopTemplate {

  /**
   * Returns a layout resource id, not a view; the caller inflates it.
   */
  public abstract int getAboutProductItemLayoutId();

  public abstract int getDiscountedProductItemLayoutId();

  public abstract int getIngredientCartItemLayoutId();

  public abstract int getProductIngredientsItemLayoutId();

  /**
   * Builds a layout manager for the given Context. A RecyclerView cannot share a layout manager
   * with another one, so each list needs its own instance.
   */
  public abstract RecyclerView.LayoutManager getDimensionsLayoutManager(Context context);

  /**
   * Builds a proposed-product holder; createProposeProductViewHolder below has the same parameters
   * and return type, and subclasses implement both.
   */
  public abstract BaseProposeProductViewHolder getProposeProductViewHolder(LayoutInflater inflater,
      ViewGroup parent, MenuController menuController);

  /**
   * Styles the given confirm button in place; it returns nothing, so all its effects land on the
   * passed Button.
   */
  public abstract void initConfirmPickButton(Button confirmPickBtn, MenuController menuController,
      Resources resources);

  /**
   * Configures the continue-shopping button of the empty cart in place, with the Activity and
   * MenuController at hand.
   */
  public abstract void initCartEmptyLayout(Activity activity, Button continueShoppingBtn,
      MenuController menuController);

  /**
   * The boolean says whether the holder is for an internal category; the parameters match
   * createShopCategoriesViewHolder.
   */
  public abstract BaseShopCategoryViewHolder getShopCategoriesViewHolder(LayoutInflater inflater,
      ViewGroup parent, MenuController menuController, boolean internalCategory);

  /**
   * The margin is in dp, so it must be converted to pixels with the display density before it is
   * set on a view.
   */
  public abstract int getOptionTitleMarginTopDp();

  /**
   * Holder for an option value shown as text.
   */
  public abstract RecyclerView.ViewHolder getDimensionTextViewHolder(LayoutInflater inflater,
      ViewGroup parent);

  /**
   * Holder for an option value shown as a colour.
   */
  public abstract RecyclerView.ViewHolder getDimensionColorViewHolder(LayoutInflater inflater,
      ViewGroup parent);

  /**
   * Same parameters as createDeliveryProviderViewHolder; subclasses implement both.
   */
  public abstract BaseDeliveryProviderViewHolder getDeliveryProviderViewHolder(
      LayoutInflater inflater, ViewGroup parent);

  /**
   * A ColorStateList maps view states to colours, so one object covers an option background in
   * each state, such as selected and unselected.
   */
  public abstract ColorStateList createProductOptionBackgroundColors(Context context,
      MenuController menuController);

  /**
   * The text counterpart of createProductOptionBackgroundColors, built the same way from a Context
   * and MenuController.
   */
  public abstract ColorStateList createProductOptionTextColors(Context context,
      MenuController menuController);

  /**
   * The return type is a boxed Integer, so a subclass may return null and callers must allow for
   * that.
   */
  public abstract Integer getTextOptionFont();

  /**
   * Also a nullable Integer, like getTextOptionFont.
   */
  public abstract Integer getOptionTitleFont();

  /**
   * From Java, onUpdateListener is a Kotlin Function0<Unit>; calling invoke() on it runs the
   * callback and returns Unit.INSTANCE.
   */
  public abstract BaseCartViewHolder createCartViewHolder(LayoutInflater inflater, ViewGroup parent,
      MenuController menuController, Function0<Unit> onUpdateListener);

  public abstract BaseShopCategoryViewHolder createShopCategoriesViewHolder(
      LayoutInflater inflater, ViewGroup parent, MenuController menuController,
      boolean isInternalCategory);

  public abstract BaseProposeProductViewHolder createProposeProductViewHolder(
      LayoutInflater inflater, ViewGroup parent, MenuController menuController);

  /**
   * Two overloads: this one takes no category, and the next takes the ShopCategoryModel to show.
   * Java picks one by its arguments.
   */
  public abstract BaseShopCategoriesFragment createCategoriesFragment();

  public abstract BaseShopCategoriesFragment createCategoriesFragment(ShopCategoryModel category);

  /**
   * Product list for one category.
   */
  public abstract BaseProductListFragment createProductListFragment(ShopCategoryModel category);

  /**
   * Receives only the product id, not a ProductModel.
   */
  public abstract BaseProductDetailsFragment createProductDetailsFragment(int productId);

  /**
   * Receives the whole ProductModel whose ingredients are listed.
   */
  public abstract BaseIngredientsListFragment createIngredientsListFragment(
      ProductModel productModel);

  public abstract BaseAboutProductFragment createAboutProductFragment(
      List<Description> aboutProductModels);

  /**
   * These no-argument factories take no input from the caller.
   */
  public abstract BaseCartFragment createCartFragment();

  public abstract BaseFinalizePurchaseFragment createFinalizePurchaseFragment();

  public abstract BaseShoppingDialogFragment createShoppingDialogFragment();

  public abstract BaseLoginDialogFragment createLoginDialogFragment();

  /**
   * The wildcard lets each subclass return an adapter with its own type argument; callers use it
   * without naming that type.
   */
  public abstract FilterableProductsListAdapter<?> createProductListAdapter(
      MenuController menuController);

  /**
   * Sets up the cart's checkout button in place, like initCartEmptyLayout does for the empty
   * state.
   */
  public abstract void initCartCheckoutButton(Activity activity, Button checkoutBtn,
      MenuController menuController);

  public abstract BasePaymentTypeViewHolder createPaymentTypeViewHolder(LayoutInflater inflater,
      ViewGroup parent, MenuController menuController);

  /**
   * Returns an Intent instead of starting an activity, so launching it stays with the caller.
   */
  public abstract Intent createFullscreenImageGalleryIntent(Context context, List<GeekFile> files,
      int position);

  /**
   * Same parameters as getDeliveryProviderViewHolder; subclasses implement both.
   */
  public abstract BaseDeliveryProviderViewHolder createDeliveryProviderViewHolder(
      LayoutInflater inflater, ViewGroup parent);
}
