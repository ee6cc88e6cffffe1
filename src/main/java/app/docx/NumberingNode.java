/*
 * One node in a tree of list numbering levels, holding its formatted number and a link to its
 * parent. Its value is its level's start plus the number of siblings the parent created before it
 * through createChild. Its text is that value formatted by the level's number format. buildText
 * climbs to the root, gathering each ancestor's text, and puts those texts into the level text's
 * placeholders.
 */
package app.docx;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STNumberFormat;

import app.format.LetterFormatter;
import app.format.RomanFormatter;
import app.format.TextReplacer;

/**
 * A style level
 */
public class NumberingNode {

    /**
     * 父节点
     */
    public final NumberingNode parent;
    public final CTLvl lvl;
    public final int value;
    /**
     * 孩子数量
     */
    public int childCount = 0;

    public final String text;
    public int start;

    /**
     * Start stays 0 when the level, its start element or the start value is missing. With start 1,
     * the third child (value 2) gets value 3. A null lvl leaves text null.
     */
    public NumberingNode(CTLvl lvl, int value, NumberingNode parent) {
        this.lvl = lvl;
        //设置父节点
        this.parent = parent;



        this.start = 0;
        if (lvl != null) {
            final CTDecimalNumber startAt = lvl.getStart();
            if (startAt != null) {
                final BigInteger val = startAt.getVal();
                if (val != null) {
                    start = val.intValue();
                }
            }
        }
        this.childCount = 0;
        this.value = this.start + value;
        if (lvl != null) {
            final CTNumFmt numFmt = lvl.getNumFmt();
            text = formatNumber(this.value, numFmt != null ? numFmt.getVal() : null);
        } else {
            text = null;
        }
    }

    //格式化数字
    public static String formatNumber(int numberValue, STNumberFormat.Enum numFmt) {
        // Any other format, null included, falls back to plain decimal digits.
        String text;
        if (STNumberFormat.LOWER_LETTER.equals(numFmt)) {
            text = LetterFormatter.toLowerLetter(numberValue);
        } else if (STNumberFormat.UPPER_LETTER.equals(numFmt)) {
            text = LetterFormatter.toUpperLetter(numberValue);
        }
        else if (STNumberFormat.LOWER_ROMAN.equals(numFmt)) {
            text = RomanFormatter.toLowerRoman(numberValue);
        } else if (STNumberFormat.UPPER_ROMAN.equals(numFmt)) {
            text = RomanFormatter.toUpperRoman(numberValue);
        } else {
            text = String.valueOf(numberValue);
        }

        return text;
    }

    public NumberingNode getParent() {
        return parent;
    }

    public String getText() {
        return text;
    }

    public boolean isRoot() {
        return false;
    }

    public NumberingNode createChild(CTLvl lvl) {
        // The post-increment gives each new child the count before it, so children receive 0, 1, 2
        // and so on before the start offset is added.
        return new NumberingNode(lvl, childCount ++, this);
    }

    public String buildText() {
        String lvlText = lvl.getLvlText().getVal();

        final CTNumFmt numFmt = lvl.getNumFmt();
        if (STNumberFormat.BULLET.equals(numFmt)) {

        } else {

            int index;
            List chain = new ArrayList();
            NumberingNode node = this;
            // Inserting at index 0 while climbing leaves the chain ordered from the outermost
            // level down to this node.
            while(!node.isRoot()) {

                chain.add(0, node.getText());

                node = node.getParent();
            }

            for (index = 0; index < chain.size(); index ++) {
                // Placeholders are numbered from 1 whatever the start: with chain
                // "2","b", %1 becomes 2 and %2 becomes b.
                lvlText = TextReplacer.replaceAll(lvlText, "%" + (index + 1), (String) chain.get(index));
            }
        }
        return lvlText;
    }
}
