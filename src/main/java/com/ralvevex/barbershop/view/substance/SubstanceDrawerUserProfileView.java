/*
 * Shows the signed-in user's photo and name in a horizontal row, or a log-in prompt when there is
 * no account. Each constructor inflates the same layout into this view and keeps references to its
 * children. A caller supplies a MenuController, whose image downloader fetches the photo, then
 * calls setUserAccount or setNoUserAccount to fill the row.
 */
package com.ralvevex.barbershop.view.substance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.model.account.acountmodel.Account;
import com.ralvevex.barbershop.model.account.acountmodel.AccountXKt;
import com.ralvevex.barbershop.util.Utils;

public class SubstanceDrawerUserProfileView extends LinearLayout {
    
    private MenuController mMenuController;
    
    private ImageView mUserPhotoView;
    private ImageView mNoUserPhotoView;
    private TextView mUserNameView;
    
    public SubstanceDrawerUserProfileView(Context context) {
        super(context);
        init();
    }

    public SubstanceDrawerUserProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubstanceDrawerUserProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflating with this view as the root attaches the layout's children directly to it, so v
        // is this view and the lookups below search its children.
        View v = inflate(getContext(), R.layout.substance_drawer_user_profile_layout, this);
        mUserPhotoView = (ImageView) v.findViewById(R.id.user_photo);
        mNoUserPhotoView = (ImageView) v.findViewById(R.id.no_user_photo);
        mUserNameView = (TextView) v.findViewById(R.id.user_name);
    }
    
    public void setMenuController(MenuController menuController) {
        mMenuController = menuController;
    }
    
    public void setUserAccount(Account account) {
        String accountImageUrl = account.getImageName();
        if (!Utils.isEmptyOrNullString(accountImageUrl)) {
            mUserPhotoView.setVisibility(View.VISIBLE);
            // Without a controller set beforehand, the photo view is made visible but nothing is
            // loaded into it, so setMenuController must run before this for the image to appear.
            if (null != mMenuController)
                mMenuController.getImageDownloader().downloadArtyGeekImage(mUserPhotoView, accountImageUrl, null, null, null);
        } else {
            mUserPhotoView.setVisibility(View.GONE);
        }
        mUserNameView.setText(AccountXKt.userName(account));
    }
    
    public void setNoUserAccount() {
        mUserPhotoView.setVisibility(View.GONE);
        mUserNameView.setText(R.string.LOG_IN);
    }
}
