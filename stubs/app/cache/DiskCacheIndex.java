package app.cache;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

// Stand-in for AndroidUtilCode's disk cache index (CacheDiskUtils internals, renamed): cached
// files with their last use, total size and count.
public class DiskCacheIndex {
    public final Map<File, Long> entries = new ConcurrentHashMap<>();
    public final AtomicLong totalSize = new AtomicLong();
    public final AtomicInteger count = new AtomicInteger();
}
