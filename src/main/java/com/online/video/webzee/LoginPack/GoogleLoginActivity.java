package com.online.video.webzee.LoginPack;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.HomePack.HomePage;
import com.online.video.webzee.R;

/**
 * Login screen: the device's Google account name is stored as "registrationId" in "MyPref" and
 * the home screen opens. With no Google account a toast is shown and the screen stays.
 */
public class GoogleLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_google_login);

        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length > 0) {
            SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
            editor.putString("registrationId", accounts[0].name);
            editor.commit();
            startActivity(new Intent(this, HomePage.class));
            finish();
        } else {
            GeneralClass.getToast(this, "No Google Account Found !!!");
        }
    }
}
