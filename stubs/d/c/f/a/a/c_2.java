// Plain stand-in for a third-party library's initialiser; no caller shows its work.
package d.c.f.a.a;

import android.content.Context;

public class c_2 {
    public static void a(Context context) {
    }
}
