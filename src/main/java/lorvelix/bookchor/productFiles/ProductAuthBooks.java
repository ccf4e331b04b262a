/*
 * Lists one author's books page by page in a RecyclerView. initData attaches a scroll listener and
 * asks for the first page through AuthorBooksApi, which posts the author id and starting_id to the
 * author-detail URL via the shared Network instance. The reply arrives in vr.onResponse2 under the
 * "books" transaction name. There the page is parsed into parallel arrays, starting_id moves
 * forward, and initializeAdapter appends the page to datas and refreshes the list. An author with
 * no books gets a sorry view, and parse failures show a no-internet view whose retry button
 * requests again.
 */
package lorvelix.bookchor.productFiles;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.HomePageAdapterNew;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductAuthBooks extends Fragment {


    View layout;
    RecyclerView recyclerView;
    LinearLayoutManager llm_list;
    HomePageAdapterNew adapter;

    RelativeLayout mainLayout;
    LinearLayout noInternet;
    LinearLayout sorryLayout,nodata;
    Toolbar toolbar;
    Button retry;

    int error=0;
    ImageView requestBook;
    private Network ynetwork;
    /**
     * These are read from the layout manager on each scroll-state change and used by the
     * end-of-list check.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Loading starts true, so nothing more is requested until the first page grows the item count.
     * It is cleared when the count grows and set again when a request fires.
     */
    private boolean loading = true;
    /**
     * datas collects the items of every page; the String arrays below hold only the latest page.
     */
    List<lorvelix.bookchor.mainFiles.OtherData> datas  = new ArrayList<>();

    int totalBooks = 0;
    /**
     * With a threshold of 0, the next page is requested only once the last item is on screen.
     * starting_id begins at 1 and moves forward by each page's length.
     */
    int visibleThreshold = 0,length=0
            ,starting_id = 1;

    /**
     * These are parallel arrays: index i in each one belongs to the same book. They are allocated
     * again for every response.
     */
    String[] id,wishlist,title,avg_rating,image,isbn,publisher,author,bc;
    private int previousTotal = 0;
    private int nextData = 0;

    Activity activity;
    String  author_name,author_id;

    /**
     * is_Date is set when the adapter is first created. After that, an empty later page cannot
     * show the no-data view over books already listed.
     */
    boolean is_Date = false;

    /**
     * The activity given here supplies the context for the device fields and the adapter, and
     * author_id is sent with every page request.
     */
    public ProductAuthBooks(Activity activity, String author_name, String author_id) {
        this.activity = activity;
        this.author_id = author_id;
        this.author_name = author_name;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout =  inflater.inflate(R.layout.activity_author_books, container, false);
        nodata = (LinearLayout) layout.findViewById(R.id.nodata);
        Toolbar toolbar = (Toolbar)layout.findViewById(R.id.app_bar_popup);
        toolbar.setVisibility(View.GONE);

        sorryLayout = (LinearLayout) layout.findViewById(R.id.sorryLayout);
        requestBook = (ImageView) layout.findViewById(R.id.requestBook);
        mainLayout = (RelativeLayout) layout.findViewById(R.id.mainLayout);
        noInternet = (LinearLayout) layout.findViewById(R.id.noInternet);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        ynetwork = Network.getInstance(getContext());
        retry=(Button) layout.findViewById(R.id.retry);
        // The progress dialog shown here is dismissed by whichever vr callback receives the reply.
        Utils.showProgressDialog(getActivity());
        initData();
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void initData() {
        LinearLayoutManager ll = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(ll);
        // The check runs on scroll-state changes, not on every scrolled pixel, so a page is
        // requested when scrolling starts or settles near the end.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleItemCount = ll.getChildCount();
                totalItemCount = ll.getItemCount();
                firstVisibleItem = ll.findFirstVisibleItemPosition();

                // Loading ends only when the item count passes the last recorded total. After an
                // empty page the count does not grow, so loading stays true and no further pages
                // are requested.
                if (loading && (totalItemCount > previousTotal)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }

                // For example, 20 items with 5 visible and the first visible at 15 gives 20 - 5 =
                // 15 <= 15 + 0, so the next page is fetched.
                if (!loading && ((totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold))) {
                    loading = true;
                    if (nextData == 0) {
                        // end of the list reached, load the next page

                        AuthorBooksApi();
                    }
                }
            }
        });

        // The first page is requested straight away; later pages come only from the scroll
        // listener.
        AuthorBooksApi();



    }

    /**
     * Requests the page that begins at starting_id. The "books" tag routes the reply to the books
     * branch of onResponse2.
     */
    private void AuthorBooksApi() { // author api
        HashMap<String, String> params = new HashMap<>();
        params.put("starting_id",String.valueOf(starting_id));
        params.put("type", "books_list");
        params.put("id", author_id);

        params.put("app_version", Constants.getAppVersion(activity));
        params.put("unique_device_id", Constants.getUniqueId(activity));
        try {
            params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
        }catch (Exception e){
            // ignore this
        }
        params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
        params.put("platform", "android");
        String url = Constants.URL_AUTHOR_DETAIL;
        // The reply arrives later through the callbacks in vr, not as a return value.
        ynetwork.requestWithJsonObject(url, params, vr, "books");
    }
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();

        }

        @Override
        public void onResponse2(String transactionName, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            Log.d("jsonobject", response.toString());

            try {

                if(transactionName.equals("books")){
                    if (response != null) {
                        try {

                            JSONArray books = response.getJSONArray("books");
                            // The arrays are sized to this page alone. They replace the previous
                            // page's arrays, which initializeAdapter has already copied into
                            // datas.
                            length = books.length();
                            id = new String[length];
                            wishlist = new String[length];
                            title = new String[length];
                            avg_rating = new String[length];
                            image = new String[length];
                            isbn = new String[length];
                            publisher = new String[length];
                            author = new String[length];
                            bc = new String[length];
                            selling_price = new String[length];
                            mrp = new String[length];
                            price_rang = new String[length];

                            // For example, starting_id 1 with a page of 10 books becomes 11 for
                            // the next request.
                            starting_id = starting_id + length;

                            for (int i = 0; i < length; i++) {
                                JSONObject detail = books.getJSONObject(i);
                                id[i] = detail.getString("product_id");
                                wishlist[i] = detail.getString("wishlist");

                                title[i] = detail.getString("title");
                                avg_rating[i] = detail.getString("goodreads_avg_rating");
                                image[i] = detail.getString("image");
                                publisher[i] = detail.getString("publisher");

                                author[i] = detail.getString("author");
                                isbn[i] = detail.getString("isbn");
                                selling_price[i] = detail.getString("selling_price");
                                mrp[i] = detail.getString("mrp");
                                price_rang[i] = detail.getString("price_range");
                            }
                            mainLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            // The no-data view appears for an empty page only while no adapter
                            // exists yet.
                            if (length == 0) {
                                if (is_Date==false)
                                    nodata.setVisibility(View.VISIBLE);
                            } else {
                                nodata.setVisibility(View.GONE);
                            }

                            totalBooks = totalBooks + length;
                            // When both counts are zero the author has no books at all, so the
                            // list gives way to the sorry view. Otherwise the page, possibly
                            // empty, goes to the adapter.
                            if (length == 0 && totalBooks == 0) {
                                mainLayout.setVisibility(View.GONE);
                                sorryLayout.setVisibility(View.VISIBLE);
                                requestBook.setVisibility(View.GONE);
                                requestBook.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            }
                            else
                                initializeAdapter();

                        }
                        catch (Exception e){
                            // Any parse failure, such as a missing key, replaces the list with the
                            // no-internet view, and retry calls AuthorBooksApi with the current
                            // starting_id.
                            mainLayout.setVisibility(View.GONE);
                            noInternet.setVisibility(View.VISIBLE);

                            retry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AuthorBooksApi();
                                }
                            });
                        }
                    }

                }


            }catch (Exception e){
                // This outer catch handles failures outside the inner try and shows the same retry
                // view.
                e.printStackTrace();
                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);

                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthorBooksApi();
                    }
                });
            }
        }
    };

    /**
     * These arrays are declared after vr but are filled in onResponse2 together with the other
     * parallel arrays.
     */
    String[] price_rang;
    String[] selling_price;
    String[] mrp;

    /**
     * Copies the latest page from the parallel arrays into datas. It runs after every non-empty
     * page, and after an empty page once books already exist.
     */
    public void initializeAdapter() {

        for (int i = 0; i < id.length; i++) {
            // Titles of 30 or more characters are cut to their first 27 plus "...", so a
            // 35-character title becomes exactly 30 characters.
            if(title[i].length()<30)
                datas.add(new lorvelix.bookchor.mainFiles.OtherData(id[i], title[i], image[i],wishlist[i],publisher[i]
                        ,author[i],isbn[i],avg_rating[i],price_rang[i],selling_price[i],mrp[i]));
            else
                datas.add(new lorvelix.bookchor.mainFiles.OtherData(id[i], title[i].substring(0, 27) + "...", image[i],wishlist[i],publisher[i]
                        ,author[i],isbn[i],avg_rating[i],price_rang[i],selling_price[i],mrp[i]));
        }

        // The adapter is created once over the same datas list, so later pages appear by appending
        // to datas and notifying.
        if (adapter == null) {
            is_Date = true;
            adapter = new HomePageAdapterNew(activity, datas);
            recyclerView.setAdapter(adapter);
        }

        // Redraws the list so rows appended to datas since the last call appear.
        adapter.notifyDataSetChanged();

    }
}
