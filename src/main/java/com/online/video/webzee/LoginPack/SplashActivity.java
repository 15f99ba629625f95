/*
 * Splash screen that decides where the app goes on launch. onCreate caches the screen size in
 * preferences if it isn't stored yet, shows the splash image, then asks for the account and
 * storage permissions; whatever the answer, go_next runs next. go_next fetches the app version
 * over Retrofit. A maintenance flag opens MaintanceActivity, and a version that differs from the
 * installed one shows an update dialog. Otherwise NextIntent waits 2500 ms before opening
 * GoogleLoginActivity. Without a connection it only shows a toast and stays on this screen.
 */
package com.online.video.webzee.LoginPack;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.crash.FirebaseCrash;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonAppVersion;
import com.online.video.webzee.R;
import com.online.video.webzee.customise.BaseActivity;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    private Intent nextPage;
    /**
     * Delay in milliseconds between NextIntent and the move to the login screen.
     */
    private static final long SPLASH_TIME_OUT = 2500;
    private Button btnSkip, btnUpdate;
    private String mWebResponse;
    private String mCurrentVersion;
    private ImageView image;

    private Dialog VersionAlert;
    private String updateType;
    private Object mList;
    /**
     * Request code that ties the result in onRequestPermissionsResult to the request made in init.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_FIELS = 102;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers Crashlytics with Fabric before the rest of onCreate runs.
        Fabric.with(this, new Crashlytics());

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // A stored 0 in either key counts as missing, so the size is measured once and reused on
        // later launches.
        if (pref.getInt("screenWidth", 0) == 0 || pref.getInt("screenHeight", 0) == 0) {
            calculateScreenWidthHeight();
        }
        image = findViewById(R.id.image);

        Picasso.with(this).load(R.drawable.splash_screen).into(image);

        init();

    }

    /**
     * Takes a View so a layout can bind it as an onClick handler; it throws on every call.
     */
    public void forceCrash(View view) {
        throw new RuntimeException("This is a crash");
    }

    /**
     * Measures the display in pixels for the current orientation and saves both values with
     * apply(), which writes to disk in the background.
     */
    private void calculateScreenWidthHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;
        pref.edit().putInt("screenWidth", screenWidth).putInt("screenHeight", screenHeight).apply();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Granted or denied, the flow continues to go_next, so this request never stops the
        // launch.
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_FIELS) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                go_next();
            } else {

                go_next();
            }
            return;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        FirebaseCrash.log("");
        FirebaseCrash.report(new Exception(""));
    }

    private void init() {
        // GET_ACCOUNTS alone decides the outer branch; the storage permission is only checked
        // alongside it in the rationale test.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown for both permissions, no request is
            // made and the flow goes on without them.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go_next();
            } else {
                // Both permissions are asked for together; the answer arrives in
                // onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_WRITE_FIELS.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_FIELS);
            }
        } else {
            go_next();
        }
    }

    /**
     * Runs the version check asynchronously; Retrofit delivers the callbacks on the main thread,
     * where starting activities and showing the dialog are allowed.
     */
    private void go_next() {
        if (GeneralClass.isConnected(getApplicationContext())) {
            APISrviceInterface mService = MyApplication.getRetrofit().create(APISrviceInterface.class);
            Call<JsonAppVersion> call = mService.getAppVersion();

            call.enqueue(new Callback<JsonAppVersion>() {
                @Override
                public void onResponse(Call<JsonAppVersion> call, Response<JsonAppVersion> response) {

                    // "200" is a status string in the response body, not the HTTP code. Any other
                    // value, or an error answer with no body, goes straight to login.
                    if (response.body() != null && response.body().getResponse().equals("200")) {
                        // Only the first entry of the result list is read; its getOtherOne value
                        // "1" means maintenance and takes priority over the version check.
                        if (response.body().getResultList().get(0).getOtherOne().equals("1")) {
                            NextMaintenanceBreak();
                        } else {
                            mWebResponse = response.body().getResultList().get(0).getAppVersion();
                            mCurrentVersion = GeneralClass.AppCurrentVersion;
                            // Plain string equality, not a numeric comparison: "1.0" against
                            // "1.0.0" counts as different and opens the update dialog, as does any
                            // newer or older value.
                            if (!mWebResponse.equals(mCurrentVersion)) {
                                UpdateVersion(response.body().getResultList().get(0).getUpdateType());
                            } else {
                                NextIntent();
                            }
                        }
                    } else {
                        NextIntent();
                    }
                }

                @Override
                public void onFailure(Call<JsonAppVersion> call, Throwable t) {
                    // A failed request is logged and, like an answer other than "200", goes on to login.
                    Log.v("@@@Failure", " Message" + t.getMessage());
                    NextIntent();
                }
            });
        } else {
            // Offline the app stays on the splash with no retry; only the toast is shown.
            GeneralClass.getToast(this, "No Internet Connection !!!");
        }
    }

    /**
     * finish() takes the splash off the back stack, so pressing back on the maintenance screen
     * does not return here.
     */
    private void NextMaintenanceBreak() {
        nextPage = new Intent(this, MaintanceActivity.class);
        startActivity(nextPage);
        finish();
    }

    /**
     * Builds an untitled dialog that can't be cancelled, so the user leaves it only through its
     * buttons.
     */
    private void UpdateVersion(String mUpdateType) {
        VersionAlert = new Dialog(this);
        VersionAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        VersionAlert.setCancelable(false);
        VersionAlert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        VersionAlert.setContentView(R.layout.version_alert);

        btnUpdate = VersionAlert.findViewById(R.id.btnUpdate);
        btnSkip = VersionAlert.findViewById(R.id.btnSkip);
        // "noncritical" lets the user skip; "critical" hides Skip so only Update remains; any
        // other value keeps the visibility set in the layout.
        if (mUpdateType.equals("noncritical")) {
            btnUpdate.setVisibility(View.VISIBLE);
            btnSkip.setVisibility(View.VISIBLE);
        } else if (mUpdateType.equals("critical")) {
            btnUpdate.setVisibility(View.VISIBLE);
            btnSkip.setVisibility(View.GONE);
        }
        // Both buttons report to this activity's onClick, which tells them apart by id.
        btnUpdate.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
        VersionAlert.show();
    }

    private void NextIntent() {
        // Clears "GrideViewFlag" to an empty string with commit(), which writes synchronously
        // before the delay is scheduled.
        SharedPreferences prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("GrideViewFlag", "");
        editor.commit();

        // The Handler is created on the main thread, so NexTPage runs there after SPLASH_TIME_OUT.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                NexTPage();

            }

        }, SPLASH_TIME_OUT);
    }

    /**
     * finish() keeps the splash out of the back stack once login opens.
     */
    private void NexTPage() {
        nextPage = new Intent(SplashActivity.this, GoogleLoginActivity.class);
        startActivity(nextPage);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSkip:
                // Skip goes straight to login, without the 2500 ms wait that NextIntent adds.
                NexTPage();
                break;

            case R.id.btnUpdate:
                // Update opens the app's store page in an external viewer and closes the dialog;
                // the splash stays open and does not go on to login.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.online.video.webzee"));
                startActivity(browserIntent);
                VersionAlert.dismiss();
                break;
        }
    }
}
