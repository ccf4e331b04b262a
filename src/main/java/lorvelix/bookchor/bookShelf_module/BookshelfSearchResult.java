/*
 * Shows a shelf's book list, or the results for a search query, and lets the user pick books to
 * add to that shelf. onCreate binds the views, reads the intent extras and then starts paged
 * loading. Every network reply comes back through the one VolleyResponse field vr, which
 * dispatches on the tag given with each request. The adapter reports each checkbox change and each
 * single-book add through Click1, which keeps idVIdList of selected id pairs; AddBook posts that
 * list as Gson JSON. Typing more than two characters fetches suggestions into list_view, and
 * picking one restarts this activity with that query.
 */
package lorvelix.bookchor.bookShelf_module;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.inter.BookshelfItem;
import lorvelix.bookchor.bookShelf_module.model.AuthorData;
import lorvelix.bookchor.bookShelf_module.model.BookListModel;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the BookshelfItem callback handed to BookShelfSearchResultAdapter, so row
 * events arrive in Click1.
 */
public class BookshelfSearchResult extends AppCompatActivity implements BookshelfItem{

    /**
     * SearchView holds the "type" extra; the value "SearchView" switches booksList to the search
     * URL and adds the query to the request.
     */
    String SearchView,shelfLimit,shelfId,search_keyword;
    LinearLayout back,bottom_layout, author_layout,cate_layout,suggession_layout;
    TextView searchTv,popular_author,addBtn;
    EditText searchEDT;
    ListView list_view;
    RecyclerView recyclerView,poplar_Authors_recy,popular_cat_recy;
    BookShelfSearchResultAdapter bookShelfSearchResultAdapter;
    /**
     * Number of checked books as last reported by the adapter through Click1's first argument;
     * addBtn checks it against the shelf's remaining room.
     */
    int count_book;
    /**
     * Each entry maps "id" and "v_id" for one selected book; the same list is passed to the
     * adapter and serialized by getIdVIdListAsJsonString.
     */
    private List<Map<String, String>> idVIdList = new ArrayList<>();
    /**
     * Set when the query is copied from the intent into searchEDT, so the onTextChanged fired by
     * that setText skips the suggestion request; that first change resets it.
     */
    boolean is_from_previous_page=false;
    ArrayList<String> searchdatalist=new ArrayList<String>();
    BookshelfItem bookshelfItem;
    /**
     * Pagination state: loading stays true from a page request until the item count grows past
     * previousTotal; visibleThreshold is how many rows from the end trigger the next page.
     */
    private boolean loading = true;
    private int previousTotal = 0;
    private int visibleThreshold = 15;
    /**
     * Paging cursor sent to the server. "1" marks the first page: it shows the progress dialog and
     * clears booksList on reply. After each reply it is replaced by the server's "starting_id".
     */
    String starting_id="1";
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Becomes 1 once a page comes back with no books, which stops the scroll listener from
     * requesting more.
     */
    private int nextData=0;

    private List<BookListModel> booksList = new ArrayList<>();
    private List<AuthorData> authorList = new ArrayList<>();
    private List<AuthorData> cateList = new ArrayList<>();


