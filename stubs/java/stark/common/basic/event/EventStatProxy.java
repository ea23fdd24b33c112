// Stand-in for the maker's ad and statistics service stark.common.basic.event.EventStatProxy:
// a plain stand-in that does nothing (no ads are shown, no events are sent).
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would place an ad in the container; does nothing. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would place an ad in the container; does nothing. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
