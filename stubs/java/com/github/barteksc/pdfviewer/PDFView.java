// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer; its renderer pdfium is native code for Android
// devices only). load() opens the file with android.graphics.pdf.PdfRenderer and shows every page, one under the other
// (side by side with swipeHorizontal), spacing dp apart, in a scroll view that starts at defaultPage. Where PdfRenderer
// cannot read it (e.g. no native renderer on the JVM), the page count is read from the PDF's page tree and each page
// shows as a blank sheet with its number. No zoom: enableDoubletap and autoSpacing are kept but change nothing here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(Configurator config) {
        removeAllViews();
        pageCount = 0;
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(config.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int spacing = (int) (config.spacing * getResources().getDisplayMetrics().density);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    addPage(pages, image, bitmap.getWidth(), bitmap.getHeight(), spacing, config.swipeHorizontal);
                }
            }
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            pages.removeAllViews();
        }
        if (pageCount == 0) {
            pageCount = countPages(config.file);
            for (int i = 0; i < pageCount; i++) {
                TextView sheet = new TextView(getContext());
                sheet.setBackgroundColor(Color.WHITE);
                sheet.setGravity(Gravity.CENTER);
                sheet.setText(String.valueOf(i + 1));
                addPage(pages, sheet, width, (int) (width * 1.414f), spacing, config.swipeHorizontal);
            }
        }
        FrameLayout scroll = config.swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroll.addView(pages);
        if (!config.enableSwipe) {
            scroll.setOnTouchListener((v, event) -> true);
        }
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.defaultPage > 0 && config.defaultPage < pages.getChildCount()) {
            View target = pages.getChildAt(config.defaultPage);
            scroll.post(() -> scroll.scrollTo(target.getLeft(), target.getTop()));
        }
    }

    private static void addPage(LinearLayout pages, View page, int width, int height, int spacing, boolean horizontal) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        if (pages.getChildCount() > 0) {
            if (horizontal) {
                params.leftMargin = spacing;
            } else {
                params.topMargin = spacing;
            }
        }
        pages.addView(page, params);
    }

    /**
     * The Count of the page tree's root (the largest /Pages node), or else the number of /Page objects; 0 when the file
     * cannot be read.
     */
    static int countPages(File file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return 0;
        }
        int count = 0;
        for (String object : text.split("endobj")) {
            if (PAGES.matcher(object).find()) {
                Matcher m = COUNT.matcher(object);
                if (m.find()) {
                    count = Math.max(count, Integer.parseInt(m.group(1)));
                }
            }
        }
        if (count == 0) {
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                count++;
            }
        }
        return count;
    }

    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private int spacing;
        private boolean autoSpacing;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
