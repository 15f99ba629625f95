/*
 * Base screen that opens the "MyPref" preferences in onCreate for subclasses; pref stays null
 * until super.onCreate has run.
 */
package com.online.video.webzee.customise;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    protected SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
    }
}
