package lorvelix.bookchor.model;

// One picture of a product (the product page's image slider).
public class ProductImage {

    private String url;

    public ProductImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
