package com.online.video.webzee;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.online.video.webzee.GeneralPack.MyApplication;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a run under Robolectric, and no more: the stand-in backend on loopback with
 * the app pointed at it, a device with a network, the splash's permissions and one Google account,
 * and the system that starts each activity and service the app asks for, runs the main looper with
 * the clock advancing and lays out the screen on top. With -Dwebzee.print=true it prints each
 * screen reached: the activity's name and the texts it shows.
 */
public class Device {
    private static BackendServer backend;
    private static int port;

    public final Application app = RuntimeEnvironment.getApplication();
    /** Intents that no activity of the app takes (store page, share sheets), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Service> services = new ArrayList<>();
    private final Set<Activity> shown = new HashSet<>();
    private final boolean print = Boolean.getBoolean("webzee.print");

    /**
     * Starts the stand-in backend (again, on the same port, when options change what it answers)
     * and points the app at it. Call it before the application is created, i.e. in @BeforeClass.
     */
    public static void backend(String... options) {
        if (backend != null) {
            backend.stop();
        }
        backend = BackendServer.start(port, options);
        port = Integer.parseInt(backend.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        System.setProperty("webzee.base_url", backend.baseUrl());
    }

    /**
     * Lets the app's requests still under way answer in this test, so that no callback of it
     * reaches the next one. Test classes call it after each test.
     */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) MyApplication.getRetrofit().callFactory()).dispatcher();
        long deadline = System.currentTimeMillis() + 10000;
        do {
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < deadline) {
                pause();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < deadline);
    }

    public Device() {
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(AccountManager.get(app)).addAccount(new Account("viewer@example.com", "com.google"));
    }

    /** Starts the launcher activity of the manifest, as the home screen of a device would. */
    public Activity launch() {
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(main);
    }

    /** Starts the given activity of the app, as if another app or the system had asked for it. */
    public <T extends Activity> T start(Class<T> screen) {
        return screen.cast(start(new Intent(app, screen)));
    }

    private Activity start(Intent intent) {
        if (!stack.isEmpty()) {
            stack.peek().pause();
        }
        ActivityController<? extends Activity> next;
        try {
            next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (!stack.isEmpty()) {
            show(stack.peek().get());
            stack.peek().stop();
        }
        stack.push(next);
        next.setup();
        layout();
        return next.get();
    }

    /** The activity on top. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the device for the given time of its clock. */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            step();
        }
    }

    /** Runs the device until the condition holds; fails after 15 s of real time. */
    public void until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out on " + top() + ": " + texts(top()));
            }
            step();
        }
    }

    /**
     * Runs the main looper one task at a time, laying out the screen after each, until the
     * condition holds; for what must happen between two tasks, such as a tap on rows whose ads
     * are a task behind them. Fails after 15 s of real time.
     */
    public void untilNextTask(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        for (layout(); !condition.getAsBoolean(); layout()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out on " + top() + ": " + texts(top()));
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            pause();
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                services.add(Robolectric.buildService(type, started).create().startCommand(0, services.size() + 1).get());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        // the host hands out the most recent start first: take them in the order they were made
        Deque<Intent> starts = new ArrayDeque<>();
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            starts.push(started);
        }
        for (Intent intent : starts) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                start(intent);
            } else {
                outside.add(intent);
            }
        }
        // finished activities go, wherever they stand; the one then on top comes back
        ActivityController<? extends Activity> top = stack.peek();
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> screen = it.next();
            if (screen.get().isFinishing()) {
                show(screen.get());
                it.remove();
                (screen == top ? screen.pause().stop() : screen).destroy();
            }
        }
        if (!stack.isEmpty() && stack.peek() != top) {
            stack.peek().restart().resume();
        }
        layout();
        pause();
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** True once every service started so far has stopped itself. */
    public boolean servicesDone() {
        for (Service s : services) {
            if (!shadowOf(s).isStoppedBySelf()) {
                return false;
            }
        }
        return !services.isEmpty();
    }

    /** Lays out the top screen, so that its lists hold their rows. */
    public void layout() {
        if (stack.isEmpty()) {
            return;
        }
        View root = stack.peek().get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The texts a screen shows, list rows included, in layout order. */
    public static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        if (screen != null) {
            collect(screen.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The texts of the rows a list shows. */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            collect(list.getChildAt(i), row);
            out.add(String.join(" ", row));
        }
        return out;
    }

    /** The positions of a list's ad rows (view type 1 in the app's ad adapters). */
    public static List<Integer> ads(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1) {
                out.add(i);
            }
        }
        return out;
    }

    /** The titles of all other rows of a list, in order, binding each in turn. */
    public List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        List<Integer> ads = ads(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout();
            if (!ads.contains(i)) {
                out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtTitle)).getText().toString());
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the screen once (when printing is on). */
    public void show(Activity screen) {
        if (print && shown.add(screen)) {
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : texts(screen)) {
                System.out.println("   " + text);
            }
        }
    }
}
