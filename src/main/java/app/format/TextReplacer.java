package app.format;

/**
 * 文本替换(按字面, 不是正则)
 */
public class TextReplacer {

    public static String replaceAll(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
