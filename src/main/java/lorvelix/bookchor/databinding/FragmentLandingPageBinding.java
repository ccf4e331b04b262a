/*
 * Declares the data-binding class for the fragment_landing_page layout: an abstract
 * ViewDataBinding holding final references to the layout's cards, text views, charts, lists and
 * shimmer frame. It has no constructor callers of its own. Instances come from the static inflate
 * and bind methods, which pass the layout id to the data-binding library. The library then builds
 * the generated subclass that fills the fields. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones taking it explicitly.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final TextView dwBooksClickCountTv;

  @NonNull
  public final ImageView dwBooksClicksIv;

  @NonNull
  public final TextView dwBooksMoreClicksTv;

  @NonNull
  public final RecyclerView earnMoreWithBookchorRv;

  @NonNull
  public final TextView earnMoreWithBookchorTitleTv;

  @NonNull
  public final TextView ewbBookchorSubTitleTv;

  @NonNull
  public final TextView inProcessEarningTv;

  @NonNull
  public final LinearLayout inProcessLayout;

  @NonNull
  public final RelativeLayout layoutRlMain;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout monthLinLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView thisMonthTv;

  @NonNull
  public final CardView timeWiseCv;

  @NonNull
  public final LineChart timeWiseLineChart;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final CardView topEarningBookCv;

  @NonNull
  public final RecyclerView topEarningBookRv;

  @NonNull
  public final TextView topEarningBooksClickCountTv;

  @NonNull
  public final ImageView topEarningBooksClicksIv;

  @NonNull
  public final TextView topEarningBooksMoreClicksTv;

  @NonNull
  public final TextView topEarningBooksTitleTv;

  @NonNull
  public final CardView totalClickCv;

  /**
   * Declared as a BarChart, so chart code must use the bar-chart API on it.
   */
  @NonNull
  public final BarChart totalClickLineChart;

  @NonNull
  public final TextView totalClickTitleTv;

  @NonNull
  public final TextView totalEarningTitleTv;

  @NonNull
  public final TextView totalEarningTv;

  @NonNull
  public final TextView totalWithdrawalEarningTv;

  @NonNull
  public final CardView viewtransactionCard;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Called only by a subclass, which passes views it has already resolved from the inflated
   * layout. Every field is assigned here once and never changes.
   */
  protected FragmentLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout customLayout, TextView customTv,
      TextView dwBooksClickCountTv, ImageView dwBooksClicksIv, TextView dwBooksMoreClicksTv,
      RecyclerView earnMoreWithBookchorRv, TextView earnMoreWithBookchorTitleTv,
      TextView ewbBookchorSubTitleTv, TextView inProcessEarningTv, LinearLayout inProcessLayout,
      RelativeLayout layoutRlMain, Guideline leftGuideline, LinearLayout monthLinLay,
      NestedScrollView scrollView, ShimmerFrameLayout shimmerFrameLayout, TextView thisMonthTv,
      CardView timeWiseCv, LineChart timeWiseLineChart, TextView todayTv, CardView topEarningBookCv,
      RecyclerView topEarningBookRv, TextView topEarningBooksClickCountTv,
      ImageView topEarningBooksClicksIv, TextView topEarningBooksMoreClicksTv,
      TextView topEarningBooksTitleTv, CardView totalClickCv, BarChart totalClickLineChart,
      TextView totalClickTitleTv, TextView totalEarningTitleTv, TextView totalEarningTv,
      TextView totalWithdrawalEarningTv, CardView viewtransactionCard, TextView withdrawTv) {
    // ViewDataBinding keeps the component and root. It uses _localFieldCount as the number of
    // observable fields it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.customLayout = customLayout;
    this.customTv = customTv;
    this.dwBooksClickCountTv = dwBooksClickCountTv;
    this.dwBooksClicksIv = dwBooksClicksIv;
    this.dwBooksMoreClicksTv = dwBooksMoreClicksTv;
    this.earnMoreWithBookchorRv = earnMoreWithBookchorRv;
    this.earnMoreWithBookchorTitleTv = earnMoreWithBookchorTitleTv;
    this.ewbBookchorSubTitleTv = ewbBookchorSubTitleTv;
    this.inProcessEarningTv = inProcessEarningTv;
    this.inProcessLayout = inProcessLayout;
    this.layoutRlMain = layoutRlMain;
    this.leftGuideline = leftGuideline;
    this.monthLinLay = monthLinLay;
    this.scrollView = scrollView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.thisMonthTv = thisMonthTv;
    this.timeWiseCv = timeWiseCv;
    this.timeWiseLineChart = timeWiseLineChart;
    this.todayTv = todayTv;
    this.topEarningBookCv = topEarningBookCv;
    this.topEarningBookRv = topEarningBookRv;
    this.topEarningBooksClickCountTv = topEarningBooksClickCountTv;
    this.topEarningBooksClicksIv = topEarningBooksClicksIv;
    this.topEarningBooksMoreClicksTv = topEarningBooksMoreClicksTv;
    this.topEarningBooksTitleTv = topEarningBooksTitleTv;
    this.totalClickCv = totalClickCv;
    this.totalClickLineChart = totalClickLineChart;
    this.totalClickTitleTv = totalClickTitleTv;
    this.totalEarningTitleTv = totalEarningTitleTv;
    this.totalEarningTv = totalEarningTv;
    this.totalWithdrawalEarningTv = totalWithdrawalEarningTv;
    this.viewtransactionCard = viewtransactionCard;
    this.withdrawTv = withdrawTv;
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_landing_page into root, honouring attachToRoot. It then
    // has the data-binding mapper create the binding registered for that layout id. The generic
    // type parameter casts the result to this class.
    return ViewDataBinding.<FragmentLandingPageBinding>inflateInternal(inflater, R.layout.fragment_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, but routed through
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the inflated tree is returned detached for the caller to place.
    return ViewDataBinding.<FragmentLandingPageBinding>inflateInternal(inflater, R.layout.fragment_landing_page, null, false, component);
  }

  public static FragmentLandingPageBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout; view must be the root of
    // fragment_landing_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper looks up the implementation for the fragment_landing_page id. The cast assumes it
    // returns a FragmentLandingPageBinding, which holds when the view really came from that
    // layout.
    return (FragmentLandingPageBinding)bind(component, view, R.layout.fragment_landing_page);
  }
}
