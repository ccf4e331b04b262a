package lorvelix.bookchor.help_center;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.user.ContactUs;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The book covers of an order (help center's recent order, the order card in the contact chat).
 * When openChat is true a tap opens the contact chat about that order.
 */
public class HelpCenterImagesAdapter extends RecyclerView.Adapter<HelpCenterImagesAdapter.MyViewHolder> {

    Context activity;
    JSONArray images;
    JSONObject order;
    boolean openChat;

    public HelpCenterImagesAdapter(Context activity, JSONArray images, JSONObject order, boolean openChat) {
        this.activity = activity;
        this.images = images;
        this.order = order;
        this.openChat = openChat;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.help_image_iv);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.help_center_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Object item = images.opt(position);
        String url = item instanceof JSONObject ? ((JSONObject) item).optString("image") : String.valueOf(item);
        if (url.isEmpty()) {
            holder.image.setImageResource(R.drawable.placeholder_loading);
        } else {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_loading).error(R.drawable.placeholder_loading).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            if (openChat && order != null) {
                Intent intent = new Intent(activity, ContactUs.class);
                intent.putExtra("order_id", order.optString("order_id"));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.length();
    }
}
