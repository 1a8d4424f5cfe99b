/*
 * Models a bitmap sticker placed at a point. The bitmap constructor derives a hit rectangle and a
 * draw origin from that point and the bitmap size, and draw paints the bitmap at the origin.
 * translate and rotate store a new left, top or angle and rebuild pcpe_mtx through applyMove. draw
 * reads only pcpe_draw_left and pcpe_draw_top, and containsPoint reads only pcpe_rectf, and those
 * fields are set only in the constructors. So after a move, the drawn position and the hit test
 * still follow the values the constructor set.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class PCPE_Sticker {

    public Matrix pcpe_mtx_new,pcpe_mtx;
    public Path pcpe_path_new;
    public float pcpe_ratio = 1f;
    /**
     * pcpe_counter is a Boolean object with no initializer, so it starts null, and unboxing it
     * before assignment throws NullPointerException. pcpe_serve starts false.
     */
    public Boolean pcpe_counter,pcpe_serve = false;
    public float pcpe_left,pcpe_right,pcpe_top,pcpe_bottom,pcpe_draw_left,pcpe_draw_top;
    public RectF pcpe_rectf = new RectF();
    public Bitmap pcpe_bitmap;
    /**
     * Each sticker has its own Paint, and draw turns on anti-aliasing again before each paint.
     */
    private Paint pcpe_mypaint = new Paint();
    public float pcpe_original_x;
    public float pcpe_original_y;
    public int pcpe_int_no_btn = 0;
    public int pcpe_int_more_btn = 0;
    public int pcpe_angle;
    public boolean pcpe_boolean_done = false;

    /**
     * The hit rectangle spans twice the bitmap size around (x, y), while drawing is centred on
     * that point. A 100x50 bitmap at (200,100) hits from (100,50) to (300,150) and draws from
     * (150,75).
     */
    public PCPE_Sticker(Bitmap bitmap, float x, float y) {
        pcpe_mtx = new Matrix();
        this.pcpe_mtx_new = new Matrix();
        this.pcpe_bitmap = bitmap;
        this.pcpe_original_x = x;
        this.pcpe_original_y = y;
        this.pcpe_left = x - bitmap.getWidth();
        this.pcpe_top = y - bitmap.getHeight();
        this.pcpe_right = bitmap.getWidth() + x;
        this.pcpe_bottom = bitmap.getHeight() + y;
        this.pcpe_rectf.set(this.pcpe_left, this.pcpe_top, this.pcpe_right, this.pcpe_bottom);
        this.pcpe_draw_left = x - (bitmap.getWidth() / 2.0f);
        this.pcpe_draw_top = y - (bitmap.getHeight() / 2.0f);
        applyMove();
    }

    /**
     * Leaves the bitmap unset, so setBitmap must run before draw.
     */
    public PCPE_Sticker(RectF rectf) {
        pcpe_mtx = new Matrix();
        this.pcpe_mtx_new = new Matrix();
        this.pcpe_rectf.set(rectf);
    }

    public void applyMove() {
        // Reset first so that repeated moves replace the offset instead of adding to it.
        this.pcpe_mtx.reset();
        // The matrix holds only a translation to (left, top). applyMove does not read pcpe_angle.
        this.pcpe_mtx.postTranslate(this.pcpe_left, this.pcpe_top);
    }

    public void rotate(int pcpe_int_angle) {
        int pcpe_int_new_angle = pcpe_int_angle;
        // Angles at or beyond a full turn snap to 0 rather than wrap, so 370 becomes 0.
        if (pcpe_int_new_angle >= 360 || pcpe_int_new_angle <= -360) {
            pcpe_int_new_angle = 0;
        }
        // Values strictly between -360 and 360 are kept as they are, negatives included, so -90
        // stays -90.
        this.pcpe_angle = pcpe_int_new_angle;
        applyMove();
    }

    public void setBitmap(Bitmap bitmap) {
        this.pcpe_bitmap = bitmap;
    }

    public void translate(float left, float top) {
        // Only left and top change here. The hit rectangle and the draw origin keep their
        // constructor values.
        this.pcpe_left = left;
        this.pcpe_top = top;
        applyMove();
    }

    public void draw(Canvas canvas) {
        this.pcpe_mypaint.setAntiAlias(true);
        canvas.save();
        canvas.drawBitmap(this.pcpe_bitmap, this.pcpe_draw_left, this.pcpe_draw_top, this.pcpe_mypaint);
        canvas.restore();
    }

    public Boolean containsPoint(float x, float y) {
        // RectF.contains counts the right and bottom edges as outside.
        return this.pcpe_rectf.contains(x, y);
    }
}
