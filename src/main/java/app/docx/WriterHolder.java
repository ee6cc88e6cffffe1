package app.docx;

/**
 * Base class for holding and passing part writer
 * 持有和传递编写器的基类
 */
public abstract class WriterHolder {


    /**
     * Stays null until setWriter is called.
     */
    public PartWriter writer;

    public PartWriter getWriter() {
        return writer;
    }

    public void setWriter(PartWriter writer) {
        this.writer = writer;
    }
}
