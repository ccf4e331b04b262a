package lorvelix.bookchor.bookShelf_module.model;

// A shelf plan (book_shelf.php shelf_list[]): its book limit and price, and how far the user has filled it.
public class ShelfListModel {
    private String shelf_id;
    private String name;
    private String description;
    private String selling_price;
    private String book_limit;
    private String mrp;
    private String book_filled;
    private String btn_txt;
    private String expiry;

    public ShelfListModel(String shelf_id, String name, String description, String selling_price, String book_limit,
                          String mrp, String book_filled, String btn_txt, String expiry) {
        this.shelf_id = shelf_id;
        this.name = name;
        this.description = description;
        this.selling_price = selling_price;
        this.book_limit = book_limit;
        this.mrp = mrp;
        this.book_filled = book_filled;
        this.btn_txt = btn_txt;
        this.expiry = expiry;
    }

    public String getShelf_id() {
        return shelf_id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public String getBook_limit() {
        return book_limit;
    }

    public String getMrp() {
        return mrp;
    }

    public String getBook_filled() {
        return book_filled;
    }

    public String getBtn_txt() {
        return btn_txt;
    }

    public String getExpiry() {
        return expiry;
    }
}
