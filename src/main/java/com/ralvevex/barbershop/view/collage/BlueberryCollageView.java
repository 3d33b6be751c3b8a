/*
 * Lays out two to four attachments as a collage of equally weighted tiles and opens a full-screen
 * gallery when a tile is tapped. setAttachments picks the arrangement from the list size and
 * builds each tile through createTile, which sends VIDEO and YOUTUBE items to a thumbnail with a
 * play icon and all other types to a plain image. Each image is loaded through the menu
 * controller's downloader and, on click, hands the whole attachment list and its own index to the
 * navigation controller, so setMenuController must be called before setAttachments.
 */
package com.ralvevex.barbershop.view.collage;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter;
import com.ralvevex.barbershop.model.file.ServerAttachmentType;
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment;
import com.ralvevex.barbershop.util.MeasureUtilsKt;

import java.util.List;

public class BlueberryCollageView extends LinearLayout implements BaseCollageView {

    /**
     * One weight-1, match-parent params object is shared by every tile and row, so the children of
     * a row split its space equally.
     */
    private LayoutParams mLayoutParams;
    private MenuController mMenuController;
    private List<ServerAttachment> mAttachments;

    public BlueberryCollageView(Context context) {
        super(context);
        mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
    }

    public BlueberryCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
    }

    public BlueberryCollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
    }

    private ImageView createImage(final int position, String fileName) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(mLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mMenuController.getImageDownloader().downloadArtyGeekImage(imageView,
                fileName, R.drawable.image_placeholder, null, null);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is converted at click time, so the gallery gets every attachment,
                // including any beyond the four shown, and opens at this tile's index.
                mMenuController.getNavigationController().goFullScreenGallery(
                        imageView, new ToGeekFileConverter().convert(mAttachments), position);
            }
        });
        return imageView;
    }

    private FrameLayout createVideo(int position, String thumbnail) {
        FrameLayout layout = new FrameLayout(getContext());
        layout.setLayoutParams(mLayoutParams);
        layout.addView(createImage(position, thumbnail));

        Resources resources = getResources();
        // 48dp converted to pixels for the current density sets both the width and height of the
        // play icon.
        final int tileSize = MeasureUtilsKt.dp2px(resources, 48.0F);
        ImageView videoIndicator = new ImageView(getContext());
        // Centered over the thumbnail; it is added after the image so it draws on top.
        videoIndicator.setLayoutParams(new FrameLayout.LayoutParams(tileSize, tileSize, Gravity.CENTER));
        videoIndicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_play_video));
        layout.addView(videoIndicator);
        return layout;
    }

    private View createTile(int position) {
        ServerAttachment attachment = mAttachments.get(position);
        // Any type other than VIDEO or YOUTUBE is loaded as an image by its file name.
        if (attachment.getType() != ServerAttachmentType.VIDEO && attachment.getType() != ServerAttachmentType.YOUTUBE) {
            return createImage(position, attachment.getFileName());
        }
        // Video tiles load their thumbnail rather than the file itself.
        return createVideo(position, attachment.getThumbnail());
    }
    
    private LinearLayout createHorizontalLinearLayout() {
        LinearLayout subLayout = new LinearLayout(getContext());
        subLayout.setOrientation(LinearLayout.HORIZONTAL);
        subLayout.setLayoutParams(mLayoutParams);
        return subLayout;
    }

    @Override
    public void setMenuController(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public void setAttachments(List<ServerAttachment> imgs) {
        // Fewer than two items cannot form a collage, so null, empty and single-item lists throw.
        if (imgs == null || imgs.size() <= 1) {
            throw new IllegalArgumentException("images must be not null and more than 1");
        }
        mAttachments = imgs;
        // Old tiles are removed so a repeated call rebuilds the collage instead of appending to
        // it.
        removeAllViews();
        int size = mAttachments.size();
        switch (size) {
            // Two items sit side by side in one row.
            case 2:
            {
                setOrientation(LinearLayout.HORIZONTAL);
                addView(createTile(0));
                addView(createTile(1));
                break;
            }
            // Three items: the first fills the top half and the other two share the bottom half.
            case 3:
            {
                setOrientation(LinearLayout.VERTICAL);
                addView(createTile(0));
                LinearLayout subLayout = createHorizontalLinearLayout();
                subLayout.addView(createTile(1));
                subLayout.addView(createTile(2));
                addView(subLayout);
                break;
            }
            // Four or more: one tile on top and three below; with five items, index 4 gets no tile
            // but still reaches the gallery on click.
            default:
            {
                setOrientation(LinearLayout.VERTICAL);
                addView(createTile(0));
                LinearLayout subLayout = createHorizontalLinearLayout();
                subLayout.addView(createTile(1));
                subLayout.addView(createTile(2));
                subLayout.addView(createTile(3));
                addView(subLayout);
                break;
            }
        }
    }
}
