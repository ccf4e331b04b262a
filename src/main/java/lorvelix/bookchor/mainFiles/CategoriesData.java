package lorvelix.bookchor.mainFiles;

import lorvelix.bookchor.model.CategoriesData1;

// A search filter (id, name) or one of its values (filter id, value id, value name, value):
// model.CategoriesData1 with the filter-value form of the four-field constructor that CategoryFilters builds.
public class CategoriesData extends CategoriesData1 {

    public CategoriesData(String id, String name) {
        super(id, name);
    }

    public CategoriesData(String id, String detail_id, String detail_name, String detail_value) {
        super(id, "");
        this.detail_id = detail_id;
        this.detail_name = detail_name;
        this.detail_value = detail_value;
    }
}
