/*
 * Shows an onboarding slider for the earnings section and requires a terms checkbox before moving
 * on. onCreate binds the views and starts checkData. checkData posts device and app details to the
 * affiliate endpoint on a background thread and fills introdata from the response's "intro" array.
 * Back on the main thread it attaches an adapter to the ViewPager and draws the dots and text for
 * page 0. Page changes reach editdotsAndText through changeListener, and Continue stores the
 * "started" flag that GraphActivity checks.
 */
package lorvelix.bookchor.earnWithBookchor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntroActivity extends AppCompatActivity {

    ImageView[] dots;
    LinearLayout dotsLayout;
    ViewPager viewPager;
    /**
     * Slide count used to size the dot row; it stays 0 until a slide list has been loaded.
     */
    int introsize = 0;
    IntroSliderAdapter introSliderAdapter;
    Button continueBtn;
    CheckBox term_con;
    ImageView introHeadImage;
    TextView titleView, descView;
    int currentPos;


    /**
     * Derived from the screen width in onCreate, e.g. width 1080 gives endX 1080 and middleX 440.
     */
    private float middleX, endX;
    /**
     * Shared state: it is appended to on the background thread in doInBackground and read on the
     * main thread from onPostExecute onward.
     */
    private List<IntoData> introdata = new ArrayList<>();


    /**
     * Only page selection does anything: it records the position and redraws the dots and text for
     * it, using the current introsize.
     */
    ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPos = position;
            editdotsAndText(position, introsize);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        term_con = findViewById(R.id.term_check);
        titleView = findViewById(R.id.intro_title);
        descView = findViewById(R.id.intro_desc);
        viewPager = findViewById(R.id.intro_Slider);
        continueBtn = findViewById(R.id.intro_continueBtn);
        introHeadImage = findViewById(R.id.intro_Head_image);
        // Runs asynchronously, so the pager is empty until onPostExecute attaches the adapter.
        checkData check = new checkData();
        check.execute();


        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills the point with the display size in pixels.
        display.getSize(size);
        float screenWidth = size.x;
        endX = screenWidth / 1.0f;
        middleX = (screenWidth / 2) - 100.0f;

        TextView textView = (TextView) findViewById(R.id.term_cond_txt);

        // Opens AboutUs with a page label and a url extra for the terms screen.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), AboutUs.class);
                i.putExtra("page", "Term & Condition");
                i.putExtra("url", "");
                startActivity(i);
            }
        });


        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!term_con.isChecked()) {
                    Toast.makeText(IntroActivity.this, "Please check term and condition!", Toast.LENGTH_SHORT).show();
                } else {
                    // the intro is passed once its terms are accepted
                    getApplicationContext().getSharedPreferences("earning_start_screen", 0).edit().putString("earning_start_screen", "started").apply();
                    startActivity(new Intent(IntroActivity.this, GraphActivity.class));
                    finish();
                }

            }
        });


    }

    /**
     * Builds three fixed slides and wires the pager the same way onPostExecute does. Because it
     * appends to introdata, running it after a load would add to the entries already there.
     */
    private void getIntroList() {


        IntoData data = new IntoData();
        data.setImage("https://images.pexels.com/photos/45911/peacock-plumage-bird-peafowl-45911.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1");
        data.setTitle("intro1");
        data.setDesc("des1");
        IntoData data1 = new IntoData();
        data1.setImage("https://images.pexels.com/photos/753626/pexels-photo-753626.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1");
        data1.setTitle("intro2");
        data1.setDesc("des2");
        IntoData data2 = new IntoData();
        data2.setImage("https://images.pexels.com/photos/60597/dahlia-red-blossom-bloom-60597.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1");
        data2.setTitle("intro3");
        data2.setDesc("des3");
        introdata.add(data);
        introdata.add(data1);
        introdata.add(data2);
        introsize = introdata.size();
        introSliderAdapter = new IntroSliderAdapter(this, introdata);
        viewPager.setAdapter(introSliderAdapter);
        introSliderAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(changeListener);
        editdotsAndText(0, introsize);

    }


    /**
     * Rebuilds the indicator from scratch on each call, with one ImageView per slide. The slide at
     * pos gets dot_s and every other slide gets dot_ns. For example, pos 1 and size 3 give ns, s,
     * ns. It then shows that slide's title and description and resets the button label.
     */
    private void editdotsAndText(int pos, int size) {

        // On the first call dotsLayout is still null. On later calls this clears the old dots so
        // they do not pile up.
        if (dotsLayout != null)
            dotsLayout.removeAllViews();
        dotsLayout = findViewById(R.id.intro_dots);
        dots = new ImageView[size];
        for (int i = 0; i < size; i++) {
            dots[i] = new ImageView(getApplicationContext());
            if (i == pos)
                dots[i].setImageDrawable(getResources().getDrawable(
                        R.drawable.dot_s));
            else
                dots[i].setImageDrawable(getResources().getDrawable(
                        R.drawable.dot_ns));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, giving 2px on each side of a dot.
            params.setMargins(2, 0, 2, 0);
            dotsLayout.addView(dots[i], params);
        }


        // The intro list is empty when the request failed
        if (pos < introdata.size()) {
            String title = introdata.get(pos).getTitle();
            String desc = introdata.get(pos).getDesc();

            titleView.setText(title);
            descView.setText(desc);
        }
        continueBtn.setText("Continue");


    }


    /**
     * A single-use task: the dialog is shown in onPreExecute and dismissed in onPostExecute, and
     * an instance can only be executed once.
     */
    public class checkData extends AsyncTask<String, String, String> {
        String pincode;
        ProgressDialog dialog = new ProgressDialog(IntroActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("pincode", pincode);
                params.put("app_version", Constants.getAppVersion(getApplicationContext()));
                params.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                // Kept in its own try, so a failure to encrypt drops only this parameter and the
                // request still goes out.
                try { params.put("notification_id", Utils.encryptedValue(Constants.notification_id)); } catch (Exception ignored) {}
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");


                JSONParser jsonParser = new JSONParser();
                String URL = Constants.URL_AFFILIATE;
                JSONObject json = jsonParser.makeHttpRequest(URL, "POST", params);

                // Expects a JSON object whose "intro" array holds objects with string fields
                // image, title and desc. Any exception stops parsing, and slides added before it
                // stay in the list.
                JSONArray jsonPinData = json.getJSONArray("intro");
                for (int j = 0; j < jsonPinData.length(); j++) {
                    IntoData stu = new IntoData();
                    stu.setImage(jsonPinData.getJSONObject(j).getString("image"));
                    stu.setTitle(jsonPinData.getJSONObject(j).getString("title"));
                    stu.setDesc(jsonPinData.getJSONObject(j).getString("desc"));
                    introdata.add(stu);

                }
            } catch (Exception e) {
            }
            // The result is always null, and onPostExecute does not use it.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            super.onPostExecute(s);

            // Uses whatever was collected. With 0 slides, no dots are drawn and editdotsAndText
            // skips the text, since 0 < 0 is false.
            introsize = introdata.size();
            introSliderAdapter = new IntroSliderAdapter(IntroActivity.this, introdata);
            viewPager.setAdapter(introSliderAdapter);
            introSliderAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(changeListener);
            editdotsAndText(0, introsize);
            dialog.dismiss();
        }
    }


}
