/*
 * Mutable holder of four strings: headline, subheadline, data text and work icon. The constructor
 * sets all four together, and each setter replaces one of them. No value is checked, so any of
 * them may be null or empty.
 */
package lorvelix.bookchor.bookShelf_module.model;

public class TopData {
    private String headLine;
    private String subHeadLine;
    private String dataTxt;
    /**
     * Kept as the string it was given; nothing in this class loads or interprets it.
     */
    private String workIcon;

    public TopData(String headLine, String subHeadLine, String dataTxt, String workIcon) {
        this.headLine = headLine;
        this.subHeadLine = subHeadLine;
        this.dataTxt = dataTxt;
        this.workIcon = workIcon;
    }

    public String getHeadLine() {
        return headLine;
    }

    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }

    public String getSubHeadLine() {
        return subHeadLine;
    }

    public void setSubHeadLine(String subHeadLine) {
        this.subHeadLine = subHeadLine;
    }

    public String getDataTxt() {
        return dataTxt;
    }

    public void setDataTxt(String dataTxt) {
        this.dataTxt = dataTxt;
    }

    public String getWorkIcon() {
        return workIcon;
    }

    public void setWorkIcon(String workIcon) {
        this.workIcon = workIcon;
    }
}
