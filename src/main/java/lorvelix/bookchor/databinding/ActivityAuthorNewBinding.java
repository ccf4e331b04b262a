/*
 * Binds the author profile layout. inflate builds the tree from R.layout.activity_author_new, and
 * bind resolves twenty-five required ids beneath the root into one holder of final fields; one of
 * these is the included author app bar, wrapped in AppBarAuthorBinding. Lookups run in the same
 * order as the constructor's parameters, and the first id not found ends binding with a
 * NullPointerException naming it. Callers read the public fields directly; the holder adds nothing
 * beyond getRoot.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAuthorNewBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included author app bar, not a View itself; its views are reached
   * through its own fields.
   */
  @NonNull
  public final AppBarAuthorBinding appBarAuthor;

  @NonNull
  public final TextView authorDescription;

  @NonNull
  public final LinearLayout authorDetail;

  @NonNull
  public final TextView authorGenre;

  @NonNull
  public final LinearLayout authorGenreLay;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout authorPrize;

  @NonNull
  public final RatingBar authorRating;

  @NonNull
  public final LinearLayout authorReadMore;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ImageView favRemove;

  @NonNull
  public final TextView follow;

  /**
   * mainLayout is a ScrollView here, whereas the root is a LinearLayout.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final Button more;

  @NonNull
  public final TextView morePrize;

  @NonNull
  public final LinearLayout noInternet;

  /**
   * The androidx.viewpager ViewPager; any other pager class at this id would fail the lookup cast.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout prizelay;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final LinearLayout share;

  /**
   * A LinearLayout despite its name; the material TabLayout widget is the separate view held in
   * tabs.
   */
  @NonNull
  public final LinearLayout tabLayout;

  /**
   * The material components TabLayout found at id tabs.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView totalBooks;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored as is and none is checked again.
   */
  private ActivityAuthorNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarAuthorBinding appBarAuthor, @NonNull TextView authorDescription,
      @NonNull LinearLayout authorDetail, @NonNull TextView authorGenre,
      @NonNull LinearLayout authorGenreLay, @NonNull ImageView authorImage,
      @NonNull TextView authorName, @NonNull LinearLayout authorPrize,
      @NonNull RatingBar authorRating, @NonNull LinearLayout authorReadMore,
      @NonNull LinearLayout descriptionLayout, @NonNull ImageView favRemove,
      @NonNull TextView follow, @NonNull ScrollView mainLayout, @NonNull Button more,
      @NonNull TextView morePrize, @NonNull LinearLayout noInternet, @NonNull ViewPager pager,
      @NonNull LinearLayout prizelay, @NonNull Button retry, @NonNull RecyclerView rv1,
      @NonNull LinearLayout share, @NonNull LinearLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull TextView totalBooks) {
    this.rootView = rootView;
    this.appBarAuthor = appBarAuthor;
    this.authorDescription = authorDescription;
    this.authorDetail = authorDetail;
    this.authorGenre = authorGenre;
    this.authorGenreLay = authorGenreLay;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.authorPrize = authorPrize;
    this.authorRating = authorRating;
    this.authorReadMore = authorReadMore;
    this.descriptionLayout = descriptionLayout;
    this.favRemove = favRemove;
    this.follow = follow;
    this.mainLayout = mainLayout;
    this.more = more;
    this.morePrize = morePrize;
    this.noInternet = noInternet;
    this.pager = pager;
    this.prizelay = prizelay;
    this.retry = retry;
    this.rv1 = rv1;
    this.share = share;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.totalBooks = totalBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout attributes, and the tree
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens on the next line, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_author_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorNewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // id is updated before each of the twenty-five lookups and not after, so a break leaves it on
    // the failing one. With author_prize and pager both absent, author_prize is reported because
    // it is checked first.
    missingId: {
      id = R.id.app_bar_author;
      View appBarAuthor = ViewBindings.findChildViewById(rootView, id);
      if (appBarAuthor == null) {
        break missingId;
      }
      // AppBarAuthorBinding.bind runs before any other id here is checked.
      AppBarAuthorBinding binding_appBarAuthor = AppBarAuthorBinding.bind(appBarAuthor);

      id = R.id.authorDescription;
      TextView authorDescription = ViewBindings.findChildViewById(rootView, id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_detail;
      LinearLayout authorDetail = ViewBindings.findChildViewById(rootView, id);
      if (authorDetail == null) {
        break missingId;
      }

      id = R.id.author_genre;
      TextView authorGenre = ViewBindings.findChildViewById(rootView, id);
      if (authorGenre == null) {
        break missingId;
      }

      id = R.id.author_genre_lay;
      LinearLayout authorGenreLay = ViewBindings.findChildViewById(rootView, id);
      if (authorGenreLay == null) {
        break missingId;
      }

      id = R.id.authorImage;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_prize;
      LinearLayout authorPrize = ViewBindings.findChildViewById(rootView, id);
      if (authorPrize == null) {
        break missingId;
      }

      id = R.id.authorRating;
      RatingBar authorRating = ViewBindings.findChildViewById(rootView, id);
      if (authorRating == null) {
        break missingId;
      }

      id = R.id.authorReadMore;
      LinearLayout authorReadMore = ViewBindings.findChildViewById(rootView, id);
      if (authorReadMore == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.fav_remove;
      ImageView favRemove = ViewBindings.findChildViewById(rootView, id);
      if (favRemove == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Each local is declared with its field's widget type, so the generic lookup result is cast
      // here. A mismatched class throws ClassCastException rather than breaking to the missing-id
      // path.
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.morePrize;
      TextView morePrize = ViewBindings.findChildViewById(rootView, id);
      if (morePrize == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.prizelay;
      LinearLayout prizelay = ViewBindings.findChildViewById(rootView, id);
      if (prizelay == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      // tabs is resolved after tabLayout; both ids must exist even though only tabs is a
      // TabLayout.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.total_books;
      TextView totalBooks = ViewBindings.findChildViewById(rootView, id);
      if (totalBooks == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Many neighbours share a type, such as the
      // TextView and LinearLayout runs, so swapping two of them would still compile but fill the
      // wrong fields.
      return new ActivityAuthorNewBinding((LinearLayout) rootView, binding_appBarAuthor,
          authorDescription, authorDetail, authorGenre, authorGenreLay, authorImage, authorName,
          authorPrize, authorRating, authorReadMore, descriptionLayout, favRemove, follow,
          mainLayout, more, morePrize, noInternet, pager, prizelay, retry, rv1, share, tabLayout,
          tabs, totalBooks);
    }
    // getResourceName maps the id back to its full resource name, such as
    // lorvelix.bookchor:id/pager, and that name is appended to the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
