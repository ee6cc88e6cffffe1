package com.dalbelia.officepreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.github.barteksc.pdfviewer.PDFView;
import com.kb.cebfiledata_module.ui.activity.PreviewFileActivity;
import com.torsalin.reader.entity.SampleCebBean;
import com.torsalin.reader.utils.SampleFileUtils;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** PreviewFileActivity shows each kind of file through OfficePreviewView, and its share button offers the file. */
@RunWith(RobolectricTestRunner.class)
public class OfficePreviewTest {

    @Test
    public void eachKindOfFileShowsItsContent() throws Exception {
        Activity docPreview = preview(copy("sample.doc"));
        String doc = html(docPreview);
        assertTrue(doc, doc.contains("Preview sample") && doc.contains("Cell B2"));
        Matcher picture = Pattern.compile("<img src=\"([^\"]+)\"").matcher(doc);
        assertTrue(doc, picture.find());
        assertTrue(picture.group(1), new File(htmlFile(docPreview).getParentFile(), picture.group(1)).isFile());

        String docx = html(preview(copy("sample.docx")));
        assertTrue(docx, docx.contains("bold") && docx.contains("Cell A1") && docx.contains("Cell B2"));
        assertTrue(docx, docx.contains("<img") && docx.contains("media/image1.png"));

        // the bundled sample, as the app saves it from its assets
        SampleFileUtils.saveExampleFile(RuntimeEnvironment.getApplication()).blockingFirst();
        File sampleDocx = null;
        for (SampleCebBean sample : SampleFileUtils.getExampleFileList()) {
            if (sample.getFile().getName().endsWith(".docx")) sampleDocx = sample.getFile();
        }
        String sampleText = html(preview(sampleDocx));
        assertTrue(sampleText, sampleText.contains("这是一份示例文档"));

        File xlsx = new File(dir(), "book.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = new FileOutputStream(xlsx)) {
            Sheet sheet = book.createSheet();
            Row title = sheet.createRow(0);
            title.createCell(0).setCellValue("Merged title");
            title.createCell(2).setCellValue("Right");
            sheet.createRow(1).createCell(1).setCellValue("Below");
            sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 1));
            // a General number with a fraction, in a font whose colour is automatic (no RGB), and a formula
            Row numbers = sheet.createRow(2);
            numbers.createCell(0).setCellValue(3.5);
            numbers.createCell(1).setCellFormula("A3*2");
            CellStyle automatic = book.createCellStyle();
            Font font = book.createFont();
            font.setColor(IndexedColors.AUTOMATIC.getIndex());
            automatic.setFont(font);
            numbers.getCell(0).setCellStyle(automatic);
            book.getCreationHelper().createFormulaEvaluator().evaluateAll();
            book.write(out);
        }
        String table = html(preview(xlsx));
        assertTrue(table, table.contains("colspan= '2'") && table.contains("Merged title") && table.contains("Below"));
        assertEquals(table, 2, table.split("<tr>")[1].split("<td").length - 1);
        assertTrue(table, table.contains(">3.5</td>") && table.contains(">7</td>"));

        File txt = new File(dir(), "notes.txt");
        Files.write(txt.toPath(), "a <b>tag</b> & more".getBytes(StandardCharsets.UTF_8));
        String text = shadowOf(web(preview(txt))).getLastLoadDataWithBaseURL().data;
        assertTrue(text, text.contains("a &lt;b&gt;tag&lt;/b&gt; &amp; more"));

        Activity pdf = preview(copy("two-pages.pdf"));
        PDFView pdfView = find(pdf.getWindow().getDecorView(), PDFView.class);
        assertEquals(View.VISIBLE, pdfView.getVisibility());
        assertEquals(2, pdfView.getPageCount());
    }

    @Test
    public void shareOffersTheFile() throws Exception {
        Activity activity = preview(copy("two-pages.pdf"));
        activity.findViewById(com.kb.cebfiledata_module.R.id.tvShareBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("two-pages.pdf"));
    }

    private static File dir() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "preview");
        dir.mkdirs();
        return dir;
    }

    private static File copy(String name) throws Exception {
        File file = new File(dir(), name);
        try (InputStream in = OfficePreviewTest.class.getResourceAsStream("/preview/" + name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    private static Activity preview(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewFileActivity.class);
        intent.putExtra("title", file.getName());
        intent.putExtra("documentPath", file.getAbsolutePath());
        return Robolectric.buildActivity(PreviewFileActivity.class, intent).setup().get();
    }

    private static WebView web(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** The HTML file the WebView was pointed at. */
    private static File htmlFile(Activity activity) {
        ShadowWebView web = shadowOf(web(activity));
        return new File(web.getLastLoadedUrl().substring("file://".length()));
    }

    private static String html(Activity activity) throws Exception {
        return new String(Files.readAllBytes(htmlFile(activity).toPath()), StandardCharsets.UTF_8);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
