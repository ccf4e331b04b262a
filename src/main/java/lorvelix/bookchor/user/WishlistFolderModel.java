/*
 * Plain data holder for one wishlist folder: its item count, id, name and an item data string, all
 * kept as strings, with getters and setters for each.
 */
package lorvelix.bookchor.user;

public class WishlistFolderModel {
    /**
     * Leaves every field null until the setters fill it.
     */
    public WishlistFolderModel() {
    }
    String total_item;
    String folder_id;

    public String getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(String folder_id) {
        this.folder_id = folder_id;
    }

    String folder_name;
    String data_item;

    /**
     * Argument order is total_item, folder_name, data_item, folder_id, which differs from the
     * declaration order, so callers must match it.
     */
    public WishlistFolderModel(String total_item, String folder_name, String data_item, String folder_id) {
        this.total_item = total_item;
        this.folder_name = folder_name;
        this.data_item = data_item;
        this.folder_id = folder_id;
    }

    public String getData_item() {
        return data_item;
    }

    public void setData_item(String data_item) {
        this.data_item = data_item;
    }

    public String getTotal_item() {
        return total_item;
    }

    public void setTotal_item(String total_item) {
        this.total_item = total_item;
    }

    public String getFolder_name() {
        return folder_name;
    }

    public void setFolder_name(String folder_name) {
        this.folder_name = folder_name;
    }


}
