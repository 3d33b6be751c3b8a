/*
 * A single 60 dp row in a list of likes, showing a round avatar, a name and a view-profile button.
 * setImageDownloader must be called before setData for a remote avatar to load. setData fills the
 * row from a LikeModel and wires profile clicks only when the liker is a client. Because setData
 * sets the name and button and replaces or clears every click listener, one view can be reused for
 * different likes.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.ralvevex.barbershop.model.feed.LikeModel;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.extension.model.feed.LikeModelXKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class LikerView extends LinearLayout {
    private static final int HEIGHT_DP = 60;
    private static final int SIDE_PADDINGS_DP = 15;

    private ImageDownloader mImageDownloader;

    private CircleImageView mUserLogoView;
    private TextView mUserNameView;
    private TextView mViewProfileButton;

    public LikerView(Context context) {
        super(context);
        init();
    }

    public LikerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        int sidePadding = dp2px(SIDE_PADDINGS_DP);
        setPadding(sidePadding, 0, sidePadding, 0);
        int height = dp2px(HEIGHT_DP);
        // Full width and 60 dp tall; a parent that adds this view with its own layout params
        // replaces these.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        View inflatedLayout = inflate(getContext(), R.layout.liker_layout, this);
        mUserLogoView = inflatedLayout.findViewById(R.id.user_logo);
        mUserNameView = inflatedLayout.findViewById(R.id.user_name);
        mViewProfileButton = inflatedLayout.findViewById(R.id.view_profile_button);
    }

    public void setImageDownloader(ImageDownloader imageDownloader) {
        mImageDownloader = imageDownloader;
    }

    public void setData(final LikeModel likeModel, final OnProfileClickedListener clickListener) {
        // With no image name the placeholder is set directly. With a name but no downloader, the
        // avatar keeps whatever image it showed before.
        if (Utils.isEmptyOrNullString(LikeModelXKt.ownerImageName(likeModel))) {
            mUserLogoView.setImageResource(R.drawable.placeholder_user_image);
        } else if (mImageDownloader != null) {
            mImageDownloader.downloadArtyGeekImage(mUserLogoView,
                    LikeModelXKt.ownerImageName(likeModel),
                    R.drawable.image_placeholder,
                    null,
                    null);
        }
        // A blank or null owner name shows the literal text Unknown, not a string resource.
        mUserNameView.setText(Utils.isEmptyOrNullString(LikeModelXKt.ownerName(likeModel)) ? "Unknown" : LikeModelXKt.ownerName(likeModel));
        mViewProfileButton.setVisibility(LikeModelXKt.isClient(likeModel) ? VISIBLE : GONE);

        // Only client likes are clickable. For other likes the listeners are set to null, so a
        // reused row drops a previous client's click handler.
        if (LikeModelXKt.isClient(likeModel)) {
            OnClickListener onClickListener = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onProfileClicked(likeModel);
                }
            };

            mUserLogoView.setOnClickListener(onClickListener);
            mUserNameView.setOnClickListener(onClickListener);
            mViewProfileButton.setOnClickListener(onClickListener);
        } else {
            mUserLogoView.setOnClickListener(null);
            mUserNameView.setOnClickListener(null);
            mViewProfileButton.setOnClickListener(null);
        }
    }

    private int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 15 dp at density 1.5 is 22.5, giving 23
        // px, and 60 dp at 2.625 gives 158 px.
        return (int) (dp * scale + 0.5f);
    }

    public interface OnProfileClickedListener {
        void onProfileClicked(LikeModel likeModel);
    }
}
