/*
 * Shows one short toast per call; the screens above send their failure messages through show.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.norrolio.arad.AradStringIds;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        // A failure may come without a message: the library's "unknown error" stands in for it.
        Toast.makeText(context, msg != null ? msg : context.getString(AradStringIds.unknown_error_code), Toast.LENGTH_SHORT).show();
    }
}
