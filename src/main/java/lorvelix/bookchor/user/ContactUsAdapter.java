/*
 * Binds chat messages from a list of UserData into contact_item rows of a RecyclerView. For each
 * row it picks one bottom panel (closed-chat banner, quick reply options or rating buttons) and
 * one bubble (text, image or video thumbnail) on one of two sides. Rating and restart taps go to
 * the ClickQuickReply callback. Quick reply taps go through a nested QuickReplyAdapter that shares
 * that callback, and media taps open a full-screen viewer. The row at ContactUs.show_order_alyout
 * also shows an order card filled from the shared JSONObject. HTML text bubbles load inline images
 * through MyImageGetter and open links through CustomLinkMovementMethodChat.
 */
package lorvelix.bookchor.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.help_center.HelpCenterImagesAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.QuickReplyAdapter;
import lorvelix.bookchor.newDesignbynav.interf.ClickQuickReply;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.MyViewHolder> {

    /**
     * Messages shown, one per row; getItemCount and every bind read it by position, so the adapter
     * must be notified after the list changes.
     */
    List<UserData> datas;
    /**
     * Used for nested layout managers, bitmap resources and the full-screen viewer; the viewer
     * casts it to Activity, so an image or video tap needs an Activity here.
     */
    Context activity;
    /**
     * Order details read only when binding the row at ContactUs.show_order_alyout; at that point
     * it must hold status_icon, eta_date, main_order_status, viewable_order_id and images.
     */
    JSONObject json;
    /**
     * Receives rating and restart taps from this adapter and quick reply taps from the nested
     * QuickReplyAdapter.
     */
    ClickQuickReply clickQuickReply;

    ContactUsAdapter(List<UserData> datas, Context activity, JSONObject json, ClickQuickReply clickQuickReply) {
        this.datas = datas;
        this.activity = activity;
        this.json = json;
        this.clickQuickReply = clickQuickReply;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Rows are recycled, so all three bottom panels are hidden first; otherwise a row reused
        // from a closed chat or a rated message would keep its old panel.
        holder.quick_reply.setVisibility(View.GONE);
        holder.btn_lay.setVisibility(View.GONE);
        holder.closed_chat_lay.setVisibility(View.GONE);

        // Yes sends "1" and no sends "2" to rated, together with the message id; both listeners
        // read datas at the position captured during this bind.
        holder.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickQuickReply.rated(datas.get(position).id, "1");
            }
        });
        holder.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickQuickReply.rated(datas.get(position).id, "2");
            }
        });

        holder.restart_conver_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickQuickReply.restartChat();
            }
        });


        // The panels exclude each other: chat_closed "1" shows only the closed banner. Otherwise a
        // non-empty quickReply list wins, and rating buttons appear only when there are no quick
        // replies and show_rating is "1". For example, chat_closed "0" with three quick replies
        // shows the quick reply list and no rating buttons. These fields must be non-null because
        // equals is called on them.
        if (datas.get(position).chat_closed.equals("1"))
        {
            holder.btn_lay.setVisibility(View.GONE);
            holder.quick_reply.setVisibility(View.GONE);
            holder.btn_lay.setVisibility(View.GONE);
            holder.closed_chat_lay.setVisibility(View.VISIBLE);
        }
        else{
            //Start the Quick Reply Options
            if (datas.get(position).quickReply.size() > 0){
                holder.btn_lay.setVisibility(View.GONE);
                holder.quick_reply.setVisibility(View.VISIBLE);
                // A new nested adapter and a vertical layout manager are set on every bind, so a
                // recycled row never keeps the previous message's options.
                QuickReplyAdapter quickReplyAdapter = new QuickReplyAdapter(datas.get(position).quickReply, activity, clickQuickReply);
                holder.recyclerView_quick_reply.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                holder.recyclerView_quick_reply.setAdapter(quickReplyAdapter);
                quickReplyAdapter.notifyDataSetChanged();
            }
            else{
                holder.quick_reply.setVisibility(View.GONE);
                if (datas.get(position).show_rating.equals("1")){
                    holder.btn_lay.setVisibility(View.VISIBLE);
                }
                holder.quick_reply.setVisibility(View.GONE);
            }

        }


        // Only the row whose position equals the shared ContactUs.show_order_alyout index shows
        // the order card; every other row hides it, so recycled rows drop it.
        if (position == ContactUs.show_order_alyout){

            // Each key read here throws JSONException when missing, which is rethrown as a
            // RuntimeException out of onBindViewHolder, so json must be complete whenever this row
            // is bound.
            try {
                Picasso.get().load(json.getString("status_icon"))
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .into(holder.img);

                holder.subtitle.setText(json.getString("eta_date").toString());
                holder.title.setText(json.getString("main_order_status").toString());
                holder.orderId.setText(json.getString("viewable_order_id").toString());


                JSONArray jsonArray = json.getJSONArray("images");
                // The images array and the whole order object go to HelpCenterImagesAdapter, shown
                // as a horizontal strip.
                HelpCenterImagesAdapter helpCenterImagesAdapter = new HelpCenterImagesAdapter(activity, jsonArray, json, false);
                holder.recycler_view.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                holder.recycler_view.setAdapter(helpCenterImagesAdapter);

                holder.order_ui.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }else{
            holder.order_ui.setVisibility(View.GONE);
        }


        // msg_type "2" uses the message side (messageText, imgreplyMsg, play_icon); any other
        // value uses the reply side (replyText, imgMsg, play_icon_2). The media branches below
        // follow the same split.
        if (datas.get(position).msg_type.equals("2")) {
            holder.reply.setVisibility(View.GONE);
            holder.message.setVisibility(View.VISIBLE);
        }
        else{
            holder.reply.setVisibility(View.VISIBLE);
            holder.message.setVisibility(View.GONE);
        }

        // Both dates and the plain message text are set on every row even though only one side is
        // visible; messageText is hidden again below when the message is media.
        holder.messageDate.setText(datas.get(position).date);
        holder.messageText.setText(datas.get(position).message);
        holder.replyDate.setText(datas.get(position).date);

        // type "2" treats message as an image URL, type "3" treats it as a video whose preview is
        // in thumbnail, and anything else is HTML text.
        if (datas.get(position).type.equals("2")) {
            Log.d("file_url", datas.get(position).message);
            holder.play_icon_2.setVisibility(View.GONE);
            holder.play_icon.setVisibility(View.GONE);
            //image type
            if (datas.get(position).msg_type.equals("2")) {
                Picasso.get().load(datas.get(position).message)
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .into(holder.imgreplyMsg);
                holder.messageText.setVisibility(View.GONE);
                holder.imgreplyMsg.setVisibility(View.VISIBLE);

                // The viewer gets the full message URL with the false flag used for images; the
                // video branches pass true.
                holder.imgreplyMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showFullScreenImage((Activity) activity, datas.get(position).message, false);
                    }
                });

            } else {
                Picasso.get().load(datas.get(position).message)
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .into(holder.imgMsg);
                holder.replyText.setVisibility(View.GONE);
                holder.imgMsg.setVisibility(View.VISIBLE);

                holder.imgMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showFullScreenImage((Activity) activity, datas.get(position).message, false);
                    }
                });
            }

        } else if(datas.get(position).type.equals("3")) {
            Log.d("file_url", datas.get(position).message);
            if (datas.get(position).msg_type.equals("2")) {
                // Only the thumbnail is loaded into the bubble; the message URL itself goes to the
                // viewer on tap.
                Picasso.get().load(datas.get(position).thumbnail)
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .into(holder.imgreplyMsg);

                holder.messageText.setVisibility(View.GONE);
                holder.imgreplyMsg.setVisibility(View.VISIBLE);

                holder.play_icon.setVisibility(View.VISIBLE);

                holder.imgreplyMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showFullScreenImage((Activity) activity, datas.get(position).message, true);
                    }
                });

            } else {
                holder.play_icon_2.setVisibility(View.GONE);
                Picasso.get().load(datas.get(position).thumbnail)
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .into(holder.imgMsg);
                holder.replyText.setVisibility(View.GONE);
                holder.imgMsg.setVisibility(View.VISIBLE);

                holder.imgMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showFullScreenImage((Activity) activity, datas.get(position).message, true);
                    }
                });
            }

        } else {
            holder.play_icon_2.setVisibility(View.GONE);
            holder.play_icon.setVisibility(View.GONE);
            // Text rows put every media view and both text views back into text mode, undoing what
            // an earlier image or video bind left on a recycled row.
            holder.replyText.setVisibility(View.VISIBLE);
            holder.imgMsg.setVisibility(View.GONE);
            holder.messageText.setVisibility(View.VISIBLE);
            holder.imgreplyMsg.setVisibility(View.GONE);
            holder.replyText.setText(datas.get(position).message);

            MyImageGetter loader = new MyImageGetter(holder.replyText);


            // Html parses message as legacy HTML, and each img tag calls loader.getDrawable, so
            // the text shows at once while inline images arrive later through Picasso. The plain
            // text set just above is replaced by this result.
            final Spannable html = (Spannable) Html.fromHtml(datas.get(position).message, Html.FROM_HTML_MODE_LEGACY, loader, null);

            holder.replyText.setText(html);
            // Links in the text open through the shared movement method, which keeps activity as
            // the context for launching them.
            holder.replyText.setMovementMethod(CustomLinkMovementMethodChat.getInstance(activity));
        }
    }

    /**
     * Supplies drawables for img tags in chat HTML. Each source gets an empty placeholder drawable
     * at once, Picasso fills it when the download finishes, and then the bound TextView is
     * refreshed.
     */
    public class MyImageGetter implements Html.ImageGetter {
        TextView tv;

        public MyImageGetter(TextView tv) {
            this.tv = tv;
        }

        @Override
        public Drawable getDrawable(String source) {
            // The placeholder is also the Picasso Target, so the drawable Html places in the text
            // is the same object that receives the bitmap.
            BitmapDrawablePlaceHolder mDrawable = new BitmapDrawablePlaceHolder();
            Picasso.get()
                    .load(source)
                    .placeholder(R.drawable.placeholder_loading)
                    .into(mDrawable);
            return mDrawable;
        }

        /**
         * A BitmapDrawable with no bitmap of its own that draws whatever drawable is set into it;
         * until a load succeeds it has zero bounds and draws nothing.
         */
        private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {
            protected Drawable drawable;

            @Override
            public void draw(final Canvas canvas) {
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }

            public void setDrawable(Drawable drawable) {
                this.drawable = drawable;
                // Both bounds take the image's intrinsic size; a drawable of 200 by 100 gives
                // bounds 0,0 to 200,100, so the text line reserves that space.
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
                setBounds(0, 0, width, height);
                // Re-set the text so the TextView lays out again with the loaded image.
                if (tv != null) {
                    tv.setText(tv.getText());
                }
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Wrapping the bitmap with activity resources makes the drawable's intrinsic size
                // follow the screen density.
                Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
                setDrawable(drawable);
            }

            /**
             * A failed load keeps the empty placeholder, so the image is simply absent from the
             * text.
             */
            @Override
            public void onBitmapFailed(Exception e, Drawable drawable) {
            }

            /**
             * The Picasso placeholder passed here is ignored, so nothing is shown while loading.
             */
            @Override
            public void onPrepareLoad(Drawable drawable) {
            }
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds every view the bind touches, looked up once per inflated row; an id missing from
     * contact_item leaves its field null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view;

        RelativeLayout yesBtn, noBtn, restart_conver_btn;
        LinearLayout btn_lay, quick_reply, closed_chat_lay;
        RecyclerView recyclerView_quick_reply;
        ImageView imgreplyMsg, imgMsg, play_icon, play_icon_2;
        LinearLayout message, reply;
        TextView messageText, replyText, messageDate, replyDate;


        /**
         * Order card views, used only on the row at ContactUs.show_order_alyout.
         */
        RelativeLayout order_ui;
        ImageView img;
        TextView subtitle, title, orderId;
        RecyclerView recycler_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            closed_chat_lay = (LinearLayout) view.findViewById(R.id.closed_chat_lay);
            noBtn = (RelativeLayout) view.findViewById(R.id.noBtn);
            yesBtn = (RelativeLayout) view.findViewById(R.id.yesBtn);
            btn_lay = (LinearLayout) view.findViewById(R.id.btn_lay);
            restart_conver_btn = (RelativeLayout) view.findViewById(R.id.restart_conver_btn);
            quick_reply = (LinearLayout) view.findViewById(R.id.quick_reply);
            recyclerView_quick_reply = (RecyclerView) view.findViewById(R.id.recyclerView_quick_reply);
            play_icon = (ImageView)view.findViewById(R.id.play_icon);
            play_icon_2 = (ImageView)view.findViewById(R.id.play_icon_2);
            message = (LinearLayout)view.findViewById(R.id.message);
            reply = (LinearLayout)view.findViewById(R.id.reply);
            messageText = (TextView) view.findViewById(R.id.messageText);
            imgreplyMsg = (ImageView)view.findViewById(R.id.imgreplyMsg);
            messageDate = (TextView)view.findViewById(R.id.messageDate);
            replyText = (TextView) view.findViewById(R.id.replyText);
            imgMsg = (ImageView)view.findViewById(R.id.imgMsg);
            replyDate = (TextView) view.findViewById(R.id.replyDate);

            order_ui = (RelativeLayout) view.findViewById(R.id.order_ui);
            img = (ImageView) view.findViewById(R.id.img);
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(R.id.subtitle);
            orderId = (TextView) view.findViewById(R.id.orderId);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);

        }
    }
}
