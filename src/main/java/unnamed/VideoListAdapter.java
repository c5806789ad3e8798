/*
 * Feeds a list view one plain TextView row per VideoItem, showing its title. It reads the list it
 * was given on every call, so the owner's changes appear after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.yiwushangmaocheng2014090400002.entity.VideoItem;

import java.util.List;

/**
 * A row per video, with its title.
 */
public class VideoListAdapter extends BaseAdapter {

    private final Context context;
    private final List<VideoItem> list;

    public VideoListAdapter(Context context, List<VideoItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public VideoItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; the cast holds because getView creates
        // nothing but TextViews.
        TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
        // Padding is in pixels, 24 on each side.
        row.setPadding(24, 24, 24, 24);
        row.setText(list.get(position).getTitle());
        return row;
    }
}
