package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

// Stand-in for the maker's framework (not served): a plain ConstraintLayout.
public class StkConstraintLayout extends ConstraintLayout {
    public StkConstraintLayout(Context context) {
        super(context);
    }

    public StkConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
