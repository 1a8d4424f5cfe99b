/*
 * Holds a title and an image path as a plain mutable pair. Each getter returns whatever the
 * constructor or the matching setter last stored, with no checks on either value.
 */
package photo.collage.photo.maker.com.pcpe.free;

/**
 * Pairs a title with a local image path; either can be replaced after construction.
 */
public class PCPE_ImageItem {

    private String pcpe_write, pcpe_img_path;

    public PCPE_ImageItem(String write, String imagePath) {
        super();
        this.pcpe_write = write;
        this.pcpe_img_path = imagePath;
    }

    public String getTitle() {
        return pcpe_write;
    }

    public void setTitle(String write) {
        this.pcpe_write = write;
    }

    public String getImagePath() {
        return pcpe_img_path;
    }

    public void setImagePath(String imagePath) {
        this.pcpe_img_path = imagePath;
    }
}
