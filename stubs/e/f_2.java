// Stand-in for a third-party HTTP library's response cache: hands on to okhttp3.Cache.
package e;

import java.io.File;

public class f_2 {
    public final okhttp3.Cache cache;

    public f_2(File directory, long maxSize) {
        cache = new okhttp3.Cache(directory, maxSize);
    }
}
