/*
 * Holds the values for several kinds of records used by the product screens as public or
 * package-private fields, including the product cards that HorizontalViewAdapter binds. Each
 * constructor fills only the fields for its own record. Every other field stays null unless it has
 * a default, so an instance should be read only through the fields its constructor set. Overloads
 * are told apart only by parameter count and types, not by names, so argument order decides which
 * fields get which values.
 */
package lorvelix.bookchor.productFiles;

import org.json.JSONArray;

public class Data {

    /**
     * order_id starts as "0" and only the seven-String constructor replaces it, so instances from
     * any other constructor report "0".
     */
    public String image,offer_price,pid,order_id="0",max_quantity,error,book_stock,book_tag,bookTitle,condition;
    public String name,photoId,total,description,goodreads_avg_rating,
            type,amount,status,category,title,selling_price,product_id,wishlist,image_horizontal;
    public JSONArray vendor,details,frequentlyBoughtTogether;
    public String bc_offer_price,product_sla;
    /**
     * pic and the other fields declared without public are package-private, so only classes in
     * this package can read them.
     */
    String pic;
    public String author, bmbPrice;

    public String id, discount, mrp;
    /**
     * review_rating starts as "0", and productDetail and productTag start as empty strings. These
     * defaults remain in any instance not built by the constructor that sets them.
     */
    String review_date, review_rating="0", review_title,
            productDetail="", productTag="", review_description,
            review_customerName;
    int sno,rating;
    public String vendor_product_id;
    /**
     * Defaults to "0", so cart entries built with the 18-argument constructor still carry a value.
     * The 23-argument constructor overwrites it with whatever is passed, including null.
     */
    public String bc_delivery_charge="0";
    public String points, worth;
    public String date_added,author_id;
    public JSONArray books;
    String reviewNumber,vendorDelivery,vendorDeliveryDays,vendorCity;
    public String isbn,date_expiry,quantity,sub_total,cart_id,book_type;

    public String image_vertical;

    /**
     * This is the only constructor that sets sno and the three vendor fields. Here rating is an
     * int, not the goodreads_avg_rating string.
     */
    public Data(int sno, String name, int rating, String reviewNumber,
         String mrp, String vendorDelivery, String vendorDeliveryDays, String vendorCity) {
        this.sno = sno;
        this.name = name;
        this.rating = rating;
        this.reviewNumber = reviewNumber;
        this.mrp = mrp;
        this.vendorDelivery = vendorDelivery;
        this.vendorDeliveryDays = vendorDeliveryDays;
        this.vendorCity = vendorCity;
    }

    /**
     * Sets only type; every other field keeps its default.
     */
    public Data(String type) {
        this.type = type;
    }

    /**
     * Two-String overload that replaces the empty-string defaults of productTag and productDetail.
     */
    public Data(String productTag, String productDetail) {
        this.productTag = productTag;
        this.productDetail = productDetail;

    }

    /**
     * g is never read. It only gives this overload a signature distinct from the three-String
     * constructor below, so two strings plus any int set image and description.
     */
    public Data(String image, String description,int g) {
        this.image = image;
        this.description = description;

    }

    /**
     * Arguments come in the order type, date_added, amount. Swapping the last two stores the date
     * as the amount without any error.
     */
    public Data(String type,String date_added,String amount) {
        this.type = type;
        this.amount=amount;
        this.date_added=date_added;
    }

    /**
     * Five-String overload and the only place pid is assigned. The picture goes into the
     * package-private pic field, not image.
     */
    public Data(String pic, String name, String author, String bmbPrice,
                String pid) {
        this.pic = pic;
        this.name = name;
        this.author = author;
        this.bmbPrice = bmbPrice;
        this.pid=pid;
    }

     /**
      * The picture reference is stored in photoId and the rating as an int. The product
      * constructors below use image and goodreads_avg_rating instead.
      */
     public Data(String id, String name, String bmbPrice, String author,
                 String photoId, int rating, String mrp, String discount, String wishlist) {
        this.discount = discount;
        this.id = id;
        this.mrp = mrp;
        this.rating=rating;
        this.name=name;
        this.bmbPrice=bmbPrice;
        this.author=author;
        this.photoId=photoId;
        this.wishlist=wishlist;
    }


    /**
     * A null review_rating becomes an empty string, not the "0" default, so a missing rating reads
     * as "".
     */
    public Data(String image, String review_title,
                String review_description,  String review_date,
                String review_customerName,String review_rating) {

        this.image = image;
        this.review_title = review_title;
        this.review_description = review_description;
        this.review_date = review_date;
        this.review_customerName = review_customerName;
        if(review_rating==null)
                this.review_rating ="";
        else
           this.review_rating = review_rating;

    }

    /**
     * The only constructor that sets points, worth, date_expiry and status. Its order_id argument
     * replaces the "0" default.
     */
    public Data(String type, String points, String worth, String date_added, String date_expiry, String order_id, String status) {
        this.type = type;
        this.points = points;
        this.worth = worth;
        this.date_added = date_added;
        this.date_expiry = date_expiry;
        this.order_id = order_id;
        this.status = status;
    }

