package lorvelix.bookchor.productFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookchor.server.BrowseApi;
import bookchor.server.CartApi;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.mainFiles.CategoryFilters;
import lorvelix.bookchor.newDesignbynav.activity.CategoryDetails;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;
import lorvelix.bookchor.newDesignbynav.activity.SearchActivity;
import lorvelix.bookchor.newDesignbynav.activity.SearchListingActivity;
import lorvelix.bookchor.newDesignbynav.activity.StoreItem;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// Browse, search and the product and author pages, against the stand-in server's catalogue
// (BrowseApi: Crime & Thriller "12" holds 203, 204 and 209; store 702 holds 204, 207 and 208).
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends ServerTest {

    static int customers = 4100;
    String customer;

    @Before
    public void logIn() {
        customer = String.valueOf(++customers);
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), Utils.encryptedValue(customer));
        Constants.CategoriesTags.FILTER_OBJECT = new JSONObject();
    }

    static RecyclerView list(android.app.Activity activity, int id, int count) throws InterruptedException {
        RecyclerView rv = activity.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        return rv;
    }

    @Test
    public void aCategoryListsItsBooksAndItsSubCategories() throws Exception {
        Intent intent = new Intent().putExtra("category", "Crime & Thriller").putExtra("category_id", "12").putExtra("cat_url", "");
        NewCategoryDetail page = Robolectric.buildActivity(NewCategoryDetail.class, intent).setup().get();
        RecyclerView rv = list(page, R.id.top_recyclerView, 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Crime & Thriller", page.getTitle().toString());

        // the harmless mistake: a category without books shows "no data"
        NewCategoryDetail empty = Robolectric.buildActivity(NewCategoryDetail.class,
                new Intent().putExtra("category", "Spy").putExtra("category_id", "122")).setup().get();
        waitFor(() -> empty.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void aStoreListsItsBooks() throws Exception {
        Intent intent = new Intent().putExtra("category", "Under \u20B9 200").putExtra("category_id", "702");
        StoreItem store = Robolectric.buildActivity(StoreItem.class, intent).setup().get();
        RecyclerView rv = list(store, R.id.top_recyclerView, 3);
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void filtersNarrowACategory() throws Exception {
        // the filter page: tapping the Language group lists the languages, Hindi is ticked and applied
        ActivityController<CategoryFilters> screen = Robolectric.buildActivity(CategoryFilters.class,
                new Intent().putExtra("category", "Fiction").putExtra("category_id", "1")).setup();
        CategoryFilters filters = screen.get();
        RecyclerView groups = list(filters, R.id.recyclerViewFilterName, 4), values = filters.findViewById(R.id.recyclerViewFilterDetail);
        RecyclerView.Adapter<?> authors = values.getAdapter();
        row(groups, 1).findViewById(R.id.filterName).performClick();
        waitFor(() -> values.getAdapter() != authors);
        View hindi = row(values, 1);
        assertEquals("Hindi", ((TextView) hindi.findViewById(R.id.filterName)).getText().toString());
        hindi.performClick();
        screen.pause().resume(); // the choice outlasts a moment away from the screen
        filters.findViewById(R.id.apply).performClick();
        assertEquals(VerticalViewProduct.class.getName(), shadowOf(filters).getNextStartedActivity().getComponent().getClassName());
        CategoryDetails page = Robolectric.buildActivity(CategoryDetails.class,
                new Intent().putExtra("category", "Fiction").putExtra("category_id", "1")).setup().get();
        RecyclerView rv = list(page, R.id.top_recyclerView, 1);
        // Godaan (Fiction) is the only Hindi book under Fiction; Idgah is a children's book
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** the row at this position of a list, scrolled into view */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void featuredGridListsTheFeaturedBooks() throws Exception {
        VerticalViewProduct grid = Robolectric.buildActivity(VerticalViewProduct.class, new Intent().putExtra("type", "featured")).setup().get();
        RecyclerView rv = list(grid, R.id.rv1, 4);
        // The Hobbit, The Lord of the Rings, Murder on the Orient Express, A Brief History of Time
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Featured Books", grid.getTitle().toString());

        // a rated book's row shows its price and opens its page
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2340);
        View hobbit = null;
        for (int i = 0; i < rv.getChildCount(); i++)
            if (((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString().equals("The Hobbit")) hobbit = rv.getChildAt(i);
        assertEquals("\u20B9 149", ((TextView) hobbit.findViewById(R.id.prince)).getText().toString());
        hobbit.findViewById(R.id.list_item_main).performClick();
        Intent product = shadowOf(grid).getNextStartedActivity();
        assertEquals(ProductNew.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("product_id"));
    }

    @Test
    public void searchPageSuggestsAndSearches() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        waitFor(() -> search.findViewById(R.id.genres).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.popular_books).getVisibility());

        // the harmless mistake: searching nothing
        search.findViewById(R.id.search_icon).performClick();
        assertEquals("Please type a book name, an author or an ISBN", ShadowToast.getTextOfLatestToast());

        EditText box = search.findViewById(R.id.searchview);
        box.setText("hobbit");
        android.widget.ListView suggestions = search.findViewById(R.id.list_view);
        waitFor(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getAdapter() != null && suggestions.getAdapter().getCount() > 0);
        assertEquals("The Hobbit", suggestions.getAdapter().getItem(0));
        search.findViewById(R.id.search_icon).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchListingActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("hobbit", results.getStringExtra("searchquery"));

        SearchListingActivity listing = Robolectric.buildActivity(SearchListingActivity.class, results).setup().get();
        RecyclerView rv = list(listing, R.id.recyclerView, 1);
        assertEquals(1, rv.getAdapter().getItemCount());

        // an out-of-stock result's cart button adds nothing: the server answers that it is out of stock
        SearchListingActivity soldOut = Robolectric.buildActivity(SearchListingActivity.class, new Intent(results).putExtra("searchquery", "universe")).setup().get();
        RecyclerView universe = list(soldOut, R.id.recyclerView, 1);
        Constants.LoginVariables.CART_COUNT = -1;
        universe.getChildAt(0).findViewById(R.id.add_toCart).performClick();
        waitFor(() -> Constants.LoginVariables.CART_COUNT != -1);
        synchronized (server.store) {
            assertEquals(0, CartApi.cart(server.store, customer).lines.size());
        }
    }

    @Test
    public void scanningAnIsbnSearchesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("scan", "scan")).setup().get();
        assertTrue(search.getCameraSource().isRunning());

        search.getCameraSource().deliver("https://example.com");
        assertEquals("That is not a book's ISBN barcode", ShadowToast.getTextOfLatestToast());

        search.getCameraSource().deliver("9780261102217");
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("9780261102217", results.getStringExtra("searchquery"));
    }

    @Test
    public void productPageAddsTheChosenConditionToTheCart() throws Exception {
        ProductNew page = Robolectric.buildActivity(ProductNew.class, new Intent().putExtra("product_id", "201")).setup().get();
        TextView title = page.findViewById(R.id.bookTitle);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("The Hobbit", title.getText().toString());
        Spinner conditions = page.findViewById(R.id.chart_condition);
        assertEquals(3, conditions.getAdapter().getCount());

        conditions.setSelection(2); // Used, 149
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(R.id.addToCart).performClick();
        waitFor(() -> "Added to cart".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        synchronized (server.store) {
            CartApi.Cart cart = server.store.carts.get(customer);
            assertEquals(1, cart.lines.size());
            assertEquals("2013", cart.lines.get(0).vendorProductId);
        }
    }

    @Test
    public void outOfStockBookOffersNotifyMe() throws Exception {
        synchronized (server.store) { // a review by a customer who gave no name
            server.store.books.get("206").reviews.add(new JSONObject().put("review_id", "9003").put("title", "").put("customerName", "")
                    .put("description", "").put("date_added", "03 Mar 2026").put("image", "").put("image_list", new org.json.JSONArray()).put("rating", "3"));
        }
        ActivityController<ProductNew> opened = Robolectric.buildActivity(ProductNew.class, new Intent().putExtra("product_id", "206")).setup();
        ProductNew page = opened.get();
        waitFor(() -> page.findViewById(R.id.notifyMeButton).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.notifyMeButton).performClick();
        waitFor(() -> server.store.notifyRequests.contains(customer + ":206"));
        assertTrue(server.store.notifyRequests.contains(customer + ":206"));
        // turning the phone makes the page again
        ProductNew turned = opened.recreate().get();
        waitFor(() -> turned.findViewById(R.id.notifyMeButton).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, turned.findViewById(R.id.notifyMeButton).getVisibility());
    }

    @Test
    public void authorPageFollowsTheAuthor() throws Exception {
        ActivityController<Author> opened = Robolectric.buildActivity(Author.class, new Intent().putExtra("author_id", "502")).setup();
        Author page = opened.get();
        TextView name = page.findViewById(R.id.authorName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Agatha Christie", name.getText().toString());
        page.findViewById(R.id.follow).performClick();
        waitFor(() -> "Following".contentEquals(((TextView) page.findViewById(R.id.follow)).getText()));
        synchronized (server.store) {
            BrowseApi.Author a = server.store.authors.get("502");
            assertTrue(a.fans.contains(customer));
        }
        // the Books tab: And Then There Were None, sold in one condition, is in stock
        ProductAuthBooks books = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof ProductAuthBooks) books = (ProductAuthBooks) f;
        RecyclerView rv = books.recyclerView;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        View single = rv.getLayoutManager().findViewByPosition(1);
        assertEquals("And Then There Were None", ((TextView) single.findViewById(R.id.bookName)).getText().toString());
        assertEquals(View.GONE, single.findViewById(R.id.outOfStock).getVisibility());
        assertEquals("\u20B9 299", ((TextView) single.findViewById(R.id.prince)).getText().toString());
        // turning the phone makes the page again, with its tabs
        Author turned = opened.recreate().get();
        waitFor(() -> ((TextView) turned.findViewById(R.id.authorName)).getText().length() > 0);
        assertEquals("Agatha Christie", ((TextView) turned.findViewById(R.id.authorName)).getText().toString());
    }

    @Test
    public void listedSecondHandBookShowsItsSeller() throws Exception {
        ListedBookDetail page = Robolectric.buildActivity(ListedBookDetail.class, new Intent().putExtra("product_id", "801")).setup().get();
        TextView name = page.findViewById(R.id.name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Wings of Fire", name.getText().toString());
    }
}
