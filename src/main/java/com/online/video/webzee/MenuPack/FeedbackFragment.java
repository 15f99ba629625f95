/*
 * Lets a signed-in user type feedback and send it to the server in one Retrofit call. onCreate
 * reads the stored registration id from the "MyPref" preferences, then init wires the send and
 * back buttons to onClick. Sending needs non-empty text and a live connection. A progress dialog
 * is shown and the request is queued; each outcome (success, rejected reply, network failure, or
 * an exception while building the call) closes the dialog and reports through a toast. The entered
 * text is cleared only after a confirmed success, so a failed attempt can be resent unchanged.
 */
package com.online.video.webzee.MenuPack;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.FeedbackJson;
import com.online.video.webzee.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackFragment extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the typed feedback; it is read on send and emptied after a successful reply.
     */
    private EditText edtStartType;
    private SharedPreferences pref;
    /**
     * USERREGISTRATIONID is filled once in onCreate and sent with every request; strErrorMessage
     * only carries the text of the latest toast.
     */
    private String USERREGISTRATIONID, mStartType, strErrorMessage;
    /**
     * Recreated on each send by startProgressBar, so it refers to the dialog of the most recent
     * request.
     */
    private ProgressDialog progressBar;
    ImageView btnBack, btnSendFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_feedback);
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        // With no stored id the empty string is used, and the request is still sent with it.
        USERREGISTRATIONID = pref.getString("registrationId", "");
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void init() {
        edtStartType = (EditText) findViewById(R.id.edtStartType);
        btnSendFeedback = (ImageView) findViewById(R.id.btnSendFeedback);
        btnBack = (ImageView) findViewById(R.id.btnBack);

        btnSendFeedback.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    private void startProgressBar() {
        progressBar = new ProgressDialog(this);
        // Cancelable, so the user can dismiss the dialog with back; the request keeps running and
        // its callback still shows a toast.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait ...");
        progressBar.show();
    }

    private void stopProgressBar() {
        // Any exception while closing the dialog is printed and swallowed, so a callback never
        // crashes here.
        try {
            if ((progressBar != null) || progressBar.isShowing()) {
                progressBar.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendFeedback:
                mStartType = edtStartType.getText().toString();
                // Only a completely empty box is rejected; text made only of spaces passes and is
                // sent.
                if (!mStartType.equals("")) {
                    if (GeneralClass.isConnected(this)) {
                        startProgressBar();
                        try {
                            // Sends the id, the fixed type "Feedback" and the text. enqueue runs
                            // the request off the main thread, and Retrofit on Android delivers
                            // both callbacks back on it, so they may touch views.
                            MyApplication.getRetrofit().create(APISrviceInterface.class).SendFeedback(
                                    USERREGISTRATIONID, "Feedback", mStartType)
                                    .enqueue(new Callback<FeedbackJson>() {
                                        @Override
                                        public void onResponse(Call<FeedbackJson> call, Response<FeedbackJson> response) {
                                            stopProgressBar();
                                            // Success needs both the "200" code and the exact
                                            // "Inserted Successfully" message. Any other answer,
                                            // or an HTTP error with no body, asks to try again.
                                            if (response.body() != null && response.body().getResponse().equals("200") && response.body().getMessage().equals("Inserted Successfully")) {
                                                strErrorMessage = "Feedback successfully Send";
                                                ToastMsg(strErrorMessage);
                                                edtStartType.setText("");
                                            } else {
                                                strErrorMessage = "Please Try Again!!!!";
                                                ToastMsg(strErrorMessage);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<FeedbackJson> call, Throwable t) {
                                            Log.v("@@@Failure", " Message" + t.getMessage());
                                            stopProgressBar();
                                            strErrorMessage = "Please Try Again!!!!";
                                            ToastMsg(strErrorMessage);
                                        }
                                    });
                        } catch (Exception e) {
                            // The inner try repeats the same recovery if the first attempt itself
                            // throws.
                            try {
                                e.printStackTrace();
                                stopProgressBar();
                                strErrorMessage = "Please Try Again!!!!";
                                ToastMsg(strErrorMessage);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                stopProgressBar();
                                strErrorMessage = "Please Try Again!!!!";
                                ToastMsg(strErrorMessage);
                            }
                        }
                    } else {
                        strErrorMessage = "No Internet";
                        ToastMsg(strErrorMessage);
                    }
                } else {
                    Toast.makeText(this, "Please enter your feedback first", Toast.LENGTH_SHORT).show();
                }
                break;
            // Back closes the activity without sending, and any unsent text is lost.
            case R.id.btnBack:
                finish();
                break;
        }
    }

    private void ToastMsg(String strErrorMessage) {
        Toast.makeText(FeedbackFragment.this, strErrorMessage, Toast.LENGTH_SHORT).show();
    }
}
