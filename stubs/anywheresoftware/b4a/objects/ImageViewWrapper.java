/* Stand-in for the Basic4Android runtime (see BA.java): an image view. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected View makeView(BA ba) {
        return new ImageView(ba.context);
    }
}
