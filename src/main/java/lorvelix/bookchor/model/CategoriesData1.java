/*
 * Carries a category's id and name, and optionally an image and detail name, through three
 * constructors that each set the id and the name.
 */
package lorvelix.bookchor.model;

import org.json.JSONArray;

public class CategoriesData1 {
    public String id;
    public String detail_id;
    public String detail_name;
    public String detail_value;
    public String name;
    public String image;
    /**
     * None of the constructors set detail_id, detail_value or detail, so they stay null until
     * assigned directly through these public fields.
     */
    public JSONArray detail;

    public CategoriesData1(String id, String name, String image) {
        this.id=id;
        this.name = name;
        this.image = image;
    }

    public CategoriesData1(String id, String name, String detail_name, String image) {
        this.id=id;
        this.detail_name = detail_name;
        this.name = name;
        this.image = image;
    }

    public CategoriesData1(String id, String name) {
        this.id=id;
        this.name=name;
    }
}
