/*
 * Pairs a label with the camera filter that a tap on its cell applies to the capture preview.
 */
package filter;

import com.otaliastudios.cameraview.filter.Filter;

// One cell of the capture screen's filter strip: its name and the camera filter it sets.
public class ShotFilter {
    public final String name;
    public final Filter filter;

    public ShotFilter(String name, Filter filter) {
        this.name = name;
        this.filter = filter;
    }
}
