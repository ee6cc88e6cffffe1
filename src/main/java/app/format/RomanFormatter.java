package app.format;

/**
 * 罗马数字编号
 */
public class RomanFormatter {

    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] LETTERS = {"m", "cm", "d", "cd", "c", "xc", "l", "xl", "x", "ix", "v", "iv", "i"};

    public static String toLowerRoman(int number) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < VALUES.length; i++) {
            for (; number >= VALUES[i]; number -= VALUES[i]) {
                text.append(LETTERS[i]);
            }
        }
        return text.toString();
    }

    public static String toUpperRoman(int number) {
        return toLowerRoman(number).toUpperCase();
    }
}
