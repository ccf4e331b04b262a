/*
 * Carries one item of home-screen data in public fields, with overloaded constructors for each
 * kind of item: a link (url, link_id, type), a menu entry, a section with layout and timer
 * settings, two product-card shapes and a full product record. Each constructor fills only its own
 * fields, and everything else stays null except wishlist, which starts as "". Adapters read the
 * fields directly; HomeMenuAdapter, for example, uses menuName, image, menu_type and link_id.
 */
package lorvelix.bookchor.mainFiles;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeData {
    public String flag,selling_price,mrp,slg,in_stock,id,menuName, menuId,menu_type, link_id,type, title, author, quote, image, url,div_id,vid,isbn;
    /**
     * wishlist is the only field with an initializer, so items built by the link, menu or section
     * constructors read "" rather than null.
     */
    public String old_price,sp,desc,vendor_product_id,avg_rating,product_id,wishlist ="";
    public String divName,divNameColor,discount,designType, timerAppear,discountAppear,divNameAppear;
    public JSONObject divLayout;
    public JSONArray divInfo;
    public String listType,divTimerStart,divTimerEnd,viewMore,link_url;


    public HomeData(String url, String link_id,String type) {
        this.url = url;
        this.link_id = link_id;
        this.type=type;
    }
    /**
     * Parameters come in the order name, id, link_id, type, icon, and the icon is stored in image.
     * HomeMenuAdapter calls equals on menu_type, so menu items need a non-null type.
     */
    public HomeData(String menuName,String menuId, String link_id,String menu_type,String icon) {
        this.menuName = menuName;
        this.menuId = menuId;
        this.menu_type = menu_type;
        this.link_id = link_id;
        this.image = icon;
    }


    /**
     * divColor is kept as divNameColor, and divLayout and divInfo hold the same JSON objects that
     * were passed in.
     */
    public HomeData(String divName,String divColor,String divTimerStart,String divTimerEnd,String discount,
                    String designType,
                    String timerAppear,
                    String discountAppear,
                    String divNameAppear,
                    JSONArray divInfo,
                    JSONObject divLayout,
                    String listType,
                    String viewMore,String div_id) {
        this.divName = divName;
        this.divNameColor = divColor;
        this.divTimerStart = divTimerStart;
        this.divTimerEnd = divTimerEnd;
        this.discount = discount;
        this.divLayout= divLayout;
        this.designType = designType;
        this.timerAppear = timerAppear;
        this.discountAppear = discountAppear;
        this.divNameAppear = divNameAppear;
        this.divInfo = divInfo;
        this.listType = listType;
        this.viewMore = viewMore;
        this.div_id = div_id;

    }

    /**
     * Builds a product card that carries a quote. The overloads are told apart by parameter count:
     * 9 here, 11 in the next one and 19 in the full record.
     */
    public HomeData(String vendor_product_id,String product_id,String title, String selling_price,String mrp, String quote,
                    String author, String image,
                    String wishlist) {
        this.vendor_product_id = vendor_product_id;
        this.product_id = product_id;
        this.title = title;
        this.selling_price = selling_price;
        this.mrp =mrp;
        this.quote =quote;
        this.author =author;
        this.image = image;
        this.wishlist = wishlist;
    }


    public HomeData(String vendor_product_id, String product_id,String title, String selling_price,String mrp, String old_price,
                    String image,
                    String avg_rating,String author,String flag,String wishlist) {
        this.product_id = product_id;
        this.vendor_product_id = vendor_product_id;
        this.title = title;
        this.selling_price = selling_price;
        this.mrp = mrp;
        this.old_price = old_price;
        this.image = image;
        this.avg_rating = avg_rating;
        this.author = author;
        this.flag = flag;
        this.wishlist = wishlist;

    }

    /**
     * Fills every field of the 11-argument form plus desc, id, vid, sp, in_stock, discount, isbn
     * and slg; quote stays null.
     */
    public HomeData(String desc, String id, String vendor_product_id, String product_id, String title, String selling_price,String mrp, String old_price,
                    String image,String avg_rating,String author,String flag,String wishlist,
                    String vid,String sp,String in_stock,String discount,String isbn,String slg) {
        this.desc = desc;
        this.id = id;
        this.vendor_product_id = vendor_product_id;
        this.product_id = product_id;
        this.title = title;
        this.selling_price = selling_price;
        this.mrp = mrp;
        this.old_price = old_price;
        this.image = image;
        this.avg_rating = avg_rating;
        this.author = author;
        this.flag = flag;
        this.wishlist = wishlist;
        this.vid = vid;
        this.sp = sp;
        this.in_stock = in_stock;
        this.discount = discount;
        this.isbn =isbn;
        this.slg = slg;


    }


}
