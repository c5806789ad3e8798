/*
 * Holds a version text and its download address, with getters only; UpdateDialog shows getVersion
 * and opens getUrl.
 */
package com.zx.yiwushangmaocheng2014090400002.entity;

/**
 * The newest version of the app and where to download it.
 */
public class VersionInfo {

    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
