package stark.common.apis;

// Stand-in for the maker's API services (not served): only the vision AI service is used.
public class ApiManager {
    private static final VisionAiApi sVisionAiApi = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return sVisionAiApi;
    }
}
