/*
 * Shows a paged list of donated books fetched from the server. Each fetch posts lastId to the
 * donated-books endpoint, parses the returned array into the parallel string arrays, turns them
 * into DonationData rows and appends them to the adapter. Scrolling near the end of the list
 * starts the next fetch, and a page with no items sets books to 1, which stops further fetches.
 * The fragment, its scroll listener and the AsyncTask all share the loading, page, lastId, error
 * and array fields. The scroll listener clears loading before it starts a fetch, and onPostExecute
 * sets it again. A failed fetch hides the list and shows a retry button.
 */
package lorvelix.bookchor.mainFiles;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.utilities.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DonatedBook extends Fragment{
    JSONParser jParser = new JSONParser();

    /**
     * Paging cursor sent as "id". It is "0" for the first page and afterwards holds the id of the
     * last item on the most recent non-empty page.
     */
    public String lastId = new String();
    int totalItems = 0;
    /**
     * Counts the pages appended so far. While it is 0, the full-screen progress bar is used
     * instead of the footer bar progressBar2.
     */
    int page=0;
    JSONArray products = null;
    /**
     * Parallel arrays in which index i holds the fields of the i-th book in the latest response.
     * They are reallocated on every successful parse.
     */
    String[] pid,name,image,offer_price,author,mrp,id;
    private List<DonationData> datas;

    private RecyclerView rv;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * True when the scroll listener may start a fetch.
     */
    private boolean loading = true;
    DonatedBooksAdapter adapter;
    ProgressBar progressBar;
    LinearLayout progressBar2,noInternet;
    RelativeLayout mainLayout;
    Button retry;
    /**
     * error is 1 when the last fetch failed or could not be parsed. books becomes 1 once an empty
     * page arrives, and from then on no more pages are requested.
     */
    int error = 0,books=0;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v= inflater.inflate(R.layout.donated_book, container, false );

        rv=(RecyclerView)v.findViewById(R.id.rv);
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        progressBar2=(LinearLayout) v.findViewById(R.id.progressBar2);
        mainLayout = (RelativeLayout) v.findViewById(R.id.mainLayout);
        noInternet = (LinearLayout) v.findViewById(R.id.noInternet);
        retry = (Button) v.findViewById(R.id.retry);

            // Resets the paging state so a newly created view starts again from the first page.
            lastId = "0";
            adapter = null;
            page = 0;
            books = 0;
            datas = new ArrayList<>();
            new LoadAllProducts().execute();

        // Load the next page once the list is scrolled near its end
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                visibleItemCount = llm.getChildCount();
                totalItemCount = llm.getItemCount();
                pastVisiblesItems = llm.findFirstVisibleItemPosition();

                // Fires when the last visible position reaches the second-to-last item. For
                // example, with 10 items, the first visible at 4 and 5 visible, 5+4=9 is at least
                // 9, so a fetch starts.
                if (loading && (visibleItemCount + pastVisiblesItems >= totalItemCount-1)) {
                    loading = false;
                    // After an empty page, loading stays false here and the listener starts
                    // nothing again.
                    if (books==0) {
                        new LoadAllProducts().execute();
                        progressBar2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return v;
    }


    class LoadAllProducts extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error=0;
            // A fresh list per fetch means initializeData holds only this page's rows, while the
            // adapter keeps all earlier pages.
            datas = new ArrayList<>();
            if(page==0) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(String... args)
        {
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("id",lastId);
            String url = Constants.URL_DONATED_BOOKS;
            JSONObject json = jParser.makeHttpRequest(url,"POST",params);
            try {
                if(json!=null)
                {
                    // A missing "donatedBooks" key or field throws a JSONException, which the
                    // catch below turns into error=1.
                    products = json.getJSONArray("donatedBooks");

                    totalItems = products.length();
                    pid = new String[totalItems];
                    name = new String[totalItems];
                    image = new String[totalItems];
                    offer_price = new String[totalItems];
                    author = new String[totalItems];
                    mrp = new String[totalItems];
                    id = new String[totalItems];

                    int i;
                    for ( i = 0; i < totalItems; i++)
                    {
                        JSONObject c = products.getJSONObject(i);

                        id[i] = c.getString("id");
                        pid[i] = c.getString("product_id");
                        name[i] = c.getString("title");
                        image[i] = c.getString("image");
                        author[i] = c.getString("author");
                        offer_price[i] = c.getString("selling_price");
                        mrp[i] = c.getString("mrp");
                    }
                    // After the loop i equals totalItems. For an empty page lastId stays
                    // unchanged.
                    if(i!=0)
                        lastId = id[i-1];
                }
                else
                {
                    error=1;
                }
            }
            catch (Exception e)
            {
                // Any parsing failure is treated the same as no response, and the arrays may be
                // left partly filled.
                error=1;
            }
            return null;
        }

        protected void onPostExecute(String file_url)
        {
            if(page==0) {
                progressBar.setVisibility(View.GONE);
            }
            progressBar2.setVisibility(View.GONE);
            loading = true;

            if(error==0)
            {
                mainLayout.setVisibility(View.VISIBLE);
                noInternet.setVisibility(View.GONE);
                // A successful but empty response marks the end of the list instead of touching
                // the adapter.
                if(totalItems>0) {
                    initializeData();
                    initializeAdapter();
                }
                else
                books=1;
            }
            else
            {
                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                // Retry reuses the current lastId and page, so it repeats the failed request.
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new LoadAllProducts().execute();
                    }
                });
            }
        }

        private void initializeData(){
            for(int i=0; i<totalItems; i++) {
                datas.add(new DonationData(pid[i],name[i],author[i],offer_price[i],image[i],mrp[i]));
            }
        }

        private void initializeAdapter(){
            // The adapter is created and attached on the first non-empty page only. Later pages
            // are appended to the same adapter.
            if(adapter == null)
            {
                adapter = new DonatedBooksAdapter(getActivity());
                rv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            adapter.add(datas);
            // page increases only after rows are appended, so the full-screen progress bar is
            // shown until the first page succeeds.
            page++;
        }
    }
}
