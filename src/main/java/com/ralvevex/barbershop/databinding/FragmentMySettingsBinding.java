/*
 * Gives typed access to the views of the fragment_my_settings layout, whose root is a
 * LinearLayout. The layout holds a swipe-refresh container, a content container, language and
 * currency spinners with their labels and a divider, a notification checkbox with its label, and a
 * save button of the app's CircularProgressButton class. Both inflate overloads finish in bind,
 * which resolves each child by id in a fixed order and throws on the first one that is absent.
 * Each field therefore refers to a live view once a binding exists.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class FragmentMySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLanguageLabel;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final View languageDivider;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final AppCompatCheckBox notificationCheck;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final CircularProgressButton saveAccount;

  /**
   * A descendant of the root LinearLayout, not the root itself, so bind finds it by id like the
   * other views and it is separate from getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout settingsSwipeRefresh;

  private FragmentMySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLanguageLabel, @NonNull LinearLayout contentContainer,
      @NonNull TextView currencyLabel, @NonNull Spinner currencySpinner,
      @NonNull View languageDivider, @NonNull Spinner languageSpinner,
      @NonNull AppCompatCheckBox notificationCheck, @NonNull TextView notificationsLabel,
      @NonNull CircularProgressButton saveAccount,
      @NonNull SwipeRefreshLayout settingsSwipeRefresh) {
    this.rootView = rootView;
    this.chooseLanguageLabel = chooseLanguageLabel;
    this.contentContainer = contentContainer;
    this.currencyLabel = currencyLabel;
    this.currencySpinner = currencySpinner;
    this.languageDivider = languageDivider;
    this.languageSpinner = languageSpinner;
    this.notificationCheck = notificationCheck;
    this.notificationsLabel = notificationsLabel;
    this.saveAccount = saveAccount;
    this.settingsSwipeRefresh = settingsSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the new LinearLayout rather
    // than the parent. parent is still used to build layout params. When attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each null lookup breaks to the throw after it. id keeps the id tried last,
    // which names the missing view.
    missingId: {
      id = R.id.choose_language_label;
      // Looks beneath rootView only. A view with this id whose class does not fit the declared
      // type causes a ClassCastException rather than the missing-view message.
      TextView chooseLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLabel == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.currency_label;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.currency_spinner;
      Spinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.language_divider;
      View languageDivider = ViewBindings.findChildViewById(rootView, id);
      if (languageDivider == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.notification_check;
      AppCompatCheckBox notificationCheck = ViewBindings.findChildViewById(rootView, id);
      if (notificationCheck == null) {
        break missingId;
      }

      id = R.id.notifications_label;
      TextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = R.id.save_account;
      CircularProgressButton saveAccount = ViewBindings.findChildViewById(rootView, id);
      if (saveAccount == null) {
        break missingId;
      }

      id = R.id.settings_swipe_refresh;
      SwipeRefreshLayout settingsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwipeRefresh == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentMySettingsBinding((LinearLayout) rootView, chooseLanguageLabel,
          contentContainer, currencyLabel, currencySpinner, languageDivider, languageSpinner,
          notificationCheck, notificationsLabel, saveAccount, settingsSwipeRefresh);
    }
    // Converts the failing id into its package:type/entry resource name for the message. For
    // example, if only the swipe-refresh lookup fails, the message ends in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
