/*
 * Static fullscreen screen: onCreate only sets the fullscreen flag and inflates its layout. It
 * makes no request and handles no state or input.
 */
package com.online.video.webzee.LoginPack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.online.video.webzee.R;

/**
 * Shown instead of the app while the backend reports maintenance.
 */
public class MaintanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maintance);
    }
}
