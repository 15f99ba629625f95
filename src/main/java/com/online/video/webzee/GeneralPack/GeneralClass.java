/*
 * Holds static helpers shared across screens: network checks, toasts, current-time strings, date
 * reformatting and paged row counting. It also holds constants such as the web service base URL.
 * The date helpers build a new SimpleDateFormat on each call, so no formatter is shared between
 * threads. The Context-taking time helpers use the context only as a null guard and return null
 * when it is null.
 */
package com.online.video.webzee.GeneralPack;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.facebook.ads.NativeAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GeneralClass {
    private static Context mActivity;
    private static Context con;

    /**
     * Assigns a static field, so each new instance replaces the activity stored by the previous
     * one for every caller.
     */
    public GeneralClass(Activity activity) {
        mActivity = activity;
    }

    public static String getCurrentDateTimeNotification(Context c) {
        String formattedDate = null;
        if (c != null) {
            try {
                Date now = new Date();
                // Uses the 12-hour clock (hh) with an AM/PM marker, unlike getCurrentDateTime,
                // which uses 24-hour HH.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
                formattedDate = simpleDateFormat.format(now);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return formattedDate;
    }

    /**
     * Reorders the fields from month-first to day-first and keeps the year last. Input that does
     * not parse as MM/dd/yyyy makes it return null.
     */
    public static String dateFormatChange(String dateFormet) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateFormet);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        String time1 = new SimpleDateFormat("dd/MM/yyyy").format(date);
        return time1;
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network. It
     * returns true only when the active network reports that it is connected.
     */
    public static boolean isConnected(Context c) {
        ConnectivityManager cm = null;
        NetworkInfo activeNetwork = null;
        if (c != null) {
            cm = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                activeNetwork = cm.getActiveNetworkInfo();
            }
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void getToast(Context mActivity, String mString) {
        Toast.makeText(mActivity, mString, Toast.LENGTH_SHORT).show();
    }

    // The rows a paged list has received, its native ad rows left out: the next page's offset.
    public static int getRowCount(List<Object> list) {
        int rows = 0;
        for (Object row : list) {
            // Example: ten video rows with two NativeAd rows placed among them give 10, so the
            // next request starts at offset 10.
            if (!(row instanceof NativeAd)) {
                rows++;
            }
        }
        return rows;
    }

    public static String getCurrentDMY(Context c) {
        String formattedDate = null;
        if (c != null) {
            try {
                Date c1 = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                formattedDate = simpleDateFormat.format(c1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return formattedDate;
    }

    public static String getCurrentDateTime(Context c) {
        String formattedDate = null;
        if (c != null) {
            try {
                Date c1 = new Date();
                // A 24-hour, second-precision timestamp with year first, so these strings sort in
                // time order when compared as text.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formattedDate = simpleDateFormat.format(c1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return formattedDate;
    }

    /**
     * The interface's endpoint paths carry no leading slash, so they resolve after the trailing
     * slash here when this is the Retrofit base URL.
     */
    public static final String BASE_URL = "https://api.example/webservice/";
    /**
     * Not final, so code can reassign it at runtime, unlike the constants around it.
     */
    public static String AppCurrentVersion = "2.0.9";

    public static final String FaceBookId = "YOUR_FACEBOOK_PLACEMENT_ID";

    public static final String TWOFACTORE_OTP_API_KEY = "YOUR_TWOFACTOR_API_KEY";
    public static final String TWOFACTORE_TEMPLATE_NAME = "ScoreUp";


}
