/* STAND-IN for the app's sign-in, which is not rebuilt here: the typed text becomes the user's id. */
package com.zx.yiwushangmaocheng2014090400002.library.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;

public class LoginActivity extends Activity implements View.OnClickListener {

    EditText userIdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        userIdView = new EditText(this);
        Button signInButton = new Button(this);
        signInButton.setText("登录");
        signInButton.setOnClickListener(this);
        layout.addView(userIdView);
        layout.addView(signInButton);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        AppContext.getInstance().user.setUserId(userIdView.getText().toString());
        finish();
    }
}
