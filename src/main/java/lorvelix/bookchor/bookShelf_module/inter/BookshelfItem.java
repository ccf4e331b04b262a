/*
 * Callback with one method that takes an index and product, shipping, payment and pin details.
 */
package lorvelix.bookchor.bookShelf_module.inter;

public interface BookshelfItem {
    void Click1(int i, String productId, String name, boolean shipping_cost, boolean cod, String from_pin);
}
