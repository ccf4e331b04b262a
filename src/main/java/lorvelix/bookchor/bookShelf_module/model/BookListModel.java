package lorvelix.bookchor.bookShelf_module.model;

// A book that can go on a shelf (books_for_shelf book_list, shelf search); is_selected marks the ones picked.
public class BookListModel {
    private String productId;
    private String mrp;
    private String image;
    private String authorName;
    private String avgRating;
    private String title;
    private String sellingPrice;
    private String vendorProductId;
    private boolean is_selected;

    public BookListModel(String productId, String mrp, String image, String authorName, String avgRating, String title,
                         String sellingPrice, String vendorProductId, boolean is_selected) {
        this.productId = productId;
        this.mrp = mrp;
        this.image = image;
        this.authorName = authorName;
        this.avgRating = avgRating;
        this.title = title;
        this.sellingPrice = sellingPrice;
        this.vendorProductId = vendorProductId;
        this.is_selected = is_selected;
    }

    public String getProductId() {
        return productId;
    }

    public String getMrp() {
        return mrp;
    }

    public String getImage() {
        return image;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public String getTitle() {
        return title;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getVendorProductId() {
        return vendorProductId;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
