package ahsan.khilji.urdulecturer;

/**
 * Pairs an image resource id with a title; neither changes after construction.
 */
public class ContentModel {

    private int imageResourc;
    private String title;

    public ContentModel(int imageResourc, String title) {
        this.imageResourc = imageResourc;
        this.title = title;
    }
    public int getImageResourc(){
        return imageResourc;
    }
    public String getTitle(){
        return title;
    }
}
