/* STAND-IN for the barcode scanner's camera screen, which needs a camera: the text the camera would read is typed. */
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Hands the typed text back as "result", with RESULT_OK. */
public class CaptureActivity extends Activity implements View.OnClickListener {

    EditText textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No camera is used: an EditText and then a button are built in code, and MoreTest reads
        // them by that child order.
        LinearLayout layout = new LinearLayout(this);
        textView = new EditText(this);
        Button doneButton = new Button(this);
        doneButton.setText("确定");
        doneButton.setOnClickListener(this);
        layout.addView(textView);
        layout.addView(doneButton);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        setResult(RESULT_OK, new Intent().putExtra("result", textView.getText().toString()));
        finish();
    }
}
