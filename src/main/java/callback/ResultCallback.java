package callback;

import stark.common.basic.retrofit.IReqRetCallback;

// The translate result callback that AlbumDao both implements and hands on.
public interface ResultCallback extends IReqRetCallback<Object> {
}
