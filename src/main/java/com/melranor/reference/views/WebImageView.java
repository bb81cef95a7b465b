package com.melranor.reference.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView for pictures from the web; nothing loads into it yet. */
public class WebImageView extends ImageView {
    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
