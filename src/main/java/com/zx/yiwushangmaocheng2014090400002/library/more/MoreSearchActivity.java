/*
 * Builds a search screen in code: a keyword field, a button and a list, stacked vertically. Each
 * press of the button passes a query with the subsite code and the URL-encoded keyword, plus a
 * callback, to a.c.a. When onSuccess receives a reply, the list is emptied and refilled with the
 * "name" of every entry under the reply's "dataList". A reply that cannot be parsed is routed into
 * the same onFailure as a failed call, and that only shows a toast.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;

import java.io.IOException;
import java.net.URLEncoder;

import unnamed.ApiException;
import unnamed.JsonTreeParser;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

/**
 * Search: a keyword, and the server's matches listed.
 */
public class MoreSearchActivity extends MyActivity implements View.OnClickListener {

    /**
     * Read again on every click, so each query carries the text as it is at that moment.
     */
    EditText keywordView;
    /**
     * Backs the ListView: its items are the names shown, and every successful search replaces
     * them.
     */
    ArrayAdapter<String> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        keywordView = new EditText(this);
        keywordView.setHint("请输入关键字");
        Button searchButton = new Button(this);
        searchButton.setText("搜索");
        searchButton.setOnClickListener(this);
        ListView listView = new ListView(this);
        // No item list is passed, so the adapter starts empty and grows only through add in
        // onSuccess.
        results = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(results);
        layout.addView(keywordView);
        layout.addView(searchButton);
        layout.addView(listView);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // The keyword is URL-encoded so that spaces and non-ASCII characters survive in the query;
        // with no charset given, URLEncoder uses the platform default encoding.
        com.norrolio.arad.a.c.a("http://api.example/mobile.do", "?act=search&subsiteCode=" + AppContext.getInstance().subsiteCode
                + "&keyword=" + URLEncoder.encode(keywordView.getText().toString()), new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Cleared before parsing, so a reply that fails to parse leaves the list empty
                // instead of showing the previous search.
                results.clear();
                try {
                    // findValue searches the whole tree depth first and takes the first "dataList"
                    // field it meets, at any depth.
                    for (JsonNode merchant : JsonTreeParser.parse(result).findValue("dataList")) {
                        results.add(merchant.get("name").asText());
                    }
                } catch (ApiException | IOException e) {
                    // The parse error becomes an ordinary failure with code 0, so both paths end
                    // in the same toast.
                    onFailure(e, 0, e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, int code, String msg) {
                ToastUtil.show(MoreSearchActivity.this, "搜索失败");
            }
        });
    }
}
