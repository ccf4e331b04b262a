/*
 * Shows the books of one order in a RecyclerView, one card per OrderData entry from the list
 * handed in by the caller. onCreateViewHolder inflates the card and MyViewHolder looks up its
 * views once; onBindViewHolder then fills them for a position. Binding sets the book text and
 * cover, fills four progress bars to match the order status, and gives the action button a click
 * listener chosen by its label. Depending on the label, a tap opens a cancel, return or replace
 * screen, or a tracking dialog that can copy the tracking id or open a tracking page.
 */
package lorvelix.bookchor.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {

    /**
     * Used both to start the follow-up screens and as the Context for the dialog, clipboard and
     * toast.
     */
    Activity activity;
    List<OrderData> datas;
    /**
     * Stays empty with the two-argument constructor, which keeps the card's bottom layout visible;
     * any other value hides it on every row.
     */
    String page = "";

    OrderDetailAdapter(List<OrderData> datas, Activity activity){
        this.activity = activity;
        this.datas = datas;
    }

    /**
     * The page argument only controls whether bottomLayout is shown, so any non-empty string gives
     * the same result.
     */
    OrderDetailAdapter(List<OrderData> datas, Activity activity, String page){
        this.activity = activity;
        this.datas = datas;
        this.page = page;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.order_detail_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {
        // The visibility is set on both branches because a recycled holder keeps whatever the
        // previous row left behind.
        if(page.equals(""))
        {
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.bottomLayout.setVisibility(View.GONE);
        }
        holder.bookName.setText(datas.get(pos).name);
        // Author and price get fixed prefixes here, while the quantity string is shown exactly as
        // received.
        holder.author.setText("By "+datas.get(pos).author);
        holder.quantity.setText(datas.get(pos).quantity);
        holder.selling_price.setText("₹ "+datas.get(pos).selling_price);

        // All four bars start at zero; the status checks below then fill a prefix of them, and an
        // unknown status leaves them at zero while hiding them.
        holder.status1.setProgress(0);
        holder.status2.setProgress(0);
        holder.status3.setProgress(0);
        holder.status4.setProgress(0);

        // A donated book is labelled "Donated Book" in place of its condition, and its order type
        // is shown as "Buy" rather than "Donate".
        if (datas.get(pos).order_type.equals("Donate")){
            holder.condition.setText("Donated Book");
            holder.order_type.setText("Buy");
        }
        else{
            holder.condition.setText(datas.get(pos).condition);
            holder.order_type.setText(datas.get(pos).order_type);
        }

        // The cover drawable is shown while the image loads and again if the load fails.
        Picasso.get().load(datas.get(pos).image).placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.image);

        holder.requestButton.setText(datas.get(pos).request_button);

        // The four known statuses fill bars in order, one bar per stage reached: "On Hold" fills
        // one, "Approved" two, "Dispatched" three and "Delivered" all four. Each match must be
        // exact, case included.
        if(datas.get(pos).status.equals("On Hold"))
        {
            holder.status1.setProgress(1);
            holder.status2.setProgress(0);
            holder.status3.setProgress(0);
            holder.status4.setProgress(0);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusBarLayout.setVisibility(View.VISIBLE);
            holder.requestButton.setEnabled(true);
            holder.requestButton.setTextColor(Color.WHITE);
        }
        else if(datas.get(pos).status.equals("Approved"))
        {
            holder.status1.setProgress(1);
            holder.status2.setProgress(1);
            holder.status3.setProgress(0);
            holder.status4.setProgress(0);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusBarLayout.setVisibility(View.VISIBLE);
            holder.requestButton.setEnabled(true);
            holder.requestButton.setTextColor(Color.WHITE);
        }
        else if(datas.get(pos).status.equals("Dispatched"))
        {
            holder.status1.setProgress(1);
            holder.status2.setProgress(1);
            holder.status3.setProgress(1);
            holder.status4.setProgress(0);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusBarLayout.setVisibility(View.VISIBLE);
            holder.requestButton.setEnabled(true);
            holder.requestButton.setTextColor(Color.WHITE);
        }
        else if(datas.get(pos).status.equals("Delivered"))
        {
            holder.status1.setProgress(1);
            holder.status2.setProgress(1);
            holder.status3.setProgress(1);
            holder.status4.setProgress(1);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusBarLayout.setVisibility(View.VISIBLE);
            holder.requestButton.setEnabled(true);
            holder.requestButton.setTextColor(Color.WHITE);
        }
        else
        {
            // Any other status hides the progress rows and disables the button, though the button
            // can still be visible if it has a label.
            holder.statusLayout.setVisibility(View.GONE);
            holder.statusBarLayout.setVisibility(View.GONE);
            holder.requestButton.setEnabled(false);
            holder.requestButton.setTextColor(Color.WHITE);
        }

        // An empty label hides the button, so rows with no pending action show no button at all.
        if(datas.get(pos).request_button.equals(""))
        {
            holder.requestButton.setVisibility(View.GONE);
        }
        else
        {
            holder.requestButton.setVisibility(View.VISIBLE);
        }

        // Clears the listener left by an earlier row, since only the four labels below attach a
        // new one and a recycled button would otherwise keep the earlier row's action.
        holder.requestButton.setOnClickListener(null);

        // The label text chooses the action, so these strings must exactly match what the data
        // supplies.
        if(datas.get(pos).request_button.equals("Cancel Order"))
        {
            holder.requestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the cancel screen also gets payment_type; it opens without the slide
                    // animation that the return and replace screens use.
                    Intent intent = new Intent(activity, CancelOrder.class);
                    intent.putExtra("bookName", datas.get(pos).name);
                    intent.putExtra("author", datas.get(pos).author);
                    intent.putExtra("quantity", datas.get(pos).quantity);
                    intent.putExtra("image", datas.get(pos).image);
                    intent.putExtra("order_detail_id", datas.get(pos).order_detail_id);
                    intent.putExtra("payment_type", datas.get(pos).payment_type);
                    activity.startActivity(intent);
                }
            });
        }
        else if(datas.get(pos).request_button.equals("Return Book"))
        {
            holder.requestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the same book fields and order_detail_id as the cancel path, minus
                    // payment_type.
                    Intent intent = new Intent(activity, OrderReturn.class);
                    intent.putExtra("bookName", datas.get(pos).name);
                    intent.putExtra("author", datas.get(pos).author);
                    intent.putExtra("quantity", datas.get(pos).quantity);
                    intent.putExtra("image", datas.get(pos).image);
                    intent.putExtra("order_detail_id", datas.get(pos).order_detail_id);
                    activity.startActivity(intent);
                    // Runs right after startActivity so the new screen opens with these animations
                    // in place of the default transition.
                    activity.overridePendingTransition(R.anim.ani3,R.anim.ani4);
                }
            });
        }
        else if(datas.get(pos).request_button.equals("Replace Book"))
        {
            holder.requestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, OrderReplace.class);
                    intent.putExtra("bookName", datas.get(pos).name);
                    intent.putExtra("author", datas.get(pos).author);
                    intent.putExtra("quantity", datas.get(pos).quantity);
                    intent.putExtra("image", datas.get(pos).image);
                    intent.putExtra("order_detail_id", datas.get(pos).order_detail_id);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.ani3,R.anim.ani4);
                }
            });
        }
        else if(datas.get(pos).request_button.equals("Track your order"))
        {
            holder.requestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new title-less dialog is built on every tap, and its views can only be
                    // looked up after setContentView.
                    final Dialog popupView = new Dialog(activity);
                    popupView.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popupView.setContentView(R.layout.tracking_popup);
                    popupView.show();
                    final Button copy = (Button) popupView.findViewById(R.id.copy);
                    ImageView close = (ImageView) popupView.findViewById(R.id.close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupView.dismiss();
                        }
                    });
                    copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Puts the row's tracking id on the clipboard as plain text, then
                            // confirms with a long toast.
                            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.getApplicationContext().CLIPBOARD_SERVICE);
                            clipboard.setText(datas.get(pos).tracking_id);
                            Toast.makeText(activity, "Tracking ID copied to your clipboard!", Toast.LENGTH_LONG).show();
                        }
                    });
                    Button track = (Button) popupView.findViewById(R.id.trackButton);
                    track.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the tracking screen opens, so going
                            // back returns to the list and not the popup.
                            popupView.dismiss();
                            Intent intent = new Intent(activity, TrackingWebView.class);
                            intent.putExtra("url", datas.get(pos).courier_url);
                            intent.putExtra("tracking_id", datas.get(pos).tracking_id);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.ani3,R.anim.ani4);
                        }
                    });

                    TextView courier_name = (TextView) popupView.findViewById(R.id.courier_name);
                    TextView shipping_date = (TextView) popupView.findViewById(R.id.shipping_date);
                    TextView tracking_id = (TextView) popupView.findViewById(R.id.trackingId);

                    // Courier details are filled after show(), which is fine because the text
                    // views belong to the dialog already on screen.
                    courier_name.setText(datas.get(pos).courier_name);
                    shipping_date.setText(datas.get(pos).date_shipped);
                    tracking_id.setText(datas.get(pos).tracking_id);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Every entry in the list gets a card; there is no cap here.
        return datas.size();
    }

    /**
     * Holds the view lookups for one card so each bind reuses them rather than searching the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        View view;
        ImageView image;
        LinearLayout bottomLayout;
        TextView bookName;
        TextView author;
        TextView quantity;
        TextView selling_price;
        ProgressBar status1;
        ProgressBar status2;
        ProgressBar status3;
        ProgressBar status4;
        LinearLayout statusBarLayout;
        LinearLayout statusLayout;
        TextView condition;
        TextView order_type;
        Button requestButton;

        /**
         * All ids must exist in order_detail_item; a missing one leaves its field null and binding
         * would fail on it.
         */
        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            image = (ImageView) view.findViewById(R.id.image);
            bottomLayout = (LinearLayout) this.view.findViewById(R.id.bottomLayout);
            bookName = (TextView) this.view.findViewById(R.id.bookName);
            author = (TextView) this.view.findViewById(R.id.author);
            quantity = (TextView) this.view.findViewById(R.id.quantity);
            selling_price = (TextView) this.view.findViewById(R.id.selling_price);
            status1 = (ProgressBar) this.view.findViewById(R.id.status1);
            status2 = (ProgressBar) this.view.findViewById(R.id.status2);
            status3 = (ProgressBar) this.view.findViewById(R.id.status3);
            status4 = (ProgressBar) this.view.findViewById(R.id.status4);
            statusBarLayout = (LinearLayout) this.view.findViewById(R.id.statusBarLayout);
            statusLayout = (LinearLayout) this.view.findViewById(R.id.statusLayout);
            condition = (TextView) this.view.findViewById(R.id.condition);
            order_type = (TextView) this.view.findViewById(R.id.order_type);
            requestButton = (Button) this.view.findViewById(R.id.requestButton);
        }
    }
}
