package photo.collage.photo.maker.com.pcpe.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
