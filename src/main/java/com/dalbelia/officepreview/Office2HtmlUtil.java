/*
 * Converts Office files and spreadsheets into HTML files on disk so they can be shown in a
 * WebView. Legacy .doc files go through POI's WordToHtmlConverter, with pictures written beside
 * the output. .docx files are streamed through DocxHtmlConverter. Workbooks are rendered by hand
 * as an HTML table of the first sheet. For workbooks, getExcelInfo drives the work:
 * getRowSpanColSpanMap supplies merge bookkeeping, getCellValue supplies text, and dealExcelStyle
 * with its helpers supplies inline CSS. writeFile is the shared sink for the string results.
 */
package com.dalbelia.officepreview;

import android.text.TextUtils;

import com.dalbelia.basemodule.utils.LogUtils;

import docx.DirectoryWriter;
import app.docx.FileUriResolver;

import docxhtml.DocxHtmlConverter;
import docxhtml.HtmlOptions;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.converter.PicturesManager;
import org.apache.poi.hwpf.converter.WordToHtmlConverter;
import org.apache.poi.hwpf.usermodel.Picture;
import org.apache.poi.hwpf.usermodel.PictureType;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.ExtendedColor;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.apache.poi.ss.util.NumberToTextConverter;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.w3c.dom.Document;

public class Office2HtmlUtil {

    /**
     * CSS property prefixes indexed by the position argument of getBorderStyle: 0 top, 1 right, 2
     * bottom, 3 left.
     */
    static String[] borderSides = new String[]{
            "border-top:",
            "border-right:",
            "border-bottom:",
            "border-left:"};

    /**
     * Indexed directly by a BorderStyle code, so it has 14 entries and every code maps to a solid
     * line.
     */
    static String[] borderStyles = new String[]{
            "solid ",
            "solid ",
            "solid ",
            "solid ",
            "solid ",
            "solid ",
            "solid ",
            "solid ",
            "solid ",
            "solid",
            "solid",
            "solid",
            "solid",
            "solid"};

