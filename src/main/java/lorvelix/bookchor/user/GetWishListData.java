/*
 * Callback contract that hands a wishlist data string and a Context to get or remove.
 */
package lorvelix.bookchor.user;

import android.content.Context;

public interface GetWishListData {
    void getWishList_Data(Context context, String wishListData);
    void removeWishList_Data(Context context, String wishListData);
}
