/*
 * Keeps a header list and a paged video list, and fills both from replies to a.c.a. init asks once
 * for the headers; loadMore asks for the next page of 10, one page at a time. Each parsed
 * "dataList" is appended to its list. For the video list, the page count, the total and the busy
 * flag are updated before the listener hears onUpdateCheck(0). Failures and unusable replies reach
 * showMessage with the message they carry.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.entity.VideoItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the header videos and the pages of the video list, then tells the listener: 0 when the
 * lists have changed, or a message.
 */
public class VideoPresenter {

    private static final int PAGE_SIZE = 10;

    private final UpdateListener listener;
    private final List<VideoItem> headerList = new ArrayList<VideoItem>();
    private final List<VideoItem> videoList = new ArrayList<VideoItem>();
    /**
     * The number of pages loaded so far; each request asks for page + 1, so the first request asks
     * for page 1.
     */
    private int page;
    /**
     * -1 until the first page arrives, which keeps hasMore true while the size is still unknown.
     */
    private int total = -1;
    private boolean loading;

    public VideoPresenter(UpdateListener listener) {
        this.listener = listener;
    }

    public List<VideoItem> getHeaderList() {
        return headerList;
    }

    public List<VideoItem> getVideoList() {
        return videoList;
    }

    /**
     * Example: with a total of 25, three pages of 10, 10 and 5 bring the size to 25, so there is
     * nothing more.
     */
    public boolean hasMore() {
        return total < 0 || videoList.size() < total;
    }

    public void init() {
        load("videoHeader", headerList);
    }

    public void loadMore() {
        // Drops the call while a page is in flight, so repeated scrolling cannot request the same
        // page twice.
        if (!loading) {
            loading = true;
            load("videoList&page=" + (page + 1) + "&pageSize=" + PAGE_SIZE, videoList);
        }
    }

    private void load(String act, final List<VideoItem> into) {
        com.norrolio.arad.a.c.a("http://api.example/mobile.do", "?act=" + act + "&subsiteCode="
                + AppContext.getInstance().subsiteCode, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JsonNode node = JsonTreeParser.parse(result);
                    into.addAll(JsonConverter.parseList(node.findValue("dataList"), new TypeReference<List<VideoItem>>() {
                    }));
                    // Only the video list is paged; loading the headers leaves the counters alone.
                    if (into == videoList) {
                        page++;
                        // A reply without "total" reads as 0, which makes hasMore false.
                        total = node.path("total").asInt();
                        loading = false;
                    }
                    listener.onUpdateCheck(0);
                } catch (ApiException | IOException e) {
                    onFailure(e, 0, e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, int code, String msg) {
                if (into == videoList) {
                    // Cleared so that loadMore can retry; page is unchanged, so the retry asks for
                    // the same page again.
                    loading = false;
                }
                listener.showMessage(msg);
            }
        });
    }
}
