package app.navigator;

/**
 * 获取内容坐标
 */

public interface PositionProvider extends PositionListener {

    //左内容边
    int getContentLeft();

    //右内容边
    int getContentRight();

    //上内容边
    int getContentTop();

    //下内容边
    int getContentBottom();
}
