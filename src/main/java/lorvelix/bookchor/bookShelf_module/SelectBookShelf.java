/*
 * Shows a vertical list of shelves that it fetches from the server each time the screen resumes.
 * onResume shows a progress dialog and posts a "shelf_list" request. The vr callback dismisses the
 * dialog and, for that identifier, parses the JSON array into ShelfListModel objects. Those
 * objects go into shelfList, which is the same list instance handed to SelectBookShelfItemAdapter,
 * so refilling it in place and notifying the adapter updates the rows. The back button closes the
 * screen and the help icon opens the support dialog.
 */
package lorvelix.bookchor.bookShelf_module;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.model.ShelfListModel;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectBookShelf extends AppCompatActivity {

    /**
     * The adapter holds this same list by reference, so it must be changed in place and never
     * reassigned, or the adapter would keep reading the old list.
     */
    private List<ShelfListModel> shelfList = new ArrayList<>();
    RecyclerView recyclerView;
    SelectBookShelfItemAdapter selectBookShelfItemAdapter;
    LinearLayout back;
    ImageView helpCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_book_shelf);
        initview();
    }

    private void initview() {
        back = findViewById(R.id.back);
        helpCenter = findViewById(R.id.help_center);
        recyclerView = findViewById(R.id.recycler);

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectBookShelf.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with the empty list; rows appear only after a response fills
        // shelfList.
        selectBookShelfItemAdapter = new SelectBookShelfItemAdapter(SelectBookShelf.this, shelfList);
        recyclerView.setAdapter(selectBookShelfItemAdapter);

        helpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showSupportDialog(SelectBookShelf.this);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate means that coming back from the screen a row
        // opens fetches the shelves again.
        selectBookshelf();
    }

    private void selectBookshelf() {
        Utils.showProgressDialog(SelectBookShelf.this);
        HashMap<String, String> params = new HashMap<>();
        String url = Constants.book_shelf;
        // Both the "type" parameter and the identifier passed last are "shelf_list"; onResponse2
        // matches on the identifier to choose the parser.
        params.put("type", "shelf_list");
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, "shelf_list");
    }

    VolleyResponse vr = new VolleyResponse() {

        // This path only dismisses the dialog and reads no data from obj.
        @Override
        public void onResponse(JSONObject obj) throws Exception {
            Utils.dismisProgressDialog();
        }
        @Override
        public void onResponse2(String identifier, JSONObject resultObj) throws Exception {

            Utils.dismisProgressDialog();
            // A null result leaves the list as it was, with the dialog already dismissed.
            if (resultObj != null) {
                try {
                    if (identifier.equals("shelf_list")) {
                        retrieve_How_work_items_valueDataFromJson(resultObj);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // The parser catches JSONException itself, so only other exceptions reach this
                    // toast.
                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    private void retrieve_How_work_items_valueDataFromJson(JSONObject objRequested) {
        try {
            // Clearing first makes a repeat load on resume replace the entries instead of
            // appending to them.
            shelfList.clear();
            JSONArray points = objRequested.getJSONArray("shelf_list");
            Log.d("shelf_list", "" + points.length());
            for (int i = 0; i < points.length(); i++) {
                JSONObject objPoint = points.getJSONObject(i);

                // Each key is read with getString, which throws JSONException when the key is
                // absent; that exits the loop, and shelves added before that object stay in the
                // list.
                String shelf_id = objPoint.getString("shelf_id");
                String name = objPoint.getString("name");
                String description = objPoint.getString("description");
                String book_limit = (objPoint.getString("book_limit"));
                String selling_price = objPoint.getString("selling_price");
                String mrp = (objPoint.getString("mrp"));
                String book_filled = objPoint.getString("book_filled");
                String btn_txt = (objPoint.getString("btn_txt"));
                String expiry = (objPoint.getString("expiry"));

                // The constructor takes selling_price before book_limit, which is not the order
                // the values are read in.
                ShelfListModel topDatas = new ShelfListModel(shelf_id,name,description,selling_price,book_limit,mrp,book_filled,btn_txt,expiry);
                shelfList.add(topDatas);
                if (!shelfList.isEmpty()) {
                    // The adapter is notified after each added shelf, so it refreshes once per
                    // entry.
                    selectBookShelfItemAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




}
