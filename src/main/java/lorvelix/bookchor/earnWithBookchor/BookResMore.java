package lorvelix.bookchor.earnWithBookchor;

/** A book the affiliate can share and earn on (older graph screen). */
public class BookResMore {
    private final String product_id;
    private final String isbn;
    private final String title;
    private final String author_name;
    private final String avg_rating;
    private final String image;
    public String mrp;
    public String selling_price;

    public BookResMore(String product_id, String isbn, String title, String author_name, String avg_rating,
                       String image, String mrp, String selling_price) {
        this.product_id = product_id;
        this.isbn = isbn;
        this.title = title;
        this.author_name = author_name;
        this.avg_rating = avg_rating;
        this.image = image;
        this.mrp = mrp;
        this.selling_price = selling_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAvg_rating() {
        return avg_rating;
    }

    public String getImage() {
        return image;
    }
}
