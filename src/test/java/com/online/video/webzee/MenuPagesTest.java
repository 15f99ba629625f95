/*
 * Covers the four screens reached from the menu list. Each test opens its screen through the
 * helper below, which starts the menu via MenuTest.menu, taps the row whose texts start with a
 * label and waits for the expected top activity. Feedback is checked for its empty-text and
 * offline refusals, its success and its server-error path. About Us is checked for its stored
 * texts, three outside links and back button, FAQ for its stored questions and answer toggle, and
 * Legal Documents for both texts and back.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.online.video.webzee.HomePack.MenuActivity;
import com.online.video.webzee.MenuPack.AboutsActivity;
import com.online.video.webzee.MenuPack.FAQFragment;
import com.online.video.webzee.MenuPack.FeedbackFragment;
import com.online.video.webzee.TermsPolicyPack.TermsAndPolicy;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens the menu list opens: Feedback, About Us, FAQ and Legal Documents. */
public class MenuPagesTest extends AppTest {
    private static void open(Device device, String row, Class<?> screen) {
        MenuActivity menu = MenuTest.menu(device);
        MenuTest.tap(menu.findViewById(R.id.mRecyclerViewProfile), row);
        // isInstance against the class passed in lets one helper wait for any of the four screens.
        device.until(() -> screen.isInstance(device.top()));
    }

    @Test
    public void feedbackNeedsTextAndNetworkThenIsSentAndCleared() {
        Device device = new Device();
        open(device, "Feedback", FeedbackFragment.class);
        EditText text = device.top().findViewById(R.id.edtStartType);
        View send = device.top().findViewById(R.id.btnSendFeedback);
        // The field is empty and the network still on, so the empty text is the only thing refused
        // on this tap.
        send.performClick();
        assertEquals("Please enter your feedback first", ShadowToast.getTextOfLatestToast());

        text.setText("More comedy, please");
        // The active network info is kept here so it can be restored; setting it to null on the
        // shadow makes the device look offline for the next tap.
        ConnectivityManager network = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        send.performClick();
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        // An offline refusal leaves the typed text in the field.
        assertEquals("More comedy, please", text.getText().toString());

        // With the saved info put back the send goes through, and on success the field is emptied.
        shadowOf(network).setActiveNetworkInfo(online);
        send.performClick();
        device.until(() -> "Feedback successfully Send".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void feedbackOnServerErrorClosesTheDialogAndKeepsTheText() {
        Device device = new Device();
        open(device, "Feedback", FeedbackFragment.class);
        // Set before the tap, so the feedback request that tap makes is answered with a failure.
        Device.backend("--fail=save_feedback");
        EditText text = device.top().findViewById(R.id.edtStartType);
        text.setText("More comedy, please");
        device.top().findViewById(R.id.btnSendFeedback).performClick();
        device.until(() -> "Please Try Again!!!!".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the one opened for the send; after the error toast it must be
        // closed, with the typed text left in place.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("More comedy, please", text.getText().toString());
    }

    @Test
    public void aboutUsShowsStoredTextsOpensItsLinksAndGoesBack() {
        Device device = new Device();
        open(device, "About Us", AboutsActivity.class);
        List<String> texts = Device.texts(device.top());
        // These texts come from the synced tables, which is why the helper waits for the services
        // before opening the menu.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Stories worth watching", "Web series, vlogs and comedy",
                "In English and Hindi", "A small catalogue of web series, vlogger playlists and short videos.")));
        device.top().findViewById(R.id.imageFaceBook).performClick();
        device.top().findViewById(R.id.imageInstragram).performClick();
        device.top().findViewById(R.id.imageGmail).performClick();
        // Each of the three taps sends one intent out of the app, and device.outside collects
        // them.
        device.run(100);
        assertEquals(3, device.outside.size());
        // The links are compared with containsAll, so the check does not depend on which tap was
        // recorded first.
        List<String> links = Arrays.asList(device.outside.get(0).getDataString(), device.outside.get(1).getDataString(),
                device.outside.get(2).getDataString());
        assertTrue(links.toString(), links.containsAll(Arrays.asList("https://facebook.example/videoapp",
                "https://instagram.example/videoapp", "mailto:hello@videoapp.example")));
        device.top().findViewById(R.id.btnBack).performClick();
        device.until(() -> device.top() instanceof MenuActivity);
    }

    @Test
    public void faqListsStoredQuestionsAndTapTogglesTheAnswer() {
        Device device = new Device();
        open(device, "FAQ", FAQFragment.class);
        RecyclerView list = device.top().findViewById(R.id.mRecyclerViewFAQ);
        // Three rows, one per stored question; the wait ends only when all are laid out.
        device.until(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("How do I play a video?", "What is My WatchList?", "How do I send feedback?"), Device.rows(list));
        TextView answer = list.getChildAt(1).findViewById(R.id.txtAnswer);
        // A first tap on a row shows its answer and a second tap on the same row hides it.
        list.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Videos you added with Add to Watch List on a season video.", answer.getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        // With one answer open, a tap on another row opens that row's answer.
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.txtAnswer).getVisibility());
    }

    @Test
    public void legalDocumentsShowBothTextsAndBackReturnsToMenu() {
        Device device = new Device();
        open(device, "Legal Documents", TermsAndPolicy.class);
        // The short run lets the screen fill its text views before they are read.
        device.run(100);
        // Joining every text lets one contains check find each phrase, whichever view holds it.
        String all = String.join("\n", Device.texts(device.top()));
        assertTrue(all, all.contains("Privacy Policy") && all.contains("Terms of Use"));
        assertTrue(all, all.contains("The app keeps your account name and watch list on the device."));
        assertTrue(all, all.contains("Use the app for personal viewing only."));
        device.top().findViewById(R.id.btnBack).performClick();
        device.until(() -> device.top() instanceof MenuActivity);
    }
}
