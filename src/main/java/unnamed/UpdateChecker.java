/*
 * Starts one version query through a.c.a and reports the result to the listener. The reply's
 * "data" is mapped to a VersionInfo, which is kept for getVersionInfo. Its version is compared
 * with the string that a_3.c() returns, and only a strictly higher version triggers
 * onUpdateCheck(0). An equal or lower version, an unusable reply and a failed call each end in
 * showMessage.
 */
package unnamed;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.entity.VersionInfo;

import java.io.IOException;

/**
 * Asks the server for the newest version: a newer one than the app's gives onUpdateCheck(0),
 * anything else a message.
 */
public class UpdateChecker {

    private final UpdateListener listener;
    /**
     * Null until a reply has been parsed; it is set before the comparison, so a listener called
     * with 0 can already read it.
     */
    private VersionInfo versionInfo;

    public UpdateChecker(UpdateListener listener) {
        this.listener = listener;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void check() {
        com.norrolio.arad.a.c.a("http://api.example/mobile.do",
                "?act=version&subsiteCode=" + AppContext.getInstance().subsiteCode, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            versionInfo = JsonConverter.parseObject(JsonTreeParser.parse(result).findValue("data"), VersionInfo.class);
                        } catch (ApiException | IOException e) {
                            listener.showMessage(e.getMessage());
                            // Stops here, so no comparison runs on a reply that failed to parse.
                            return;
                        }
                        if (isNewer(versionInfo.getVersion(), com.norrolio.arad.a.a.a_3.c())) {
                            listener.onUpdateCheck(0);
                        } else {
                            listener.showMessage("当前已是最新版本");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, int code, String msg) {
                        listener.showMessage("检查更新失败");
                    }
                });
    }

    /**
     * Compares dotted versions part by part, as numbers.
     */
    private static boolean isNewer(String latest, String current) {
        // split takes a regex, so the dot has to be escaped.
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0. Example: "1.10" against "1.9" is newer, because 10 > 9 in
            // the second part; "1.0" against "1" is equal, and so not newer.
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal in every part counts as not newer, so the same version gets the up-to-date
        // message.
        return false;
    }
}
