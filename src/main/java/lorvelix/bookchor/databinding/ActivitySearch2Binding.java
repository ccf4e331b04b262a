/*
 * Holds typed references to every view in the activity_search2 layout so that callers do not have
 * to look views up by ID themselves. Either inflate overload builds the layout and hands its root
 * to bind. A caller that already has the inflated root can call bind directly. bind finds each
 * view by ID in a fixed order and passes them all to the private constructor. All fields are final
 * and set once, so a binding always refers to the view tree it was built from, and bind never
 * returns a partly filled binding.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;
import lorvelix.bookchor.camera.CameraSourcePreview;
import lorvelix.bookchor.camera.GraphicOverlay;
import lorvelix.bookchor.newDesignbynav.adapter.NonScrollListView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySearch2Binding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind casts the supplied
   * root to RelativeLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backpressPay;

  @NonNull
  public final TextView cartCount;

  /**
   * Bound to R.id.cartIcon, a FrameLayout. It is distinct from cartIcon1, which is the ImageView
   * found under the separate ID R.id.cart_icon.
   */
  @NonNull
  public final FrameLayout cartIcon;

  @NonNull
  public final ImageView cartIcon1;

  @NonNull
  public final TextView edittextView;

  @NonNull
  public final RelativeLayout genres;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final ImageView imageScanner;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final LinearLayout linerlyout;

  @NonNull
  public final NonScrollListView listView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RelativeLayout popularBooks;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RelativeLayout recentSearch;

  @NonNull
  public final RecyclerView recyclerbook;

  @NonNull
  public final RecyclerView recyclergen;

  @NonNull
  public final RecyclerView recyclerlang;

  @NonNull
  public final RecyclerView recyclesearch;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Typed as FrameLayout, unlike relative, even though both names look alike; code written against
   * relative1 gets FrameLayout behaviour and layout parameters.
   */
  @NonNull
  public final FrameLayout relative1;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchview;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textbook;

  @NonNull
  public final TextView textgen;

  @NonNull
  public final TextView textlang;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, and it does so after checking every argument for null. The parameter
   * order matches the lookup order in bind, so adding or removing a view means changing the field
   * list, this signature and the call in bind together.
   */
  private ActivitySearch2Binding(@NonNull RelativeLayout rootView, @NonNull TextView backpressPay,
      @NonNull TextView cartCount, @NonNull FrameLayout cartIcon, @NonNull ImageView cartIcon1,
      @NonNull TextView edittextView, @NonNull RelativeLayout genres,
      @NonNull GraphicOverlay graphicOverlay, @NonNull TextView headingTxt,
      @NonNull ImageView imageScanner, @NonNull RelativeLayout language,
      @NonNull LinearLayout linerlyout, @NonNull NonScrollListView listView,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout nodata,
      @NonNull RelativeLayout popularBooks, @NonNull CameraSourcePreview preview,
      @NonNull RelativeLayout recentSearch, @NonNull RecyclerView recyclerbook,
      @NonNull RecyclerView recyclergen, @NonNull RecyclerView recyclerlang,
      @NonNull RecyclerView recyclesearch, @NonNull RelativeLayout relative,
      @NonNull FrameLayout relative1, @NonNull ImageView scan, @NonNull NestedScrollView scrollview,
      @NonNull ImageView searchIcon, @NonNull EditText searchview,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView text,
      @NonNull TextView textbook, @NonNull TextView textgen, @NonNull TextView textlang,
      @NonNull Toolbar toolbar2, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backpressPay = backpressPay;
    this.cartCount = cartCount;
    this.cartIcon = cartIcon;
    this.cartIcon1 = cartIcon1;
    this.edittextView = edittextView;
    this.genres = genres;
    this.graphicOverlay = graphicOverlay;
    this.headingTxt = headingTxt;
    this.imageScanner = imageScanner;
    this.language = language;
    this.linerlyout = linerlyout;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.nodata = nodata;
    this.popularBooks = popularBooks;
    this.preview = preview;
    this.recentSearch = recentSearch;
    this.recyclerbook = recyclerbook;
    this.recyclergen = recyclergen;
    this.recyclerlang = recyclerlang;
    this.recyclesearch = recyclesearch;
    this.relative = relative;
    this.relative1 = relative1;
    this.scan = scan;
    this.scrollview = scrollview;
    this.searchIcon = searchIcon;
    this.searchview = searchview;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.text = text;
    this.textbook = textbook;
    this.textgen = textgen;
    this.textlang = textlang;
    this.toolbar2 = toolbar2;
    this.topLayout = topLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container. This suits passing the root to setContentView, where the activity supplies the
   * container.
   */
  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout parameters suited to that container, but
   * always with false, so the returned root is the layout's own view rather than the parent.
   * Attaching is done by hand afterwards. If attachToParent is true and parent is null, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in field order. The first lookup that returns
   * null jumps out of the block while id still holds that ID, so the error names exactly the
   * missing view. Example: if the layout lacks R.id.scan, the lookups through relative1 succeed,
   * the scan lookup returns null, and the exception message ends with the resource name of scan.
   */
  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block serves as the single exit for every failure: each break missingId skips the
    // return and lands on the shared throw below.
    missingId: {
      id = R.id.backpress_pay;
      // findChildViewById returns a generic type inferred from the variable. If a view with this
      // ID exists but has a different class, a ClassCastException is thrown here instead of the
      // missing-view exception.
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      id = R.id.cartCount;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      FrameLayout cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      // R.id.cart_icon is a different ID from R.id.cartIcon above, and both must be present in the
      // layout.
      id = R.id.cart_icon;
      ImageView cartIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon1 == null) {
        break missingId;
      }

      id = R.id.edittextView;
      TextView edittextView = ViewBindings.findChildViewById(rootView, id);
      if (edittextView == null) {
        break missingId;
      }

      id = R.id.genres;
      RelativeLayout genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.graphicOverlay;
      // GraphicOverlay and CameraSourcePreview come from lorvelix.bookchor.camera. The views with
      // these IDs must be those classes or subclasses of them.
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.heading_txt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.image_scanner;
      ImageView imageScanner = ViewBindings.findChildViewById(rootView, id);
      if (imageScanner == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.linerlyout;
      LinearLayout linerlyout = ViewBindings.findChildViewById(rootView, id);
      if (linerlyout == null) {
        break missingId;
      }

      id = R.id.list_view;
      NonScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.popular_books;
      RelativeLayout popularBooks = ViewBindings.findChildViewById(rootView, id);
      if (popularBooks == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recent_search;
      RelativeLayout recentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.recyclerbook;
      RecyclerView recyclerbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerbook == null) {
        break missingId;
      }

      id = R.id.recyclergen;
      RecyclerView recyclergen = ViewBindings.findChildViewById(rootView, id);
      if (recyclergen == null) {
        break missingId;
      }

      id = R.id.recyclerlang;
      RecyclerView recyclerlang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerlang == null) {
        break missingId;
      }

      id = R.id.recyclesearch;
      RecyclerView recyclesearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclesearch == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative1;
      FrameLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchview;
      EditText searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textbook;
      TextView textbook = ViewBindings.findChildViewById(rootView, id);
      if (textbook == null) {
        break missingId;
      }

      id = R.id.textgen;
      TextView textgen = ViewBindings.findChildViewById(rootView, id);
      if (textgen == null) {
        break missingId;
      }

      id = R.id.textlang;
      TextView textlang = ViewBindings.findChildViewById(rootView, id);
      if (textlang == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root element that is not a RelativeLayout
      // fails at this cast with ClassCastException.
      return new ActivitySearch2Binding((RelativeLayout) rootView, backpressPay, cartCount,
          cartIcon, cartIcon1, edittextView, genres, graphicOverlay, headingTxt, imageScanner,
          language, linerlyout, listView, mainLayout, nodata, popularBooks, preview, recentSearch,
          recyclerbook, recyclergen, recyclerlang, recyclesearch, relative, relative1, scan,
          scrollview, searchIcon, searchview, shimmerFrameLayout, text, textbook, textgen, textlang,
          toolbar2, topLayout);
    }
    // Converts the numeric ID of the failed lookup into its resource name, in package:type/entry
    // form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
