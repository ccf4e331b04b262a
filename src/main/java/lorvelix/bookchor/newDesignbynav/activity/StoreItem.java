package lorvelix.bookchor.newDesignbynav.activity;

import java.util.HashMap;

import lorvelix.bookchor.utilities.Constants;

// The books of a store (extras category = store name, category_id = store id) or of a home section's
// "view more" (extras div_name, div_id), on the category list screen.
public class StoreItem extends NewCategoryDetail {

    @Override
    void readExtras(android.content.Intent intent) {
        super.readExtras(intent);
        if (intent.hasExtra("div_id") && category.isEmpty()) category = intent.getStringExtra("div_name");
        if (category == null) category = "";
    }

    @Override
    String listUrl(HashMap<String, String> params) {
        String divId = getIntent().getStringExtra("div_id");
        if (divId != null && !divId.isEmpty()) params.put("div_id", divId);
        else params.put("store_id", category_id);
        params.put("type", "store");
        return Constants.URL_CATEGORY_PRODUCTS_NEW;
    }
}