    /**
     * Product-card constructor that sets the fields HorizontalViewAdapter reads when binding:
     * title, selling_price, image, image_horizontal, goodreads_avg_rating and both ids.
     * image_vertical is passed before image_horizontal.
     */
    public Data(String product_id, String mrp, String image, String goodreads_avg_rating, String author, String title, String selling_price,
                String vendor_product_id, String image_vertical,String image_horizontal,String wishlist) {
        this.product_id = product_id;
        this.mrp = mrp;
        this.image = image;
        this.goodreads_avg_rating = goodreads_avg_rating;
        this.author=author;
        this.title=title;
        this.selling_price=selling_price;
        this.vendor_product_id = vendor_product_id;
        this.image_horizontal = image_horizontal;
        this.image_vertical = image_vertical;
        this.wishlist=wishlist;
    }

    /**
     * Same as the 11-argument version plus category, which HorizontalViewAdapter passes to
     * Constants.AddToCartEvent. With the shorter version, category stays null.
     */
    public Data(String product_id, String mrp, String image, String goodreads_avg_rating, String author,
                String title, String selling_price, String vendor_product_id, String image_vertical,
                String image_horizontal,String wishlist,String category) {
        this.product_id = product_id;
        this.mrp = mrp;
        this.image = image;
        this.goodreads_avg_rating = goodreads_avg_rating;
        this.author=author;
        this.title=title;
        this.selling_price=selling_price;
        this.vendor_product_id = vendor_product_id;
        this.image_horizontal = image_horizontal;
        this.image_vertical = image_vertical;
        this.wishlist=wishlist;
        this.category=category;
    }

    /**
     * Compared with the 18-argument constructor below, this one also sets bc_offer_price,
     * bc_delivery_charge, product_sla, author and book_stock. The JSONArray is stored as the
     * reference passed in.
     */
    public Data(String isbn, String category, String image, String vendor_product_id, String product_id, String quantity, String mrp, String bc_offer_price,
                String bc_delivery_charge, String product_sla,String discount,String selling_price,String sub_total,String bookTitle,String condition,
                String max_quantity,String cart_id,String error,JSONArray frequentlyBoughtTogether,String book_type,String author,String book_tag,
                String book_stock) {
        this.image = image;
        this.book_stock = book_stock;
        this.isbn = isbn;
        this.bc_offer_price = bc_offer_price;
        this.bc_delivery_charge = bc_delivery_charge;
        this.category = category;
        this.author = author;
        this.product_sla = product_sla;
        this.vendor_product_id = vendor_product_id;
        this.product_id = product_id;
        this.quantity = quantity;
        this.mrp = mrp;
        this.discount = discount;
        this.selling_price = selling_price;
        this.sub_total = sub_total;
        this.bookTitle = bookTitle;
        this.condition = condition;
        this.max_quantity = max_quantity;
        this.cart_id = cart_id;
        this.error = error;
        this.book_type = book_type;
        this.book_tag = book_tag;
        this.frequentlyBoughtTogether=frequentlyBoughtTogether;
    }

    /**
     * The fields this overload omits stay null, except bc_delivery_charge, which keeps "0".
     */
    public Data(String isbn, String category, String image, String vendor_product_id, String product_id, String quantity, String mrp,
                String discount,String selling_price,String sub_total,String bookTitle,String condition,
                String max_quantity,String cart_id,String error,JSONArray frequentlyBoughtTogether,String book_type,String book_tag) {
        this.image = image;
        this.isbn = isbn;
        this.category = category;
        this.vendor_product_id = vendor_product_id;
        this.product_id = product_id;
        this.quantity = quantity;
        this.mrp = mrp;
        this.discount = discount;
        this.selling_price = selling_price;
        this.sub_total = sub_total;
        this.bookTitle = bookTitle;
        this.condition = condition;
        this.max_quantity = max_quantity;
        this.cart_id = cart_id;
        this.error = error;
        this.book_tag = book_tag;
        this.book_type = book_type;
        this.frequentlyBoughtTogether=frequentlyBoughtTogether;
    }

    /**
     * Sets name rather than title, together with the vendor JSONArray.
     */
    public Data(String name, String isbn, String image, String product_id, String mrp, String selling_price, JSONArray vendor) {
        this.name = name;
        this.isbn = isbn;
        this.selling_price = selling_price;
        this.image = image;
        this.product_id =product_id;
        this.mrp = mrp;
        this.vendor = vendor;
    }
    /**
     * The only constructor that sets details.
     */
    public Data(String id, String type, JSONArray details) {
        this.id = id;
        this.type = type;
        this.details = details;
    }

    /**
     * Sets only books; all other fields keep their defaults.
     */
    public Data( JSONArray books) {
        this.books = books;
    }
}
