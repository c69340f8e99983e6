// Stand-in for cc.shinichi.library.ImagePreview (BigImageViewer image preview, not served).
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image of a list full screen in a dialog; a tap on the image closes it. The download
 * button setting is stored only (there is no button).
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    @Nullable
    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private boolean showDownButton = true;
    @Nullable
    private Dialog dialog;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    /** The dialog of the last {@link #start()}, or null. */
    @Nullable
    public Dialog getDialog() {
        return dialog;
    }

    /** Shows the image at the index full screen. Does nothing without a context or image. */
    public void start() {
        if (context == null || imageList == null || index < 0 || index >= imageList.size()) {
            return;
        }
        Dialog d = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> d.dismiss());
        d.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the image at index is shown; the real library lets the user page through the list.
        Glide.with(context).load(imageList.get(index)).into(imageView);
        dialog = d;
        d.show();
    }
}
