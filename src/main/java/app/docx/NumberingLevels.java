package app.docx;

import java.util.HashMap;
import java.util.Map;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;

/**
 * A root style level.
 *
 * 根风格的级别
 */
public class NumberingLevels extends NumberingNode {

    /**
     * The style level map.
     * 类型级别-映射
     */
    public final Map levels;
    /**
     * the highest level(0-based) in this definition.
     * 最高水平(从0开始)在这个定义。
     */
    public int depth;

    public NumberingLevels() {
        super(null, 0, null);
        this.levels = new HashMap();
    }

    /**
     * find the closest ancestor numbering node
     */
    public final NumberingNode findAncestor(int ilvl) {

        //ilvl<0,如-1
        if (ilvl < 0) {
            return this;
        }

        // Walks from ilvl down to 0 and returns the nearest defined level, or the root if none.
        for (int level = ilvl; level >= 0; level --) {
            NumberingNode node = (NumberingNode) levels.get(level);
            if (node != null) {
                return node;
            }
        }

        return this;
    }


    @Override
    public boolean isRoot() {
        return true;
    }

    /**
     * add a new level to this style
     */
    public NumberingNode addLevel(CTLvl level) {

        final int ilvl = level.getIlvl().intValue();
        // The parent is the nearest defined level above the new one.
        NumberingNode ancestor = findAncestor(ilvl - 1);
        // createChild numbers by the ancestor's running child count, so each added level advances
        // that count.
        final NumberingNode node = ancestor.createChild(level);

        //移除当前及更深级别的节点
        for (int remove = ilvl; remove <= depth; remove ++) {
            // Dropping deeper levels makes later deep levels attach under the new node instead of
            // an older branch; with levels 0 and 1 present, adding level 0 clears both.
            levels.remove(remove);
        }

        //设置level和NumberingNode的映射关系
        levels.put(ilvl, node);

        //深度
        if (ilvl > depth) {
            depth = ilvl;
        }
        return node;
    }
}
