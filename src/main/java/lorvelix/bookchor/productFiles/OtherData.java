/*
 * Holds a product id, book title and image value in three public fields, set once by the
 * constructor.
 */
package lorvelix.bookchor.productFiles;

public  class OtherData {
    public String product_id,bookTitle,image;


    public OtherData(String product_id, String bookTitle, String image) {
        this.product_id = product_id;
        this.bookTitle = bookTitle;
        this.image = image;
    }
}
