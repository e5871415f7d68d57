package stark.common.basic.retrofit;

// Stand-in for the maker's framework (not served): the result callback of a request.
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T result);
}
