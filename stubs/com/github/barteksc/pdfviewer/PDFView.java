// Stand-in for barteksc's PDFView: renders every page of a PDF file with the framework's
// PdfRenderer into a vertically scrolling column; a file it cannot render shows no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends ScrollView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /** Renders the pages; may be called from any thread, the views change on the main one. */
        public void load() {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            final List<Bitmap> rendered = new ArrayList<>();
            // Every page is rendered here, on the calling thread, before load returns, whereas
            // barteksc's PDFView decodes in the background and renders pages as they come into
            // view.
            try (ParcelFileDescriptor descriptor =
                         ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        rendered.add(bitmap);
                    }
                }
            } catch (Throwable e) {
                // A failure here only leaves no pages, whereas barteksc's PDFView passes it to an
                // onError listener when one is set.
                rendered.clear();
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pages.removeAllViews();
                    for (Bitmap bitmap : rendered) {
                        ImageView page = new ImageView(getContext());
                        page.setAdjustViewBounds(true);
                        page.setImageBitmap(bitmap);
                        pages.addView(page, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                }
            });
        }
    }
}
