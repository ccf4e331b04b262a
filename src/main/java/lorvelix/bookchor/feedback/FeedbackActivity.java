/*
 * Shows a feedback screen where the user picks a 1 to 5 emoji rating, toggles improvement options
 * in a grid, adds a note, and posts them to the feedback endpoint. onCreate binds views and
 * listeners in initData, reads the intent extras in getintent (which may preselect a rating), then
 * asks the server for the option list of the current page_id. Both requests go out through
 * feeddback and return to the single VolleyResponse vr, which routes by calling name. The option
 * reply fills the static feedbackvalueList and builds the grid; the submit reply clears page flags
 * in Constants and opens the thank-you page. The listeners share rating, feedback_value_ids and
 * page_id, which are read when the user submits.
 */
package lorvelix.bookchor.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.FeedbackModel;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newCartFiles.activity.ThankyouPageActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends AppCompatActivity {

    /**
     * Holds the note text, read from the EditText only when submit is tapped and sent as the
     * "note" parameter.
     */
    String note;
    EditText feedback_note;
    /**
     * Static, so it is shared by every instance of this screen; it is cleared and refilled on each
     * option reply, and grid position i always maps to index i of this list.
     */
    static List<FeedbackModel> feedbackvalueList = new ArrayList<>();
    Button submit;
    ExpandableHeightGridView gridView;
    ImageView emoji1, emoji2, emoji3, emoji4, emoji5;
    LinearLayout back;
    TextView skipbtn, imp_error, rate_error;
    /**
     * feedback_value_id is the comma-joined form of feedback_value_ids, built on submit; page_id
     * comes from the launching intent and may be null if the extra is absent.
     */
    String feedback_value_id, page_id;
    /**
     * Holds "1" to "5" once an emoji is chosen; before that it is whatever the rating_submit extra
     * held, which may be null or empty.
     */
    String rating;
    String rating_submit = "";
    String save_value;

    /**
     * Ids of the selected options in the order they were tapped; the grid toggle removes an id
     * before it could be added twice, so each selected id appears once.
     */
    List<String> feedback_value_ids = new ArrayList<>();

    /**
     * Handles both network replies for this screen; the progress dialog shown in feeddback is
     * dismissed here on every reply.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject json) throws Exception {
            Utils.dismisProgressDialog();

        }

        @Override
        public void onResponse2(String callingName, JSONObject json2) throws Exception {
            // Dismisses the dialog first so it closes even when the body is null or parsing fails
            // below.
            Utils.dismisProgressDialog();
            if (json2 != null) {
                try {

                    // callingName is the query string that feeddback passed as the last argument
                    // to requestWithJsonObject, so these branches must match the strings used
                    // there.
                    if (callingName.equals("feedback_page_value_view")) {
                        boolean success = json2.getBoolean("status");
                        if (success) {
                            // Only a true "status" builds the grid; a false status leaves the grid
                            // empty with no message.
                            retrievefeedbackvalueDataFromJson(json2);
                        }
                    } else if (callingName.equals("submit_feedback")) {
                        boolean success = json2.getBoolean("status");

                        if (success) {
                            // Resets the shared page id so other screens see no pending feedback
                            // page.
                            Constants.PAGE_ID = "0";
                            // Clears the flag for the page that was just rated; pages 4 and 5 also
                            // clear lower pages, for example page_id "5" sets PAGE_5, PAGE_4 and
                            // PAGE_3 to false. An unknown id clears nothing but still opens the
                            // thank-you page.
                            switch (page_id) {
                                case "1":
                                    Constants.PAGE_1_VALUE = false;
                                    break;
                                case "2":
                                    Constants.PAGE_2_VALUE = false;
                                    break;
                                case "3":
                                    Constants.PAGE_3_VALUE = false;
                                    break;
                                case "4":
                                    Constants.PAGE_4_VALUE = false;
                                    Constants.PAGE_3_VALUE = false;
                                    break;
                                case "5":
                                    Constants.PAGE_5_VALUE = false;
                                    Constants.PAGE_4_VALUE = false;
                                    Constants.PAGE_3_VALUE = false;
                                    break;
                                case "6":
                                    Constants.PAGE_6_VALUE = false;
                                    break;
                                case "7":
                                    Constants.PAGE_7_VALUE = false;
                                    break;
                                default:
                                    break;
                            }


                            // Passes page_id and save_value on unchanged so the thank-you page
                            // knows which flow it came from.
                            Intent intent = new Intent(FeedbackActivity.this, ThankyouPageActivity.class);
                            intent.putExtra("page_id", page_id);
                            intent.putExtra("save_value", save_value);
                            startActivity(intent);

                        }
                    }
                } catch (Exception e) {
                    // Any failure here, such as a missing "status" key, is shown as a short toast
                    // with the exception message rather than crashing.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Raises the shared flag as soon as the feedback page opens.
        Constants.PAGE_ACTIVITY_VALUE = true;
        // initData must run before getintent, because getintent sets skipbtn visibility and loads
        // images into the emoji views that initData binds.
        initData();
        getintent();
        // Requests the option list with an empty rating; the query name decides which branch of
        // feeddback builds the parameters.
        feeddback("feedback_page_value_view", "");

    }

    private void getintent() {
        // getStringExtra returns null when the extra is missing, so page_id can be null from here
        // on.
        page_id = getIntent().getStringExtra("page_id");

        try {
            save_value = getIntent().getStringExtra("save_value");
            // A missing extra gives null, which is copied into rating; the submit check then
            // throws on isEmpty, and the catch shows the rating prompt.
            rating_submit = getIntent().getStringExtra("rating_submit");
            Log.d("TAG", "getintent: " + rating_submit);
            rating = rating_submit;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Objects.equals tolerates a null page_id; page "7" hides the skip button but keeps its
        // space in the layout.
        if (Objects.equals(page_id, "7")) {
            skipbtn.setVisibility(View.INVISIBLE);
        } else {
            skipbtn.setVisibility(View.VISIBLE);
        }
        // Preselects the rating passed in, using the same pattern as the emoji listeners: for "3",
        // icons 0 to 2 load the active images and 3 and 4 load the inactive ones. Any other value
        // leaves rating as it came in and the icons as seticons set them.
        if (Objects.equals(rating, "1")) {
            rating = "1";

            try {
                // If either icon list has fewer than five entries, get throws; the empty catch
                // stops at that point, so the emoji views that follow keep their earlier images.
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
            } catch (Exception ignored) {

            }

        } else if (Objects.equals(rating, "2")) {
            rating = "2";

            try {
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
            } catch (Exception ignored) {

            }
        } else if (Objects.equals(rating, "3")) {
            rating = "3";

            try {
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
            } catch (Exception ignored) {

            }
        } else if (Objects.equals(rating, "4")) {
            rating = "4";

            try {
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
            } catch (Exception ignored) {

            }
        } else if (Objects.equals(rating, "5")) {
            rating = "5";

            try {
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
            } catch (Exception ignored) {

            }
        }


        Log.d("page_id>>>", page_id);

    }

    /**
     * Builds a new adapter from the current option list on each call and attaches the toggle
     * listener that keeps the adapter's selection and feedback_value_ids in step.
     */
    private void setgriddata() {
        List<String> feedbackvalues = new ArrayList<>();

        // Labels are taken in list order, which is what lets the click handler use position i to
        // look up feedbackvalueList.get(i).
        for (FeedbackModel data : feedbackvalueList) {
            String feed = data.getFeedbackValue();
            feedbackvalues.add(feed);
        }


        gridView = findViewById(R.id.gridView);
        FeedbackItemAdapter adapter = new FeedbackItemAdapter(feedbackvalues);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The selected position is looked up first and then removed by that index, so a
                // stored position is never confused with a list index; tapping position 2 twice
                // first adds 2 and its id, and then finds and removes both.
                int index = adapter.selectedPositions.indexOf(i);
                if (index > -1) {
                    adapter.selectedPositions.remove(index);
                    ((FeedbackImprovedItemsView) view).display(false);
                    // Removes the first id equal to this option's id; ids are plain strings, so
                    // equality is by text.
                    feedback_value_ids.remove(feedbackvalueList.get(i).getId());
                } else {
                    adapter.selectedPositions.add(Integer.valueOf(i));
                    ((FeedbackImprovedItemsView) view).display(true);
                    feedback_value_ids.add(feedbackvalueList.get(i).getId());
                }

            }
        });

    }

    /**
     * Binds every view and wires the click listeners; it makes no network call, so it can run
     * before page_id is known.
     */
    private void initData() {
        gridView = findViewById(R.id.gridView);
        submit = findViewById(R.id.submitbtn);
        feedback_note = findViewById(R.id.note_editText);
        emoji1 = findViewById(R.id.emoji1);
        emoji2 = findViewById(R.id.emoji2);
        emoji3 = findViewById(R.id.emoji3);
        emoji4 = findViewById(R.id.emoji4);
        emoji5 = findViewById(R.id.emoji5);
        back = findViewById(R.id.back);
        skipbtn = findViewById(R.id.skipbtn);
        imp_error = findViewById(R.id.imp_error);
        rate_error = findViewById(R.id.rate_error);
        // Expanded mode is set before any adapter is attached, so the grid is sized for all its
        // items once they arrive.
        gridView.setExpanded(true);

        // seticons throws if fewer than five inactive icons are present; that failure is ignored
        // and the emoji views keep their layout images.
        try {
            seticons();
        } catch (Exception ignored) {

        }
        // Skip opens the main screen and finishAffinity closes this activity and those below it in
        // the same task, so back does not return here.
        skipbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedbackActivity.this, NewMainActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });

        // Routes the back arrow through onBackPressed so both exits use the same page_id rules.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Tapping emoji n sets rating to "n" and lights the first n icons; emoji 1 lights only
        // index 0 and dims indices 1 to 4.
        emoji1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = "1";

                Log.d("rating", rating);

                try {
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
                } catch (Exception ignored) {

                }


            }
        });
        // Rating "2": indices 0 and 1 active, 2 to 4 inactive.
        emoji2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = "2";

                Log.d("rating", rating);
                try {
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
                } catch (Exception ignored) {

                }

            }
        });
        // Rating "3": indices 0 to 2 active, 3 and 4 inactive.
        emoji3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = "3";
                try {
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
                } catch (Exception ignored) {

                }
            }
        });
        // Rating "4": indices 0 to 3 active, index 4 inactive.
        emoji4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = "4";
                Log.d("rating", rating);
                try {
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                    Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
                } catch (Exception ignored) {

                }
            }
        });
        // Rating "5": all five indices use the active images.
        emoji5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = "5";
                Log.d("rating", rating);
                try {
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
                    Glide.with(FeedbackActivity.this).load(Constants.active_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
                } catch (Exception ignored) {

                }
            }
        });

        // Checks run in order rating, page_id, selected options; the first one that fails shows a
        // toast and nothing is sent.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                note = feedback_note.getText().toString();
                // For ids ["4", "9"] this gives "4,9"; with no selection it gives "", which the
                // third check rejects.
                String Final_feedback_value_id = String.join(",", feedback_value_ids);

                feedback_value_id = "" + Final_feedback_value_id;

                try {

                    // A null rating or page_id throws here instead of matching, and the catch
                    // below shows the same rating prompt.
                    if (rating.isEmpty()) {
                        imp_error.setVisibility(View.GONE);
                        rate_error.setVisibility(View.GONE);
                        Toast.makeText(FeedbackActivity.this, "Please rate your experience.", Toast.LENGTH_SHORT).show();

                    } else if (page_id.isEmpty()) {
                        Toast.makeText(FeedbackActivity.this, "Please", Toast.LENGTH_SHORT).show();
                    } else if (feedback_value_id.isEmpty()) {

                        imp_error.setVisibility(View.GONE);
                        rate_error.setVisibility(View.GONE);
                        Toast.makeText(FeedbackActivity.this, "Please Select Options.", Toast.LENGTH_SHORT).show();
                    } else {
                        imp_error.setVisibility(View.GONE);
                        rate_error.setVisibility(View.GONE);
                        // Hands rating in as an argument; feeddback reads page_id,
                        // feedback_value_id and note from the fields set just above.
                        feeddback("submit_feedback", rating);
                    }
                } catch (Exception e) {
                    // Reached mainly when rating or page_id is null, so the user sees the rating
                    // prompt.
                    Toast.makeText(FeedbackActivity.this, "Please rate your experience.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Loads the five inactive icons into the emoji views; while the shared icon list is still
     * empty, it re-posts itself every 500 ms on a Handler bound to the calling thread's looper,
     * with no retry limit.
     */
    private void seticons() {
        // Only the first entry is checked for presence, so a list of one to four icons passes this
        // test and then throws on get; the exception reaches the caller's catch.
        if (Constants.inactive_feedbackicon_array.size() > 0) {
            Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(0)).error(R.drawable.placeholder_loading).into(emoji1);
            Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(1)).error(R.drawable.placeholder_loading).into(emoji2);
            Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(2)).error(R.drawable.placeholder_loading).into(emoji3);
            Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(3)).error(R.drawable.placeholder_loading).into(emoji4);
            Glide.with(FeedbackActivity.this).load(Constants.inactive_feedbackicon_array.get(4)).error(R.drawable.placeholder_loading).into(emoji5);
        } else {
            // icons not loaded yet, retry shortly
            Handler handler = new Handler();
            // The retry wraps its own call in a catch, since it runs outside the try in initData.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        seticons();
                    } catch (Exception ignored) {

                    }
                }
            }, 500);
        }
    }

    /**
     * Builds the request parameters from the query name and sends them to the single
     * Constants.Feedback URL; the query is passed along as the calling name so vr can route the
     * reply.
     */
    private void feeddback(String query, String rating) {
        // On the first call feedback_value_id is still null and logs as "null".
        Log.d("TAG", "feeddback: " + page_id + " qwqwq " + feedback_value_id);
        // Shown before the request; it is dismissed only inside vr's callbacks.
        Utils.showProgressDialog(FeedbackActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        String url = Constants.Feedback;
        // Submit sends type, page_id, rating, the comma-joined ids and the note captured at tap
        // time.
        if (query.equals("submit_feedback")) {
            params.put("type", query);
            params.put("page_id", page_id);
            params.put("rating", rating);
            params.put("feedback_value_ids", feedback_value_id);
            params.put("note", note);
        } else if (query.equals("feedback_page")) {
            params.put("type", query);
        } else {
            Log.d("page_id>>>", page_id);
            params.put("type", "feedback_page_value_view");
            params.put("page_id", page_id);
        }
        // The request is asynchronous, so any reply comes later through vr.
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, query);

    }

    /**
     * Replaces the shared option list with the "feedback_value" array from the reply; each element
     * must carry id, page_id, feedback_value and an integer status.
     */
    private void retrievefeedbackvalueDataFromJson(JSONObject menuJsonObj) {

        try {

            // Clearing first keeps options from an earlier reply or an earlier instance out of the
            // new grid.
            feedbackvalueList.clear();


            // Getting Json array
            JSONArray jArray = menuJsonObj.getJSONArray("feedback_value");
            Log.d("feedback_value", "" + jArray.length());
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = jArray.getJSONObject(i);

                String id = jObject.getString("id");
                // This local page_id shadows the field, so the screen's own page_id is not changed
                // by the reply.
                String page_id = jObject.getString("page_id");
                String feedback_value = jObject.getString("feedback_value");
                int status = jObject.getInt("status");


                FeedbackModel Sly_data = new FeedbackModel(id, page_id, status, feedback_value);
                feedbackvalueList.add(Sly_data);


                // The grid is rebuilt after each parsed item, so after the loop it shows them all;
                // an empty array never calls setgriddata, and any earlier adapter stays in place.
                if (!feedbackvalueList.isEmpty()) {
                    setgriddata();
                }
            }


        } catch (JSONException e) {
            // A missing key or wrong type stops parsing at that element; the items already added
            // remain in the list and in the grid.
            e.printStackTrace();
        }

    }

    /**
     * Pages "1" to "5" close this activity and those below it in the task; any other page closes
     * only this one. PAGE_ID is reset to "0" on either path.
     */
    @Override
    public void onBackPressed() {

        if (page_id.equals("1") || page_id.equals("2") || page_id.equals("4") || page_id.equals("5") || page_id.equals("3")) {
            finishAffinity();
        } else {
            finish();
        }
        Constants.PAGE_ID = "0";
    }


}
