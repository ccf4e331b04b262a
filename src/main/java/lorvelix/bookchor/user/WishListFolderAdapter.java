/*
 * Shows the user's wishlist folders as cards in a RecyclerView. Each card has a horizontal strip
 * of up to four cover images, the folder name and an item count. Binding parses each folder's
 * data_item JSON string into OrderData image entries and gives them to a ProductItemAdapter inside
 * the card's nested list. The card's overflow menu opens either a rename bottom sheet or a delete
 * confirmation. Both send a POST with encrypted parameters to the same wishlist-folder URL through
 * the shared Volley queue, and on a "success" message they change the shared model list in place
 * and refresh the adapter. Tapping the card or its name opens Wishlist_Items_new, but only when
 * the folder has items.
 */
package lorvelix.bookchor.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.order.OrderData;
import lorvelix.bookchor.order.ProductItemAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The caller's list is stored by reference, not copied, so renames and removals made here are
 * visible to anything else holding that same list.
 */
public class WishListFolderAdapter  extends RecyclerView.Adapter<WishListFolderAdapter.MyViewHolder> {
    private final List<WishlistFolderModel> wishlistFolderModels;
    /**
     * Must be an Activity: it starts screens and shows dialogs, and the rename flow casts it back
     * to Activity for input validation.
     */
    Activity context;

