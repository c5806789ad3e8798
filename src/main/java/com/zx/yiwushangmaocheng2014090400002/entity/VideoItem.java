/*
 * Holds one video's id, title, image path and play address, with getters only. It is Serializable
 * so it can be passed whole in an Intent extra or a Bundle.
 */
package com.zx.yiwushangmaocheng2014090400002.entity;

import java.io.Serializable;

/**
 * A video: its title, its image and the address it plays from.
 */
public class VideoItem implements Serializable {

    private String id;
    private String title;
    private String imgPath;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
