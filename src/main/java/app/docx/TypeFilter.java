package app.docx;

/**
 * TypeFilter
 * 类型过滤
 */
public interface TypeFilter {

    /**
     * 类型
     * @return
     */
    int getType();

    /**
     * 是否接收
     * @param type the type to accept.
     * @return   whether the given type is accepted.
     */
    boolean accepts(int type);
}