    /**
     * doc转html
     * @param docPath doc文档位置
     * @param htmlPath 生成html路径
     * @throws Exception
     */
    public static void doc2Html(String docPath, String htmlPath) throws Exception {
        File docFile = new File(docPath);
        final String docName = docFile.getName();
        String fileSeparator = File.separator;
        // Directory of the output file, with trailing separator; pictures are written under it so
        // the relative image paths in the HTML resolve.
        String dirPath = htmlPath.substring(0, htmlPath.lastIndexOf(fileSeparator)) + fileSeparator;

        InputStream input = new FileInputStream(docFile);
        HWPFDocument wordDocument = new HWPFDocument(input);
        WordToHtmlConverter wordToHtmlConverter = new WordToHtmlConverter(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
        // The returned string becomes the img src. It is relative to the HTML file's directory:
        // the document name up to its first dot, then the picture name. For example, "report.doc"
        // gives "report/<name>".
        wordToHtmlConverter.setPicturesManager(new PicturesManager() {
            @Override
            public String savePicture(byte[] content, PictureType pictureType, String suggestedName, float widthInches, float heightInches) {
                return docName.substring(0,docName.indexOf(".")) + "/" + suggestedName;
            }
        });

        List pics = wordDocument.getPicturesTable().getAllPictures();
        if(pics != null){
            for(int i=0; i < pics.size(); i++){
                Picture pic = (Picture)pics.get(i);
                System.out.println(pic.suggestFullFileName());
                try {
                    // Uses the first dot, so "my.report.doc" puts pictures in folder "my".
                    String picDir = docName.substring(0,docName.indexOf("."));
                    File picFolder = new File(dirPath + picDir);
                    picFolder.mkdirs();
                    File picOut = new File(picFolder, pic.suggestFullFileName());
                    // Skips any picture whose suggested file name would resolve outside picFolder,
                    // such as a name containing "../".
                    if (!picOut.getCanonicalPath().startsWith(picFolder.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    pic.writeImageContent(new FileOutputStream(picOut));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        wordToHtmlConverter.processDocument(wordDocument);
        Document htmlDocument = wordToHtmlConverter.getDocument();
        // The DOM is serialized to memory first so writeFile can write it with an explicit UTF-8
        // writer.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DOMSource domSource = new DOMSource(htmlDocument);
        StreamResult streamResult = new StreamResult(outStream);

        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer serializer = tf.newTransformer();
        serializer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        serializer.setOutputProperty(OutputKeys.INDENT, "yes");
        // The "html" output method keeps elements such as empty tags in HTML form rather than XML
        // self-closing form.
        serializer.setOutputProperty(OutputKeys.METHOD, "html");
        serializer.transform(domSource, streamResult);
        outStream.close();

        String content = new String(outStream.toString());
        writeFile(content, htmlPath);
    }

    /**
     * docx转成html
     * @param docPath doc文档位置
     * @param htmlPath 生成html路径
     * @throws Exception
     */
    public static void docx2Html(String docPath, String htmlPath) throws Exception {
        File docFile = new File(docPath);
        String docName = docFile.getName();
        String fileSeparator = File.separator;
        // Everything up to the last separator of htmlPath; htmlPath must contain a separator or
        // substring throws.
        String dirPath = htmlPath.substring(0, htmlPath.lastIndexOf(fileSeparator)) + fileSeparator;

        InputStream input = new FileInputStream(docPath);
        XWPFDocument document = new XWPFDocument(input);
        HtmlOptions options = HtmlOptions.create().indent(4);
        // Images go into a folder named after the document up to its first dot. The URI resolver
        // points links at the same folder, so the fragment's image references match the written
        // files.
        final String picDir = docName.substring(0,docName.indexOf(".")) + "/";
        File picFile = new File(dirPath + picDir);
        options.setImageWriter(new DirectoryWriter(picFile));
        options.setUriResolver(new FileUriResolver(picFile));
        options.setFragment(true);
        options.setIgnoreStylesIfUnused(true);
        File htmlFile = new File(htmlPath);
        // Unlike writeFile, this path creates missing parent directories before opening the
        // stream.
        htmlFile.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(htmlFile);
        DocxHtmlConverter.getInstance().convert(document, out, options);
        out.close();
    }

    public static void excel2Html(String docPath, String htmlPath) throws Exception {
        File excelFile = new File(docPath);
        InputStream inputStream = new FileInputStream(excelFile);
        // WorkbookFactory picks the HSSF or XSSF implementation from the stream content, which
        // decides which styling branch runs later.
        Workbook wb = WorkbookFactory.create(inputStream);

        //拼装html表格
        String htmlTable = null;
        if(wb instanceof XSSFWorkbook){
            htmlTable = getExcelInfo((XSSFWorkbook)wb, true);
        }else if(wb instanceof HSSFWorkbook){
            htmlTable = getExcelInfo((HSSFWorkbook)wb, true);
        }
        // The table is wrapped in a minimal page whose title is the source path.
        String htmlContent = "<!DOCTYPE html><html><head><title>" + docPath + "</title><body><div>"+ htmlTable +"</div></body></html>";
        writeFile(htmlContent, htmlPath);
        inputStream.close();
    }

    public static void ppt2Html(String docPath, String htmlPath) throws Exception{

    }

    /**
     * Renders only the first sheet as one HTML table. Rows and columns are walked in index order.
     * Each cell is checked against the merge maps, so covered cells are dropped and the top-left
     * cell of a region gets rowspan and colspan. Both maps are consumed as the walk goes.
     */
    private static String getExcelInfo(Workbook wb, boolean isWithStyle) {

        StringBuffer buff = new StringBuffer();
        Sheet sheet = wb.getSheetAt(0);
        int colSize = 0;
        // Last row index, inclusive, which is why the loop below uses <=.
        int rowSize = sheet.getLastRowNum();

        Map<String, String>[] map = getRowSpanColSpanMap(sheet);

        buff.append("<table style='border-collapse:collapse;' width='100%'>");

        for (int rowIndex = sheet.getFirstRowNum(); rowIndex <= rowSize; rowIndex++) {
            Row row = sheet.getRow(rowIndex);

            if (row == null) {
                // A row with no Row object still emits a single placeholder cell, so vertical
                // spacing is kept.
                buff.append("<tr>" + "<td > &nbsp;</td>" + "</tr>");
                continue;
            } else {
                buff.append("<tr>");
                // getLastCellNum is one past the last cell index, so the loop bound is exclusive.
                colSize = row.getLastCellNum();// 获得最后一列的列号
                for (int colIndex = 0; colIndex < colSize; colIndex++) {
                    Cell cell = row.getCell(colIndex);

                    // 合并区域内被覆盖的单元格（无论是否存在）不输出
                    if (map[1].containsKey(rowIndex + "," + colIndex)) {
                        // Keys are removed once used, so each covered position is skipped exactly
                        // once.
                        map[1].remove(rowIndex + "," + colIndex);
                        continue;
                    }
                    if (cell == null) {
                        buff.append("<td>" + "&nbsp;" + "</td>");
                        continue;
                    }
                    String stringValue = getCellValue(cell);

                    if (map[0].containsKey(rowIndex + "," + colIndex)) {
                        String pointString = map[0].get(rowIndex + "," + colIndex);
                        map[0].remove(rowIndex + "," + colIndex);
                        // 合并的单元格默认是从左往右，从上往下
                        int rowSpanNum = Integer.valueOf(pointString.split(",")[0]) - rowIndex + 1;
                        int colSpanNum = Integer.valueOf(pointString.split(",")[1]) - colIndex + 1;
                        buff.append("<td " + "rowspan= '" + rowSpanNum + "' " + "colspan= '" + colSpanNum + "' ");
                    } else {
                        buff.append("<td ");
                    }
                    // 定义单元格边框样式，文字样式，居中样式
                    if (isWithStyle) {
                        // Style output is added inside the still-open td tag, so dealExcelStyle
                        // must emit only attributes.
                        dealExcelStyle(wb, sheet, cell, buff);
                    }
                    buff.append(">");
                    // 解决空格不显示的问题
                    if (stringValue == null || "".equals(stringValue.trim())) {
                        buff.append(" &nbsp; ");
                    } else {
                        // 将ascii码为160的空格转换为html空格
                        buff.append(TextUtils.htmlEncode(stringValue).replace(String.valueOf((char) 160), "&nbsp;"));
                    }
                    buff.append("</td>");
                }
                buff.append("</tr>");
            }
        }
        buff.append("</table>");
        return buff.toString();
    }

    /**
     * 根据HSSFCellStyle样式的border,获取对应的css边框样式
     * WINDOWS Excel默认边框样式
     */
    private static String getBorderStyle(int position, BorderStyle xlsBorder, XSSFColor xssfColor) {

        StringBuffer border = new StringBuffer();
        short xls;
        if (xlsBorder != null) {
            xls = xlsBorder.getCode();
        } else {
            xls = 0;
        }
        if (xls == 0) {
            border.append(borderSides[position]).append(borderStyles[xls]).append("#d0d7e5 1px;");
            return border.toString();
        } else if (xssfColor != null && !"".equals(xssfColor)) {
            String bdColor = xssfColor.getARGBHex();
            if (bdColor == null || bdColor.length() < 1) {
                bdColor = "#000000";
            }else {
                bdColor = bdColor.substring(2);
            }
            border.append(borderSides[position]).append(borderStyles[xls]).append(bdColor).append(" 1px;");
            return border.toString();
        } else {
            return "";
        }
    }

    /**
     * For HSSF styles: same default-grid rule for code 0. Otherwise the palette index is resolved
     * through convertToStardColor, and black is used when that gives null or empty, for example
     * the automatic colour.
     */
    private static String getBorderStyle(HSSFPalette palette, int position, BorderStyle xlsBorder, short borderColor) {

        StringBuffer border = new StringBuffer();
        short xls;
        if (xlsBorder != null) {
            xls = xlsBorder.getCode();
        } else {
            xls = 0;
        }
        if (xls == 0) {
            border.append(borderSides[position]).append(borderStyles[xls]).append("#d0d7e5 1px;");
            return border.toString();
        } else {
            HSSFColor hc = palette.getColor(borderColor);
            String bdColor = convertToStardColor(hc);
            if (bdColor == null || bdColor.length() < 1) {
                bdColor = "#000000";
            }
            border.append(borderSides[position]).append(borderStyles[xls]).append(bdColor).append(" 1px;");
            return border.toString();
        }

    }

    /**
     * 处理excel样式
     */
    private static void dealExcelStyle(Workbook wb, Sheet sheet, Cell cell, StringBuffer buff){
        CellStyle cellStyle = cell.getCellStyle();
        if (cellStyle == null) {
            return;
        }
        // 单元格文字居中对齐方式
        short alignmengInt = cellStyle.getAlignment();
        String align = convertAlignToHtml(alignmengInt);
        buff.append("align='" + align + "' ");
        // 垂直居中对齐方式
        String vAlignnmengString = convertVerticalAlignToHtml(cellStyle.getVerticalAlignment());
        buff.append("valign='" + vAlignnmengString + "' ");
        //Excel版本问题 插入的对象不一样
        if(wb instanceof XSSFWorkbook){
            XSSFCellStyle xcs = (XSSFCellStyle) cellStyle;
            XSSFFont xf = xcs.getFont();
            buff.append("style='");
            // 字体样式
            buff.append("font-weight:" + ((xf.getBold()) ? "bold" : "normal") + ";");
            // 文字大小
            buff.append("font-size: " + xf.getFontHeight() / 2 + "%;");
            // 宽度
            int cellWidth = (int) sheet.getColumnWidthInPixels(cell.getColumnIndex());
            buff.append("width:" + cellWidth + "px;");
            // 字体颜色
            ExtendedColor xssfColor = xf.getXSSFColor();
            if (xssfColor != null && !"".equals(xssfColor)) {
                String fontColor = xssfColor.getARGBHex();
                if (fontColor != null) {
                    buff.append("color:#" + fontColor.substring(2) + ";");
                }
            }
            // 背景色
            XSSFColor backGroundColor = xcs.getFillForegroundColorColor();
            if(backGroundColor != null && !"".equals(backGroundColor)){
                String backColor = backGroundColor.getARGBHex();
                if (backColor != null) {
                    buff.append("background-color:#" + backColor.substring(2) + ";");
                }
            }
            buff.append(getBorderStyle(0, cellStyle.getBorderTop(), xcs.getTopBorderXSSFColor())); // 上边框
            buff.append(getBorderStyle(1, cellStyle.getBorderRight(), xcs.getRightBorderXSSFColor())); // 右边框
            buff.append(getBorderStyle(2, cellStyle.getBorderBottom(), xcs.getBottomBorderXSSFColor())); // 底边框
            buff.append(getBorderStyle(3, cellStyle.getBorderLeft(), xcs.getLeftBorderXSSFColor())); // 左边框
        }else if(wb instanceof HSSFWorkbook){
            HSSFCellStyle xcs = (HSSFCellStyle) cellStyle;
            HSSFFont xf = xcs.getFont(wb);
            short fontColorIndex = xf.getColor();
            buff.append("style='");
            // HSSF colours are palette indexes, so every colour lookup in this branch goes through
            // this palette.
            HSSFPalette palette = ((HSSFWorkbook) wb).getCustomPalette();
            HSSFColor hc = palette.getColor(fontColorIndex);
            // 字体样式
            buff.append("font-weight:" + ((xf.getBold()) ? "bold" : "normal") + ";");
            // 文字大小
            buff.append("font-size: " + xf.getFontHeight() / 2 + "%;");
            String fontColor = convertToStardColor(hc);
            if (fontColor != null && !"".equals(fontColor.trim())) {
                buff.append("color:" + fontColor + ";"); // 字体颜色
            }
            // 宽度
            int cellWidth = (int) sheet.getColumnWidthInPixels(cell.getColumnIndex());
            buff.append("width:" + cellWidth + "px;");
            // 获取单元格背景色
            String backGroundColor = convertToStardColor(palette.getColor(cellStyle.getFillForegroundColor()));
            if (backGroundColor != null && !"".equals(backGroundColor.trim())) {
                buff.append("background-color:" + backGroundColor + ";"); // 背景颜色
            }
            buff.append(getBorderStyle(palette, 0, cellStyle.getBorderTop(), cellStyle.getTopBorderColor())); // 上边框
            buff.append(getBorderStyle(palette, 1, cellStyle.getBorderRight(), cellStyle.getRightBorderColor())); // 右边框
            buff.append(getBorderStyle(palette, 3, cellStyle.getBorderLeft(), cellStyle.getLeftBorderColor())); // 左边框
            buff.append(getBorderStyle(palette, 2, cellStyle.getBorderBottom(), cellStyle.getBottomBorderColor())); // 底边框
        }
        buff.append("' ");
    }

    /**
     * 单元格值
     */
    private static String getCellValue(Cell cell) {
        String cellValue = "";
        if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
            if (DateUtil.isCellDateFormatted(cell)) {
                // 处理日期格式、时间格式
                SimpleDateFormat sdf = null;
                if (cell.getCellStyle().getDataFormat() == HSSFDataFormat.getBuiltinFormat("h:mm")) {
                    sdf = new SimpleDateFormat("HH:mm");
                } else {// 日期
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                }
                Date date = cell.getDateCellValue();
                cellValue = sdf.format(date);
            } else if (cell.getCellStyle().getDataFormat() == 58) {
                // 处理自定义日期格式：m月d日(通过判断单元格的格式id解决，id的值是58)
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                double value = cell.getNumericCellValue();
                Date date = DateUtil.getJavaDate(value);
                cellValue = sdf.format(date);
            } else {
                double value = cell.getNumericCellValue();
                CellStyle style = cell.getCellStyle();
                DecimalFormat format = new DecimalFormat();
                String temp = style.getDataFormatString();
                // 单元格设置成常规
                if (temp.equals("General")) {
                    cellValue = NumberToTextConverter.toText(value);
                } else {
                    cellValue = format.format(value);
                }
            }
        } else if (cell.getCellType() == Cell.CELL_TYPE_STRING) {// 处理字符串
            cellValue = cell.getRichStringCellValue().toString();
        } else if (cell.getCellType() == Cell.CELL_TYPE_BLANK) {
            cellValue = "";
        } else if (cell.getCellType() == Cell.CELL_TYPE_BOOLEAN) {
            cellValue = String.valueOf(cell.getBooleanCellValue());
        } else if (cell.getCellType() == Cell.CELL_TYPE_FORMULA) {
            int resultType = cell.getCachedFormulaResultType();
            if (resultType == Cell.CELL_TYPE_NUMERIC) {
                cellValue = NumberToTextConverter.toText(cell.getNumericCellValue());
            } else if (resultType == Cell.CELL_TYPE_STRING) {
                cellValue = cell.getRichStringCellValue().toString();
            } else if (resultType == Cell.CELL_TYPE_BOOLEAN) {
                cellValue = String.valueOf(cell.getBooleanCellValue());
            }
        }
        return cellValue;
    }

    /**
     * 补齐html所支持的颜色16进制位数
     *
     * @param str
     * @return fill zero
     */
    private static String fillWithZero(String str) {
        if (str != null && str.length() < 2) {
            return "0" + str;
        }
        return str;
    }

    /**
     * 转换对齐方式
     *
     * @param alignment
     * @return html align
     */
    private static String convertAlignToHtml(short alignment) {
        String align = "left";
        switch (alignment) {
            case CellStyle.ALIGN_LEFT:
                break;
            case CellStyle.ALIGN_CENTER:
                align = "center";
                break;
            case CellStyle.ALIGN_RIGHT:
                align = "right";
                break;
            default:
                break;
        }
        return align;
    }

    /**
     * 转换Excel 16进制颜色 为html 16进制颜色 此处是关键,不然颜色会有误差
     *
     * @param hc
     * @return html color
     */
    private static String convertToStardColor(HSSFColor hc) {
        StringBuffer sb = new StringBuffer("");
        if (hc != null) {
            // 64 是自动颜色的调色板索引
            if (64 == hc.getIndex()) {
                return null;
            }
            sb.append("#");
            for (int i = 0; i < hc.getTriplet().length; i++) {
                sb.append(fillWithZero(Integer.toHexString(hc.getTriplet()[i])));
            }
        }

        return sb.toString();
    }

    /**
     * Anything not bottom, center or top, such as justify or distributed, falls back to middle.
     */
    private static String convertVerticalAlignToHtml(short verticalAlignment) {
        String vAlignment = "middle";
        switch (verticalAlignment) {
            case CellStyle.VERTICAL_BOTTOM:
                vAlignment = "bottom";
                break;
            case CellStyle.VERTICAL_CENTER:
                vAlignment = "center";
                break;
            case CellStyle.VERTICAL_TOP:
                vAlignment = "top";
                break;
            default:
                break;
        }
        return vAlignment;
    }

    /**
     * 获取表格所有合并单元格Map
     *
     * @param sheet
     * @return Map<String, String>
     * Map<position:rowIndex,colIndex Values:lastRow,lastColumn>
     * Map<position:rowIndex,colIndex Mark:"">
     */
    private static Map<String, String>[] getRowSpanColSpanMap(Sheet sheet) {
        Map<String, String> map0 = new HashMap<String, String>();
        Map<String, String> map1 = new HashMap<String, String>();
        int mergedNum = sheet.getNumMergedRegions();
        CellRangeAddressBase range = null;
        for (int i = 0; i < mergedNum; i++) {
            range = sheet.getMergedRegion(i);
            int topRow = range.getFirstRow();
            int topColumn = range.getFirstColumn();
            int bottomRow = range.getLastRow();
            int bottomColumn = range.getLastColumn();

            map0.put(topRow + "," + topColumn, bottomRow + "," + bottomColumn);
            // 计算合并单元格区域内的行数和列数
            int tempRow = topRow;
            while (tempRow <= bottomRow) {
                int tempColumn = topColumn;
                while (tempColumn <= bottomColumn) {
                    map1.put(tempRow + "," + tempColumn, "");
                    tempColumn++;
                }
                tempRow++;
            }
            // The top-left cell is removed from the covered set, so getExcelInfo renders it with
            // spans instead of skipping it.
            map1.remove(topRow + "," + topColumn);
        }
        Map[] map = {map0, map1};
        return map;
    }

    /**
     * 将 html 写入文件
     */
    private static void writeFile(String content, String path) {
        LogUtils.showLog("保存文件内容：" + content);
        FileOutputStream fos = null;
        BufferedWriter bw = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            bw = new BufferedWriter(new OutputStreamWriter(fos, "utf-8"));
            bw.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null)
                    bw.close();
                if (fos != null){
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
