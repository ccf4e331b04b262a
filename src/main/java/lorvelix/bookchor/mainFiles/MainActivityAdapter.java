/*
 * Turns a list of home-screen sections into rows of one RecyclerView, with every row built from
 * the same list_item_div layout. onBindViewHolder reads the section's designType string and picks
 * one branch: a story strip, a profile-completion banner with a horizontal menu, a banner grid, a
 * product list, a spotlight list, an author list, banner sliders or grids, or a plain row with its
 * colour strip hidden. Each branch shows its own part of the row, hides the others, parses the
 * section's divInfo and divLayout JSON, and hands the parsed items to a nested adapter or inflates
 * banner views itself. Each holder owns the countdown timers started while binding it, and they
 * are cancelled before every rebind and on recycle. The profile banner reads the static
 * HomeFragment.profile_completion_data, and the onBoarding close buttons set Utils'
 * home-layout-off flag and then call notifyDataSetChanged so every row is bound again under the
 * new flag.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.OnBoardingProfile.OnBoardingProfileActivity;
import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.model.MainStory;
import lorvelix.bookchor.newDesignbynav.activity.StoreItem;
import lorvelix.bookchor.newDesignbynav.adapter.StoryListAdapter_JAVA;
import lorvelix.bookchor.newDesignbynav.fragment.HomeFragment;
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.flexbox.FlexboxLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holders are never reused across layouts, because onCreateViewHolder ignores viewType and always
 * inflates list_item_div, so every bind must reset the visibility of every part it does not use.
 */
public class MainActivityAdapter extends RecyclerView.Adapter<MainActivityAdapter.MyViewHolder> {
    /**
     * Used for inflating, starting screens, reading the screen width and as the context of every
     * nested adapter and dialog.
     */
    Activity activity;
    /**
     * Starts empty and only grows through add; positions into this list are what onBindViewHolder
     * reads.
     */
    List<HomeData> datas;
    /**
     * Passed through unchanged to each StoryListAdapter_JAVA built for a design-8 row.
     */
    ArrayList<MainStory> mainStoryArrayList;
    /**
     * Passed to the menu adapter, the slider pages and every banner click handler, so banner taps
     * can reach it.
     */
    OpenSpinWheel openSpinWheel;

    /**
     * The row list starts empty whatever the caller holds, so rows appear only after the first add
     * call.
     */
    public MainActivityAdapter(Activity activity, ArrayList<MainStory> mainStoryArrayList, OpenSpinWheel openSpinWheel) {
        this.activity = activity;
        this.datas = new ArrayList<>();
        this.mainStoryArrayList = mainStoryArrayList;
        this.openSpinWheel = openSpinWheel;
    }

    /**
     * Appends at the end and reports only the new range, so rows already on screen are not
     * rebound. For example, with 4 rows, adding 3 inserts positions 4 to 6 and notifies (4, 3).
     */
    public void add(List<HomeData> list) {
        int previousDataSize = datas.size();
        datas.addAll(previousDataSize, list);
        notifyItemRangeInserted(previousDataSize, list.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Attaches to the parent only for its layout params; the RecyclerView adds the view
        // itself.
        View inflatedLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_div, parent, false);
        return new MyViewHolder(inflatedLayout);
    }

