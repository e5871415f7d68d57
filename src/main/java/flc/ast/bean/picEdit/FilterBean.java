/*
 * Holds a filter's display name and a colour string, both fixed at construction; FilterAdapter
 * parses the colour with Color.parseColor to paint the swatch.
 */
package flc.ast.bean.picEdit;

// One entry of the filter row: its name and the swatch colour shown for it.
public class FilterBean {
    private final String name;
    private final String color;

    public FilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
