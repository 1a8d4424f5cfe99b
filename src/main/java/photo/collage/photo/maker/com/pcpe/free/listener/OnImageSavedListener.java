/*
 * Callback that receives the absolute path of a saved image.
 */
package photo.collage.photo.maker.com.pcpe.free.listener;

public interface OnImageSavedListener {
    public void onImageSaved(String path);
}
