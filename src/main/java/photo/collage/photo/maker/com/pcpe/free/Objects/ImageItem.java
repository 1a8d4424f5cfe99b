/*
 * Mutable holder pairing a title string with an image path string; the constructor sets both, and
 * each has its own getter and setter.
 */
package photo.collage.photo.maker.com.pcpe.free.Objects;

public class ImageItem {
	private String pcpe_top_write;
	private String pcpe_str_imageitem;

	public ImageItem(final String topwrite, final String imageitem) {
		pcpe_top_write = topwrite;
		pcpe_str_imageitem = imageitem;
	}

	public String getTitle() {
		return pcpe_top_write;
	}

	public void setTitle(final String top_write) {
		pcpe_top_write = top_write;
	}

	public String getImagePath() {
		return pcpe_str_imageitem;
	}

	public void setImagePath(final String image_item) {
		pcpe_str_imageitem = image_item;
	}
}
