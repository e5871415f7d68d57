package filter;

import com.otaliastudios.cameraview.filter.b_2;

// One cell of the capture screen's filter strip: its name and the camera filter it sets.
public class ShotFilter {
    public final String name;
    public final b_2 filter;

    public ShotFilter(String name, b_2 filter) {
        this.name = name;
        this.filter = filter;
    }
}