    /**
     * Builds one section row. Each branch writes only the views it uses, so the first steps reset
     * state a reused holder may still carry from another section.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Stops countdowns left from this holder's last bind; otherwise an old timer would keep
        // writing into the hour, minute and second views of the new section.
        cancelTimers(holder);
        // The horizontal "list" banner mode fills layout_banner by hand, so it is emptied before
        // any branch runs.
        holder.layout_banner.removeAllViews();
        // viewMore is "1" to show the link. Design 3 may override this below for cart and wishlist
        // rows.
        if (datas.get(position).viewMore.equals("1")) {
            holder.viewMore.setVisibility(View.VISIBLE);
        } else {
            holder.viewMore.setVisibility(View.GONE);
        }

        // The listener captures the bind-time position and reads datas again when tapped.
        holder.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A section named exactly "Your Cart" opens the cart, any name containing
                // "Wishlist" opens the wishlist, and every other section opens StoreItem with its
                // name and id.
                if (datas.get(position).divName.equals("Your Cart")) {
                    Intent intent = new Intent(activity, Cart_new.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                } else if (datas.get(position).divName.contains("Wishlist")) {
                    Intent intent = new Intent(activity, Wishlist_new.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                } else {
                    // StoreItem receives the section's name and id under "div_name" and "div_id",
                    // so it can load the full list for this section.
                    Intent intent = new Intent(activity, StoreItem.class);
                    intent.putExtra("div_name", datas.get(position).divName);
                    intent.putExtra("div_id", datas.get(position).div_id);

                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }
            }
        });

        // The title and colour strip are set first for every design; later branches may hide or
        // recolour them.
        holder.divTitle.setText(datas.get(position).divName);
        holder.divColor.setVisibility(View.VISIBLE);

        // Design 8 is a horizontal story strip shown in story_layout; the whole main_layout is
        // hidden for it.
        if (datas.get(position).designType.equals("8")) {
            holder.divColor.setBackgroundResource(R.color.white);
            if (datas.get(position).divNameAppear.equals("1")) {
                holder.storyTitle.setVisibility(View.VISIBLE);
                holder.storyTitle.setText(datas.get(position).divName);
            } else {
                holder.storyTitle.setVisibility(View.GONE);
            }

            // bg_color is a comma-separated list of hex colours without "#". Two or more entries
            // give a top-to-bottom gradient, and one entry gives a solid colour.
            int[] colors = null;
            String firstColor = "ffffff";

            // Any failure here, such as a missing bg_color or an entry Color.parseColor rejects,
            // falls back to a fixed two-colour gradient, so colors is never null at the length
            // test.
            try {
                String bgColor = datas.get(position).divLayout.getString("bg_color");
                String[] splitBgClr = bgColor.split(",");
                firstColor = splitBgClr[0];
                colors = new int[splitBgClr.length];
                for (int i = 0; i < splitBgClr.length; i++) {
                    colors[i] = Color.parseColor("#" + splitBgClr[i]);
                }
            } catch (Exception e) {
                colors = new int[2];
                colors[0] = Color.parseColor("#FF8585");
                colors[1] = Color.parseColor("#670606");
            }
            // For example, "aaaaaa,bbbbbb" yields two ints and a gradient, while "aaaaaa" yields
            // one int and a solid background parsed from firstColor.
            if (colors.length > 1) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

                gradientDrawable.setCornerRadius(0f);
                holder.divColor.setBackground(gradientDrawable);
            } else {
                holder.divColor.setBackgroundColor(Color.parseColor("#" + firstColor));
            }

            holder.main_layout.setVisibility(View.GONE);
            holder.story_layout.setVisibility(View.VISIBLE);

            // The raw divInfo array goes to the story adapter unparsed, together with the shared
            // story list.
            JSONArray divInfoArray = datas.get(position).divInfo;


            StoryListAdapter_JAVA storyListAdapterGeneral = new StoryListAdapter_JAVA(activity, divInfoArray, mainStoryArrayList);
            // Each bind creates a fresh adapter and layout manager. Nested scrolling is off so the
            // strip does not take vertical scrolls from the outer list.
            LinearLayoutManager linearLayoutManagerGeneralPlaylist = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            holder.storyRV.setLayoutManager(linearLayoutManagerGeneralPlaylist);
            holder.storyRV.setNestedScrollingEnabled(false);
            holder.storyRV.setAdapter(storyListAdapterGeneral);

        } else {
            // Every non-story design starts from the same baseline: main layout shown, recycler
            // shown, slider and flexbox hidden, and a white strip. Later branches turn on only
            // what they need.
            holder.main_layout.setVisibility(View.VISIBLE);
            holder.story_layout.setVisibility(View.GONE);

            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.sliderLayout.setVisibility(View.GONE);
            holder.flexboxlayout.setVisibility(View.GONE);
            holder.divColor.setBackgroundResource(R.color.white);

            // Design 1 is the profile-completion banner above a horizontal menu.
            if (datas.get(position).designType.equals("1")){
                holder.onboarding_banner.setVisibility(View.VISIBLE);
                // When profile_completion_data is null the banner stays visible with whatever text
                // and images an earlier bind left in it.
                if (HomeFragment.profile_completion_data!=null) {
                    try {
                         // Every key is read with getString or getBoolean, so if any of the eight
                         // keys is missing a JSONException is thrown and rethrown below as a
                         // RuntimeException.
                         String icon = HomeFragment.profile_completion_data.getString("icon");
                         String heading = HomeFragment.profile_completion_data.getString("heading");
                         String sub_heading= HomeFragment.profile_completion_data.getString("sub_heading");
                         boolean show= HomeFragment.profile_completion_data.getBoolean("show");
                         String progress= HomeFragment.profile_completion_data.getString("progress");
                         String progress_color=  HomeFragment.profile_completion_data.getString("progress_color");
                         String card_bg_color=HomeFragment.profile_completion_data.getString("card_bg_color");
                         boolean skipcheck=  HomeFragment.profile_completion_data.getBoolean("skip");
                        // The complete button always opens the onboarding profile screen, whether
                        // or not a close option is offered.
                        holder.completeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent signInIntent=new Intent (activity, OnBoardingProfileActivity.class);
                                activity.startActivity(signInIntent);
                                activity.overridePendingTransition(R.anim.ani3,R.anim.ani4);
                            }
                        });
                        // Once the user has removed the banner, the flag forces it hidden,
                        // whatever the server's show value.
                        if (Utils.GetHomelayoutOff())
                        {
                            show=false;
                        }

                        // The banner shows only when the server's show is true and the flag is
                        // off. skip decides whether the user is offered a close icon.
                        if (show){
                            if (skipcheck){
                                holder.close_onboarding.setVisibility(View.VISIBLE);
                                // Closing asks first. The dialog cannot be dismissed by tapping
                                // outside, so the user must pick Yes or no.
                                holder.close_onboarding.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);


                                        builder.setCancelable(false);
                                        builder.setMessage("Do you want to remove this from home page?");


                                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Sets the flag, then rebinds every row so that this
                                                // banner and any onBoarding banner in designs 6 or 7
                                                // read the new value.
                                                Utils.SetHomelayoutOff();
                                                dialog.cancel();
                                                notifyDataSetChanged();

                                            }
                                        });

                                        builder.setNegativeButton("no ", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                dialog.cancel();


                                            }
                                        });


                                        builder.show();

                                    }
                                });
                            }else {
                                holder.close_onboarding.setVisibility(View.GONE);
                            }

                            holder.onboarding_banner.setVisibility(View.VISIBLE);

                            // An empty icon leaves the previous image in coinsimg. Empty heading
                            // or sub-heading text hides its view instead.
                            if(!icon.isEmpty())
                                Utils.show_full_image_from_url(activity, holder.coinsimg, icon);

                            if (!heading.isEmpty()){
                                 holder.profile_title.setVisibility(View.VISIBLE);
                                 holder.profile_title.setText(heading);
                            }else {
                                holder.profile_title.setVisibility(View.GONE);
                            }
                            if (!sub_heading.isEmpty()){
                                holder.complete_profile_des.setVisibility(View.VISIBLE);
                                holder.complete_profile_des.setText(sub_heading);
                            }else {
                                holder.complete_profile_des.setVisibility(View.GONE);
                                holder.complete_profile_des.setText("");
                            }
                            // progress_color is passed to Color.parseColor as given, with no "#"
                            // added, unlike the divLayout colours. The progress value is applied
                            // only when a colour is present.
                            if(!progress_color.isEmpty()){
                                ColorStateList progclr=ColorStateList.valueOf(Color.parseColor(progress_color));
                                holder.progress.setProgressTintList(progclr);
                                holder.progress.setThumbTintList(progclr);
                                if (!progress.isEmpty()){
                                    // A non-integer progress throws NumberFormatException, which
                                    // the JSONException handler below does not catch. For example,
                                    // "40" sets the seek bar to 40 and the label to "Profile :40%
                                    // Completed".
                                    int getProgressInt= Integer.parseInt(progress);
                                    holder.progress.setProgress(getProgressInt);
                                    holder.percent_profile.setText("Profile :"+progress+"% Completed");
                                }
                            }
                            if (!card_bg_color.isEmpty()){
                               // card_bg_color is also used as given, so it must carry its own
                               // "#".
                               int card= Color.parseColor(card_bg_color);
                               holder.onboarding_card.setBackgroundColor(card);
                            }

                        }else {
                            holder.onboarding_banner.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Menu rows have no section header, so basicDivInfo is hidden.
                holder.basicDivInfo.setVisibility(View.GONE);
                List<HomeData> data = new ArrayList<>();
                JSONArray divInfoArray = datas.get(position).divInfo;


                try {
                    // A missing key in any item throws to the catch below, which ends the loop but
                    // keeps the items already added.
                    for (int i = 0; i < divInfoArray.length(); i++) {
                        JSONObject jsonObject = divInfoArray.getJSONObject(i);
                        // Items whose menu_name is "School" are left out of the menu.
                        if (!jsonObject.getString("menu_name").equals("School")) {
                            String menu_name = jsonObject.getString("menu_name");
                            String menu_id = jsonObject.getString("menu_id");
                            String link_id = jsonObject.getString("link_id");
                            String menu_type = jsonObject.getString("menu_type");
                            String image = jsonObject.getString("image");
                            data.add(new HomeData(
                                    menu_name, menu_id, link_id, menu_type, image
                            ));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the first bg_color entry is handed to the menu adapter. If the key is
                // missing, "ffffff" stays.
                String firstColor = "ffffff";

                try {
                    String bgColor = datas.get(position).divLayout.getString("bg_color");
                    String[] splitBgClr = bgColor.split(",");
                    firstColor = splitBgClr[0];
                } catch (Exception e) {
                    Log.i("tagg", e.toString());

                }
                // A new menu adapter is built on each bind, laid out horizontally, and filled
                // after it is attached.
                HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(activity, firstColor,openSpinWheel);

                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                holder.recyclerView.setLayoutManager(linearLayoutManager2);
                holder.recyclerView.setAdapter(homeMenuAdapter);
                homeMenuAdapter.notifyDataSetChanged();
                homeMenuAdapter.add(data);
            } else if (datas.get(position).designType.equals("2")) {
                // Design 2 is a grid of banners with no section header.
                holder.basicDivInfo.setVisibility(View.GONE);
                holder.onboarding_banner.setVisibility(View.GONE);
                List<HomeData> data = new ArrayList<>();

                JSONArray divInfoArray = datas.get(position).divInfo;


                try {
                    for (int i = 0; i < divInfoArray.length(); i++) {
                        JSONObject jsonObject = divInfoArray.getJSONObject(i);

                        // Each banner needs url, link_id and type. The first item missing one ends
                        // parsing.
                        String url = jsonObject.getString("url");
                        String link_id = jsonObject.getString("link_id");
                        String type = jsonObject.getString("type");

                        data.add(new HomeData(
                                url, link_id, type
                        ));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Span count is half the raw item count, rounded down, with a minimum of 1. For
                // example, 5 items give 2 columns and 1 item gives 1. The count includes items
                // that failed to parse.
                int spanCount = Math.max(1, (divInfoArray.length()) / 2);

                // Exceptions from building or filling the banner grid are swallowed, leaving the
                // recycler as it is.
                try {
                    BannerAdapter bannerAdapter = new BannerAdapter(activity, "multiple");
                    GridLayoutManager linearLayoutManagerCarousal = new GridLayoutManager(activity, spanCount);
                    holder.recyclerView.setLayoutManager(linearLayoutManagerCarousal);
                    holder.recyclerView.setAdapter(bannerAdapter);
                    bannerAdapter.notifyDataSetChanged();
                    bannerAdapter.add(data);
                } catch (Exception e) {

                }


            } else if (datas.get(position).designType.equals("3")) {
                // Design 3 is a product list with a header that can show a countdown or a
                // discount.
                holder.onboarding_banner.setVisibility(View.GONE);
                holder.basicDivInfo.setVisibility(View.VISIBLE);
                Random random = new Random();

                // The same bg_color rules as design 8 apply: one colour gives a solid strip, two
                // or more give a gradient, and failure gives the fixed pair.
                int[] colors = null;
                String firstColor = "ffffff";

                try {

                    String bgColor = datas.get(position).divLayout.getString("bg_color");

                    String[] splitBgClr = bgColor.split(",");
                    firstColor = splitBgClr[0];
                    colors = new int[splitBgClr.length];
                    for (int i = 0; i < splitBgClr.length; i++) {
                        colors[i] = Color.parseColor("#" + splitBgClr[i]);
                    }
                } catch (Exception e) {
                    colors = new int[2];
                    colors[0] = Color.parseColor("#FF8585");
                    colors[1] = Color.parseColor("#670606");
                }
                if (colors.length > 1) {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

                    gradientDrawable.setCornerRadius(0f);
                    holder.divColor.setBackground(gradientDrawable);
                } else {
                    holder.divColor.setBackgroundColor(Color.parseColor("#" + firstColor));
                }

                // The banner-style title row is hidden. This design uses the divTitle_div header
                // instead.
                holder.divTitle_div_banner.setVisibility(View.GONE);

                // With divNameAppear "1" the header shows the name in divNameColor, which is hex
                // with "#" added here. An empty name hides the header. Any other divNameAppear
                // value leaves the header as the layout or an earlier bind set it.
                if (datas.get(position).divNameAppear.equals("1")) {
                    if (datas.get(position).divName.equals("")) {
                        holder.divTitle_div.setVisibility(View.GONE);
                    } else {
                        holder.divTitle_div.setVisibility(View.VISIBLE);
                        holder.divTitle.setTextColor(Color.parseColor("#" + datas.get(position).divNameColor));
                        holder.divTitle.setText(datas.get(position).divName);
                    }
                }


                // Cart and wishlist rows always show View more and never show a timer or discount,
                // overriding the viewMore flag read at the top.
                if (datas.get(position).divName.equals("Your Cart")) {
                    holder.viewMore.setVisibility(View.VISIBLE);
                    holder.discount.setVisibility(View.GONE);

                    holder.timer_layout.setVisibility(View.GONE);
                    holder.divHour.setVisibility(View.GONE);
                    holder.divMinute.setVisibility(View.GONE);
                    holder.divSecond.setVisibility(View.GONE);
                } else if (datas.get(position).divName.contains("Wishlist")) {
                    holder.viewMore.setVisibility(View.VISIBLE);
                    holder.discount.setVisibility(View.GONE);
                    holder.divHour.setVisibility(View.GONE);

                    holder.timer_layout.setVisibility(View.GONE);
                    holder.divMinute.setVisibility(View.GONE);
                    holder.divSecond.setVisibility(View.GONE);
                } else {
                    // For every other section the cart button is hidden. A countdown is used when
                    // both timer fields are set, otherwise a discount badge when discount is not
                    // "0".
                    holder.cartButton.setVisibility(View.GONE);
                    // A value of "0" in either timer field means no timer. The start value is only
                    // tested, never parsed.
                    if (!(datas.get(position).divTimerStart.equals("0") || datas.get(position).divTimerEnd.equals("0"))) {

                        // The end time must be in "yyyy-MM-dd HH:mm:ss" in the device's default
                        // time zone. A parse failure leaves milliseconds at 0, which makes the
                        // duration negative.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Long milliseconds = 0L;
                        try {
                            Date sdfE = sdf.parse(datas.get(position).divTimerEnd);
                            milliseconds = sdfE.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        Calendar calendar = Calendar.getInstance();

                        Date date = calendar.getTime();

                        Long mills = date.getTime();
                        // Remaining time is the end instant minus now. For example, an end two
                        // hours ahead gives 7,200,000 ms. An end already past gives a negative
                        // value, and CountDownTimer then finishes without ticking.
                        long duration = milliseconds - mills;

                        // The timer is stored in the holder so the next bind or a recycle cancels
                        // it. The shared timer block at the end of this method also runs for this
                        // design and adds a second timer writing to the same views.
                        holder.timers.add(new CountDownTimer(duration, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Ticks once per second and splits the remainder into hours,
                                // minutes within the hour and seconds within the minute. For
                                // example, 3,725,000 ms shows "1:", "2:", "5". Hours are not
                                // capped at 24, so 90,000,000 ms shows "25:".
                                holder.divHour.setText(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) + ":");
                                holder.divMinute.setText(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + ":");
                                holder.divSecond.setText(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) + "");
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start());


                        // While the countdown runs the discount badge is hidden and the three time
                        // fields are shown.
                        holder.discount.setVisibility(View.GONE);

                        holder.divSecond.setVisibility(View.VISIBLE);
                        holder.divMinute.setVisibility(View.VISIBLE);
                        holder.divHour.setVisibility(View.VISIBLE);
                        holder.timer_layout.setVisibility(View.VISIBLE);
                        holder.cartButton.setVisibility(View.GONE);
                    } else {
                        // Discount is a percentage string. For example, "20" shows "20% Off". "0"
                        // hides the badge, and with it the whole timer group.
                        if (!datas.get(position).discount.equals("0")) {

                            holder.discount.setVisibility(View.VISIBLE);
                            holder.discount.setText(datas.get(position).discount + "% Off");
                            holder.divSecond.setVisibility(View.GONE);
                            holder.divMinute.setVisibility(View.GONE);
                            holder.divHour.setVisibility(View.GONE);
                            holder.timer_layout.setVisibility(View.GONE);
                            holder.cartButton.setVisibility(View.GONE);
                        } else {
                            holder.discount.setVisibility(View.GONE);
                            holder.divSecond.setVisibility(View.GONE);
                            holder.divMinute.setVisibility(View.GONE);
                            holder.divHour.setVisibility(View.GONE);
                            holder.timer_layout.setVisibility(View.GONE);
                            holder.cartButton.setVisibility(View.GONE);
                        }
                    }
                }

                // Each product needs product_id, title, selling_price, mrp, old_price, image and
                // vendor_product_id. The first item missing one ends parsing and keeps the earlier
                // items.
                List<HomeData> data = new ArrayList<>();
                JSONArray divInfoArray = datas.get(position).divInfo;
                try {
                    // optional fields keep their last value when a later item lacks them
                    String avg_rating = "0";
                    String author_name = null;
                    String flagName = "";
                    for (int i = 0; i < divInfoArray.length(); i++) {
                        JSONObject jsonObject = divInfoArray.getJSONObject(i);
                        String product_id = jsonObject.getString("product_id");
                        String title = jsonObject.getString("title");
                        String selling_price = jsonObject.getString("selling_price");
                        String mrp = jsonObject.getString("mrp");
                        String old_price = jsonObject.getString("old_price");
                        String image = jsonObject.getString("image");
                        // These two are reset for every item, so they do not carry over like the
                        // three optional fields above.
                        String vendor_product_id = "";
                        String wishlist="";
                        try {
                            avg_rating = jsonObject.getString("avg_rating");
                        } catch (Exception e) {

                        }
                        try {
                            flagName = jsonObject.getString("flag");
                        } catch (Exception e) {

                        }
                        try {
                            author_name = jsonObject.getString("author_name");
                        } catch (Exception e) {
                            Log.i("taggauth", e.toString());

                        }
                        // Unlike the optional fields, vendor_product_id is outside its own try, so
                        // a missing value ends the whole loop.
                        vendor_product_id = jsonObject.getString("vendor_product_id");

                        try {
                            wishlist = jsonObject.getString("wishlist");
                        } catch (Exception e) {

                        }


                        // The order of arguments chooses the HomeData constructor, so it must
                        // match that constructor's parameter order.
                        data.add(new HomeData(
                                vendor_product_id, product_id, title, selling_price, mrp, old_price, image, avg_rating, author_name, flagName, wishlist
                        ));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The adapter receives the section's listType and name together with the parsed
                // products.
                DealsOfTheDayAdapter adapter2 = new DealsOfTheDayAdapter(activity, datas.get(position).listType, datas.get(position).divName);
                try {
                    // listType "list" gives a horizontal strip. Any other value, including a null
                    // that the catch swallows, leaves a two-column grid only if the assignment was
                    // reached.
                    if (datas.get(position).listType.equals("list")) {
                        LinearLayoutManager linearLayoutManagerCarousal = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                        holder.recyclerView.setLayoutManager(linearLayoutManagerCarousal);
                    } else {
                        GridLayoutManager linearLayoutManagerCarousal = new GridLayoutManager(activity, 2);
                        holder.recyclerView.setLayoutManager(linearLayoutManagerCarousal);
                    }
                } catch (Exception e) {

                }


                // The adapter is attached first and filled after, so items arrive through its add
                // call.
                holder.recyclerView.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
                adapter2.add(data);
            } else if (datas.get(position).designType.equals("4")) {
                // Design 4 is a spotlight list with no section header in this row. The header
                // fields go to the adapter instead.
                holder.onboarding_banner.setVisibility(View.GONE);
                holder.basicDivInfo.setVisibility(View.GONE);
                List<HomeData> data = new ArrayList<>();
                JSONArray divInfoArray = datas.get(position).divInfo;

                try {
                    for (int i = 0; i < divInfoArray.length(); i++) {
                        JSONObject jsonObject = divInfoArray.getJSONObject(i);
                        String product_id = jsonObject.getString("product_id");
                        String title = jsonObject.getString("title");
                        String selling_price = jsonObject.getString("selling_price");
                        String mrp = jsonObject.getString("mrp");
                        String quote = jsonObject.getString("quote");
                        String author_name = jsonObject.getString("author");
                        String image = jsonObject.getString("image");
                        // Here the author comes from the key "author", not "author_name" as in
                        // design 3, and the last constructor argument is always an empty string.
                        String vendor_product_id = jsonObject.getString("vendor_product_id");
                        data.add(new HomeData(
                                vendor_product_id, product_id, title, selling_price, mrp, quote, author_name, image, ""
                        ));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Name, visibility flag, timer bounds, timer visibility, discount and discount
                // visibility are passed unchanged to the adapter.
                SpotlightAdapter spotlightAdapter = new SpotlightAdapter(activity, datas.get(position).divName, datas.get(position).divNameAppear, datas.get(position).divTimerStart, datas.get(position).divTimerEnd, datas.get(position).timerAppear, datas.get(position).discount, datas.get(position).discountAppear);

                // No layout manager is set here, so the grid of two from the holder's constructor,
                // or whichever manager an earlier bind of this holder set, stays in use.
                holder.recyclerView.setAdapter(spotlightAdapter);

                spotlightAdapter.notifyDataSetChanged();
                spotlightAdapter.add(data);
            } else if (datas.get(position).designType.equals("5")) {
                // Design 5 is an author list with a header that may show a countdown to local
                // midnight.
                holder.onboarding_banner.setVisibility(View.GONE);
                holder.cartButton.setVisibility(View.GONE);
                holder.basicDivInfo.setVisibility(View.VISIBLE);
                // With divNameAppear "1" an empty name hides divTitle and the strip turns brown.
                // Otherwise the white strip set earlier stays.
                if (datas.get(position).divNameAppear.equals("1")) {
                    if (datas.get(position).divName.equals("")) {
                        holder.divTitle.setVisibility(View.GONE);
                    } else {
                        holder.divTitle.setVisibility(View.VISIBLE);
                        holder.divTitle.setText(datas.get(position).divName);
                    }
                    holder.divColor.setBackgroundResource(R.color.colorBrown);
                }
                // A countdown runs only when both timer fields are non-"0", but it ends at local
                // midnight, not at divTimerEnd.
                if (!(datas.get(position).divTimerStart.equals("0") || datas.get(position).divTimerEnd.equals("0"))) {
                    Calendar calendar = Calendar.getInstance();
                    // Adding the zone and daylight offsets to the UTC epoch time and taking the
                    // result modulo one day gives milliseconds since local midnight. For example,
                    // local 22:30 gives 81,000,000, leaving 5,400,000.
                    long offset = calendar.get(Calendar.ZONE_OFFSET) +
                            calendar.get(Calendar.DST_OFFSET);
                    long sinceMidnight = (calendar.getTimeInMillis() + offset) %
                            (24 * 60 * 60 * 1000);
                    long secondsLeftInDay = (86400000) - sinceMidnight;
                    // With 5,400,000 ms left this shows "1", "30", "0", with no separators. The
                    // timer is kept in holder.timers for cancelling.
                    holder.timers.add(new CountDownTimer(secondsLeftInDay, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.divHour.setText(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) + "");
                            holder.divMinute.setText((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) + "");
                            holder.divSecond.setText((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "");
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start());
                } else {
                    // Without a timer the discount rules match design 3: "0" hides the badge and
                    // the time fields, and any other value shows it with "% Off".
                    if (!datas.get(position).discount.equals("0")) {
                        holder.discount.setVisibility(View.VISIBLE);
                        holder.discount.setText(datas.get(position).discount + "% Off");
                        holder.divSecond.setVisibility(View.GONE);
                        holder.divMinute.setVisibility(View.GONE);
                        holder.divHour.setVisibility(View.GONE);
                        holder.timer_layout.setVisibility(View.GONE);
                    } else {
                        holder.discount.setVisibility(View.GONE);
                        holder.divSecond.setVisibility(View.GONE);
                        holder.divMinute.setVisibility(View.GONE);
                        holder.divHour.setVisibility(View.GONE);
                        holder.timer_layout.setVisibility(View.GONE);
                    }

                }

                // Each author needs author_name, author_image and author_id. Parsing stops at the
                // first item missing one.
                List<HomeData> data = new ArrayList<>();
                JSONArray divInfoArray = datas.get(position).divInfo;
                try {
                    for (int i = 0; i < divInfoArray.length(); i++) {
                        JSONObject jsonObject = divInfoArray.getJSONObject(i);
                        String author_name = jsonObject.getString("author_name");
                        String author_image = jsonObject.getString("author_image");
                        String author_id = jsonObject.getString("author_id");
                        data.add(new HomeData(
                                author_id, author_name, author_image
                        ));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // As with design 4, no layout manager is set, so the holder's current one is used.
                AuthorsInFocusAdapter authorsInFocusAdapter = new AuthorsInFocusAdapter(activity);
                holder.recyclerView.setAdapter(authorsInFocusAdapter);
                authorsInFocusAdapter.notifyDataSetChanged();
                authorsInFocusAdapter.add(data);
            } else if (datas.get(position).designType.equals("6") || datas.get(position).designType.equals("7")) {

                // Designs 6 and 7 draw banners straight into the flexbox or the slider instead of
                // using the recycler.
                holder.onboarding_banner.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.basicDivInfo.setVisibility(View.GONE);

                String firstColor = "ffffff";
                int[] colors = null;

                // Title text size in sp. It stays "18" when divLayout has no name_size.
                String name_size = "18";

                // The outer try covers a missing divLayout or bg_color. Either failure falls back
                // to the fixed gradient and leaves name_size at whatever was read before the
                // failure.
                try {
                    JSONObject layoutJson = datas.get(position).divLayout;
                    try {
                        name_size = layoutJson.getString("name_size");
                    } catch (Exception e) {

                    }
                    String bgColor = layoutJson.getString("bg_color");
                    String[] splitBgClr = bgColor.split(",");
                    firstColor = splitBgClr[0];
                    colors = new int[splitBgClr.length];
                    for (int i = 0; i < splitBgClr.length; i++) {
                        colors[i] = Color.parseColor("#" + splitBgClr[i]);
                    }
                } catch (Exception e) {
                    colors = new int[2];
                    colors[0] = Color.parseColor("#FF8585");
                    colors[1] = Color.parseColor("#670606");
                }

                if (colors.length > 1) {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

                    gradientDrawable.setCornerRadius(0f);
                    holder.divColor.setBackground(gradientDrawable);
                } else {
                    holder.divColor.setBackgroundColor(Color.parseColor("#" + firstColor));
                }

                // divNameAppear "1" shows the name in divTitle_1 and "2" shows it in divTitle_2,
                // the left-aligned title by its view id. Any other value, or an empty name, hides
                // the banner title row.
                if (datas.get(position).divNameAppear.equals("1")) {
                    if (datas.get(position).divName.equals("")) {
                        holder.divTitle_div_banner.setVisibility(View.GONE);
                    } else {
                        holder.divTitle_div_banner.setVisibility(View.VISIBLE);
                        holder.divTitle_2.setVisibility(View.GONE);
                        holder.divTitle_1.setVisibility(View.VISIBLE);
                        holder.divTitle_1.setTextColor(Color.parseColor("#" + datas.get(position).divNameColor));
                        holder.divTitle_1.setText(datas.get(position).divName);
                        // The "f" suffix is accepted by Float.parseFloat, so "18" becomes "18f"
                        // and then 18.0. A name_size that is not a number throws
                        // NumberFormatException outside any try.
                        holder.divTitle_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(name_size + "f"));

                    }
                } else if (datas.get(position).divNameAppear.equals("2")) {
                    if (datas.get(position).divName.equals("")) {
                        holder.divTitle_div_banner.setVisibility(View.GONE);
                    } else {
                        holder.divTitle_2.setVisibility(View.VISIBLE);
                        holder.divTitle_1.setVisibility(View.GONE);
                        holder.divTitle_div_banner.setVisibility(View.VISIBLE);
                        holder.divTitle_2.setTextColor(Color.parseColor("#" + datas.get(position).divNameColor));
                        holder.divTitle_2.setText(datas.get(position).divName);
                        holder.divTitle_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(name_size + "f"));
                    }
                } else {
                    holder.divTitle_div_banner.setVisibility(View.GONE);
                }

                // Defaults used when divLayout lacks a key. With banner_count left at 0, no banner
                // width is set from the screen.
                JSONArray divInfoArray = datas.get(position).divInfo;
                String url;
                String type = "";
                JSONArray bannerImageArray = new JSONArray();
                JSONArray typeArray = new JSONArray();
                JSONArray idArray = new JSONArray();
                JSONArray urlArray = new JSONArray();

                String bannerHeight = "200";
                int bannerCount = 0;
                String banner_bg_color = "ffffff";
                int marginL = 0;
                int marginR = 0;
                int marginT = 0;
                int marginB = 0;

                try {

                    // The flexbox is cleared once before the loop, so the single-banner path below
                    // adds one view per divInfo item.
                    holder.flexboxlayout.removeAllViews();

                    for (int i = 0; i < divInfoArray.length(); i++) {
                        JSONObject jsonObject = divInfoArray.getJSONObject(i);
                        // divLayout is reread for every item with the same result. Keys are read
                        // in order, so a missing banner_height leaves the height at "200" and
                        // banner_count at 0, while bg_color and banner_image already read are
                        // kept.
                        try {
                            JSONObject layoutJson = datas.get(position).divLayout;

                            banner_bg_color = layoutJson.getString("bg_color");

                            bannerImageArray = layoutJson.getJSONArray("banner_image");
                            try {
                                typeArray = layoutJson.getJSONArray("type_list");
                                idArray = layoutJson.getJSONArray("id_list");
                                urlArray = layoutJson.getJSONArray("url_list");
                            } catch (Exception e) {

                            }
                            bannerHeight = layoutJson.getString("banner_height");
                            bannerCount = Integer.parseInt(layoutJson.getString("banner_count"));
                            try {
                                // All four margins are optional and in pixels. A failure part way
                                // keeps the ones already parsed and zero for the rest.
                                marginL = Integer.parseInt(layoutJson.getString("marginL"));
                                marginR = Integer.parseInt(layoutJson.getString("marginR"));
                                marginT = Integer.parseInt(layoutJson.getString("marginT"));
                                marginB = Integer.parseInt(layoutJson.getString("marginB"));
                            } catch (Exception e) {

                            }
                        } catch (Exception e) {
                            Log.i("tagg", e.toString());
                        }

                        // Every item needs url, link_id, link_url and type, or the JSONException
                        // ends the loop at the outer catch.
                        url = jsonObject.getString("url");
                        String link_id = jsonObject.getString("link_id");
                        String link_url = jsonObject.getString("link_url");
                        type = jsonObject.getString("type");
                        // For any type containing "External" the click target becomes link_url
                        // instead of link_id.
                        if (type.contains("External")) {
                            link_id = link_url;
                        }
                        // A non-empty banner_image list in divLayout switches from one banner per
                        // item to a set built from the layout lists, laid out by listType.
                        if (bannerImageArray.length() > 0) {
                            if (datas.get(position).listType.equals("slider")) {
                                // The pager height comes from bannerHeight through
                                // AvenuesConstants.getDynamicHeight, and the slider frame is made
                                // visible.
                                holder.view_pager.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                                holder.sliderLayout.setVisibility(View.VISIBLE);
                                // This runs once per divInfo item and replaces the pager's adapter
                                // each time, so the last item's type and link_id apply to every
                                // page.
                                final ImageAdapter adapter = new ImageAdapter(activity, bannerImageArray, type, link_id);
                                holder.view_pager.setAdapter(adapter);
                                // One dot per banner image. Margins are 8 px on left and right,
                                // and the first dot starts active. An empty list never reaches
                                // here because of the length test above.
                                final int dotscount = bannerImageArray.length();
                                final ImageView[] dots = new ImageView[dotscount];

                                holder.sliderDotspanel.removeAllViews();

                                for (int i1 = 0; i1 < dotscount; i1++) {

                                    dots[i1] = new ImageView(activity);
                                    dots[i1].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nonactive_dot));

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(8, 0, 8, 0);
                                    holder.sliderDotspanel.addView(dots[i1], params);

                                }

                                dots[0].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.active_dot));

                                // Old listeners are removed first so earlier binds' dot arrays
                                // stop reacting to this pager.
                                holder.view_pager.clearOnPageChangeListeners();
                                holder.view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {

                                        // The page index passed here shadows the adapter position.
                                        // Every dot is reset, then only the selected page's dot is
                                        // made active.
                                        for (int i = 0; i < dotscount; i++) {
                                            dots[i].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nonactive_dot));
                                        }

                                        dots[position].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.active_dot));

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                            } else if (datas.get(position).listType.equals("list")) {

                                // Clearing on each item means only the views from the last divInfo
                                // item remain.
                                holder.layout_banner.removeAllViews();
                                for (int ii = 0; ii < bannerImageArray.length(); ii++) {
                                    LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View v = li.inflate(R.layout.banner_item_new, null);
                                    holder.layout_banner.addView(v);
                                    CardView cardView = v.findViewById(R.id.card);
                                    ImageView bannerImageviiew = v.findViewById(R.id.banner);
                                    ((ViewGroup.MarginLayoutParams) bannerImageviiew.getLayoutParams()).setMargins(marginL, marginT, marginR, marginB);

                                    bannerImageviiew.requestLayout();

                                    // Each card's image, type and id come from the same index in
                                    // banner_image, type_list and id_list. A list shorter than
                                    // banner_image throws a JSONException that ends the loop.
                                    Utils.setImageFROMUrl(activity, bannerImageviiew, bannerImageArray.getString(ii));
                                    cardView.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                                    Constants.getBannerClick(activity, typeArray.getString(ii), idArray.getString(ii), bannerImageviiew, openSpinWheel);
                                    ViewGroup.LayoutParams param = cardView.getLayoutParams();
                                    // Each card is 2.5 cards per screen width. For example, a 1080
                                    // px screen gives 432 px.
                                    param.width = (int) (getScreenWidth() / 2.5);
                                }
                            } else {
                                // Any listType other than "slider" or "list" lays the banners into
                                // the flexbox with the layout background colour.
                                holder.sliderLayout.setVisibility(View.GONE);
                                holder.flexboxlayout.removeAllViews();
                                for (int ii = 0; ii < bannerImageArray.length(); ii++) {
                                    LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View v = li.inflate(R.layout.banner_item_new, null);
                                    holder.flexboxlayout.addView(v);
                                    CardView cardView = v.findViewById(R.id.card);
                                    ImageView bannerImageviiew = v.findViewById(R.id.banner);
                                    cardView.setBackgroundColor(Color.parseColor("#" + banner_bg_color));
                                    ((ViewGroup.MarginLayoutParams) bannerImageviiew.getLayoutParams()).setMargins(marginL, marginT, marginR, marginB);

                                    bannerImageviiew.requestLayout();
                                    Utils.setImageFROMUrl(activity, bannerImageviiew, bannerImageArray.getString(ii));
                                    cardView.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                                    ViewGroup.LayoutParams param = cardView.getLayoutParams();
                                    // bannerCount splits the screen width evenly. For example,
                                    // 1080 px and a count of 3 gives 360 px cards. A count of 0
                                    // keeps the inflated width.
                                    if (bannerCount != 0) {
                                        param.width = getScreenWidth() / bannerCount;
                                    }
                                    Constants.getBannerClick(activity, typeArray.getString(ii), idArray.getString(ii), bannerImageviiew, openSpinWheel);
                                }
                            }

                        } else {
                            // With no banner_image, each divInfo item adds one banner. Design 6
                            // uses the single layout and design 7 the square one.
                            LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View v;
                            if (datas.get(position).designType.equals("6")) {
                                v = li.inflate(R.layout.single_banner_item, null);
                            } else {
                                v = li.inflate(R.layout.square_banner_item, null);
                            }

                            // The close icon is looked up before the view is added, and it is
                            // shown only for onBoarding banners.
                            ImageView close=v.findViewById(R.id.close_icon);
                            holder.flexboxlayout.addView(v);
                            ImageView bannerImageviiew = v.findViewById(R.id.banner);
                            bannerImageviiew.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                            if (bannerCount != 0) {
                                bannerImageviiew.getLayoutParams().width = getScreenWidth() / bannerCount;
                            }

                            // url may hold several comma-separated addresses, and only the first
                            // is shown. For example, "a.jpg,b.jpg" gives "a.jpg", and a value with
                            // no comma is used whole.
                            url = url.split(",")[0];
                            Utils.setImageFROMUrl(activity, bannerImageviiew, url);
                            // With the flag off, an onBoarding banner gets a close icon. With it
                            // on, an onBoarding banner hides the whole flexbox, including other
                            // banners in this row, while other types keep it shown without a close
                            // icon.
                            if (!Utils.GetHomelayoutOff()){
                                if (type.equals("onBoarding")){
                                    close.setVisibility(View.VISIBLE);
                                }
                                holder.flexboxlayout.setVisibility(View.VISIBLE);

                            }else {
                                if (type.equals("onBoarding")){
                                    close.setVisibility(View.VISIBLE);
                                    holder.flexboxlayout.setVisibility(View.GONE);
                                }else {
                                    close.setVisibility(View.GONE);
                                    holder.flexboxlayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // Same confirm flow as the profile banner. Yes sets the flag and
                            // rebinds every row, which hides this onBoarding banner on the next
                            // bind.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {




                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);


                                    builder.setCancelable(false);
                                    builder.setMessage("Do you want to remove this from home page?");


                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Utils.SetHomelayoutOff();
                                            dialog.cancel();
                                            notifyDataSetChanged();

                                        }
                                    });

                                    builder.setNegativeButton("no ", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            dialog.cancel();


                                        }
                                    });


                                    builder.show();



                                }
                            });

                            // The click uses this item's type and link_id, with link_url already
                            // swapped in for External types.
                            Constants.getBannerClick(activity, type, link_id, bannerImageviiew, openSpinWheel);
                        }


                    }

                } catch (JSONException e) {
                    // A JSONException ends banner building for this row. Views added so far remain
                    // in the flexbox.
                    Log.e("devtag", e.toString());
                }

            } else if (datas.get(position).designType.equals("9") || datas.get(position).designType.equals("10")) {
                // Designs 9 and 10 follow the banner rules of 6 and 7, but the flexbox is made
                // visible up front and no close icon is handled.
                holder.onboarding_banner.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.flexboxlayout.setVisibility(View.VISIBLE);
                holder.basicDivInfo.setVisibility(View.GONE);

                holder.onboarding_banner.setVisibility(View.GONE);

                Random random = new Random();

                String firstColor = "ffffff";
                int[] colors = null;

                String name_size = "18";

                try {
                    JSONObject layoutJson = datas.get(position).divLayout;
                    try {
                        name_size = layoutJson.getString("name_size");
                    } catch (Exception e) {

                    }

                    String bgColor = layoutJson.getString("bg_color");

                    String[] splitBgClr = bgColor.split(",");
                    firstColor = splitBgClr[0];

                    // The inner try keeps firstColor from bg_color even when one entry fails to
                    // parse, so only the gradient falls back.
                    try {
                        colors = new int[splitBgClr.length];
                        for (int i = 0; i < splitBgClr.length; i++) {
                            colors[i] = Color.parseColor("#" + splitBgClr[i]);
                        }
                    } catch (Exception e) {
                        colors = new int[2];
                        colors[0] = Color.parseColor("#FF8585");
                        colors[1] = Color.parseColor("#670606");
                    }
                } catch (Exception e) {
                    colors = new int[2];
                    colors[0] = Color.parseColor("#FF8585");
                    colors[1] = Color.parseColor("#670606");
                }

                if (colors.length > 1) {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

                    gradientDrawable.setCornerRadius(0f);
                    holder.divColor.setBackground(gradientDrawable);
                } else {
                    holder.divColor.setBackgroundColor(Color.parseColor("#" + firstColor));
                }

                if (datas.get(position).divNameAppear.equals("1")) {
                    if (datas.get(position).divName.equals("")) {
                        holder.divTitle_div_banner.setVisibility(View.GONE);
                    } else {
                        holder.divTitle_div_banner.setVisibility(View.VISIBLE);
                        holder.divTitle_2.setVisibility(View.GONE);
                        holder.divTitle_1.setVisibility(View.VISIBLE);
                        holder.divTitle_1.setTextColor(Color.parseColor("#" + datas.get(position).divNameColor));
                        holder.divTitle_1.setText(datas.get(position).divName);
                        holder.divTitle_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(name_size + "f"));

                    }
                } else if (datas.get(position).divNameAppear.equals("2")) {
                    if (datas.get(position).divName.equals("")) {
                        holder.divTitle_div_banner.setVisibility(View.GONE);
                    } else {
                        holder.divTitle_2.setVisibility(View.VISIBLE);
                        holder.divTitle_1.setVisibility(View.GONE);
                        holder.divTitle_div_banner.setVisibility(View.VISIBLE);
                        holder.divTitle_2.setTextColor(Color.parseColor("#" + datas.get(position).divNameColor));
                        holder.divTitle_2.setText(datas.get(position).divName);
                        holder.divTitle_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(name_size + "f"));
                    }
                } else {
                    holder.divTitle_div_banner.setVisibility(View.GONE);
                }


                // Same defaults as designs 6 and 7. A zero banner count again leaves widths
                // unchanged.
                JSONArray divInfoArray = datas.get(position).divInfo;
                String url;
                String type = "";
                JSONArray bannerImageArray = new JSONArray();
                JSONArray typeArray = new JSONArray();
                JSONArray idArray = new JSONArray();
                JSONArray urlArray = new JSONArray();

                String bannerHeight = "200";
                int bannerCount = 0;
                String banner_bg_color = "ffffff";
                int marginL = 0;
                int marginR = 0;
                int marginT = 0;
                int marginB = 0;
                try {

                    holder.flexboxlayout.removeAllViews();

                    for (int i = 0; i < divInfoArray.length(); i++) {
                        JSONObject jsonObject = divInfoArray.getJSONObject(i);
                        try {
                            JSONObject layoutJson = datas.get(position).divLayout;

                            banner_bg_color = layoutJson.getString("bg_color");

                            bannerImageArray = layoutJson.getJSONArray("banner_image");
                            try {
                                typeArray = layoutJson.getJSONArray("type_list");
                                idArray = layoutJson.getJSONArray("id_list");
                                urlArray = layoutJson.getJSONArray("url_list");
                            } catch (Exception e) {

                            }
                            bannerHeight = layoutJson.getString("banner_height");
                            bannerCount = Integer.parseInt(layoutJson.getString("banner_count"));
                            try {
                                marginL = Integer.parseInt(layoutJson.getString("marginL"));
                                marginR = Integer.parseInt(layoutJson.getString("marginR"));
                                marginT = Integer.parseInt(layoutJson.getString("marginT"));
                                marginB = Integer.parseInt(layoutJson.getString("marginB"));
                            } catch (Exception e) {
                            }


                        } catch (Exception e) {
                            Log.i("tagg", e.toString());
                        }

                        url = jsonObject.getString("url");
                        String link_id = jsonObject.getString("link_id");
                        String link_url = jsonObject.getString("link_url");
                        type = jsonObject.getString("type");
                        if (type.contains("External")) {
                            link_id = link_url;
                        }
                        // The slider, list and flexbox modes match designs 6 and 7. The list mode
                        // here sets no image margins.
                        if (bannerImageArray.length() > 0) {
                            if (datas.get(position).listType.equals("slider")) {
                                holder.view_pager.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                                holder.sliderLayout.setVisibility(View.VISIBLE);
                                final ImageAdapter adapter = new ImageAdapter(activity, bannerImageArray, type, link_id);
                                holder.view_pager.setAdapter(adapter);
                                final int dotscount = bannerImageArray.length();
                                final ImageView[] dots = new ImageView[dotscount];

                                holder.sliderDotspanel.removeAllViews();

                                for (int i1 = 0; i1 < dotscount; i1++) {

                                    dots[i1] = new ImageView(activity);
                                    dots[i1].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nonactive_dot));

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(8, 0, 8, 0);
                                    holder.sliderDotspanel.addView(dots[i1], params);

                                }

                                dots[0].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.active_dot));

                                holder.view_pager.clearOnPageChangeListeners();
                                holder.view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {

                                        for (int i = 0; i < dotscount; i++) {
                                            dots[i].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nonactive_dot));
                                        }

                                        dots[position].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.active_dot));

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                            } else if (datas.get(position).listType.equals("list")) {

                                holder.layout_banner.removeAllViews();
                                for (int ii = 0; ii < bannerImageArray.length(); ii++) {
                                    LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View v = li.inflate(R.layout.banner_item_new, null);
                                    holder.layout_banner.addView(v);
                                    CardView cardView = v.findViewById(R.id.card);
                                    ImageView bannerImageviiew = v.findViewById(R.id.banner);
                                    // requestLayout is called without changing the margins, so
                                    // margins from the inflated layout apply.
                                    bannerImageviiew.requestLayout();

                                    Utils.setImageFROMUrl(activity, bannerImageviiew, bannerImageArray.getString(ii));
                                    cardView.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                                    Constants.getBannerClick(activity, typeArray.getString(ii), idArray.getString(ii), bannerImageviiew, openSpinWheel);
                                    ViewGroup.LayoutParams param = cardView.getLayoutParams();
                                    param.width = (int) (getScreenWidth() / 2.5);
                                }
                            } else {
                                holder.sliderLayout.setVisibility(View.GONE);
                                holder.flexboxlayout.removeAllViews();
                                for (int ii = 0; ii < bannerImageArray.length(); ii++) {
                                    LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View v = li.inflate(R.layout.banner_item_new, null);
                                    holder.flexboxlayout.addView(v);
                                    CardView cardView = v.findViewById(R.id.card);
                                    ImageView bannerImageviiew = v.findViewById(R.id.banner);
                                    cardView.setBackgroundColor(Color.parseColor("#" + banner_bg_color));
                                    ((ViewGroup.MarginLayoutParams) bannerImageviiew.getLayoutParams()).setMargins(marginL, marginT, marginR, marginB);

                                    bannerImageviiew.requestLayout();
                                    Utils.setImageFROMUrl(activity, bannerImageviiew, bannerImageArray.getString(ii));
                                    cardView.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                                    ViewGroup.LayoutParams param = cardView.getLayoutParams();
                                    if (bannerCount != 0) {
                                        param.width = getScreenWidth() / bannerCount;
                                    }
                                    Constants.getBannerClick(activity, typeArray.getString(ii), idArray.getString(ii), bannerImageviiew, openSpinWheel);
                                }
                            }
                        } else {
                            // This branch handles only "9" and "10", so the "6" test is false and
                            // square_banner_item is always inflated.
                            LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View v;
                            if (datas.get(position).designType.equals("6")) {
                                v = li.inflate(R.layout.single_banner_item, null);
                            } else {
                                v = li.inflate(R.layout.square_banner_item, null);
                            }
                            holder.flexboxlayout.addView(v);
                            ImageView bannerImageviiew = v.findViewById(R.id.banner);
                            bannerImageviiew.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, bannerHeight);
                            if (bannerCount != 0) {
                                bannerImageviiew.getLayoutParams().width = getScreenWidth() / bannerCount;
                            }

                            url = url.split(",")[0];
                            Utils.setImageFROMUrl(activity, bannerImageviiew, url);

                            // Each item's banner opens its own type and link target. There is no
                            // close or onBoarding handling here.
                            Constants.getBannerClick(activity, type, link_id, bannerImageviiew, openSpinWheel);
                        }


                    }

                } catch (JSONException e) {
                    // A JSONException stops adding banners and leaves those already added.
                    Log.e("devtag", e.toString());
                }

            } else {
                // Unknown designs hide the colour strip. The shared timer block below still runs
                // for them.
                holder.divColor.setVisibility(View.GONE);
            }

            // Shared by every non-story design: when both timer fields are non-"0", a countdown to
            // divTimerEnd is added on top of any timer a branch started.
            if (!(datas.get(position).divTimerStart.equals("0") || datas.get(position).divTimerEnd.equals("0"))) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Long milliseconds = 0L;
                try {
                    Date sdfE = sdf.parse(datas.get(position).divTimerEnd);
                    milliseconds = sdfE.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                Calendar calendar = Calendar.getInstance();

                Date date = calendar.getTime();
                Long mills = date.getTime();
                // As above, an unparsable end leaves 0 ms and a negative duration, so the timer
                // finishes without a tick.
                long duration = milliseconds - mills;

                holder.timers.add(new CountDownTimer(duration, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The format here carries unit suffixes. For example, 3,725,000 ms shows
                        // "1h ", "2m ", "5s".
                        holder.divHour.setText(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) + "h ");
                        holder.divMinute.setText(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + "m ");
                        holder.divSecond.setText(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) + "s");
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start());

                // The three fields and their container are made visible even for designs whose
                // branch hid them.
                holder.divSecond.setVisibility(View.VISIBLE);
                holder.divMinute.setVisibility(View.VISIBLE);
                holder.divHour.setVisibility(View.VISIBLE);

                holder.timer_layout.setVisibility(View.VISIBLE);
            } else {
                // Without timer fields the whole timer row is hidden, which also covers views a
                // design-3 or design-5 bind may have shown before.
                holder.timer_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the current display width in pixels, used to size banner cards. Height is read only
     * for the log line.
     */
    public int getScreenWidth() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Log.i("devtagsize", width + "***" + height);
        return width;
    }

    /**
     * One row per section appended through add.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Cancels this holder's countdowns when it leaves the screen, so they stop updating views that
     * will be bound to another section.
     */
    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        cancelTimers(holder);
    }

    /**
     * Cancels every timer the holder owns, then empties the list, so a later cancel pass does not
     * touch them again.
     */
    private void cancelTimers(MyViewHolder holder) {
        for (CountDownTimer timer : holder.timers) {
            timer.cancel();
        }
        holder.timers.clear();
    }

    /**
     * Pages one image per banner_image entry for the slider. Every page shares the single type and
     * link_id given at construction.
     */
    class ImageAdapter extends PagerAdapter {


        /**
         * arrayList is the JSON array of image addresses, and its length is the page count.
         */
        private Context context;
        private LayoutInflater layoutInflater;
        private JSONArray arrayList;
        String type;
        String link_id;

        /**
         * The inflater comes from the given context, while image loading and clicks below use the
         * outer adapter's activity.
         */
        public ImageAdapter(Context context, JSONArray arrayList, String type, String link_id) {
            this.context = context;
            this.arrayList = arrayList;
            this.type = type;
            this.link_id = link_id;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrayList.length();
        }

        /**
         * instantiateItem returns the page view itself, so identity is enough to match a view to
         * its key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (View) object;
        }

        /**
         * Inflates one page, loads the image for this index, wires the shared click target and
         * adds the page to the pager before returning it as the key.
         */
        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            View imageLayout = layoutInflater.inflate(R.layout.row_slider_image, view, false);

            final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.bookImage);

            try {
                // A bad index or non-string entry is logged and the page stays without an image.
                Utils.setImageFROMUrl(activity, imageView, arrayList.getString(position));
            } catch (Exception e) {
                e.printStackTrace();

            }

            Constants.getBannerClick(activity, type, link_id, imageView, openSpinWheel);

            view.addView(imageLayout);

            return imageLayout;
        }

        /**
         * Removes exactly the view that instantiateItem returned for this page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Holds view references for one section row, plus the timers started while binding it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView viewMore;
        View onboarding_banner;
        /**
         * completeBtn is a TextView, but only its click listener is used.
         */
        TextView cartButton, divHour, divMinute, divSecond, discount, divTitle, divTitle_1, divTitle_2, storyTitle, completeBtn, profile_title, percent_profile;
        RecyclerView recyclerView, storyRV;
        FlexboxLayout flexboxlayout;
        LinearLayout layout_banner;
        LinearLayout divTitle_div, divTitle_div_banner, basicDivInfo, divColor, timer_layout, linear_banner_lay, main_layout, story_layout, on_boarding_screen;
        ViewPager view_pager;
        TextView complete_profile_des;
        LinearLayout sliderDotspanel;
        FrameLayout sliderLayout;
        AppCompatSeekBar progress;
        RelativeLayout onboarding_card;
        ImageView coinsimg, close_onboarding;
        /**
         * Owned by this holder. onBindViewHolder adds to it, and cancelTimers empties it.
         */
        List<CountDownTimer> timers = new ArrayList<>();

        /**
         * Looks up each view once, so binds reuse the references instead of searching the tree
         * again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            viewMore = itemView.findViewById(R.id.viewMore);
            onboarding_card = itemView.findViewById(R.id.onboarding_card);
            complete_profile_des =  itemView.findViewById(R.id.complete_profile_des);
            progress =  itemView.findViewById(R.id.progress);
            close_onboarding = itemView.findViewById(R.id.close_onboarding);
            completeBtn = itemView.findViewById(R.id.completeBtn);
            profile_title = itemView.findViewById(R.id.profile_title);
            percent_profile = itemView.findViewById(R.id.percent_profile);
            coinsimg = itemView.findViewById(R.id.coinsimg);
            linear_banner_lay = itemView.findViewById(R.id.linear_banner_lay);
            layout_banner = itemView.findViewById(R.id.layout_banner);
            storyRV = itemView.findViewById(R.id.storyRV);
            onboarding_banner= itemView.findViewById(R.id.onboarding_banner);
            main_layout = itemView.findViewById(R.id.main_layout);
            story_layout = itemView.findViewById(R.id.story_layout);
            flexboxlayout = itemView.findViewById(R.id.flexboxlayout);
            recyclerView = itemView.findViewById(R.id.rv);
            sliderDotspanel = (LinearLayout) itemView.findViewById(R.id.SliderDots);
            sliderLayout = itemView.findViewById(R.id.sliderLayout);
            view_pager = (ViewPager) itemView.findViewById(R.id.view_pager);
            storyTitle = itemView.findViewById(R.id.storyTitle);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            GridLayoutManager tableLayoutManager = new GridLayoutManager(activity, 2);
            // Gives the recycler a two-column grid by default. Designs 4 and 5 rely on whatever
            // manager is current, since they set none themselves.
            recyclerView.setLayoutManager(tableLayoutManager);

            basicDivInfo = itemView.findViewById(R.id.divBasicInfo);

            divTitle = itemView.findViewById(R.id.divTitle);
            divTitle_2 = itemView.findViewById(R.id.divTitleBannerleft);
            divTitle_1 = itemView.findViewById(R.id.divTitleBanner);
            divTitle_div = itemView.findViewById(R.id.divTitle_div);
            divTitle_div_banner = itemView.findViewById(R.id.divTitle_div_banner);
            discount = itemView.findViewById(R.id.divDiscount);
            divHour = itemView.findViewById(R.id.divHour);
            divMinute = itemView.findViewById(R.id.divMinute);
            divSecond = itemView.findViewById(R.id.divSecond);
            cartButton = itemView.findViewById(R.id.cartButton);
            divColor = itemView.findViewById(R.id.divColor);
            timer_layout = itemView.findViewById(R.id.timer_layout);


        }
    }
}
