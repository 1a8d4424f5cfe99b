/*
 * Renders filter previews of one source bitmap on a single background thread and shows them in
 * ImageViews. DisplayImage serves a 100x100 thumbnail from a weak-reference cache keyed by effect,
 * or pushes a request onto a lock-guarded stack. PhotosLoader pops that request, renders it
 * through effectsBitmap and caches the result. It then posts the result to the UI thread through
 * BitmapDisplayer if the view's tag still names that effect. The loader thread is started by the
 * first queued request and is interrupted by stopThread. clearCache empties the map and the cache
 * directory in the background, and the static helpers decode files or streams at a sample size
 * picked from their bounds.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import photo.collage.photo.maker.com.pcpe.free.bean.App;

/**
 * All shared state lives in the instance: the source bitmap each effect is applied to, the cache,
 * the request stack and the one loader thread, so each instance serves one source image.
 */
public class EffectsLoader {

    private static final String TAG = EffectsLoader.class.getSimpleName();
    int retryLimitCounter, imgWidth, imgHeight;
    /**
     * The image every effect is applied to; effectsBitmap returns null for every effect while it
     * is null.
     */
    Bitmap sourceBitmap;
    /**
     * Maps each effect to its last rendered bitmap. It holds only weak references, so an entry can
     * be present while its bitmap is gone. The loader thread writes it while DisplayImage reads
     * it, so it is synchronized.
     */
    private Map<App.PCPE_ENUM_FILTERS, WeakReference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<App.PCPE_ENUM_FILTERS, WeakReference<Bitmap>>());
    /**
     * Directory whose files clearCache deletes. The constructor sets it to a folder on external
     * storage when that is mounted, and to the app cache directory otherwise.
     */
    private File cacheDir;
    /**
     * Drawable resource shown by BitmapDisplayer when rendering gives no bitmap; 0 means the view
     * keeps whatever it showed.
     */
    final int stubId;
    int retryLimit = 1;
    /**
     * Pending requests, shared between the UI-side callers and photoLoader; every access to its
     * stack holds the stack's own lock.
     */
    PhotosQueue photosQueue = new PhotosQueue();
    /**
     * The single worker thread; it is created with the loader but started only by the first
     * queuePhoto call.
     */
    PhotosLoader photoLoader = new PhotosLoader();

    public EffectsLoader(Context context, int drawableId, int imageHeight, int imageWidth, Bitmap bmap) {
        sourceBitmap = bmap;
        imgHeight = imageHeight;
        imgWidth = imageWidth;
        // One below normal priority, so rendering previews yields CPU to threads at normal
        // priority such as the UI thread.
        photoLoader.setPriority(Thread.NORM_PRIORITY - 1);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir = new File(Environment.getExternalStorageDirectory(),
                    "/3dphotocollage/filters/cache");
        else
            cacheDir = context.getCacheDir();
        // Created up front so clearCache finds a directory to list; mkdirs also makes any missing
        // parent folders.
        if (!cacheDir.exists()) cacheDir.mkdirs();
        stubId = drawableId;

    }

    /**
     * Called on the UI thread: shows a cached preview at once, or shows the progress view and
     * queues a render. The view's tag must already hold effect, since the loader compares the tag
     * against it before posting a result. id is only carried along in the request.
     */
    public void DisplayImage(App.PCPE_ENUM_FILTERS effect, String id, Context activity, ImageView imageView, View mProgressBar) {
        // cache.get(effect).get() gives null both when no entry exists and when the weak bitmap
        // has been collected. A hit is scaled and center-cropped into a new 100x100 bitmap, so the
        // view never gets the cached bitmap itself.
        Bitmap b = ThumbnailUtils.extractThumbnail(cache.get(effect) != null ? cache.get(effect).get() : null, 100, 100);
        if (b == null) {
            if (mProgressBar != null) {
                // The progress view is shown when no entry exists. An entry whose bitmap was
                // collected, or that holds a null result, hides the progress view, though a render
                // is still queued below.
                if (cache.get(effect) == null
                        || !cache.containsKey(effect))
                    mProgressBar.setVisibility(View.VISIBLE);
                else
                    mProgressBar.setVisibility(View.GONE);
            }
            // Requests are keyed by view, not by effect, so this queues a render even if another
            // view is already waiting for the same effect.
            queuePhoto(effect, id, activity, imageView, mProgressBar);
        } else {
            if (mProgressBar != null)
                mProgressBar.setVisibility(View.GONE);
            imageView.setImageBitmap(b);
        }
    }


    /**
     * Replaces any pending request for the same view with this one, so a view reused for another
     * effect is rendered only for the latest effect asked of it.
     */
    private void queuePhoto(App.PCPE_ENUM_FILTERS effect, String url, Context activity,
                            ImageView imageView, View mProgressBar) {
        photosQueue.Clean(imageView);
        PhotoToLoad p = new PhotoToLoad(effect, url, imageView, mProgressBar);
        synchronized (photosQueue.photosToLoad) {
            // A stack, so the newest request is rendered first; notifyAll wakes the loader if it
            // is waiting on an empty stack.
            photosQueue.photosToLoad.push(p);
            photosQueue.photosToLoad.notifyAll();
        }
        // A Thread may be started only once, so the state check keeps later calls from throwing
        // IllegalThreadStateException.
        if (photoLoader.getState() == Thread.State.NEW) photoLoader.start();
    }


    /**
     * Decodes f at a power-of-two sample size chosen from its bounds. It returns null when the
     * file cannot be read or decoded, or when memory runs out.
     */
    private Bitmap decodeFile(File f) {
        Bitmap bp = null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the header into o.outWidth and o.outHeight and allocates
            // no pixels.
            o.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            // scale doubles each time both sides can be halved while each stays at least 72.
            // For a 300x200 file, one halving gives 150x100 and scale 2; a second would give
            // 75x50, and 50 is under 72, so the loop stops.
            final int REQUIRED_SIZE = 72;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // An inSampleSize of scale keeps every scale-th pixel along each side, so the 300x200
            // file decodes to 150x100.
            o2.inSampleSize = scale;
            o2.inPurgeable = true;
            o2.inInputShareable = true;
            try (FileInputStream in = new FileInputStream(f)) {
                bp = BitmapFactory.decodeStream(in, null, o2);
            }
        } catch (OutOfMemoryError e) {
            // An out-of-memory error is swallowed after a collection is requested, so the caller
            // sees null.
            System.gc();
        } catch (Exception e) {
        }
        return bp;
    }


    /**
     * One queued render: the effect to apply, the view meant to show it and that view's optional
     * progress view.
     */
    private class PhotoToLoad {
        public String id;
        public App.PCPE_ENUM_FILTERS effect;
        public ImageView imageView;
        public View progressView;

        public PhotoToLoad(App.PCPE_ENUM_FILTERS e, String url, ImageView i, View progress) {
            effect = e;
            imageView = i;
            id = url;
            progressView = progress;
        }
    }

    /**
     * Wraps the request stack that queuePhoto pushes to and PhotosLoader pops from.
     */
    class PhotosQueue {
        private Stack<PhotoToLoad> photosToLoad = new Stack<PhotoToLoad>();

        public void Clean(ImageView image) {
            try {
                synchronized (photosToLoad) {
                    // j advances only when nothing was removed, because a removal shifts the later
                    // elements down into slot j and advancing would skip one.
                    for (int j = 0; j < photosToLoad.size(); ) {
                        // Views are matched by identity, not by equals.
                        if (photosToLoad.get(j).imageView == image)
                            photosToLoad.remove(j);
                        else ++j;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Consumes requests one at a time. On an empty stack it waits rather than exiting, and it ends
     * only on an interrupt or on running out of memory.
     */
    class PhotosLoader extends Thread {
        public void run() {
            while (true) {
                {
                    try {
                        // The loader waits only while the queue is empty; the size is checked
                        // again after waking before anything is popped. Both checks hold the
                        // lock, so no push or Clean slips in between a check and what follows.
                        PhotoToLoad photoToLoad = null;
                        synchronized (photosQueue.photosToLoad) {
                            if (photosQueue.photosToLoad.size() == 0)
                                photosQueue.photosToLoad.wait();
                            if (photosQueue.photosToLoad.size() != 0)
                                photoToLoad = photosQueue.photosToLoad.pop();
                        }
                        if (photoToLoad != null) {

                            // Rendering happens outside the lock, so the UI thread can keep
                            // queuing while a slow filter runs.
                            Bitmap bmp = effectsBitmap(photoToLoad.effect, photoToLoad.id);
                            // The result is cached even if the view has since moved on, and even
                            // when it is null, in which case DisplayImage treats the entry as a
                            // miss.
                            cache.put(photoToLoad.effect, new WeakReference<Bitmap>(bmp));
                            // A mismatch means the view was given another effect during rendering,
                            // so the stale bitmap is not posted. The cast requires the view's
                            // context to be an Activity.
                            if (((App.PCPE_ENUM_FILTERS) photoToLoad.imageView.getTag())
                                    .equals(photoToLoad.effect)) {
                                ((Activity) photoToLoad.imageView.getContext()).runOnUiThread(
                                        new BitmapDisplayer(bmp, photoToLoad.imageView,
                                                photoToLoad.progressView));
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        // Out of memory ends the thread after a collection is requested; an
                        // interrupt during wait ends it through the next catch.
                        e.printStackTrace();
                        System.gc();
                        return;
                    } catch (InterruptedException e) {
                        return;
                    }
                    // Thread.interrupted also clears the flag. It is checked only after an item is
                    // finished, so an interrupt during rendering takes effect once that item is
                    // done.
                    if (Thread.interrupted()) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Posted through runOnUiThread, since views may only be touched on the UI thread.
     */
    class BitmapDisplayer implements Runnable {
        Bitmap bitmap;
        ImageView imageView;
        View progressBar;

        public BitmapDisplayer(Bitmap b, ImageView i, View mProgressBar) {
            bitmap = b;
            imageView = i;
            progressBar = mProgressBar;

        }

        public void run() {
            try {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                // A null result falls back to the stub drawable when one was given; otherwise the
                // view keeps what it showed.
                if (bitmap != null)
                    imageView.setImageBitmap(bitmap);
                else if (stubId != 0)
                    imageView.setImageResource(stubId);

            } catch (OutOfMemoryError e) {
                // If setting the image runs out of memory, the bitmap is recycled and the
                // reference dropped before a collection is requested.
                if (bitmap != null)
                    bitmap.recycle();
                bitmap = null;
                System.gc();
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Interrupts the loader: if it is waiting on an empty stack it ends at once through
     * InterruptedException; otherwise it stops after the item in hand.
     */
    public void stopThread() {
        photoLoader.interrupt();
    }

    /**
     * AsyncTask.execute runs the clearing on a background thread and must itself be called from
     * the main thread.
     */
    public void clearCache() {
        clearCache clearobj = new clearCache();
        clearobj.execute();
    }

    /**
     * Maps each effect to one Effects call on sourceBitmap, with fixed arguments for the
     * adjustable ones; Original returns sourceBitmap itself rather than a new bitmap. It returns
     * null when sourceBitmap is null, when no branch matches, or when the filter throws an
     * Exception. Errors such as out of memory pass to the caller, where the loader thread catches
     * them.
     */
    public Bitmap effectsBitmap(App.PCPE_ENUM_FILTERS effect, String id) {
        Bitmap b = null;

        if (sourceBitmap != null) {
            try {
                if (effect == App.PCPE_ENUM_FILTERS.Original) {
                    b = sourceBitmap;
                } else if (effect == App.PCPE_ENUM_FILTERS.Sepia) {
                    b = Effects.sepia(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Saturate) {
                    b = Effects.saturate(sourceBitmap, -70);
                } else if (effect == App.PCPE_ENUM_FILTERS.Contrast) {
                    b = Effects.contrast(sourceBitmap, 70);
                } else if (effect == App.PCPE_ENUM_FILTERS.Sharpen) {
                    b = Effects.sharpenBitmap(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Blur) {
                    b = Effects.blur(sourceBitmap, 5);
                } else if (effect == App.PCPE_ENUM_FILTERS.Gama) {
                    b = Effects.gamma(sourceBitmap, 15);
                } else if (effect == App.PCPE_ENUM_FILTERS.Posterize) {
                    b = Effects.posterize(sourceBitmap, 8);
                } else if (effect == App.PCPE_ENUM_FILTERS.Invert) {
                    b = Effects.invert(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Alpha) {
                    b = Effects.alpha(sourceBitmap, 10);
                } else if (effect == App.PCPE_ENUM_FILTERS.Brighten) {
                    b = Effects.brighten(sourceBitmap, 30);
                } else if (effect == App.PCPE_ENUM_FILTERS.BoostRed) {
                    b = Effects.boostRed(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Adjust) {
                    b = Effects.adjust(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Slumber) {
                    b = Effects.adjustRGB(sourceBitmap, 0, 0, -30);
                } else if (effect == App.PCPE_ENUM_FILTERS.Perpeta) {
                    b = Effects.adjustRGB(sourceBitmap, 28, 22, -16);
                } else if (effect == App.PCPE_ENUM_FILTERS.Greenish) {
                    b = Effects.adjustRGB(sourceBitmap, -14, 24, -15);
                } else if (effect == App.PCPE_ENUM_FILTERS.Expose) {
                    b = Effects.expose(sourceBitmap, 10);
                } else if (effect == App.PCPE_ENUM_FILTERS.Lomo) {
                    b = Effects.lomo(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.EarlyBird) {
                    b = Effects.earlyBird(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.EarlyBird2) {
                    b = Effects.earlyBirds(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Anna1) {
                    b = Effects.Anna(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Anna2) {
                    b = Effects.Anna2(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Sepia2) {
                    b = Effects.sepia1(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Bluegreen) {
                    b = Effects.BlueGreen(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Pop1) {
                    b = Effects.Pop1(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Pop2) {
                    b = Effects.Pop2(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.RedScale) {
                    b = Effects.RedScale(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Gray) {
                    b = Effects.grey(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.Toster) {
                    b = Effects.toaster(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect1) {
                    b = Effects.combineEffect1(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect2) {
                    b = Effects.combineEffect2(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect3) {
                    b = Effects.combineEffect3(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect4) {
                    b = Effects.combineEffect4(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect5) {
                    b = Effects.combineEffect5(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect6) {
                    b = Effects.combineEffect6(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect7) {
                    b = Effects.combineEffect7(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect8) {
                    b = Effects.combineEffect8(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect9) {
                    b = Effects.combineEffect9(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect10) {
                    b = Effects.combineEffect10(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect11) {
                    b = Effects.combineEffect11(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect12) {
                    b = Effects.combineEffect12(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect13) {
                    b = Effects.combineEffect13(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect14) {
                    b = Effects.combineEffect14(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect15) {
                    b = Effects.combineEffect15(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect16) {
                    b = Effects.combineEffect16(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect17) {
                    b = Effects.combineEffect17(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect18) {
                    b = Effects.combineEffect18(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect19) {
                    b = Effects.combineEffect19(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect20) {
                    b = Effects.combineEffect20(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect21) {
                    b = Effects.combineEffect21(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect22) {
                    b = Effects.combineEffect22(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect23) {
                    b = Effects.combineEffect23(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect24) {
                    b = Effects.combineEffect24(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect25) {
                    b = Effects.combineEffect25(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect26) {
                    b = Effects.combineEffect26(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect27) {
                    b = Effects.combineEffect27(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect28) {
                    // From DXeffect28 on, the enum numbers run ahead of the method numbers:
                    // DXeffect28 maps to combineEffectPS1 and DXeffect39 to combineEffectPS12.
                    b = Effects.combineEffectPS1(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect29) {
                    b = Effects.combineEffectPS2(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect30) {
                    b = Effects.combineEffectPS3(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect31) {
                    b = Effects.combineEffectPS4(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect32) {
                    b = Effects.combineEffectPS5(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect33) {
                    b = Effects.combineEffectPS6(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect34) {
                    b = Effects.combineEffectPS7(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect35) {
                    b = Effects.combineEffectPS8(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect36) {
                    b = Effects.combineEffectPS9(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect37) {
                    b = Effects.combineEffectPS10(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect38) {
                    b = Effects.combineEffectPS11(sourceBitmap);
                } else if (effect == App.PCPE_ENUM_FILTERS.DXeffect39) {
                    b = Effects.combineEffectPS12(sourceBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Clears the cache map and the cache directory off the main thread. Because cache is a
     * synchronized map, clear and the loader's put never interleave.
     */
    public class clearCache extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            cache.clear();
            File[] files = cacheDir.listFiles();
            // listFiles() returns null when the directory is missing or unreadable
            if (files != null) {
                // File.delete is not recursive: a non-empty subfolder stays, as does any file that
                // cannot be deleted, and no error is raised.
                for (File f : files)
                    f.delete();
            }
            return null;
        }
    }

    /**
     * Decodes f in two passes over two fresh streams: bounds first, then pixels at the sample size
     * those bounds give. Read errors are printed, not thrown, and the method returns whatever was
     * decoded, possibly null.
     */
    public static Bitmap decodeSampledBitmapFromStream(File f, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(f)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // A 16 KB scratch buffer for the decoder, allocated once per call.
        options.inTempStorage = new byte[16 * 1024];
        // Cleared so that the second pass allocates and returns pixels.
        options.inJustDecodeBounds = false;
        try (FileInputStream in = new FileInputStream(f)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Same two-pass decode for a stream that can be read only once; the caller's stream is
     * wrapped, and closing it is left to the caller.
     */
    public static Bitmap decodeSampledBitmapFromStream(InputStream is, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass fills outWidth and outHeight, which calculateInSampleSize needs before
        // the real decode. It reads the stream, so the stream is buffered and marked here and
        // reset before the real decode reads it again.
        options.inJustDecodeBounds = true;
        is = new BufferedInputStream(is);
        // With a read limit of Integer.MAX_VALUE, the buffer keeps every byte the bounds pass
        // reads, so reset can return to the start; the cost is holding those bytes in memory.
        is.mark(Integer.MAX_VALUE);
        try {
            BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inTempStorage = new byte[16 * 1024];
        options.inJustDecodeBounds = false;
        try {
            // If reset throws, the exception is printed and null is returned.
            is.reset();
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Picks a sample size from the bounds held in options. It stays 1 unless a side exceeds its
     * requested size. A landscape image has its height divided by reqHeight, and any other image
     * has its width divided by reqWidth, rounded to nearest. For example, 4000x3000 asked for
     * 800x600 gives round(3000/600) = 5, and 1000x2000 asked for 500x500 gives round(1000/500) =
     * 2.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                // Rounding can give 0 when the chosen side is well under its target: width 100
                // against reqWidth 500 rounds 0.2 to 0. BitmapFactory treats any value of 1 or
                // less as 1.
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Callback pair a caller can implement: onComplete receives a bitmap, while onError carries no
     * details.
     */
    public interface ImageLoaderListener {
        void onError();

        void onComplete(Bitmap bitmap);
    }
}
