/*
 * Checks the local tables that the start-up sync fills and the rules for rows that arrive again.
 * assertCatalogue compares each table's rows, in order, to the backend's catalogue; the first test
 * runs it after one start, after a second onCreate on the same database, and after a third whose
 * sync gets HTTP errors. The other tests insert rows built by the helpers at the end straight into
 * the tables, checking that a repeated row replaces the stored one rather than adding another.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.online.video.webzee.DB.GetMyWatchList;
import com.online.video.webzee.DB.TableAbouts;
import com.online.video.webzee.DB.TableFAQ;
import com.online.video.webzee.DB.TableLanguage;
import com.online.video.webzee.DB.TableMyWatchList;
import com.online.video.webzee.DB.TableSubTab;
import com.online.video.webzee.DB.TableTabMenu;
import com.online.video.webzee.DB.TableTermsPolicy;
import com.online.video.webzee.DB.TableVideoLog;
import com.online.video.webzee.DB.TableVlogerLanguage;
import com.online.video.webzee.GeneralPack.EduApplication;
import com.online.video.webzee.Method.GetAboutsUs;
import com.online.video.webzee.Method.GetFAQ;
import com.online.video.webzee.Method.GetHomeMenu;
import com.online.video.webzee.Method.GetLang;
import com.online.video.webzee.Method.GetSubMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

/** The catalogue sync at start and the table rules it rests on. */
public class TablesTest extends AppTest {
    /**
     * Turns each row into a string with f, keeping the table's order so list equality checks order
     * as well as content.
     */
    private static <T> List<String> map(List<T> rows, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T row : rows) {
            out.add(f.apply(row));
        }
        return out;
    }

    /**
     * Exact list equality means a row stored twice by a second sync would fail these checks.
     */
    private static void assertCatalogue(Context c) {
        assertEquals(Arrays.asList("1 WEB SERIES", "2 VLOGGER", "3 COMEDY", "4 MUSIC"),
                map(new TableTabMenu(c).getTabMenu(), t -> t.getTabPKey() + " " + t.getTabMenu()));
        assertEquals(Arrays.asList("1 English", "2 Hindi"),
                map(new TableLanguage(c).getAllLanguageInfo(), l -> l.getLanguageKeyId() + " " + l.getLangTitle()));
        // getSubTab takes a parent tab key; "3" is COMEDY and "4" MUSIC in the tab list above.
        assertEquals(Arrays.asList("1 Stand-up", "2 Sketches"),
                map(new TableSubTab(c).getSubTab("3"), s -> s.getPkeyId() + " " + s.getSubTabTitle()));
        assertEquals(Arrays.asList("3 Live"), map(new TableSubTab(c).getSubTab("4"), s -> s.getPkeyId() + " " + s.getSubTabTitle()));
        assertEquals(Arrays.asList("3 English", "4 Hindi"),
                map(new TableVlogerLanguage(c).getAllLanguageInfo(), l -> l.getLanguageKeyId() + " " + l.getLangTitle()));
        assertEquals(Arrays.asList("1 Tap its picture in any list.", "2 Videos you added with Add to Watch List on a season video.",
                "3 Open the menu, pick Feedback, write and send."), map(new TableFAQ(c).getFAQINFO(), f -> f.getFAQPkey() + " " + f.getAnswer()));
        // Only the first 18 and 16 characters of the policy and terms texts are compared;
        // substring throws if a text is shorter.
        List<String> terms = map(new TableTermsPolicy(c).getTermsInfo(), t -> t.getPrivacyPolicy().substring(0, 18) + "|" + t.getTermsUse().substring(0, 16));
        assertEquals(Arrays.asList("<h3>Privacy Policy|<h3>Terms of Use"), terms);
        assertEquals(Arrays.asList("1 Stories worth watching mailto:hello@videoapp.example"),
                map(new TableAbouts(c).getAllLanguageInfo(), a -> a.getPkey() + " " + a.getAutfirstline() + " " + a.getAutGmailLink()));
    }

    @Test
    public void startSyncsCatalogueAndNextStartKeepsOneRowPerKey() {
        Device device = new Device();
        device.launch();
        device.until(device::servicesDone);
        assertCatalogue(device.app);
        // The next start of the app runs the same services on the same database.
        ((EduApplication) device.app).onCreate();
        device.run(50);
        device.until(device::servicesDone);
        assertCatalogue(device.app);
        // A start whose sync gets HTTP errors keeps the tables as they were.
        Device.backend("--fail=get_newtab,get_faq,get_aboutus");
        ((EduApplication) device.app).onCreate();
        device.run(50);
        device.until(device::servicesDone);
        // The tables still equal the catalogue, so the failed requests removed and changed
        // nothing.
        assertCatalogue(device.app);
    }

    @Test
    public void catalogueTablesUpdateRowsInPlaceByTheirKey() {
        // A new Device gives the app context whose database the tables open.
        Context c = new Device().app;
        TableLanguage languages = new TableLanguage(c);
        languages.insert(Collections.singletonList(lang("1", "English")));
        languages.insert(Collections.singletonList(lang("7", "English")));
        // Two inserts of "English" under keys 1 and 7 leave a single row, keyed 7.
        assertEquals(Arrays.asList("7"), map(languages.getAllLanguageInfo(), GetLang::getLanguageKeyId));
        TableVlogerLanguage vlogerLanguages = new TableVlogerLanguage(c);
        vlogerLanguages.insert(Collections.singletonList(lang("3", "English")));
        vlogerLanguages.insert(Collections.singletonList(lang("8", "English")));
        // The vlogger languages, and below them the video log, behave the same: one row, with the
        // later key.
        assertEquals(Arrays.asList("8"), map(vlogerLanguages.getAllLanguageInfo(), GetLang::getLanguageKeyId));
        TableVideoLog videoLogs = new TableVideoLog(c);
        videoLogs.insert(Collections.singletonList(lang("1", "Daily")));
        videoLogs.insert(Collections.singletonList(lang("9", "Daily")));
        assertEquals(Arrays.asList("9"), map(videoLogs.getVideoLogInfo(), GetLang::getLanguageKeyId));

        TableTabMenu tabs = new TableTabMenu(c);
        tabs.insert(Collections.singletonList(tab("3", "COMEDY", "images/comedy.png")));
        tabs.insert(Collections.singletonList(tab("5", "COMEDY", "images/comedy2.png")));
        tabs.insertTabName("MUSIC", "4", "images/music.png");
        tabs.insertTabName("MUSIC", "6", "images/music2.png");
        // Each tab name keeps one row: COMEDY takes key 5 and the second poster, MUSIC from
        // insertTabName takes key 6 and its poster.
        assertEquals(Arrays.asList("5 COMEDY images/comedy2.png", "6 MUSIC images/music2.png"),
                map(tabs.getTabMenu(), t -> t.getTabPKey() + " " + t.getTabMenu() + " " + t.getTabImagePoster()));

        TableSubTab subTabs = new TableSubTab(c);
        subTabs.insert(Arrays.asList(subTab("1", "Stand-up"), subTab("2", "Sketches")));
        subTabs.insert(Arrays.asList(subTab("1", "Stand-up"), subTab("2", "Sketch shows")));
        // The same keys inserted twice keep two rows, with key 2's title changed to "Sketch
        // shows"; subTab puts both under parent "3".
        assertEquals(Arrays.asList("1 Stand-up", "2 Sketch shows"), map(subTabs.getSubTab("3"), s -> s.getPkeyId() + " " + s.getSubTabTitle()));

        TableFAQ faqs = new TableFAQ(c);
        faqs.insert(Collections.singletonList(faq("1", "Old answer")));
        faqs.insert(Collections.singletonList(faq("1", "New answer")));
        // Two FAQs with key 1 leave only the newer answer.
        assertEquals(Arrays.asList("New answer"), map(faqs.getFAQINFO(), GetFAQ::getAnswer));

        TableAbouts abouts = new TableAbouts(c);
        abouts.insert(Collections.singletonList(about("1", "Old line")));
        abouts.insert(Collections.singletonList(about("1", "New line")));
        abouts.insert(Collections.singletonList(about("2", "Other")));
        // Key 1 is updated in place and key 2 adds a second row.
        assertEquals(Arrays.asList("1 New line", "2 Other"), map(abouts.getAllLanguageInfo(), a -> a.getPkey() + " " + a.getAutfirstline()));
    }

    @Test
    public void watchListFindsEntriesByVideoName() {
        TableMyWatchList list = new TableMyWatchList(new Device().app);
        // An empty watch list finds nothing.
        assertFalse(list.checkAlreadyExist("sv001"));
        list.insertTabName("sv001", "Campus Diaries S1 E01", "Episode 1.", "images/sv001m.png");
        // The second, identical insert must not add a row.
        list.insertTabName("sv001", "Campus Diaries S1 E01", "Episode 1.", "images/sv001m.png");
        assertTrue(list.checkAlreadyExist("sv001"));
        // The lookup is by video name, so "sv002" is not found.
        assertFalse(list.checkAlreadyExist("sv002"));
        List<GetMyWatchList> rows = list.getAllMatchList();
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("sv001", "Campus Diaries S1 E01", "Episode 1.", "images/sv001m.png"),
                Arrays.asList(rows.get(0).getVideoName(), rows.get(0).getVideoTitle(), rows.get(0).getVideoDesc(), rows.get(0).getVideoImg()));
        // Saving the same video again stores its new title, description and image on its row.
        list.insertTabName("sv001", "Campus Diaries S1 E01 (HD)", "Episode 1, remastered.", "images/sv001h.png");
        rows = list.getAllMatchList();
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Campus Diaries S1 E01 (HD)", "Episode 1, remastered.", "images/sv001h.png"),
                Arrays.asList(rows.get(0).getVideoTitle(), rows.get(0).getVideoDesc(), rows.get(0).getVideoImg()));
    }

    /**
     * Builds a language row from key and title only; the same model serves the video log table.
     */
    private static GetLang lang(String id, String title) {
        GetLang l = new GetLang();
        l.setLanguageKeyId(id);
        l.setLangTitle(title);
        return l;
    }

    private static GetHomeMenu tab(String id, String name, String image) {
        GetHomeMenu t = new GetHomeMenu();
        t.setTabPKey(id);
        t.setTabMenu(name);
        t.setTabImagePoster(image);
        return t;
    }

    /**
     * Every sub tab built here belongs to parent tab "3", the key getSubTab is asked for.
     */
    private static GetSubMenu subTab(String id, String title) {
        GetSubMenu s = new GetSubMenu();
        s.setPkeyId(id);
        s.setNewTabPkeyId("3");
        s.setSubTabTitle(title);
        return s;
    }

    /**
     * All FAQs share one question, so only key and answer differ between inserts.
     */
    private static GetFAQ faq(String id, String answer) {
        GetFAQ f = new GetFAQ();
        f.setFAQPkey(id);
        f.setQuestion("How do I play a video?");
        f.setAnswer(answer);
        return f;
    }

    /**
     * Sets only key and first line; the link is left unset.
     */
    private static GetAboutsUs about(String id, String firstLine) {
        GetAboutsUs a = new GetAboutsUs();
        a.setPkey(id);
        a.setAutfirstline(firstLine);
        return a;
    }
}
