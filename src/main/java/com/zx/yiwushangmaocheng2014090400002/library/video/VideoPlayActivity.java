/*
 * Shows a full-screen VideoView and, within onCreate, passes a videoDetail query to a.c.a, built
 * from the subsite code and the "videoId" extra. The reply's "data" object is mapped to a
 * VideoItem; its video URL is set on the view and playback starts. A reply that cannot be used
 * leads to the same failure toast as a failed call.
 */
package com.zx.yiwushangmaocheng2014090400002.library.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;
import com.zx.yiwushangmaocheng2014090400002.entity.VideoItem;

import java.io.IOException;

import unnamed.ApiException;
import unnamed.JsonConverter;
import unnamed.JsonTreeParser;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

/**
 * Plays the video whose "videoId" it is given, from the address the server gives for it.
 */
public class VideoPlayActivity extends MyActivity {

    /**
     * Created before the call, so the callback always has a view to play into.
     */
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        // The "videoId" extra is appended exactly as given, without URL encoding.
        com.norrolio.arad.a.c.a("http://api.example/mobile.do", "?act=videoDetail&subsiteCode=" + AppContext.getInstance().subsiteCode
                + "&videoId=" + getIntent().getStringExtra("videoId"), new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // parseObject maps fields by name and skips unknown ones, so extra fields
                    // inside "data" are ignored.
                    VideoItem item = JsonConverter.parseObject(JsonTreeParser.parse(result).findValue("data"), VideoItem.class);
                    videoView.setVideoURI(Uri.parse(item.getVideoUrl()));
                    videoView.start();
                } catch (ApiException | IOException e) {
                    // Code 0 marks a failure where a reply did arrive but could not be used.
                    onFailure(e, 0, e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, int code, String msg) {
                ToastUtil.show(VideoPlayActivity.this, "视频加载失败");
            }
        });
    }
}
