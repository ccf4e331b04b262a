package lorvelix.bookchor.model;

// One category that matches the typed search: its id and name (URL_CATEGORY_SUGGESTION "category" items).
public class CatSearchSuggestion {

    private String cat_id;
    private String cat_name;

    public CatSearchSuggestion(String cat_id, String cat_name) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    @Override
    public String toString() {
        return cat_name;
    }
}
