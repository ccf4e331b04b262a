/*
 * Holds one home-screen section. The constructor stores its name, timer start and end, discount,
 * design type, the three appear flags and the JSON info and layout objects, while the product and
 * menu fields stay null. The fields are package-private, so only code in this package reads them.
 */
package lorvelix.bookchor.mainFiles;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeDataNew {
    String selling_price,mrp,menuName, menuId,type, link_id, link_url, title,author, quote, image, url;
    String old_price,vendor_product_id,product_id;
    String divName,divTimerStart,divTimerEnd,discount,designType, timerAppear,discountAppear,divNameAppear;
    JSONObject divLayout;
    JSONArray divInfo;

    public HomeDataNew(String divName, String divTimerStart, String divTimerEnd, String discount,
                    String designType,
                    String timerAppear,
                    String discountAppear,
                    String divNameAppear,
                       JSONArray divInfo,
                    JSONObject divLayout) {
        this.divName = divName;
        this.divTimerStart = divTimerStart;
        this.divTimerEnd = divTimerEnd;
        this.discount = discount;
        this.divLayout= divLayout;
        this.designType = designType;
        this.timerAppear = timerAppear;
        this.discountAppear = discountAppear;
        this.divNameAppear = divNameAppear;
        this.divInfo = divInfo;
    }

}
