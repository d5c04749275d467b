// Small working replacement of the bifan txt reader view: only its type is used (newBookReadActivity's binding), so it is a
// TextView that shows the text it is given.
package com.bifan.txtreaderlib.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TxtReaderView extends TextView {

    public TxtReaderView(Context context) {
        super(context);
    }

    public TxtReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
