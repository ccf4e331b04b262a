/*
 * Holds one donated book's product id, title, author, selling price, image location and mrp as
 * strings, filled by the fragment and read by the adapter.
 */
package lorvelix.bookchor.mainFiles;

public class DonationData {
    String product_id,name,author,offer_price,image,mrp;

    public DonationData(String product_id, String name, String author, String offer_price, String image, String mrp) {
        this.product_id = product_id;
        this.name = name;
        this.author = author;
        this.offer_price = offer_price;
        this.image = image;
        this.mrp = mrp;
    }
}
