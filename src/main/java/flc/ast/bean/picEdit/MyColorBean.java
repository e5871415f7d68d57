/*
 * Keeps the colour as text and parses it again on every getColor call.
 */
package flc.ast.bean.picEdit;

import android.graphics.Color;

// One colour of the colour row, read from the colour list ("#RRGGBB").
public class MyColorBean {
    private String color;

    public int getColor() {
        return Color.parseColor(color);
    }
}
