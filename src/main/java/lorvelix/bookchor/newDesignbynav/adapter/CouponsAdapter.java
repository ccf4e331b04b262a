/*
 * Shows the coupon list held in the shared Constants.coupon_list array as RecyclerView rows, one
 * JSON object per row. Each bind copies the offer text, code, description, savings and HTML terms
 * into the row's views and wires two taps. The apply button hands the row's code to the
 * Applycoupon callback given to the constructor, and the show-more label toggles the terms
 * section. Whether each row's terms are open is kept in see_more_array by adapter position. The
 * item count is read from the same static array, so the rows follow whatever that array holds when
 * RecyclerView asks.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.utilities.Applycoupon;
import lorvelix.bookchor.utilities.Constants;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.MyViewHolder> {
    Context context;
/**
 * Per-position flag for whether a row's terms are open; each bind appends false, and the show-more
 * click reads and flips the entry at the row's position.
 */
ArrayList<Boolean> see_more_array=new ArrayList<>();
Applycoupon applycoupon;
    public class MyViewHolder extends RecyclerView.ViewHolder {
    TextView offer_code,discount_total,heading,apply_btn,terms_ConditionTV,offer_desc,save_amount,show_more;
    ImageView imageView;
        LinearLayout terms_layout;
        public MyViewHolder(View view) {
            super(view);
            save_amount=view.findViewById(R.id.save_amount);
            offer_code=view.findViewById(R.id.offer_code);
            discount_total=view.findViewById(R.id.discount_total);
            heading=view.findViewById(R.id.heading);
            apply_btn=view.findViewById(R.id.apply_btn);
            terms_layout=view.findViewById(R.id.terms_layout);
            imageView=view.findViewById(R.id.imageview);
            offer_desc=view.findViewById(R.id.offer_desc);
            show_more=view.findViewById(R.id.show_more);
            terms_ConditionTV=view.findViewById(R.id.terms_ConditionTV);
        }
    }

    public CouponsAdapter(Context context, Applycoupon applycoupon) {
        this.context=context;
       this.applycoupon=applycoupon;

    }
    @Override
    public CouponsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout_ attributes on the root of coupon_item are not
        // applied and RecyclerView gives the row default layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.coupon_item, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CouponsAdapter.MyViewHolder holder, int position) {
        // A missing key in the coupon object ends the bind with a RuntimeException wrapping the
        // JSONException.
        try {
            JSONObject jsonObject=Constants.coupon_list.getJSONObject(position);
             holder.discount_total.setText(jsonObject.getString("offer_text"));
            holder.offer_code.setText(jsonObject.getString("offer_code"));
            holder.offer_desc.setText(jsonObject.getString("offer_desc"));
            // Terms arrive as HTML and are rendered with legacy parsing; the label that reveals
            // them is shown only when the raw t_c string is non-empty.
            holder.terms_ConditionTV.setText(Html.fromHtml(jsonObject.getString("t_c"),Html.FROM_HTML_MODE_LEGACY));
            if (jsonObject.getString("t_c").isEmpty())
            {
                holder.show_more.setVisibility(View.GONE);
            }
            else {
                holder.show_more.setVisibility(View.VISIBLE);
            }
            holder.save_amount.setText(jsonObject.getString("save_amount"));
            see_more_array.add(false);
              holder.apply_btn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Reads the code back from the TextView, which holds the offer_code set
                      // above for this row.
                      applycoupon.applycoupon(holder.offer_code.getText().toString());
                  }
              });
              holder.show_more.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // True means the terms are open, so the tap closes them; for example, a row
                      // at position 2 holding false flips to true, shows terms_layout and relabels
                      // to "- Show Less".
                      if (see_more_array.get(position))
                      {
                          holder.show_more.setText("+ Show More");
                          see_more_array.set(position,false);
                          holder.terms_layout.setVisibility(View.GONE);
                      }
                      else {
                          holder.show_more.setText("- Show Less");
                          see_more_array.set(position,true);
                          holder.terms_layout.setVisibility(View.VISIBLE);
                      }
                  }
              });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public int getItemCount() {
        return Constants.coupon_list.length();
    }
}
