package com.quasatia.vidoebackground.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.quasatia.vidoebackground.utils.Globals;

/**
 * Draws the user's photo over the background video, fitted to this view with Globals.resizeBitmap
 * and centred. Its alpha (View.setAlpha) makes the photo see-through.
 */
public class CollageViewMaker extends View {

    private Bitmap photo;
    private Bitmap fitted;

    public CollageViewMaker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is not read: the only caller passes false.
     */
    public void loadImages(Context context, Bitmap photo, boolean flag) {
        this.photo = photo;
        fitted = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitted = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photo == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (fitted == null) {
            fitted = Globals.resizeBitmap(photo, getWidth(), getHeight());
        }
        canvas.drawBitmap(fitted, (getWidth() - fitted.getWidth()) / 2f, (getHeight() - fitted.getHeight()) / 2f, null);
    }
}
