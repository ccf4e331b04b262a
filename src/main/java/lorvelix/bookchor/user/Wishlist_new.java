package lorvelix.bookchor.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// The wishlist: the user's folders, each with a preview of its books (WishListFolderAdapter); a folder opens
// Wishlist_Items_new. Folders are created here and renamed or deleted from their menu.
public class Wishlist_new extends BaseActivity {

    // set when a folder's books change elsewhere (moved, removed, a heart toggled): the folders are loaded again
    public static boolean WishlistDataChanged = false;

    Toolbar toolbar;
    RecyclerView folderList;
    Button createFolder;
    TextView empty;
    LinearLayout noInternet;
    Button retry;
    BottomSheetDialog createFDialog;
    WishListFolderAdapter adapter;
    List<WishlistFolderModel> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.getcustomer_id(getApplicationContext()).equals("0")) {
            Intent intent = new Intent(this, LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "wishlist");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
            return;
        }
        setContentView(R.layout.activity_wishlist_new);
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("My Wishlist");

        folderList = findViewById(R.id.wish_folderList);
        createFolder = findViewById(R.id.wish_createFolder);
        empty = findViewById(R.id.wish_empty);
        noInternet = findViewById(R.id.noInternet);
        retry = findViewById(R.id.retry);

        folderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new WishListFolderAdapter(this, folders);
        folderList.setAdapter(adapter);
        createFolder.setOnClickListener(v -> openCreateFolderDialog());
        retry.setOnClickListener(v -> getFolders());
        WishlistDataChanged = false;
        getFolders();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (WishlistDataChanged) {
            WishlistDataChanged = false;
            getFolders();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, NewMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    // every folder with its books: {wishlistData:[{folder_id, folder_name, total_item, data_item:[…]}]}
    private void getFolders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "view_all");
        params.put("id", "0");
        call(params, "Getting your wishlist...", reply -> {
            JSONArray jsonArray = reply.getJSONArray("wishlistData");
            folders.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject folder = jsonArray.getJSONObject(i);
                folders.add(new WishlistFolderModel(folder.getString("total_item"), folder.getString("folder_name"),
                        String.valueOf(folder.getJSONArray("data_item")), folder.getString("folder_id")));
            }
            adapter.notifyDataSetChanged();
            empty.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
            folderList.setVisibility(folders.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    private void openCreateFolderDialog() {
        createFDialog = new BottomSheetDialog(this, R.style.CustomBottomSheet);
        createFDialog.setContentView(R.layout.bottom_add_wish_folder);
        createFDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        createFDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        createFDialog.setCanceledOnTouchOutside(true);
        EditText folderEt = createFDialog.findViewById(R.id.cf_nameEt);
        Button doneBtn = createFDialog.findViewById(R.id.cf_doneBtn);
        doneBtn.setOnClickListener(view -> {
            if (folderEt.getText().toString().trim().length() < 1) {
                folderEt.setError("This field is compulsary");
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("type", "create_folder");
                params.put("folder_name", folderEt.getText().toString().trim());
                call(params, "Creating Folder...", reply -> {
                    String msg = reply.getString("msg");
                    if (msg.toLowerCase().contains("success")) {
                        createFDialog.dismiss();
                        getFolders();
                    } else {
                        Toast.makeText(Wishlist_new.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        createFDialog.show();
    }

    interface Reply {
        void handle(JSONObject reply) throws Exception;
    }

    // URL_WISHLIST_WITH_FOLDER: every value encrypted, the token in the header
    private void call(Map<String, String> values, String message, Reply reply) {
        final ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage(message);
        loading.setCancelable(false);
        loading.show();
        RequestQueue queue = Volley.newRequestQueue(this);
        final String url = Constants.URL_WISHLIST_WITH_FOLDER;
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            if (loading.isShowing()) loading.dismiss();
            noInternet.setVisibility(View.GONE);
            try {
                reply.handle(new JSONObject(response));
            } catch (Exception e) {
                Log.i("taggchk", e.toString());
                Toast.makeText(Wishlist_new.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            if (loading.isShowing()) loading.dismiss();
            noInternet.setVisibility(View.VISIBLE);
            Toast.makeText(Wishlist_new.this, "Server Error", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                for (Map.Entry<String, String> e : values.entrySet()) params.put(e.getKey(), Utils.encryptedValue(e.getValue()));
                Log.d("api_with_params", "URL = " + url + "\nParams = " + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(request);
    }
}
