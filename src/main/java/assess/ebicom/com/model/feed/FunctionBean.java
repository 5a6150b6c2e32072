package assess.ebicom.com.model.feed;

/**
 * One entry of the feeder function grid: id (which screen it opens), name and image.
 */
public class FunctionBean {
    private Integer id;
    private String name;
    private int image;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