    public WishListFolderAdapter(Activity context, List<WishlistFolderModel> wishlistFolderModels) {
        this.context = context;
        this.wishlistFolderModels = wishlistFolderModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.single_all_wish_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A fresh list for every bind, so images from a recycled holder's previous folder never
        // carry over into this one.
        List<OrderData> orderDataArrayList = new ArrayList<>();

        try {

            // data_item holds a JSON array as a string. If it fails to parse, the catch below only
            // logs, and the nested list keeps whatever adapter it had from an earlier bind.
            JSONArray jsonArray = new JSONArray(wishlistFolderModels.get(position).getData_item());
            // Preview shows at most 4 images; the rest is shown as a "+N" count
            int arrlimit;
            int remain_count;
            // For example, 7 items give arrlimit 4 and remain_count 3, shown as "+3"; 3 items give
            // arrlimit 3 and remain_count 0, so the count label is hidden.
            if (jsonArray.length() > 4) {
                arrlimit = 4;
                remain_count = jsonArray.length() - 4;
            }else {
                arrlimit = jsonArray.length();
                remain_count = 0;
            }

            if (remain_count != 0) {
                holder.item_more_count.setVisibility(View.VISIBLE);
                holder.item_more_count.setText("+" + remain_count);
            }else{
                // Hidden explicitly because a recycled holder may still show another folder's "+N"
                // label.
                holder.item_more_count.setVisibility(View.GONE);
            }

            for (int i = 0; i < arrlimit; i++) {
                // Each entry has its own try, so an entry without an "image" key is skipped while
                // the rest of the preview still loads.
                try {
                    JSONObject json = jsonArray.getJSONObject(i);
                    String image = json.getString("image");
                    OrderData orderData = new OrderData(image);
                    orderDataArrayList.add(orderData);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            // A new nested adapter is built on every bind and receives the folder model along with
            // the image list.
            ProductItemAdapter adapter = new ProductItemAdapter(orderDataArrayList, wishlistFolderModels.get(position),context);
            holder.rv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.i("taggchk", e.toString());
        }

        try {
            if (wishlistFolderModels.get(position).getFolder_name() != null || wishlistFolderModels.get(position).getFolder_name() != "") {
                holder.folderName.setText(wishlistFolderModels.get(position).getFolder_name());
            }
            if (wishlistFolderModels.get(position).getTotal_item() != null || wishlistFolderModels.get(position).getTotal_item() != "") {
                // Chooses the label form: "1" gives "1 Item" and "3" gives "3 Items". A
                // non-numeric total throws NumberFormatException, which is caught below and leaves
                // the label as it was.
                if (Integer.parseInt(wishlistFolderModels.get(position).getTotal_item()) > 1) {
                    holder.totalItem.setText(wishlistFolderModels.get(position).getTotal_item() +" Items");
                }else{
                    holder.totalItem.setText(wishlistFolderModels.get(position).getTotal_item()+" Item");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Listeners are replaced on every bind, so each one acts on the position this holder
            // was last bound to.
            holder.moreBtn.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(context,view);
                popup.getMenuInflater().inflate(R.menu.wish_folder_item, popup.getMenu());
                popup.show();
                popup.setOnMenuItemClickListener(menuItem -> {
                    switch(menuItem.getItemId()){
                        case R.id.edit_Folder:
                            // The list index is passed along so the success handler can update
                            // that same model's name.
                            this.editFolderName(context,wishlistFolderModels.get(position).getFolder_id(),position);
                            break;
                        case R.id.delete_Folder:
                            // The dialog is not cancelable, so back or an outside tap cannot
                            // dismiss it; the user must pick Yes or Cancel.
                            AlertDialog.Builder alert = new AlertDialog.Builder(context);
                            alert.setCancelable(false);
                            alert.setMessage("Are you sure you want to delete this folder?");
                            alert.setPositiveButton("Yes", (dialogInterface, i) -> {
                                deleteItem(context,wishlistFolderModels.get(position).getFolder_id(),position);
                                dialogInterface.cancel();
                            });
                            alert.setNegativeButton("Cancel ", (dialogInterface, i) -> dialogInterface.cancel());
                            alert.show();
                            break;
                        case R.id.share_Folder:
                            Toast.makeText(context,"Share",Toast.LENGTH_SHORT).show();
                            break;
                    }

                    return false;
                });
            });

            // Card and name taps run the same check: the folder JSON is parsed again, and the item
            // screen opens only for a non-empty array. Tapping an empty folder does nothing.
            holder.cardClick.setOnClickListener(view -> {
                try {
                    JSONArray array = new JSONArray(wishlistFolderModels.get(position).getData_item());
                    if (array.length() != 0) {
                        // The raw JSON string is passed as the extra, not the parsed array.
                        Intent intent = new Intent(context, Wishlist_Items_new.class);
                        intent.putExtra("data_item", wishlistFolderModels.get(position).getData_item());
                        intent.putExtra("folder_id", wishlistFolderModels.get(position).getFolder_id());
                        intent.putExtra("folder_name", wishlistFolderModels.get(position).getFolder_name());
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    Log.i("taggchk", e.toString());
                }
            });
            holder.folderName.setOnClickListener(view -> {
                try {
                    JSONArray array = new JSONArray(wishlistFolderModels.get(position).getData_item());
                    if (array.length() != 0) {
                        Intent intent = new Intent(context, Wishlist_Items_new.class);
                        intent.putExtra("data_item", wishlistFolderModels.get(position).getData_item());
                        intent.putExtra("folder_id", wishlistFolderModels.get(position).getFolder_id());
                        intent.putExtra("folder_name", wishlistFolderModels.get(position).getFolder_name());
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    Log.i("taggchk", e.toString());
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a bottom sheet that reuses the add-folder layout, retitled for renaming. On Done, the
     * input is validated, a blocking progress dialog is shown and the new name is POSTed for
     * folder_id. A success message writes the trimmed name into the model at poss and refreshes
     * the list. Any other message is toasted and the sheet stays open for another try.
     */
    private void editFolderName(Context context,String folder_id,int poss) {

        BottomSheetDialog bottomSheetDialog= new BottomSheetDialog(context,R.style.CustomBottomSheet);
        bottomSheetDialog.setContentView(R.layout.bottom_add_wish_folder);
        // A transparent window background lets the layout's own background show. ADJUST_RESIZE
        // shrinks the window so the name field stays above the keyboard.
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetDialog.setCanceledOnTouchOutside(true);


        EditText folderEt = (EditText) bottomSheetDialog.findViewById(R.id.cf_nameEt);
        TextView dialog_title = (TextView) bottomSheetDialog.findViewById(R.id.cf_dialogTitle);
        TextView create_foldername = (TextView) bottomSheetDialog.findViewById(R.id.cf_dialogFoldername);
        Button cf_createBtn = (Button) bottomSheetDialog.findViewById(R.id.cf_doneBtn);

        create_foldername.setText("Rename Folder "+wishlistFolderModels.get(poss).getFolder_name()+"*");
        dialog_title.setText("Edit Folder name");

        cf_createBtn.setOnClickListener(view -> {
            // Any non-zero result from compulsoryError ends the click here, and no request is
            // sent.
            if (Utils.compulsoryError((Activity) context, folderEt, "folder name", 5) == 0) {
                RequestQueue queue = Preferences.getInstance().getRequestQueue();
                ProgressDialog load = new ProgressDialog(context);
                load.setMessage("Changing folder name...");
                // Not cancelable, so the user cannot send a second rename while one is in flight.
                // Both the response and the error paths dismiss it.
                load.setCancelable(false);
                load.show();
                String url = Constants.URL_WISHLIST_WITH_FOLDER;

                StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                    if (load.isShowing()) {
                        load.dismiss();
                    }
                    try {
                        JSONObject object = new  JSONObject(response);
                        String msg = object.getString("msg");
                        // Success is a case-insensitive substring match on msg; for example,
                        // "Folder Renamed Successfully" passes.
                        if (msg.toLowerCase().contains("success")) {
                            // The name is read from the field again when the response arrives, so
                            // it is the text in the field at that moment.
                            wishlistFolderModels.get(poss).setFolder_name(folderEt.getText().toString().trim());
                            // Rebinds every row, not only the renamed one.
                            this.notifyDataSetChanged();
                            bottomSheetDialog.dismiss();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A response that is not JSON, or that lacks msg, is only logged. The
                        // progress dialog is already gone, the sheet stays open and no toast
                        // appears.
                        Log.i("taggchk", e.toString());
                    }

                }, error -> {
                    if (load.isShowing()) {
                        load.dismiss();
                    }

                    // Every Volley error ends up here, including a timeout after the single retry.
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<>();
                        // The token is read from Preferences whenever Volley asks for headers, so
                        // it is the value current at send time.
                        headers.put("token", Preferences.getToken());
                        return headers;
                    }

                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        // Rename is sent with type create_folder plus the existing folder_id.
                        // Every value goes through Utils.encryptedValue before being sent.
                        params.put("type", Utils.encryptedValue("create_folder"));
                        params.put("folder_id", Utils.encryptedValue(folder_id));
                        params.put("folder_name", Utils.encryptedValue(folderEt.getText().toString().trim()));
                        Log.d("api_with_params", "URL = " + url + "\nParams = " + params.toString());
                        return params;
                    }

                };

                // First timeout is 5000 ms with one retry. With multiplier 1.0, Volley adds the
                // current timeout to itself, so the retry waits 10000 ms.
                request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                queue.add(request);

            }
        });

        // Shown only after the Done listener is attached.
        bottomSheetDialog.show();

    }



    /**
     * Sends delete_folder for folder_id behind a blocking progress dialog. Only a msg containing
     * "success" removes the model at pos from the shared list and refreshes the rows. Any other
     * msg is toasted and the list is left unchanged.
     */
    private void deleteItem(Context context,String folder_id,int pos) {
        RequestQueue queue = Preferences.getInstance().getRequestQueue();
        ProgressDialog load = new ProgressDialog(context);
        load.setMessage("Deleting Folder...");
        load.setCancelable(false);
        load.show();
        String url = Constants.URL_WISHLIST_WITH_FOLDER;
        Log.d("deletefolderurl",url);
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            if (load.isShowing()) {
                load.dismiss();
            }
            try {
                JSONObject object = new JSONObject(response);
                String msg = object.getString("msg");
                if (msg.toLowerCase().contains("success")) {

                    // Removal shifts every later index down by one. notifyDataSetChanged rebinds
                    // all rows so their listeners pick up the new positions.
                    wishlistFolderModels.remove(pos);
                    this.notifyDataSetChanged();

                } else {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.i("taggchk", e.toString());
            }

        }, error -> {
            if (load.isShowing()) {
                load.dismiss();
            }
            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("type", Utils.encryptedValue("delete_folder"));
                params.put("folder_id", Utils.encryptedValue(folder_id));
                Log.d("api_with_params", "URL = " + url + "\nParams = " + params.toString());
                return params;
            }

        };

        // Same 5000 ms timeout and single retry as the rename request.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(request);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it drops right after a successful delete.
        return wishlistFolderModels.size();
    }

    /**
     * A non-static inner class, so it can use the adapter's context when building the layout
     * manager.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cardClick ;
        TextView folderName, totalItem,item_more_count;
        ImageView moreBtn;
        RecyclerView rv;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_more_count = itemView.findViewById(R.id.item_more_count);
            cardClick = itemView.findViewById(R.id.wishFolderClick);
            folderName = itemView.findViewById(R.id.folder_name);
            totalItem = itemView.findViewById(R.id.item_count);
            moreBtn= itemView.findViewById(R.id.wish_moreBtn);
            rv = itemView.findViewById(R.id.board_list);
            // Each card's nested image list scrolls horizontally. The layout manager is set once
            // per holder because holders are reused across binds.
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rv.setLayoutManager(horizontalLayoutManager);
        }

    }

}
