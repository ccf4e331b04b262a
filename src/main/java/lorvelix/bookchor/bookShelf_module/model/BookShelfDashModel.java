/*
 * Mutable holder that pairs a list of HowWorkData entries with one TopData object. The constructor
 * and setters store the given references as they are, so later changes to the passed list show
 * through getHowWorkData.
 */
package lorvelix.bookchor.bookShelf_module.model;

import java.util.List;

public class BookShelfDashModel {

    private List<HowWorkData> howWorkData;
    private TopData topData;


    public BookShelfDashModel(List<HowWorkData> howWorkData, TopData topData) {
        this.howWorkData = howWorkData;
        this.topData = topData;
    }

    public List<HowWorkData> getHowWorkData() {
        return howWorkData;
    }

    public void setHowWorkData(List<HowWorkData> howWorkData) {
        this.howWorkData = howWorkData;
    }

    public TopData getTopData() {
        return topData;
    }

    public void setTopData(TopData topData) {
        this.topData = topData;
    }
}