    /**
     * Order matters: initData must run before getIntentvalue, which writes into searchEDT and
     * searchTv, and getIntentvalue before getData, because booksList reads SearchView, shelfId and
     * search_keyword.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookshelf_search_result);
        bookshelfItem = this;

        initData();
        getIntentvalue();
        getData();
        initClick();
    }

    private void initClick() {
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // A "No data" row only hides the list; any other row is a suggestion to search
                // for.
                if (list_view.getItemAtPosition(position).toString().equals("No data")){
                    list_view.setVisibility(View.GONE);
                }else {
                    list_view.setVisibility(View.GONE);
                    Intent intent=new Intent(BookshelfSearchResult.this, BookshelfSearchResult.class);
                    intent.putExtra("type","SearchView");
                    intent.putExtra("shelfLimit",shelfLimit );
                    intent.putExtra("shelf_id",shelfId );
                    // Suggestions read "title by author", and only the part before the first " by
                    // " is sent, e.g. "Title X by Author Y" becomes "Title X".
                    intent.putExtra("query",list_view.getItemAtPosition(position).toString().split(" by ")[0]);
                    BookshelfSearchResult.this.startActivity(intent);
                    // The current screen is finished, so the new search replaces it in the back
                    // stack instead of stacking on top of it.
                    finish();
                }
            }
        });
    }

    /**
     * Sets up the list with the shared booksList and idVIdList, attaches the paging listener and
     * requests the first page.
     */
    private void getData() {
        LinearLayoutManager ll = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(ll);
        bookShelfSearchResultAdapter = new BookShelfSearchResultAdapter(booksList, this,shelfId,bookshelfItem,idVIdList);
        recyclerView.setAdapter(bookShelfSearchResultAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Counts are read only when the scroll state changes, not on every scrolled pixel.
                visibleItemCount = ll.getChildCount();
                totalItemCount = ll.getItemCount();
                firstVisibleItem = ll.findFirstVisibleItemPosition();

                // The page requested earlier has arrived once the item count exceeds the last
                // recorded total; only then can another page be asked for.
                if (loading && (totalItemCount > previousTotal)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }

                // Requests more when the user is within visibleThreshold rows of the end, e.g.
                // total 30, visible 8, first 10: 30-8=22 ≤ 10+15=25, so a page is fetched.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    loading = true;
                    if (nextData == 0){
                        booksList();
                    }
                }
            }
        });

        booksList();
    }

    /**
     * The intent must carry a "type" extra, since its value is compared with equals; "shelf_id" is
     * optional and leaves shelfId null when absent.
     */
    private void getIntentvalue() {
        Intent intent=getIntent();
        if (intent.hasExtra("shelf_id")){
            shelfId=intent.getStringExtra("shelf_id");
        }
        shelfLimit=intent.getStringExtra("shelfLimit");
        SearchView=intent.getStringExtra("type");
        if (SearchView.equals("SearchView")){
            search_keyword=intent.getStringExtra("query");
            // The flag is set before setText so the watcher sees it on the change that setText
            // fires.
            is_from_previous_page = true;
            searchEDT.setText(search_keyword);
            searchTv.setVisibility(View.VISIBLE);
        }else {
            searchTv.setVisibility(View.GONE);
        }
    }

    public void initData(){
        list_view = findViewById(R.id.list_view);
        searchTv = findViewById(R.id.searchTv);
        searchEDT = findViewById(R.id.searchView);
        back = findViewById(R.id.back);
        popular_author = findViewById(R.id.popular_author);
        author_layout = findViewById(R.id.author_layout);
        cate_layout = findViewById(R.id.cate_layout);
        suggession_layout = findViewById(R.id.suggession_layout);
        bottom_layout = findViewById(R.id.bottom_layout);
        recyclerView = findViewById(R.id.recycler);
        poplar_Authors_recy = findViewById(R.id.author_recycler);
        popular_cat_recy = findViewById(R.id.cate_recycler);
        addBtn = findViewById(R.id.addBtn);

        // The back layout acts as the back button.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchEDT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Suggestions are requested only for text longer than two characters, e.g. "abc"
                // sends a request and "ab" does not. The old suggestions are cleared and the list
                // is hidden in either case until the reply shows it again.
                if(!is_from_previous_page) {
                    if(charSequence.length()>2) {
                        suggesstRecentSearch(charSequence.toString());
                    }
                    searchdatalist.clear();
                    list_view.setVisibility(View.GONE);
                } else {
                    is_from_previous_page = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remaining shelf room comes from the global Constants counters, e.g. limit 10
                // with 7 filled gives 3; selecting 4 shows the limit toast, selecting 2 adds.
                int diff = Constants.shelf_limit_int-Constants.books_filled_count_int;
                if (diff < count_book) {
                    Toast.makeText(BookshelfSearchResult.this, "You can add only"+diff+((diff > 1)? " books" : " book"), Toast.LENGTH_SHORT).show();
                }else if (count_book>0){
                    AddBook();
                }else {
                    Toast.makeText(BookshelfSearchResult.this, "Please add atleast 1 book", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * One callback serves every request; the type passed to onResponse2 is the tag given to
     * requestWithJsonObject, and the progress dialog is dismissed on every reply.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject fullObj) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String type, JSONObject jsonObject) throws Exception {
            Utils.dismisProgressDialog();
            JSONObject jObj = jsonObject;
            try {
                if (jObj != null) {
                    if (type.equals("book_list")) {
                        booklistretrivedata(jsonObject);
                    } else if (type.equals("search_shelf")) {
                        searchdatalist.clear();
                        Log.d("search_shelf",jsonObject.toString());
                        String title = "";
                        try {
                            JSONArray books = jsonObject.getJSONArray("books");
                            if (books.length()>0){
                                // At most five suggestions are shown, e.g. eight returned books
                                // give five rows.
                                int max_for = books.length()>5 ? 5 : books.length();
                                for (int i=0;i<max_for;i++){
                                    JSONObject dataObj = books.getJSONObject(i);
                                    title = dataObj.getString("title_author");
                                    searchdatalist.add(title);
                                }
                            }else{
                                list_view.setVisibility(View.GONE);
                            }
                            list_view.setVisibility(View.VISIBLE);
                            // A new ArrayAdapter over searchdatalist is set on each reply.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(BookshelfSearchResult.this, R.layout.support_simple_spinner_dropdown_item_light, searchdatalist);
                            list_view.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (type.equals("shelf")) {
                        Log.d("search_keyword", "" + search_keyword);
                        Log.d("json", "" + jsonObject);
                        suggession_layout.setVisibility(View.VISIBLE);
                        bottom_layout.setVisibility(View.GONE);
                        suggessretrivedata(jsonObject);
                    } else if (type.equals("add_book")) {
                        // The server's msg is always shown, and the screen closes only when
                        // success is true.
                        Toast.makeText(BookshelfSearchResult.this, jObj.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (jObj.getBoolean("success")) {
                            finish();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Uses the search URL and type "shelf" in search mode, otherwise the shelf URL and type
     * "book_list". The tag is "book_list" in both modes, so every reply goes to
     * booklistretrivedata.
     */
    private void booksList() {
        if (starting_id.equals("1")){
            // The progress dialog is shown only for the first page; later pages load silently
            // while the user scrolls.
            Utils.showProgressDialog(this);
        }
        HashMap<String, String> sendMap = new HashMap<>();
        String url = (SearchView.equals("SearchView"))? Constants.URL_SEARCH_LISTING : Constants.books_for_shelf;
        sendMap.put("type", (SearchView.equals("SearchView"))? "shelf" :"book_list");
        sendMap.put("shelf_id", shelfId);
        if (SearchView.equals("SearchView")){
            sendMap.put("query", search_keyword);
        }
        sendMap.put("starting_id", starting_id);
        Preferences.apinetwork.requestWithJsonObject(url, sendMap, vr, "book_list");
    }

    /**
     * Reply is tagged "search_shelf" and fills the suggestion list.
     */
    private void suggesstRecentSearch(String query) {
        HashMap<String, String> sendMap = new HashMap<>();
        String url = Constants.URL_SEARCH_SUGGEST;
        sendMap.put("type", "shelf");
        sendMap.put("query", query);
        Preferences.apinetwork.requestWithJsonObject(url, sendMap, vr, "search_shelf");
    }

    /**
     * Reply is tagged "shelf"; vr swaps in the suggestion layout and replaces booksList through
     * suggessretrivedata.
     */
    private void getSearchResult() {
        HashMap<String, String> sendMap = new HashMap<>();
        String url = Constants.search_vs;
        sendMap.put("type", "shelf");
        sendMap.put("query", search_keyword);
        Preferences.apinetwork.requestWithJsonObject(url, sendMap, vr, "shelf");
    }

    /**
     * Posts the whole selection as one JSON string under "product_id", e.g.
     * [{"id":"12","v_id":"34"}].
     */
    private void AddBook() {
        Utils.showProgressDialog(this);
        HashMap<String, String> sendMap = new HashMap<>();
        String url = Constants.books_for_shelf;
        sendMap.put("type", "add_book");
        sendMap.put("shelf_id", shelfId);
        sendMap.put("product_id", getIdVIdListAsJsonString());
        Preferences.apinetwork.requestWithJsonObject(url , sendMap, vr, "add_book");
    }



    /**
     * The first-page check runs before starting_id is overwritten, so it tests the cursor that
     * produced this reply.
     */
    private void booklistretrivedata(JSONObject jsonObject) {
        try {
            if (starting_id.equals("1")){
                booksList.clear();
            }
            // A missing "starting_id" or "all_books" throws JSONException, which is caught, so no
            // books are appended.
            starting_id = jsonObject.getString("starting_id");
            JSONArray parray = jsonObject.getJSONArray("all_books");
            if( parray.length()>0)
            {
                for(int i=0;i<parray.length();i++)
                {
                    JSONObject jsonObject1 = parray.getJSONObject(i);

                    String product_id = jsonObject1.getString("product_id");
                    String mrp = jsonObject1.getString("mrp");
                    String image = jsonObject1.getString("image");
                    String author_name = jsonObject1.getString("author_name");
                    String avg_rating = jsonObject1.getString("avg_rating");
                    String title = jsonObject1.getString("title");
                    String selling_price = jsonObject1.getString("selling_price");
                    String vendor_product_id = jsonObject1.getString("vendor_product_id");

                    BookListModel newCase = new BookListModel(product_id,mrp,image,author_name,avg_rating,title,selling_price,vendor_product_id,false);

                    booksList.add(newCase);
                    // The adapter is notified after each appended book, not once per page.
                    if (!booksList.isEmpty()){
                        bookShelfSearchResultAdapter.notifyDataSetChanged();
                    }

                }
            }else {
                // An empty page marks the end of the list for the scroll listener.
                nextData=1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces booksList with one result set; no paging cursor is read or updated.
     */
    private void suggessretrivedata(JSONObject jsonObject) {
        try {
            booksList.clear();
            JSONArray parray = jsonObject.getJSONArray("all_books");
            for(int i=0;i<parray.length();i++)
            {
                JSONObject jsonObject1 = parray.getJSONObject(i);

                String product_id = jsonObject1.getString("product_id");
                String mrp = jsonObject1.getString("mrp");
                String image = jsonObject1.getString("image");
                String author_name = jsonObject1.getString("author_name");
                String avg_rating = jsonObject1.getString("avg_rating");
                String title = jsonObject1.getString("title");
                String selling_price = jsonObject1.getString("selling_price");
                String vendor_product_id = jsonObject1.getString("vendor_product_id");

                BookListModel newCase = new BookListModel(product_id,mrp,image,author_name,avg_rating,title,selling_price,vendor_product_id,false);

                booksList.add(newCase);
                if (!booksList.isEmpty()){
                    bookShelfSearchResultAdapter.notifyDataSetChanged();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the "popular_category" block first, then the "popular_author" block: an optional
     * heading for popular_author and entries appended to authorList. The author row is shown only
     * when list_data is present. JSON errors are rethrown as RuntimeException.
     */
    private void setTopData(JSONObject jsonObject) {
        JSONObject parray = null;
        try {
            parray = jsonObject.getJSONObject("popular_author");
            JSONObject parray2 = jsonObject.getJSONObject("popular_category");
            popularCategoryData(parray2);
            if (!parray.isNull("list_name")){
                String list_name = parray.getString("list_name");
                popular_author.setText(list_name);
            }
            if (!parray.isNull("list_data")){
                author_layout.setVisibility(View.VISIBLE);
                JSONArray list_data = parray.getJSONArray("list_data");
                Log.d("list_data", list_data.length() + "");
                int length = list_data.length();

                    for (int i=0;i<length;i++){
                    JSONObject jsonObject1 = list_data.getJSONObject(i);
                    try {

                        String id = jsonObject1.getString("id");
                        String name = jsonObject1.getString("name");
                        String icon = jsonObject1.getString("icon");
                        String selected = jsonObject1.getString("selected");
                        AuthorData newCase = new AuthorData(name,id,icon,selected);

                        authorList.add(newCase);

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }

            }else {
                author_layout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Appends each list_data entry to cateList; an entry missing any of id, name, icon or selected
     * throws RuntimeException.
     */
    private void popularCategoryData(JSONObject jsonObject) {

        try {
            if (!jsonObject.isNull("list_name")){
                String list_name = jsonObject.getString("list_name");
            }
            if (!jsonObject.isNull("list_data")){
                JSONArray list_data = jsonObject.getJSONArray("list_data");
                Log.d("list_data", list_data.length() + "");
                int length = list_data.length();

                    for (int i=0;i<length;i++){
                        JSONObject jsonObject1 = list_data.getJSONObject(i);
                        try {

                            String id = jsonObject1.getString("id");
                            String name = jsonObject1.getString("name");
                            String icon = jsonObject1.getString("icon");
                            String selected = jsonObject1.getString("selected");
                            AuthorData newCase = new AuthorData(id,name,icon,selected);

                            cateList.add(newCase);

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }
                }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * When type is true, a single book is added at once: the selection is replaced by this one
     * pair and posted. Otherwise i is the new checked count for the button label, and the pair is
     * added or removed according to checked.
     */
    @Override
    public void Click1(int i,String product_id,String v_product_id,boolean checked,boolean type,String count) {
        if (type) {
            idVIdList.clear();
            Map<String, String> sendMap = new HashMap<>();
            sendMap.put("id", product_id);
            sendMap.put("v_id", v_product_id);
            idVIdList.add(sendMap);
            AddBook();
        }else {
            count_book=i;
            addBtn.setText("Add "+count_book+" Books");
            Map<String, String> sendMap = new HashMap<>();
            sendMap.put("id", product_id);
            sendMap.put("v_id", v_product_id);
            if (checked){
                idVIdList.add(sendMap);
            } else {
                // Removal matches both id and v_id, and removes every matching entry.
                idVIdList.removeIf(productInfo -> productInfo.get("id").equals(product_id) && productInfo.get("v_id").equals(v_product_id));

            }

        }

    }

    /**
     * Gson turns each map into a JSON object, giving an array such as [{"id":"12","v_id":"34"}];
     * key order inside an object follows HashMap iteration.
     */
    public String getIdVIdListAsJsonString() {
        Gson gson = new Gson();

        return gson.toJson(idVIdList);

    }

}
