/*
 * An immutable crop choice whose ratio is width over height. For example, 16:9 is about 1.78 and 1
 * is a square.
 */
package flc.ast.bean.picEdit;

// One crop ratio (width / height) with its label and icon.
public class MyCutBean {
    private final String name;
    private final int iconRes;
    private final float ratio;

    public MyCutBean(String name, int iconRes, float ratio) {
        this.name = name;
        this.iconRes = iconRes;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public float getRatio() {
        return ratio;
    }
}
