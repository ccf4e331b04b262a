/*
 * Callback that receives a book id and a string naming the removal type.
 */
package lorvelix.bookchor.bookShelf_module.inter;

public interface SingleRemoveBook {

    void RemoveBook(String bookId,String typeRemove);
}
