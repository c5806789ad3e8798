/*
 * Starts the app. It stores itself as the shared instance, hands itself to a_3 so the request
 * helpers have a context, then reads res/raw/settings.json into subsiteCode and appConfig. Screens
 * read these public fields through getInstance, which returns null until onCreate has run.
 */
package com.zx.yiwushangmaocheng2014090400002.application;

import android.app.Application;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.yiwushangmaocheng2014090400002.R;
import com.zx.yiwushangmaocheng2014090400002.entity.AppConfig;
import com.zx.yiwushangmaocheng2014090400002.entity.User;

import java.io.IOException;

import unnamed.JsonConverter;
import unnamed.JsonTreeParser;

/**
 * The application: its settings come from res/raw/settings.json.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public AppConfig appConfig;
    public String subsiteCode;
    /**
     * Starts as a User whose id is null.
     */
    public User user = new User();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything that runs later in onCreate can already call getInstance.
        instance = this;
        // Must come before any request through c or d, which read the context stored here.
        com.norrolio.arad.a.a.a_3.a(this);
        try {
            JsonNode settings = JsonConverter.MAPPER.readTree(getResources().openRawResource(R.raw.settings));
            // If the file has no "subsiteCode" key, get returns null and asText throws a
            // NullPointerException, not the IllegalStateException below.
            subsiteCode = settings.get("subsiteCode").asText();
            appConfig = JsonConverter.parseObject(settings.get("appConfig"), AppConfig.class);
        } catch (IOException e) {
            // A file that cannot be read stops the app at start instead of leaving the settings
            // null.
            throw new IllegalStateException("res/raw/settings.json", e);
        }
    }
}
