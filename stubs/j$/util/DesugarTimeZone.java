// Stand-in for the desugared-library class j$.util.DesugarTimeZone, which D8 puts in place of
// java.util.TimeZone calls; here it hands on to java.util.TimeZone.
package j$.util;

import java.util.TimeZone;

public class DesugarTimeZone {

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
