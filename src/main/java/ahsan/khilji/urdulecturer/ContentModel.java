/*
 * Immutable value pairing an image resource id with a title, set once in the constructor and read
 * through getters.
 */
package ahsan.khilji.urdulecturer;

public class ContentModel {

    private int imageResource;
    private String title;

    public ContentModel(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
    }
    public int getImageResource(){
        return imageResource;
    }
    public String getTitle(){
        return title;
    }
}
