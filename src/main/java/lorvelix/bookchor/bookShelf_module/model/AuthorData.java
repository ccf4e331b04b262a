package lorvelix.bookchor.bookShelf_module.model;

// A popular author or category of the shelf search ({id, name, icon, selected}).
public class AuthorData {
    private String name;
    private String id;
    private String icon;
    private String selected;

    public AuthorData(String name, String id, String icon, String selected) {
        this.name = name;
        this.id = id;
        this.icon = icon;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getSelected() {
        return selected;
    }
}
