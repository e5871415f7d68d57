package stark.common.bean;

// Stand-in for the maker's resource service (not served): one resource of a tag's list.
public class StkResBean {
    private String url;
    private String thumbUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
