/*
 * Holds one book or listing entry in package-visible fields that classes in this package read
 * directly. The constructors fill different subsets of them: image only; id, name and image; or
 * the full listing with publisher, author, ISBN, rating and prices, optionally with a wishlist
 * value.
 */
package lorvelix.bookchor.mainFiles;

public class OtherData {
    String title;
    int iconId;
    String image ;
    String id;
    String name;
    String author;
    String publisher;
    /**
     * The rating and the three price strings default to "", while the other string fields stay
     * null unless a constructor sets them.
     */
    String avg_rating = "";
    String price_range = "", selling_price = "", mrp = "";
    String isbn;
    String condition;

    String wishlist;

    String offer_price;

    public OtherData(){}
    public OtherData(String image) {

        this.image=image;
    }
    /**
     * Differs from the 11-argument form only by the wishlist value inserted fourth there, so
     * passing arguments meant for one form to the other shifts every later field.
     */
    public OtherData(String Id, String name, String image, String publisher, String author, String isbn, String avg_rating, String price_range, String selling_price, String mrp){

        this.id=Id;
        this.price_range=price_range;
        this.selling_price=selling_price;
        this.mrp=mrp;
        this.avg_rating=avg_rating;
        this.name=name;
        this.image=image;
        this.author=author;
        this.publisher=publisher;
        this.isbn=isbn;

    }

    public OtherData(String id, String name, String image) {
        this.id=id;
        this.name=name;
        this.image=image;
    }

      public OtherData(String Id, String name, String image, String  wishlist, String publisher, String author, String isbn, String avg_rating, String price_range, String selling_price, String mrp ) {
       this.id=Id;
       this.mrp=mrp;
       this.wishlist=wishlist;
       this.selling_price=selling_price;
       this.price_range=price_range;
       this.avg_rating=avg_rating;
       this.name=name;
       this.image=image;
       this.author=author;
       this.publisher=publisher;
       this.isbn=isbn;

   }



}
