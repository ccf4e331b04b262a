package lorvelix.bookchor.newDesignbynav.activity;

import java.util.HashMap;

import lorvelix.bookchor.utilities.Constants;

// A category's books narrowed by the filters chosen in CategoryFilters (Constants.CategoriesTags.FILTER_OBJECT),
// on the category list screen.
public class CategoryDetails extends NewCategoryDetail {

    @Override
    String listUrl(HashMap<String, String> params) {
        params.put("type", "filters");
        params.put("cat_id", category_id);
        params.put("json", Constants.CategoriesTags.FILTER_OBJECT.toString());
        return Constants.URL_CATEGORY_PRODUCTS_NEW;
    }
}
