/*
 * Binds the product_detail_new_new layout to typed view references. Either inflate call builds the
 * view tree and hands its root to bind. bind looks up each required child by resource ID in a
 * fixed order and passes them all to the private constructor, which copies them into public final
 * fields. A built instance therefore exposes the whole screen with no further lookups, and its
 * fields never change. The app bar is stored as an AppBarBinding made from the view under
 * R.id.app_bar, not as a raw view. If an ID is absent, bind stops at the first gap and throws
 * NullPointerException, so no partly filled instance is returned.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one reference per required view plus the root FrameLayout, and implements ViewBinding by
 * returning that root from getRoot. Instances come only from bind, since the constructor is
 * private. Each public field is final and marked NonNull. That marking holds because bind returns
 * an instance only after every lookup has produced a non-null view.
 */
public final class ProductDetailNewNewBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, kept private and reached through getRoot. Every other
   * field refers to a view inside this tree, except appBar, which wraps one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.SliderDots, an ID that already starts with a capital letter, so this field
   * keeps it. The other fields take camel-case names from snake_case IDs.
   */
  @NonNull
  public final LinearLayout SliderDots;

  /**
   * TextView under R.id.add_fav_author; the snake_case ID becomes this camel-case name, the rule
   * most fields here follow.
   */
  @NonNull
  public final TextView addFavAuthor;

  /**
   * ImageView under R.id.add_quant. Like minusQuant it is an ImageView, not a Button, and bind
   * attaches no click handling to either.
   */
  @NonNull
  public final ImageView addQuant;

  @NonNull
  public final LinearLayout addReview;

  /**
   * Button under R.id.addToCart, an ID already in camel case and so kept as is. buyNow, goToCart,
   * notifyMeButton and retry are the other Button fields.
   */
  @NonNull
  public final Button addToCart;

  @NonNull
  public final TextView allItem;

  @NonNull
  public final TextView allReview;

  /**
   * Not a view but an AppBarBinding built in bind from the view under R.id.app_bar. Its own fields
   * give typed access to the views inside that part of the layout.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView authorDescription;

  @NonNull
  public final LinearLayout authorDetail;

  @NonNull
  public final TextView authorDetailTxt;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final LinearLayout authorListLayout;

  @NonNull
  public final LinearLayout authorLyout;

  @NonNull
  public final TextView authorName;

  /**
   * RatingBar under R.id.authorRating; goodreadsAvgRating is the only other RatingBar field.
   */
  @NonNull
  public final RatingBar authorRating;

  @NonNull
  public final TextView avgrate;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView bcLine1;

  @NonNull
  public final TextView bcLine2;

  /**
   * LinearLayout under R.id.bccoin_lay. Do not confuse it with bcoinLay below, a RelativeLayout
   * under the different ID R.id.bcoinLay.
   */
  @NonNull
  public final LinearLayout bccoinLay;

  @NonNull
  public final TextView bcoin;

  @NonNull
  public final ImageView bcoinImg;

  /**
   * RelativeLayout under R.id.bcoinLay. In bind it is held in the local bcoinLay_ and passed to
   * the constructor parameter bcoinLay2, so all three names refer to this one view.
   */
  @NonNull
  public final RelativeLayout bcoinLay;

  /**
   * A TextView under R.id.binding. The name comes only from that ID and has no link to ViewBinding
   * or to the AppBarBinding kept in appBar.
   */
  @NonNull
  public final TextView binding;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final LinearLayout bookAuthorLay;

  @NonNull
  public final LinearLayout bookBundleLayout;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookMRP;

  @NonNull
  public final TextView bookOrderTxt;

  @NonNull
  public final LinearLayout bookShare;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView bookWishlist;

  @NonNull
  public final TextView budleCount;

  @NonNull
  public final LinearLayout bundleLayout;

  /**
   * ViewPager under R.id.bundlepager, a separate pager from viewPager. Code that sets an adapter
   * must pick the field that matches the intended ID.
   */
  @NonNull
  public final ViewPager bundlepager;

  @NonNull
  public final LinearLayout bundletabLayout;

  /**
   * Material TabLayout under R.id.bundletabs. bundletabLayout and tabLayout are plain
   * LinearLayouts despite their names.
   */
  @NonNull
  public final TabLayout bundletabs;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout buyBackLay;

  @NonNull
  public final LinearLayout buyCartLay;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final TextView byText;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final LinearLayout cartNumLayout;

  /**
   * Spinner under R.id.chart_condition, the only field of Spinner type.
   */
  @NonNull
  public final Spinner chartCondition;

  @NonNull
  public final TextView checkPincode;

  @NonNull
  public final LinearLayout chkPinLay;

  /**
   * Typed as TextView even though the name ends in Layout, because bind reads the view under
   * R.id.cod_layout as a TextView. Calls that need a ViewGroup will not compile against it.
   */
  @NonNull
  public final TextView codLayout;

  @NonNull
  public final LinearLayout conditionChartLayout;

  @NonNull
  public final LinearLayout conditionLayout;

  @NonNull
  public final LinearLayout constraintBookchorComboBook;

  /**
   * ConstraintLayout under R.id.constraint_layout. constraintPrice is the other ConstraintLayout
   * field, while constraintBookchorComboBook, despite its name, is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final TextView coverTxt;

  @NonNull
  public final TextView dealOfDayTime;

  @NonNull
  public final LinearLayout dealOfTheDay;

  @NonNull
  public final TextView deliveryTxt;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout divContent;

  @NonNull
  public final TextView dumpApp;

  @NonNull
  public final LinearLayout dumpContentLay;

  @NonNull
  public final TextView errTxt;

  @NonNull
  public final ImageView favRemove;

  @NonNull
  public final TextView flag;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.flashingLineView; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View flashingLineView;

  /**
   * FrameLayout under R.id.frame_layout, a separate field from the private root FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout frequentList;

  @NonNull
  public final LinearLayout frequentyLayout;

  @NonNull
  public final ImageView garentyIcon;

  @NonNull
  public final TextView garentyTxt;

  @NonNull
  public final Button goToCart;

  @NonNull
  public final RatingBar goodreadsAvgRating;

  @NonNull
  public final LinearLayout goodreadsLayout;

  @NonNull
  public final LinearLayout goodreadsLayoutBottom;

  @NonNull
  public final LinearLayout highlights;

  @NonNull
  public final LinearLayout highlightsLayout;

  /**
   * image1 to image3 are three ImageViews under the IDs image1 to image3; bind requires each one
   * separately.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ImageView leftNav;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final LinearLayout linearLayoutPri;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout locationChk;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * NestedScrollView under R.id.mainFrame, distinct from both the root FrameLayout and
   * frameLayout.
   */
  @NonNull
  public final NestedScrollView mainFrame;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final ImageView minusQuant;

  @NonNull
  public final TextView moreHeighlights;

  @NonNull
  public final LinearLayout mrpLayout;

  /**
   * LinearLayout under R.id.noInternet. bind does not touch visibility, so this and every other
   * view keeps whatever state the inflated layout gives it.
   */
  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final Button notifyMeButton;

  @NonNull
  public final LinearLayout offerList;

  /**
   * A TextView under R.id.offer_spinner, not a Spinner. Spinner adapter code cannot be pointed at
   * it; chartCondition is the only Spinner field.
   */
  @NonNull
  public final TextView offerSpinner;

  @NonNull
  public final LinearLayout offers;

  @NonNull
  public final LinearLayout otherRating;

  @NonNull
  public final LinearLayout outOfStockLayout;

  @NonNull
  public final TextView pageQuality;

  /**
   * EditText under R.id.pincode, the only editable text field among these references. Its
   * neighbours checkPincode and pincodeLayout are a TextView and a LinearLayout.
   */
  @NonNull
  public final EditText pincode;

  @NonNull
  public final LinearLayout pincodeLayout;

  /**
   * pr1 to pr4 are four ProgressBars under the IDs pr1 to pr4. They are separate from the five
   * progressRate bars, and bind requires each one on its own.
   */
  @NonNull
  public final ProgressBar pr1;

  @NonNull
  public final ProgressBar pr2;

  @NonNull
  public final ProgressBar pr3;

  @NonNull
  public final ProgressBar pr4;

  /**
   * FlexboxLayout from the Google flexbox library under R.id.priceLayout, the only field of that
   * type.
   */
  @NonNull
  public final FlexboxLayout priceLayout;

  @NonNull
  public final TextView priceOff;

  @NonNull
  public final TextView priceSave;

  @NonNull
  public final LinearLayout priceSaveLayout;

  @NonNull
  public final TextView printing;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSla;

  /**
   * CardView under R.id.product_sla_layout; productSla is the TextView found under
   * R.id.product_sla.
   */
  @NonNull
  public final CardView productSlaLayout;

  /**
   * progressRate1 to progressRate5 come from IDs written with an underscore before the digit,
   * progressRate_1 to progressRate_5; the field names drop the underscore.
   */
  @NonNull
  public final ProgressBar progressRate1;

  @NonNull
  public final ProgressBar progressRate2;

  @NonNull
  public final ProgressBar progressRate3;

  @NonNull
  public final ProgressBar progressRate4;

  @NonNull
  public final ProgressBar progressRate5;

  /**
   * rating1 to rating5 are TextViews under rating_1 to rating_5. ratingVal1 to ratingVal5 below
   * are a separate set under rating_val_1 to rating_val_5.
   */
  @NonNull
  public final TextView rating1;

  @NonNull
  public final TextView rating2;

  @NonNull
  public final TextView rating3;

  @NonNull
  public final TextView rating4;

  @NonNull
  public final TextView rating5;

  @NonNull
  public final LinearLayout ratingDetail;

  @NonNull
  public final TextView ratingVal1;

  @NonNull
  public final TextView ratingVal2;

  @NonNull
  public final TextView ratingVal3;

  @NonNull
  public final TextView ratingVal4;

  @NonNull
  public final TextView ratingVal5;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView reda;

  /**
   * Button under R.id.retry. bind sets no listener on it or on any other view, so all behaviour is
   * wired by the caller.
   */
  @NonNull
  public final Button retry;

  @NonNull
  public final LinearLayout reviewDetail;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final LinearLayout reviewRateLay;

  @NonNull
  public final ImageView rightNav;

  /**
   * First of three RecyclerViews, each under its own ID. None gets an adapter or layout manager
   * here, so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvListBookBundleData;

  @NonNull
  public final RecyclerView rvListComboBook;

  @NonNull
  public final RecyclerView rvListMerchantiseList;

  @NonNull
  public final TextView selLoc;

  @NonNull
  public final RelativeLayout sellApp;

  @NonNull
  public final ImageView sellIcon;

  @NonNull
  public final TextView sellTitle;

  @NonNull
  public final TextView sellTxt;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library under R.id.shimmer_view_container.
   * Nothing here starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Despite its name, a LinearLayout under R.id.tabLayout; the field that really holds a TabLayout
   * is bundletabs.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textBook;

  @NonNull
  public final TextView textComboBook;

  @NonNull
  public final TextView textComboMerchantiseListTitle;

  @NonNull
  public final TextView textDescriptionTab;

  @NonNull
  public final TextView textDiveName;

  @NonNull
  public final TextView textHighlight;

  @NonNull
  public final TextView textItemCountMerchantise;

  @NonNull
  public final TextView textMercTotalPrice;

  @NonNull
  public final TextView textMercTotalPriceText;

  @NonNull
  public final TextView textMerchYouSave;

  @NonNull
  public final TextView textMerchYouSavePercentage;

  @NonNull
  public final TextView textOfferPrice;

  @NonNull
  public final TextView textOfferPriceValue;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalRate;

  @NonNull
  public final TextView totalRatingReview;

  /**
   * viewAboveComboList, viewAboveConstraintPrice and viewAboveMerchantiseList are typed as plain
   * View, as are the three viewUnder fields. Any view class under those IDs therefore satisfies
   * bind.
   */
  @NonNull
  public final View viewAboveComboList;

  @NonNull
  public final View viewAboveConstraintPrice;

  @NonNull
  public final View viewAboveMerchantiseList;

  /**
   * ViewPager under R.id.view_pager, separate from bundlepager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * FrameLayout under R.id.viewPagerLay. With frameLayout it is one of two FrameLayout fields
   * besides the private root.
   */
  @NonNull
  public final FrameLayout viewPagerLay;

  @NonNull
  public final View viewUnderBook;

  @NonNull
  public final View viewUnderDescription;

  @NonNull
  public final View viewUnderHighlight;

  /**
   * Private, so instances come only from bind. It takes one argument per field in the same order
   * as the field list. Many adjacent parameters share a type, so swapping two TextView arguments
   * in the call at the end of bind would still compile but bind the wrong views.
   */
  private ProductDetailNewNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout SliderDots,
      @NonNull TextView addFavAuthor, @NonNull ImageView addQuant, @NonNull LinearLayout addReview,
      @NonNull Button addToCart, @NonNull TextView allItem, @NonNull TextView allReview,
      @NonNull AppBarBinding appBar, @NonNull TextView authorDescription,
      @NonNull LinearLayout authorDetail, @NonNull TextView authorDetailTxt,
      @NonNull ImageView authorImg, @NonNull LinearLayout authorListLayout,
      @NonNull LinearLayout authorLyout, @NonNull TextView authorName, @NonNull RatingBar authorRating,
      @NonNull TextView avgrate, @NonNull ImageView banner, @NonNull TextView bcLine1,
      @NonNull TextView bcLine2, @NonNull LinearLayout bccoinLay, @NonNull TextView bcoin,
      @NonNull ImageView bcoinImg, @NonNull RelativeLayout bcoinLay2, @NonNull TextView binding,
      @NonNull TextView bookAuthor, @NonNull LinearLayout bookAuthorLay,
      @NonNull LinearLayout bookBundleLayout, @NonNull ImageView bookImage, @NonNull TextView bookMRP,
      @NonNull TextView bookOrderTxt, @NonNull LinearLayout bookShare, @NonNull TextView bookTitle,
      @NonNull ImageView bookWishlist, @NonNull TextView budleCount, @NonNull LinearLayout bundleLayout,
      @NonNull ViewPager bundlepager, @NonNull LinearLayout bundletabLayout,
      @NonNull TabLayout bundletabs, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout buyBackLay, @NonNull LinearLayout buyCartLay, @NonNull Button buyNow,
      @NonNull TextView byText, @NonNull TextView cancel, @NonNull TextView cartNum,
      @NonNull LinearLayout cartNumLayout, @NonNull Spinner chartCondition,
      @NonNull TextView checkPincode, @NonNull LinearLayout chkPinLay, @NonNull TextView codLayout,
      @NonNull LinearLayout conditionChartLayout, @NonNull LinearLayout conditionLayout,
      @NonNull LinearLayout constraintBookchorComboBook,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintPrice,
      @NonNull LinearLayout coverLayout, @NonNull TextView coverTxt,
      @NonNull TextView dealOfDayTime, @NonNull LinearLayout dealOfTheDay,
      @NonNull TextView deliveryTxt, @NonNull TextView description,
      @NonNull LinearLayout descriptionLayout, @NonNull LinearLayout divContent,
      @NonNull TextView dumpApp, @NonNull LinearLayout dumpContentLay, @NonNull TextView errTxt,
      @NonNull ImageView favRemove, @NonNull TextView flag, @NonNull View flashingLineView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout frequentList,
      @NonNull LinearLayout frequentyLayout, @NonNull ImageView garentyIcon,
      @NonNull TextView garentyTxt, @NonNull Button goToCart, @NonNull RatingBar goodreadsAvgRating,
      @NonNull LinearLayout goodreadsLayout, @NonNull LinearLayout goodreadsLayoutBottom,
      @NonNull LinearLayout highlights, @NonNull LinearLayout highlightsLayout,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextView labelName, @NonNull ImageView leftNav, @NonNull LinearLayout linearDiscount,
      @NonNull LinearLayout linearLay, @NonNull LinearLayout linearLayoutPri,
      @NonNull LinearLayout linearPrice, @NonNull LinearLayout locationChk,
      @NonNull LinearLayout mainContent, @NonNull NestedScrollView mainFrame,
      @NonNull LinearLayout mainList, @NonNull ImageView minusQuant,
      @NonNull TextView moreHeighlights, @NonNull LinearLayout mrpLayout,
      @NonNull LinearLayout noInternet, @NonNull Button notifyMeButton,
      @NonNull LinearLayout offerList, @NonNull TextView offerSpinner,
      @NonNull LinearLayout offers, @NonNull LinearLayout otherRating,
      @NonNull LinearLayout outOfStockLayout, @NonNull TextView pageQuality,
      @NonNull EditText pincode, @NonNull LinearLayout pincodeLayout, @NonNull ProgressBar pr1,
      @NonNull ProgressBar pr2, @NonNull ProgressBar pr3, @NonNull ProgressBar pr4,
      @NonNull FlexboxLayout priceLayout, @NonNull TextView priceOff, @NonNull TextView priceSave,
      @NonNull LinearLayout priceSaveLayout, @NonNull TextView printing,
      @NonNull TextView productName, @NonNull TextView productSla, @NonNull CardView productSlaLayout,
      @NonNull ProgressBar progressRate1, @NonNull ProgressBar progressRate2,
      @NonNull ProgressBar progressRate3, @NonNull ProgressBar progressRate4,
      @NonNull ProgressBar progressRate5, @NonNull TextView rating1, @NonNull TextView rating2,
      @NonNull TextView rating3, @NonNull TextView rating4, @NonNull TextView rating5,
      @NonNull LinearLayout ratingDetail, @NonNull TextView ratingVal1, @NonNull TextView ratingVal2,
      @NonNull TextView ratingVal3, @NonNull TextView ratingVal4, @NonNull TextView ratingVal5,
      @NonNull TextView readMore, @NonNull TextView reda, @NonNull Button retry,
      @NonNull LinearLayout reviewDetail, @NonNull LinearLayout reviewLayout,
      @NonNull LinearLayout reviewRateLay, @NonNull ImageView rightNav,
      @NonNull RecyclerView rvListBookBundleData, @NonNull RecyclerView rvListComboBook,
      @NonNull RecyclerView rvListMerchantiseList, @NonNull TextView selLoc,
      @NonNull RelativeLayout sellApp, @NonNull ImageView sellIcon, @NonNull TextView sellTitle,
      @NonNull TextView sellTxt, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout tabLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textBook, @NonNull TextView textComboBook,
      @NonNull TextView textComboMerchantiseListTitle, @NonNull TextView textDescriptionTab,
      @NonNull TextView textDiveName, @NonNull TextView textHighlight,
      @NonNull TextView textItemCountMerchantise, @NonNull TextView textMercTotalPrice,
      @NonNull TextView textMercTotalPriceText, @NonNull TextView textMerchYouSave,
      @NonNull TextView textMerchYouSavePercentage, @NonNull TextView textOfferPrice,
      @NonNull TextView textOfferPriceValue, @NonNull TextView textViewAll,
      @NonNull TextView totalAmount, @NonNull TextView totalRate, @NonNull TextView totalRatingReview,
      @NonNull View viewAboveComboList, @NonNull View viewAboveConstraintPrice,
      @NonNull View viewAboveMerchantiseList, @NonNull ViewPager viewPager,
      @NonNull FrameLayout viewPagerLay, @NonNull View viewUnderBook,
      @NonNull View viewUnderDescription, @NonNull View viewUnderHighlight) {
    // Each assignment copies a reference only. No view is created, changed or checked here, since
    // bind has already rejected nulls.
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.addFavAuthor = addFavAuthor;
    this.addQuant = addQuant;
    this.addReview = addReview;
    this.addToCart = addToCart;
    this.allItem = allItem;
    this.allReview = allReview;
    // appBar receives the AppBarBinding wrapper, not the raw view found under R.id.app_bar.
    this.appBar = appBar;
    this.authorDescription = authorDescription;
    this.authorDetail = authorDetail;
    this.authorDetailTxt = authorDetailTxt;
    this.authorImg = authorImg;
    this.authorListLayout = authorListLayout;
    this.authorLyout = authorLyout;
    this.authorName = authorName;
    this.authorRating = authorRating;
    this.avgrate = avgrate;
    this.banner = banner;
    this.bcLine1 = bcLine1;
    this.bcLine2 = bcLine2;
    this.bccoinLay = bccoinLay;
    this.bcoin = bcoin;
    this.bcoinImg = bcoinImg;
    // The parameter is named bcoinLay2 but lands in the field bcoinLay; the LinearLayout bccoinLay
    // was stored three lines above.
    this.bcoinLay = bcoinLay2;
    this.binding = binding;
    this.bookAuthor = bookAuthor;
    this.bookAuthorLay = bookAuthorLay;
    this.bookBundleLayout = bookBundleLayout;
    this.bookImage = bookImage;
    this.bookMRP = bookMRP;
    this.bookOrderTxt = bookOrderTxt;
    this.bookShare = bookShare;
    this.bookTitle = bookTitle;
    this.bookWishlist = bookWishlist;
    this.budleCount = budleCount;
    this.bundleLayout = bundleLayout;
    this.bundlepager = bundlepager;
    this.bundletabLayout = bundletabLayout;
    this.bundletabs = bundletabs;
    this.buttonLayout = buttonLayout;
    this.buyBackLay = buyBackLay;
    this.buyCartLay = buyCartLay;
    this.buyNow = buyNow;
    this.byText = byText;
    this.cancel = cancel;
    this.cartNum = cartNum;
    this.cartNumLayout = cartNumLayout;
    this.chartCondition = chartCondition;
    this.checkPincode = checkPincode;
    this.chkPinLay = chkPinLay;
    this.codLayout = codLayout;
    this.conditionChartLayout = conditionChartLayout;
    this.conditionLayout = conditionLayout;
    this.constraintBookchorComboBook = constraintBookchorComboBook;
    this.constraintLayout = constraintLayout;
    this.constraintPrice = constraintPrice;
    this.coverLayout = coverLayout;
    this.coverTxt = coverTxt;
    this.dealOfDayTime = dealOfDayTime;
    this.dealOfTheDay = dealOfTheDay;
    this.deliveryTxt = deliveryTxt;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.divContent = divContent;
    this.dumpApp = dumpApp;
    this.dumpContentLay = dumpContentLay;
    this.errTxt = errTxt;
    this.favRemove = favRemove;
    this.flag = flag;
    this.flashingLineView = flashingLineView;
    this.frameLayout = frameLayout;
    this.frequentList = frequentList;
    this.frequentyLayout = frequentyLayout;
    this.garentyIcon = garentyIcon;
    this.garentyTxt = garentyTxt;
    this.goToCart = goToCart;
    this.goodreadsAvgRating = goodreadsAvgRating;
    this.goodreadsLayout = goodreadsLayout;
    this.goodreadsLayoutBottom = goodreadsLayoutBottom;
    this.highlights = highlights;
    this.highlightsLayout = highlightsLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.labelName = labelName;
    this.leftNav = leftNav;
    this.linearDiscount = linearDiscount;
    this.linearLay = linearLay;
    this.linearLayoutPri = linearLayoutPri;
    this.linearPrice = linearPrice;
    this.locationChk = locationChk;
    this.mainContent = mainContent;
    this.mainFrame = mainFrame;
    this.mainList = mainList;
    this.minusQuant = minusQuant;
    this.moreHeighlights = moreHeighlights;
    this.mrpLayout = mrpLayout;
    this.noInternet = noInternet;
    this.notifyMeButton = notifyMeButton;
    this.offerList = offerList;
    this.offerSpinner = offerSpinner;
    this.offers = offers;
    this.otherRating = otherRating;
    this.outOfStockLayout = outOfStockLayout;
    this.pageQuality = pageQuality;
    this.pincode = pincode;
    this.pincodeLayout = pincodeLayout;
    this.pr1 = pr1;
    this.pr2 = pr2;
    this.pr3 = pr3;
    this.pr4 = pr4;
    this.priceLayout = priceLayout;
    this.priceOff = priceOff;
    this.priceSave = priceSave;
    this.priceSaveLayout = priceSaveLayout;
    this.printing = printing;
    this.productName = productName;
    this.productSla = productSla;
    this.productSlaLayout = productSlaLayout;
    this.progressRate1 = progressRate1;
    this.progressRate2 = progressRate2;
    this.progressRate3 = progressRate3;
    this.progressRate4 = progressRate4;
    this.progressRate5 = progressRate5;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.ratingDetail = ratingDetail;
    this.ratingVal1 = ratingVal1;
    this.ratingVal2 = ratingVal2;
    this.ratingVal3 = ratingVal3;
    this.ratingVal4 = ratingVal4;
    this.ratingVal5 = ratingVal5;
    this.readMore = readMore;
    this.reda = reda;
    this.retry = retry;
    this.reviewDetail = reviewDetail;
    this.reviewLayout = reviewLayout;
    this.reviewRateLay = reviewRateLay;
    this.rightNav = rightNav;
    this.rvListBookBundleData = rvListBookBundleData;
    this.rvListComboBook = rvListComboBook;
    this.rvListMerchantiseList = rvListMerchantiseList;
    this.selLoc = selLoc;
    this.sellApp = sellApp;
    this.sellIcon = sellIcon;
    this.sellTitle = sellTitle;
    this.sellTxt = sellTxt;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textBook = textBook;
    this.textComboBook = textComboBook;
    this.textComboMerchantiseListTitle = textComboMerchantiseListTitle;
    this.textDescriptionTab = textDescriptionTab;
    this.textDiveName = textDiveName;
    this.textHighlight = textHighlight;
    this.textItemCountMerchantise = textItemCountMerchantise;
    this.textMercTotalPrice = textMercTotalPrice;
    this.textMercTotalPriceText = textMercTotalPriceText;
    this.textMerchYouSave = textMerchYouSave;
    this.textMerchYouSavePercentage = textMerchYouSavePercentage;
    this.textOfferPrice = textOfferPrice;
    this.textOfferPriceValue = textOfferPriceValue;
    this.textViewAll = textViewAll;
    this.totalAmount = totalAmount;
    this.totalRate = totalRate;
    this.totalRatingReview = totalRatingReview;
    this.viewAboveComboList = viewAboveComboList;
    this.viewAboveConstraintPrice = viewAboveConstraintPrice;
    this.viewAboveMerchantiseList = viewAboveMerchantiseList;
    this.viewPager = viewPager;
    this.viewPagerLay = viewPagerLay;
    this.viewUnderBook = viewUnderBook;
    this.viewUnderDescription = viewUnderDescription;
    this.viewUnderHighlight = viewUnderHighlight;
  }

  /**
   * Returns the FrameLayout passed to bind. The return type narrows the View of
   * ViewBinding.getRoot, so callers get a FrameLayout without a cast. This is the view a caller
   * attaches to a window or container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same reference on every call; no copy is made.
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With a null parent,
   * LayoutInflater has no container from which to build layout params. The root's layout_
   * attributes are therefore dropped until the root is added somewhere.
   */
  @NonNull
  public static ProductDetailNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing true here instead of false would fail, because there is no parent to add the root
    // to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.product_detail_new_new and binds it. A non-null parent still shapes the
   * root's layout params even when attachToParent is false. When attachToParent is true, the
   * parent must be non-null, since the root is then added to it.
   */
  @NonNull
  public static ProductDetailNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching, if requested, happens on the next lines, and bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.product_detail_new_new, parent, false);
    // With attachToParent true, addView appends the root as the parent's last child. A null parent
    // here raises NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so a missing ID throws while the root already sits inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and builds the binding. It works on any root
   * inflated from this layout, including one inflated elsewhere, as long as the root is a
   * FrameLayout holding every listed ID.
   */
  @NonNull
  public static ProductDetailNewNewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // absent. Java accepts reading it after the block because every break follows an assignment to
    // it.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return at its end and
    // falling through to the error code below.
    missingId: {
      // On the failure path, suppose the layout lacked R.id.add_quant. The first two lookups pass,
      // id is set to R.id.add_quant, findChildViewById returns null, and the break leaves id at
      // that value for the message. Later IDs are never checked, so only the first gap in this
      // order is reported.
      id = R.id.SliderDots;
      // findChildViewById returns the view with this ID below rootView, or null. The result is
      // cast to the local's declared type, so a view of another class under the ID fails with
      // ClassCastException here instead of reaching the null check.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      // Every step has the same shape: set id, look up, break on null. The order of steps decides
      // only which absent ID is reported first, since all of them must be present for a result.
      id = R.id.add_fav_author;
      TextView addFavAuthor = ViewBindings.findChildViewById(rootView, id);
      if (addFavAuthor == null) {
        break missingId;
      }

      id = R.id.add_quant;
      ImageView addQuant = ViewBindings.findChildViewById(rootView, id);
      if (addQuant == null) {
        break missingId;
      }

      id = R.id.add_review;
      LinearLayout addReview = ViewBindings.findChildViewById(rootView, id);
      if (addReview == null) {
        break missingId;
      }

      id = R.id.addToCart;
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.all_item;
      TextView allItem = ViewBindings.findChildViewById(rootView, id);
      if (allItem == null) {
        break missingId;
      }

      id = R.id.all_review;
      TextView allReview = ViewBindings.findChildViewById(rootView, id);
      if (allReview == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Found as a plain View because it is passed whole to AppBarBinding rather than stored
      // directly.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs now, between the app_bar lookup and the next one. Anything it
      // throws surfaces before the later IDs are checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.author_description;
      TextView authorDescription = ViewBindings.findChildViewById(rootView, id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_detail;
      LinearLayout authorDetail = ViewBindings.findChildViewById(rootView, id);
      if (authorDetail == null) {
        break missingId;
      }

      id = R.id.author_detail_txt;
      TextView authorDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailTxt == null) {
        break missingId;
      }

      id = R.id.author_img;
      ImageView authorImg = ViewBindings.findChildViewById(rootView, id);
      if (authorImg == null) {
        break missingId;
      }

      // authorListLayout keeps the camel case of its ID, while author_lyout just below maps to
      // authorLyout; the two are different LinearLayouts.
      id = R.id.authorListLayout;
      LinearLayout authorListLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorListLayout == null) {
        break missingId;
      }

      id = R.id.author_lyout;
      LinearLayout authorLyout = ViewBindings.findChildViewById(rootView, id);
      if (authorLyout == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorRating;
      RatingBar authorRating = ViewBindings.findChildViewById(rootView, id);
      if (authorRating == null) {
        break missingId;
      }

      id = R.id.avgrate;
      TextView avgrate = ViewBindings.findChildViewById(rootView, id);
      if (avgrate == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bc_line1;
      TextView bcLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bcLine1 == null) {
        break missingId;
      }

      id = R.id.bc_line2;
      TextView bcLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bcLine2 == null) {
        break missingId;
      }

      id = R.id.bccoin_lay;
      LinearLayout bccoinLay = ViewBindings.findChildViewById(rootView, id);
      if (bccoinLay == null) {
        break missingId;
      }

      id = R.id.bcoin;
      TextView bcoin = ViewBindings.findChildViewById(rootView, id);
      if (bcoin == null) {
        break missingId;
      }

      id = R.id.bcoin_img;
      ImageView bcoinImg = ViewBindings.findChildViewById(rootView, id);
      if (bcoinImg == null) {
        break missingId;
      }

      // R.id.bcoinLay differs from R.id.bccoin_lay looked up above. This local takes a trailing
      // underscore and becomes bcoinLay2 in the constructor, and both end up in the field
      // bcoinLay.
      id = R.id.bcoinLay;
      RelativeLayout bcoinLay_ = ViewBindings.findChildViewById(rootView, id);
      if (bcoinLay_ == null) {
        break missingId;
      }

      // The local named binding is this TextView. The app bar's binding object is the separate
      // local binding_appBar.
      id = R.id.binding;
      TextView binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.bookAuthor;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.bookAuthorLay;
      LinearLayout bookAuthorLay = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorLay == null) {
        break missingId;
      }

      id = R.id.book_bundle_layout;
      LinearLayout bookBundleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookBundleLayout == null) {
        break missingId;
      }

      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookMRP;
      TextView bookMRP = ViewBindings.findChildViewById(rootView, id);
      if (bookMRP == null) {
        break missingId;
      }

      id = R.id.book_order_txt;
      TextView bookOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookOrderTxt == null) {
        break missingId;
      }

      id = R.id.bookShare;
      LinearLayout bookShare = ViewBindings.findChildViewById(rootView, id);
      if (bookShare == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookWishlist;
      ImageView bookWishlist = ViewBindings.findChildViewById(rootView, id);
      if (bookWishlist == null) {
        break missingId;
      }

      id = R.id.budle_count;
      TextView budleCount = ViewBindings.findChildViewById(rootView, id);
      if (budleCount == null) {
        break missingId;
      }

      id = R.id.bundle_layout;
      LinearLayout bundleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundleLayout == null) {
        break missingId;
      }

      // bundlepager and bundletabs are looked up independently. Nothing here links the TabLayout
      // to the ViewPager, so any setupWithViewPager call belongs to the caller.
      id = R.id.bundlepager;
      ViewPager bundlepager = ViewBindings.findChildViewById(rootView, id);
      if (bundlepager == null) {
        break missingId;
      }

      id = R.id.bundletabLayout;
      LinearLayout bundletabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundletabLayout == null) {
        break missingId;
      }

      id = R.id.bundletabs;
      TabLayout bundletabs = ViewBindings.findChildViewById(rootView, id);
      if (bundletabs == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buy_back_lay;
      LinearLayout buyBackLay = ViewBindings.findChildViewById(rootView, id);
      if (buyBackLay == null) {
        break missingId;
      }

      id = R.id.buy_cart_lay;
      LinearLayout buyCartLay = ViewBindings.findChildViewById(rootView, id);
      if (buyCartLay == null) {
        break missingId;
      }

      id = R.id.buy_now;
      Button buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.by_text;
      TextView byText = ViewBindings.findChildViewById(rootView, id);
      if (byText == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cart_num;
      TextView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cart_num_layout;
      LinearLayout cartNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartNumLayout == null) {
        break missingId;
      }

      // chart_condition must resolve to a Spinner or a subclass for the assignment to succeed.
      id = R.id.chart_condition;
      Spinner chartCondition = ViewBindings.findChildViewById(rootView, id);
      if (chartCondition == null) {
        break missingId;
      }

      id = R.id.checkPincode;
      TextView checkPincode = ViewBindings.findChildViewById(rootView, id);
      if (checkPincode == null) {
        break missingId;
      }

      id = R.id.chk_pin_lay;
      LinearLayout chkPinLay = ViewBindings.findChildViewById(rootView, id);
      if (chkPinLay == null) {
        break missingId;
      }

      // Read as a TextView even though the ID is cod_layout; the field type follows the view, not
      // the name.
      id = R.id.cod_layout;
      TextView codLayout = ViewBindings.findChildViewById(rootView, id);
      if (codLayout == null) {
        break missingId;
      }

      id = R.id.condition_chart_layout;
      LinearLayout conditionChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionChartLayout == null) {
        break missingId;
      }

      id = R.id.condition_layout;
      LinearLayout conditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.constraint_bookchor_combo_book;
      LinearLayout constraintBookchorComboBook = ViewBindings.findChildViewById(rootView, id);
      if (constraintBookchorComboBook == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_price;
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.cover_txt;
      TextView coverTxt = ViewBindings.findChildViewById(rootView, id);
      if (coverTxt == null) {
        break missingId;
      }

      id = R.id.deal_of_day_time;
      TextView dealOfDayTime = ViewBindings.findChildViewById(rootView, id);
      if (dealOfDayTime == null) {
        break missingId;
      }

      id = R.id.deal_of_the_day;
      LinearLayout dealOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (dealOfTheDay == null) {
        break missingId;
      }

      id = R.id.delivery_txt;
      TextView deliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTxt == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.divContent;
      LinearLayout divContent = ViewBindings.findChildViewById(rootView, id);
      if (divContent == null) {
        break missingId;
      }

      id = R.id.dump_app;
      TextView dumpApp = ViewBindings.findChildViewById(rootView, id);
      if (dumpApp == null) {
        break missingId;
      }

      id = R.id.dump_content_lay;
      LinearLayout dumpContentLay = ViewBindings.findChildViewById(rootView, id);
      if (dumpContentLay == null) {
        break missingId;
      }

      id = R.id.err_txt;
      TextView errTxt = ViewBindings.findChildViewById(rootView, id);
      if (errTxt == null) {
        break missingId;
      }

      id = R.id.fav_remove;
      ImageView favRemove = ViewBindings.findChildViewById(rootView, id);
      if (favRemove == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // Typed View, so this lookup succeeds for any view class under R.id.flashingLineView; only
      // its presence is checked.
      id = R.id.flashingLineView;
      View flashingLineView = ViewBindings.findChildViewById(rootView, id);
      if (flashingLineView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frequent_list;
      LinearLayout frequentList = ViewBindings.findChildViewById(rootView, id);
      if (frequentList == null) {
        break missingId;
      }

      id = R.id.frequenty_layout;
      LinearLayout frequentyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequentyLayout == null) {
        break missingId;
      }

      id = R.id.garenty_icon;
      ImageView garentyIcon = ViewBindings.findChildViewById(rootView, id);
      if (garentyIcon == null) {
        break missingId;
      }

      id = R.id.garenty_txt;
      TextView garentyTxt = ViewBindings.findChildViewById(rootView, id);
      if (garentyTxt == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      Button goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.goodreadsAvgRating;
      RatingBar goodreadsAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (goodreadsAvgRating == null) {
        break missingId;
      }

      id = R.id.goodreadsLayout;
      LinearLayout goodreadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodreadsLayout == null) {
        break missingId;
      }

      id = R.id.goodreadsLayoutBottom;
      LinearLayout goodreadsLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodreadsLayoutBottom == null) {
        break missingId;
      }

      id = R.id.highlights;
      LinearLayout highlights = ViewBindings.findChildViewById(rootView, id);
      if (highlights == null) {
        break missingId;
      }

      id = R.id.highlights_layout;
      LinearLayout highlightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightsLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.left_nav;
      ImageView leftNav = ViewBindings.findChildViewById(rootView, id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.linear_discount;
      LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscount == null) {
        break missingId;
      }

      id = R.id.linear_lay;
      LinearLayout linearLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLay == null) {
        break missingId;
      }

      id = R.id.linear_layout_pri;
      LinearLayout linearLayoutPri = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPri == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.location_chk;
      LinearLayout locationChk = ViewBindings.findChildViewById(rootView, id);
      if (locationChk == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // A NestedScrollView is expected here. A different class under R.id.mainFrame fails the cast
      // rather than returning null.
      id = R.id.mainFrame;
      NestedScrollView mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.minus_quant;
      ImageView minusQuant = ViewBindings.findChildViewById(rootView, id);
      if (minusQuant == null) {
        break missingId;
      }

      id = R.id.moreHeighlights;
      TextView moreHeighlights = ViewBindings.findChildViewById(rootView, id);
      if (moreHeighlights == null) {
        break missingId;
      }

      id = R.id.mrpLayout;
      LinearLayout mrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mrpLayout == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.notifyMeButton;
      Button notifyMeButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeButton == null) {
        break missingId;
      }

      id = R.id.offerList;
      LinearLayout offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      // The view under offer_spinner must be a TextView or a subclass of it for the assignment to
      // succeed.
      id = R.id.offer_spinner;
      TextView offerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (offerSpinner == null) {
        break missingId;
      }

      id = R.id.offers;
      LinearLayout offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.other_rating;
      LinearLayout otherRating = ViewBindings.findChildViewById(rootView, id);
      if (otherRating == null) {
        break missingId;
      }

      id = R.id.outOfStockLayout;
      LinearLayout outOfStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLayout == null) {
        break missingId;
      }

      id = R.id.page_quality;
      TextView pageQuality = ViewBindings.findChildViewById(rootView, id);
      if (pageQuality == null) {
        break missingId;
      }

      // Must be an EditText or a subclass; a plain TextView under R.id.pincode would fail the
      // cast.
      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.pincode_layout;
      LinearLayout pincodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeLayout == null) {
        break missingId;
      }

      // pr1 to pr4 are required one by one. A layout holding only pr1 to pr3 passes three steps
      // and then fails at pr4, whose name appears in the message.
      id = R.id.pr1;
      ProgressBar pr1 = ViewBindings.findChildViewById(rootView, id);
      if (pr1 == null) {
        break missingId;
      }

      id = R.id.pr2;
      ProgressBar pr2 = ViewBindings.findChildViewById(rootView, id);
      if (pr2 == null) {
        break missingId;
      }

      id = R.id.pr3;
      ProgressBar pr3 = ViewBindings.findChildViewById(rootView, id);
      if (pr3 == null) {
        break missingId;
      }

      id = R.id.pr4;
      ProgressBar pr4 = ViewBindings.findChildViewById(rootView, id);
      if (pr4 == null) {
        break missingId;
      }

      // The only FlexboxLayout lookup; the layout must use that class or a subclass under
      // R.id.priceLayout.
      id = R.id.priceLayout;
      FlexboxLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_off;
      TextView priceOff = ViewBindings.findChildViewById(rootView, id);
      if (priceOff == null) {
        break missingId;
      }

      id = R.id.price_save;
      TextView priceSave = ViewBindings.findChildViewById(rootView, id);
      if (priceSave == null) {
        break missingId;
      }

      id = R.id.price_save_layout;
      LinearLayout priceSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceSaveLayout == null) {
        break missingId;
      }

      id = R.id.printing;
      TextView printing = ViewBindings.findChildViewById(rootView, id);
      if (printing == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_sla;
      TextView productSla = ViewBindings.findChildViewById(rootView, id);
      if (productSla == null) {
        break missingId;
      }

      id = R.id.product_sla_layout;
      CardView productSlaLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSlaLayout == null) {
        break missingId;
      }

      // progressRate_1 through progressRate_5 follow in order; the digit after the underscore
      // becomes the trailing digit of the local and field names.
      id = R.id.progressRate_1;
      ProgressBar progressRate1 = ViewBindings.findChildViewById(rootView, id);
      if (progressRate1 == null) {
        break missingId;
      }

      id = R.id.progressRate_2;
      ProgressBar progressRate2 = ViewBindings.findChildViewById(rootView, id);
      if (progressRate2 == null) {
        break missingId;
      }

      id = R.id.progressRate_3;
      ProgressBar progressRate3 = ViewBindings.findChildViewById(rootView, id);
      if (progressRate3 == null) {
        break missingId;
      }

      id = R.id.progressRate_4;
      ProgressBar progressRate4 = ViewBindings.findChildViewById(rootView, id);
      if (progressRate4 == null) {
        break missingId;
      }

      id = R.id.progressRate_5;
      ProgressBar progressRate5 = ViewBindings.findChildViewById(rootView, id);
      if (progressRate5 == null) {
        break missingId;
      }

      id = R.id.rating_1;
      TextView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      TextView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      TextView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating_4;
      TextView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating_5;
      TextView rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      id = R.id.rating_detail;
      LinearLayout ratingDetail = ViewBindings.findChildViewById(rootView, id);
      if (ratingDetail == null) {
        break missingId;
      }

      // rating_val_1 to rating_val_5 form a set separate from rating_1 to rating_5, looked up just
      // above.
      id = R.id.rating_val_1;
      TextView ratingVal1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal1 == null) {
        break missingId;
      }

      id = R.id.rating_val_2;
      TextView ratingVal2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal2 == null) {
        break missingId;
      }

      id = R.id.rating_val_3;
      TextView ratingVal3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal3 == null) {
        break missingId;
      }

      id = R.id.rating_val_4;
      TextView ratingVal4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal4 == null) {
        break missingId;
      }

      id = R.id.rating_val_5;
      TextView ratingVal5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal5 == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.reda;
      TextView reda = ViewBindings.findChildViewById(rootView, id);
      if (reda == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.review_detail;
      LinearLayout reviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetail == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.review_rate_lay;
      LinearLayout reviewRateLay = ViewBindings.findChildViewById(rootView, id);
      if (reviewRateLay == null) {
        break missingId;
      }

      id = R.id.right_nav;
      ImageView rightNav = ViewBindings.findChildViewById(rootView, id);
      if (rightNav == null) {
        break missingId;
      }

      // Three RecyclerView lookups follow; each must be a RecyclerView or a subclass.
      id = R.id.rv_list_book_bundle_data;
      RecyclerView rvListBookBundleData = ViewBindings.findChildViewById(rootView, id);
      if (rvListBookBundleData == null) {
        break missingId;
      }

      id = R.id.rv_list_combo_book;
      RecyclerView rvListComboBook = ViewBindings.findChildViewById(rootView, id);
      if (rvListComboBook == null) {
        break missingId;
      }

      id = R.id.rv_list_merchantise_list;
      RecyclerView rvListMerchantiseList = ViewBindings.findChildViewById(rootView, id);
      if (rvListMerchantiseList == null) {
        break missingId;
      }

      id = R.id.sel_loc;
      TextView selLoc = ViewBindings.findChildViewById(rootView, id);
      if (selLoc == null) {
        break missingId;
      }

      id = R.id.sell_app;
      RelativeLayout sellApp = ViewBindings.findChildViewById(rootView, id);
      if (sellApp == null) {
        break missingId;
      }

      id = R.id.sell_icon;
      ImageView sellIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellIcon == null) {
        break missingId;
      }

      id = R.id.sell_title;
      TextView sellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellTitle == null) {
        break missingId;
      }

      id = R.id.sell_txt;
      TextView sellTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellTxt == null) {
        break missingId;
      }

      // Requires the ShimmerFrameLayout class or a subclass under R.id.shimmer_view_container.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // R.id.tabLayout is read as a LinearLayout, unlike bundletabs, which is a TabLayout.
      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_book;
      TextView textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.text_combo_book;
      TextView textComboBook = ViewBindings.findChildViewById(rootView, id);
      if (textComboBook == null) {
        break missingId;
      }

      id = R.id.text_combo_merchantise_list_title;
      TextView textComboMerchantiseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (textComboMerchantiseListTitle == null) {
        break missingId;
      }

      id = R.id.text_description_tab;
      TextView textDescriptionTab = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionTab == null) {
        break missingId;
      }

      id = R.id.text_dive_name;
      TextView textDiveName = ViewBindings.findChildViewById(rootView, id);
      if (textDiveName == null) {
        break missingId;
      }

      id = R.id.text_highlight;
      TextView textHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textHighlight == null) {
        break missingId;
      }

      id = R.id.text_item_count_merchantise;
      TextView textItemCountMerchantise = ViewBindings.findChildViewById(rootView, id);
      if (textItemCountMerchantise == null) {
        break missingId;
      }

      id = R.id.text_merc_total_price;
      TextView textMercTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMercTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_merc_total_price_text;
      TextView textMercTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (textMercTotalPriceText == null) {
        break missingId;
      }

      id = R.id.text_merch_you_save;
      TextView textMerchYouSave = ViewBindings.findChildViewById(rootView, id);
      if (textMerchYouSave == null) {
        break missingId;
      }

      id = R.id.text_merch_you_save_percentage;
      TextView textMerchYouSavePercentage = ViewBindings.findChildViewById(rootView, id);
      if (textMerchYouSavePercentage == null) {
        break missingId;
      }

      id = R.id.text_offer_price;
      TextView textOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOfferPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_price_value;
      TextView textOfferPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textOfferPriceValue == null) {
        break missingId;
      }

      id = R.id.text_view_all;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_rate;
      TextView totalRate = ViewBindings.findChildViewById(rootView, id);
      if (totalRate == null) {
        break missingId;
      }

      id = R.id.total_rating_review;
      TextView totalRatingReview = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingReview == null) {
        break missingId;
      }

      // These three lookups and the view_under ones at the end accept any View, so only their
      // presence is checked.
      id = R.id.view_above_combo_list;
      View viewAboveComboList = ViewBindings.findChildViewById(rootView, id);
      if (viewAboveComboList == null) {
        break missingId;
      }

      id = R.id.view_above_constraint_price;
      View viewAboveConstraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewAboveConstraintPrice == null) {
        break missingId;
      }

      id = R.id.view_above_merchantise_list;
      View viewAboveMerchantiseList = ViewBindings.findChildViewById(rootView, id);
      if (viewAboveMerchantiseList == null) {
        break missingId;
      }

      // view_pager is the second ViewPager lookup after bundlepager, and both are required.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // viewPagerLay must be a FrameLayout, the same class the root is later cast to.
      id = R.id.viewPagerLay;
      FrameLayout viewPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLay == null) {
        break missingId;
      }

      id = R.id.view_under_book;
      View viewUnderBook = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderBook == null) {
        break missingId;
      }

      id = R.id.view_under_description;
      View viewUnderDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderDescription == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every ID above was present.
      id = R.id.view_under_highlight;
      View viewUnderHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderHighlight == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout only now, after every lookup has passed. A root of another
      // class that contains all the IDs fails here with ClassCastException instead of the
      // missing-ID error. Arguments follow the constructor's parameter order exactly, with
      // binding_appBar in the appBar slot and bcoinLay_ in the bcoinLay2 slot.
      return new ProductDetailNewNewBinding((FrameLayout) rootView, SliderDots, addFavAuthor,
          addQuant, addReview, addToCart, allItem, allReview, binding_appBar, authorDescription,
          authorDetail, authorDetailTxt, authorImg, authorListLayout, authorLyout, authorName,
          authorRating, avgrate, banner, bcLine1, bcLine2, bccoinLay, bcoin, bcoinImg, bcoinLay_,
          binding, bookAuthor, bookAuthorLay, bookBundleLayout, bookImage, bookMRP, bookOrderTxt,
          bookShare, bookTitle, bookWishlist, budleCount, bundleLayout, bundlepager, bundletabLayout,
          bundletabs, buttonLayout, buyBackLay, buyCartLay, buyNow, byText, cancel, cartNum,
          cartNumLayout, chartCondition, checkPincode, chkPinLay, codLayout, conditionChartLayout,
          conditionLayout, constraintBookchorComboBook, constraintLayout, constraintPrice,
          coverLayout, coverTxt, dealOfDayTime, dealOfTheDay, deliveryTxt, description,
          descriptionLayout, divContent, dumpApp, dumpContentLay, errTxt, favRemove, flag,
          flashingLineView, frameLayout, frequentList, frequentyLayout, garentyIcon, garentyTxt,
          goToCart, goodreadsAvgRating, goodreadsLayout, goodreadsLayoutBottom, highlights,
          highlightsLayout, image1, image2, image3, labelName, leftNav, linearDiscount, linearLay,
          linearLayoutPri, linearPrice, locationChk, mainContent, mainFrame, mainList, minusQuant,
          moreHeighlights, mrpLayout, noInternet, notifyMeButton, offerList, offerSpinner, offers,
          otherRating, outOfStockLayout, pageQuality, pincode, pincodeLayout, pr1, pr2, pr3, pr4,
          priceLayout, priceOff, priceSave, priceSaveLayout, printing, productName, productSla,
          productSlaLayout, progressRate1, progressRate2, progressRate3, progressRate4, progressRate5,
          rating1, rating2, rating3, rating4, rating5, ratingDetail, ratingVal1, ratingVal2,
          ratingVal3, ratingVal4, ratingVal5, readMore, reda, retry, reviewDetail, reviewLayout,
          reviewRateLay, rightNav, rvListBookBundleData, rvListComboBook, rvListMerchantiseList,
          selLoc, sellApp, sellIcon, sellTitle, sellTxt, shimmerViewContainer, tabLayout, text1,
          text2, text3, textBook, textComboBook, textComboMerchantiseListTitle, textDescriptionTab,
          textDiveName, textHighlight, textItemCountMerchantise, textMercTotalPrice,
          textMercTotalPriceText, textMerchYouSave, textMerchYouSavePercentage, textOfferPrice,
          textOfferPriceValue, textViewAll, totalAmount, totalRate, totalRatingReview,
          viewAboveComboList, viewAboveConstraintPrice, viewAboveMerchantiseList, viewPager,
          viewPagerLay, viewUnderBook, viewUnderDescription, viewUnderHighlight);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, of the form package:id/entry, so the message names the absent view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate get either a complete
    // binding or an exception. For example, an absent add_quant yields a message ending in
    // id/add_quant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
