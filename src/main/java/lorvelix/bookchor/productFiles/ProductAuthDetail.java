/*
 * Shows an author's profile from values passed to the constructor: name, picture, rating, book
 * count, prize and genre JSON arrays, an HTML biography and a liked flag. onCreateView binds these
 * values to the layout. It hides each section whose data is empty or fails to parse. The biography
 * is rendered through an image getter whose placeholders fill in once Picasso delivers each
 * picture. The favourite button sends a guest to the login screen with the author id; otherwise it
 * starts AuthorLike, which posts the like or unlike request in the background and then flips the
 * shared liked field and the button label.
 */
package lorvelix.bookchor.productFiles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.user.CustomLinkMovementMethodChat;
import lorvelix.bookchor.newDesignbynav.adapter.GenresAdapter;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductAuthDetail extends Fragment {
    View layout;
    TextView prizesTV,total_books,fav_remove;
    ImageView authorImage;
    LinearLayout author_description_ly;
    RatingBar authorRating;
    TextView authorName;
    RecyclerView genre_recyclerView;

    GenresAdapter genreAdapter;
    /**
     * liked is "0" when the author is not a favourite, and any other value counts as liked;
     * AuthorLike rewrites it to "0" or "1" after each request. price_list and genre_list hold JSON
     * array text.
     */
    String liked,author_id,book_count_Str,author_image_Str,author_name_Str, price_list,author_rating_Str;
    /**
     * author_detail holds HTML, and the empty string means there is no biography.
     */
    String genre_list,author_detail;
    /**
     * This is the context given to the constructor, used for the login intent, the customer id,
     * link handling and request parameters; getActivity() is used separately for the adapter and
     * the progress dialog.
     */
    Context activity;

    /**
     * Fields are stored as given, and none may be null, because onCreateView calls equals on
     * liked, author_rating_Str, author_image_Str and author_detail.
     */
    public ProductAuthDetail(String author_id, String book_count_Str, String author_image_Str, String author_name_Str, String author_rating_Str,String author_detail,String genre_list,String price_list,String liked, Context activity){
        this.author_detail=author_detail;
        this.genre_list=genre_list;
        this.author_id=author_id;
        this.book_count_Str=book_count_Str;
        this.author_image_Str=author_image_Str;
        this.author_name_Str=author_name_Str;
        this.price_list=price_list;
        this.author_rating_Str=author_rating_Str;
        this.liked=liked;

        this.activity = activity;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_author_detail,container,false);

        final TextView a_desc = layout.findViewById(R.id.author_description);
        authorImage=layout.findViewById(R.id.authorImage);
        authorName=layout.findViewById(R.id.authorName);
        author_description_ly=layout.findViewById(R.id.author_description_ly);
        genre_recyclerView=layout.findViewById(R.id.genre_recyclerView);
        authorRating=layout.findViewById(R.id.authorRating);
        total_books=layout.findViewById(R.id.total_books);
        prizesTV=layout.findViewById(R.id.prizesTV);
        fav_remove=layout.findViewById(R.id.fav_remove);
        // The starting label mirrors liked, so a tap offers the opposite of the current state.
        if (liked.equals("0")){
            fav_remove.setText("Add To Fav");
        }
        else {
            fav_remove.setText("Remove");
        }
        fav_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ac_id= Constants.getcustomer_id(activity);
                // A customer id of "0" is treated as not logged in. The intent carries the author
                // id and the "author" purpose so the login screen knows what the tap was for.
                if (ac_id.equals("0")){
                    Intent intent1 = new Intent(activity, LoginOrSignUp_new.class);
                    intent1.putExtra("skip", "1");
                    intent1.putExtra("loginFor", "author");
                    intent1.putExtra("afterlogindata", author_id);
                    startActivity(intent1);
                }
                else {
                    // liked changes only in AuthorLike.onPostExecute, so the action sent flips
                    // once each request finishes.
                    if (liked.equals("0")) {
                        new AuthorLike("like").execute();
                    }
                    else {
                        new AuthorLike("unlike").execute();

                    }
                }
            }
        });

        // Each prize entry adds a new line starting with ". " followed by its "prize" field. For
        // example, entries "A" and "B" give "\n. A\n. B". Text that does not parse, or an entry
        // without "prize", lands in the catch and hides the whole prize section.
        try {
            JSONArray prize_array= new JSONArray(price_list);
            String prizes="";
            for (int i=0;i<prize_array.length();i++){
                JSONObject jsonObject = prize_array.getJSONObject(i);
                prizes = prizes +"\n. "+jsonObject.getString("prize");
            }
            prizesTV.setText(prizes);
            // A valid but empty array also hides the section.
            if (prize_array.length() < 1){
                layout.findViewById(R.id.price_detials).setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            layout.findViewById(R.id.price_detials).setVisibility(View.GONE);

            e.printStackTrace();
        }
        try {
            JSONArray genre_array= new JSONArray(genre_list);
            // Genres scroll horizontally, and the adapter receives the parsed array directly.
            genre_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            genreAdapter = new GenresAdapter(genre_array, getActivity());
            genre_recyclerView.setAdapter(genreAdapter);
            genreAdapter.notifyDataSetChanged();
            // An empty array or unparseable genre text both hide the genre section.
            if (genre_array.length() < 1){
                layout.findViewById(R.id.genre_detials).setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            layout.findViewById(R.id.genre_detials).setVisibility(View.GONE);
        }

        total_books.setText(book_count_Str);
        // A rating is shown only when it is neither empty nor "0". Any other text goes to
        // Float.parseFloat, which throws NumberFormatException for non-numeric text, and nothing
        // here catches it.
        if (!author_rating_Str.equals("") && !author_rating_Str.equals("0")){
            authorRating.setRating(Float.parseFloat(author_rating_Str));
        }
        else {
            authorRating.setVisibility(View.GONE);
        }

        authorName.setText(author_name_Str);
        // With no URL the image keeps the layout's default. Otherwise authors_dummy shows while
        // loading and on failure.
        if (!author_image_Str.equals("")){
            Picasso.get().load(author_image_Str).placeholder(R.drawable.authors_dummy).error(R.drawable.authors_dummy).into(authorImage);
        }

        if (!author_detail.equals("")) {
            try {
                MyImageGetter imageGetter = new MyImageGetter(a_desc);
                a_desc.setText(Html.fromHtml(author_detail, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
                a_desc.setMovementMethod(CustomLinkMovementMethodChat.getInstance(activity));
            } catch (Exception e) {
                e.printStackTrace();
                // If HTML rendering fails, the view is returned at once: resizing is skipped and
                // the description section stays visible.
                return layout;
            }

            try {
                // Any exception from the resize helper is swallowed so the view is still returned.
                Utils.makeTextViewResizable(a_desc, 5, "See More", true);

            } catch (Exception e) {

            }
        } else {
            author_description_ly.setVisibility(View.GONE);
            a_desc.setVisibility(View.GONE);
        }

        return layout;
    }
    /**
     * Html.fromHtml calls getDrawable for each img tag while building the text. The getter returns
     * an empty placeholder at once and lets Picasso fill it later.
     */
    public class MyImageGetter implements Html.ImageGetter {

        TextView tv;
        public MyImageGetter(TextView tv) {
            this.tv = tv;
        }

        public Drawable getDrawable(String url) {

            // The placeholder starts with no inner drawable and empty bounds, so it draws nothing
            // and takes no room until a bitmap arrives.
            BitmapDrawablePlaceHolder mDrawable = new BitmapDrawablePlaceHolder();
            Picasso.get().load(url).into(mDrawable);

            return mDrawable;
        }

        /**
         * One object serves both as the drawable inside the text and as Picasso's load target.
         */
        private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

            protected Drawable drawable;

            @Override
            public void draw(final Canvas canvas) {
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }

            /**
             * Both the inner drawable and this wrapper take the bitmap's intrinsic size; for
             * example, a 300×200 image gives bounds (0,0,300,200).
             */
            public void setDrawable(Drawable drawable) {
                this.drawable = drawable;
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
                setBounds(0, 0, width, height);

                if (tv != null) {
                    // Setting the same text again makes the TextView lay out the span with its new
                    // bounds.
                    tv.setText(tv.getText());
                }
            }

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                // getResources() here is the enclosing fragment's, so the fragment must still be
                // attached when the bitmap arrives.
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                setDrawable(drawable);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        }
    }

    class AuthorLike extends AsyncTask<String, String, String> {

        /**
         * type is "like" or "unlike". It is sent as the request type and decides which state
         * onPostExecute records.
         */
        String type;
        public AuthorLike(String s) {
            super();
            this.type=s;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog shown here is dismissed in onPostExecute.
            Utils.showProgressDialog(getActivity());
        }

        @Override
        protected String doInBackground(String... args) {

            HashMap<String, String> userNameData = new HashMap<>();
            JSONParser jsonParser = new JSONParser();
            // The author id, action, app version, device id, FCM token and platform are all sent
            // as POST fields.
            userNameData.put("id", author_id);
            userNameData.put("type", type);
            userNameData.put("app_version", Constants.getAppVersion(activity));
            userNameData.put("unique_device_id", Constants.getUniqueId(activity));
            try {
                // If encryption throws, notification_id is left out of the request and the rest is
                // still sent.
                userNameData.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception ignored) {
            }
            userNameData.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            userNameData.put("platform","android");
            String url = Constants.URL_AUTHOR_DETAIL;
            try {
                // The response is not read and exceptions are swallowed, so onPostExecute runs the
                // same way whatever the server returned.
                jsonParser.makeHttpRequest(url, "POST", userNameData);
            } catch (Exception ignored) {
            }
            return null;
        }

        protected void onPostExecute(String args) {
            super.onPostExecute(args);
            Utils.dismisProgressDialog();
            // The new state follows type alone, which makes the next tap send the opposite action.
            if (type.equals("like")){
                liked="1";
                fav_remove.setText("Remove");

            }
            else {
                liked="0";
                fav_remove.setText("Add To Fav");
            }
        }
    }
}
