// Stand-in for the image loader's request (com.bumptech.glide.RequestBuilder). Written from the
// callers (ShareActivity): it loads a picture by path or Uri into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;

/**
 * One load: the model (a file path String or a Uri, set when isModelSet is true) is decoded
 * with BitmapFactory and shown in the ImageView given to into().
 */
public class RequestBuilder<TranscodeType> {

    /** What to load. */
    public Object model;
    /** Whether model was set. */
    public boolean isModelSet;
    private final Context context;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.context = context;
    }

    /** Nothing is cached by this loader, so the cache options change nothing. */
    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        return this;
    }

    /** Decodes the model and shows it in view; a picture that can't be read leaves view empty. */
    public void into(ImageView view) {
        Bitmap bitmap = null;
        if (isModelSet) {
            if (model instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (model instanceof String) {
                bitmap = BitmapFactory.decodeFile((String) model);
            }
        }
        view.setImageBitmap(bitmap);
    }
}
