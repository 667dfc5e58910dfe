// Stand-in for PhotoView 1.x (uk.co.senab.photoview), written from this app's callers: an ImageView
// that shows its drawable centred and fitted to the view, turned by setRotationTo and zoomed by setScale,
// both about the view centre.
package uk.co.senab.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final long ZOOM_DURATION = 200L;
    private static final float MAX_SCALE = 3f;

    private final Matrix drawMatrix = new Matrix();
    private float rotationDegrees;
    private float scale = 1f;
    private ValueAnimator zoomAnimator;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
    }

    /** Turns the picture to {@code degrees} (absolute, clockwise) about the view centre. */
    public void setRotationTo(float degrees) {
        rotationDegrees = degrees % 360;
        updateMatrix();
    }

    /**
     * Zooms the picture to {@code scale} times its fitted size (at most 3). A scale of 0 or less
     * goes back to the fitted size.
     */
    public void setScale(float scale, boolean animate) {
        float target = scale <= 0 ? 1f : Math.min(scale, MAX_SCALE);
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
            zoomAnimator = null;
        }
        if (!animate) {
            this.scale = target;
            updateMatrix();
            return;
        }
        zoomAnimator = ValueAnimator.ofFloat(this.scale, target);
        zoomAnimator.setDuration(ZOOM_DURATION);
        zoomAnimator.addUpdateListener(animation -> {
            this.scale = (float) animation.getAnimatedValue();
            updateMatrix();
        });
        zoomAnimator.start();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    /** Fit-centre for the drawable, then the rotation and the zoom about the view centre. */
    private void updateMatrix() {
        if (drawMatrix == null) {
            // called from the ImageView constructor (android:src) before this class is set up
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        drawMatrix.reset();
        if (drawableWidth > 0 && drawableHeight > 0) {
            float fit = Math.min((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
            drawMatrix.postScale(fit, fit);
            drawMatrix.postTranslate((viewWidth - drawableWidth * fit) / 2f, (viewHeight - drawableHeight * fit) / 2f);
        }
        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;
        drawMatrix.postRotate(rotationDegrees, centerX, centerY);
        drawMatrix.postScale(scale, scale, centerX, centerY);
        setImageMatrix(drawMatrix);
    }
}
