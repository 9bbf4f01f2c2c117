// Stand-in for RongCloud IM (not served by any registry here): the text view of a text message row.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoLinkTextView extends TextView {
    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
