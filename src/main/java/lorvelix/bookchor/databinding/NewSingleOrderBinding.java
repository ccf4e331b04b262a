/*
 * Gives typed, ready-found references to the views of the new_single_order layout, whose root is a
 * CardView. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * twenty-three child views by ID in a fixed order, throws for the first one it cannot find, and
 * only then calls the private constructor. Every field is final and was checked before
 * construction, so a built instance never holds a null view and can be kept for as long as the
 * layout lives.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewSingleOrderBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and reached through getRoot; it is the view a caller adds
   * to a hierarchy.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView bookImg;

  /**
   * Found by ID among the root's descendants, so it is a different object from rootView even
   * though both are CardViews.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView condtion;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final LinearLayout normalStatus;

  @NonNull
  public final TextView odVisibleOrdeId;

  @NonNull
  public final LinearLayout orderDetail;

  @NonNull
  public final TextView orderPendi;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout pendingStatus;

  @NonNull
  public final TextView pendingTxt;

  @NonNull
  public final TextView prince;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView saveTotalLay;

  @NonNull
  public final TextView savedTxt;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textOfferPrice;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind, which has already rejected nulls; the
   * constructor only stores its arguments.
   */
  private NewSingleOrderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView authorName, @NonNull ImageView bookImg,
      @NonNull CardView cardView, @NonNull TextView condtion, @NonNull TextView date,
      @NonNull LinearLayout freeLayout, @NonNull LinearLayout mainLayout, @NonNull TextView mrp,
      @NonNull LinearLayout normalStatus, @NonNull TextView odVisibleOrdeId,
      @NonNull LinearLayout orderDetail, @NonNull TextView orderPendi,
      @NonNull TextView orderStatus, @NonNull LinearLayout pendingStatus,
      @NonNull TextView pendingTxt, @NonNull TextView prince, @NonNull ProgressBar progressBar,
      @NonNull CardView saveTotalLay, @NonNull TextView savedTxt, @NonNull ImageView statusIcon,
      @NonNull TextView textOfferPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.authorName = authorName;
    this.bookImg = bookImg;
    this.cardView = cardView;
    this.condtion = condtion;
    this.date = date;
    this.freeLayout = freeLayout;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.normalStatus = normalStatus;
    this.odVisibleOrdeId = odVisibleOrdeId;
    this.orderDetail = orderDetail;
    this.orderPendi = orderPendi;
    this.orderStatus = orderStatus;
    this.pendingStatus = pendingStatus;
    this.pendingTxt = pendingTxt;
    this.prince = prince;
    this.progressBar = progressBar;
    this.saveTotalLay = saveTotalLay;
    this.savedTxt = savedTxt;
    this.statusIcon = statusIcon;
    this.textOfferPrice = textOfferPrice;
    this.title = title;
  }

  /**
   * Returns the root as a CardView because bind cast it to that type before construction.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes are not turned into
   * layout params until a container adds it.
   */
  @NonNull
  public static NewSingleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params for that container. Attach is always
    // false here, so inflate returns the layout root rather than the parent, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.new_single_order, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all twenty-three IDs and whose own class is CardView.
   * The ID checks run first and the cast last, so a root of another type throws ClassCastException
   * only after every child was found.
   */
  @NonNull
  public static NewSingleOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below; the block's only normal exit is the
    // return.
    missingId: {
      // id is overwritten before every lookup so that, after a break, it still holds the ID that
      // failed. Example: if author_name is absent, amount_layout resolves, id becomes
      // R.id.author_name, the null check breaks, and the message names author_name.
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.condtion;
      TextView condtion = ViewBindings.findChildViewById(rootView, id);
      if (condtion == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.free_layout;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.normal_status;
      LinearLayout normalStatus = ViewBindings.findChildViewById(rootView, id);
      if (normalStatus == null) {
        break missingId;
      }

      id = R.id.od_visibleOrdeId;
      TextView odVisibleOrdeId = ViewBindings.findChildViewById(rootView, id);
      if (odVisibleOrdeId == null) {
        break missingId;
      }

      id = R.id.orderDetail;
      LinearLayout orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_pendi;
      TextView orderPendi = ViewBindings.findChildViewById(rootView, id);
      if (orderPendi == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pending_status;
      LinearLayout pendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatus == null) {
        break missingId;
      }

      id = R.id.pending_txt;
      TextView pendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTxt == null) {
        break missingId;
      }

      id = R.id.prince;
      TextView prince = ViewBindings.findChildViewById(rootView, id);
      if (prince == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_total_lay;
      CardView saveTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (saveTotalLay == null) {
        break missingId;
      }

      id = R.id.saved_txt;
      TextView savedTxt = ViewBindings.findChildViewById(rootView, id);
      if (savedTxt == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text_offer_price;
      TextView textOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOfferPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Many arguments share a type, such as the TextViews and LinearLayouts, so a swap against
      // the constructor's parameter order would compile and bind the wrong view.
      return new NewSingleOrderBinding((CardView) rootView, amountLayout, authorName, bookImg,
          cardView, condtion, date, freeLayout, mainLayout, mrp, normalStatus, odVisibleOrdeId,
          orderDetail, orderPendi, orderStatus, pendingStatus, pendingTxt, prince, progressBar,
          saveTotalLay, savedTxt, statusIcon, textOfferPrice, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, keeping the promise that no field is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
