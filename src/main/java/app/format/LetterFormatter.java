package app.format;

/**
 * 字母编号: 1 -> a, 26 -> z, 27 -> aa
 */
public class LetterFormatter {

    public static String toLowerLetter(int number) {
        StringBuilder text = new StringBuilder();
        for (int n = number; n > 0; n = (n - 1) / 26) {
            text.insert(0, (char) ('a' + (n - 1) % 26));
        }
        return text.toString();
    }

    public static String toUpperLetter(int number) {
        return toLowerLetter(number).toUpperCase();
    }
}
