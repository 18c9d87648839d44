package com.cynotia;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.TreeSet;

import app.media.playback.PlaybackRequest;
import backend.StandInServer;
import injection2.CommentFragment;
import network.ApiService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The user's touch screen over the app under Robolectric: starts activities the way the system would when the
 * app asks for them, and finds, taps and types into views by their id name or visible text. Used by the start
 * command (Touchscreen) and by the tests.
 */
public final class Screen {
    private static StandInServer server;

    /** A test class of the app: the stand-in back end, started before the app is created. */
    @RunWith(RobolectricTestRunner.class)
    public abstract static class AppTest {
        protected static StandInServer server;

        @BeforeClass
        public static void startBackend() {
            server = backend(StandInServer.DEFAULT_SEED);
        }
    }

    /** A test class whose tests begin behind a verified licence. */
    public abstract static class LicensedTest extends AppTest {
        @Before
        public void verified() {
            verifyLicence();
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public Intent lastExternalIntent;
    private Activity waitingForAnswer;
    private Intent answered;

    /** Starts the stand-in back end once per JVM and points the app's base URL at it; call before the app starts. */
    public static synchronized StandInServer backend(String seed) {
        if (server == null) {
            try {
                server = StandInServer.start(seed, 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("cynotia.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Sets the licence preference ("brx") as a verified install has it; without it the detail screens close. */
    public static void verifyLicence() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString("brx", "verified").commit();
    }

    /** A new account registered on the back end over HTTP, then signed in through the app's own client. */
    public static ApiService signedIn(String email) throws IOException {
        HttpURLConnection register = (HttpURLConnection) new URL(server.baseUrl() + "api/register").openConnection();
        register.setDoOutput(true);
        try (OutputStream out = register.getOutputStream()) {
            out.write(("name=Payer&email=" + email + "&password=pay12345").getBytes(StandardCharsets.UTF_8));
        }
        if (register.getResponseCode() != 200) {
            throw new AssertionError("register " + email + ": " + register.getResponseCode());
        }
        return signedIn(email, "pay12345");
    }

    /** An account the back end has, signed in through the app's own client. */
    public static ApiService signedIn(String email, String password) {
        CommentFragment component = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication());
        ApiService service = component.apiServiceProvider.get();
        component.settingsManagerProvider.get().setAuth(service.login(email, password).blockingFirst());
        return service;
    }

    /** A screen on the log-in form after the e-mail and password were typed and sent. */
    public static Screen logIn(String email, String password) {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.login.LoginActivity"));
        screen.type("email_input", email);
        screen.type("password_input", password);
        screen.tap("login_button");
        screen.settle(1500);
        return screen;
    }

    /** A new account registered through the app's form, then logged in. */
    public static Screen registered(String name, String email, String password) {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.register.RegisterActivity"));
        screen.type("name_input", name);
        screen.type("email_input", email);
        screen.type("password_input", password);
        screen.tap("register_button");
        screen.settle(1000);
        return logIn(email, password);
    }

    /** A screen on the movie's details, opened as a tap on the movie would open them, the licence verified. */
    public static Screen openMovie(String id) {
        verifyLicence();
        Media movie = new Media();
        movie.setId(id);
        Screen screen = new Screen();
        screen.launch(new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie));
        screen.settle(1500);
        return screen;
    }

    /** The intent that opens the app's player on the title's link (server, type and episode as a play button hands them on). */
    public static Intent player(String id, String serverName, String type, String title, String url, Integer episodeId) {
        Media media = new Media();
        media.setId(id);
        String key = PlaybackRequest.create(id, null, serverName, type, title, url, null, null, episodeId, null, null, null, null,
                serverName, null, id, 0, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class.getName())
                .putExtra("easyplex_media_key", key).putExtra("movie", media);
    }

    /** The title played for a moment in the app's player (server and type as its history entry keeps them), then its history row on home tapped. */
    public static Screen replayFromHistory(String id, String serverName, String type, String title, String url) {
        Screen screen = new Screen();
        screen.launch(player(id, serverName, type, title, url, null));
        screen.settle(1000);
        screen.back();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        if (!screen.tap("history_title")) {
            throw new AssertionError("no history row on home: " + screen.texts());
        }
        screen.settle(1500);
        return screen;
    }

    /** A screen on the app's home, started as the launcher starts the app. */
    public static Screen home() {
        return open("com.cynotia.ui.base.BaseActivity");
    }

    /**
     * A screen on home once a posted notification (for title 1) is listed. The adapter and the broadcast manager
     * outlive a test, so earlier tests' home screens may receive the broadcast too: wait until every add has landed.
     */
    public static Screen homeWithNotification() {
        Screen screen = home();
        app.home.NotificationsAdapter adapter = app.home.HomeFragment.notificationsAdapter;
        int before = adapter.getItemCount();
        broadcast.LocalBroadcaster.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("com.cynotia.ACTION_LOCAL_NOTIFICATION").putExtra("tmdb", "1"));
        int seen = -1;
        for (int i = 0; i < 20 && (adapter.getItemCount() <= before || adapter.getItemCount() != seen); i++) {
            seen = adapter.getItemCount();
            screen.settle(750);
        }
        if (adapter.getItemCount() <= before) {
            throw new AssertionError("the posted notification is not listed");
        }
        return screen;
    }

    /** A screen on home after a tap on the title (or view) there: what the title opens. */
    public static Screen openFromHome(String nameOrText) {
        Screen screen = home();
        if (!screen.tap(nameOrText)) {
            throw new AssertionError(nameOrText + " not on home: " + screen.texts());
        }
        screen.settle(1500);
        return screen;
    }

    /** A screen on the activity of that class name, launched and settled. */
    public static Screen open(String activity) {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), activity));
        screen.settle(1500);
        return screen;
    }

    /** Launches an activity as the launcher (or another screen) would. */
    public <T extends Activity> T launch(Intent intent) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass(intent.getComponent()), intent).setup();
        stack.push(controller);
        settle(0);
        return (T) controller.get();
    }

    public Activity current() {
        while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
            ActivityController<? extends Activity> done = stack.pop();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().resume();
            }
        }
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the main looper, its clock and the app's background threads run for the given time. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            startRequestedActivities();
            if (millis > 0) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } while (System.currentTimeMillis() < end);
        current();
    }

    private void startRequestedActivities() {
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(serviceClass(service.getComponent()), service).create().startCommand(0, 1);
        }
        for (int i = 0; i < 20; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return;
            }
            ComponentName component = next.getComponent();
            if (component != null && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                    stack.peek().pause().stop();
                }
                stack.push(Robolectric.buildActivity(activityClass(component), next).setup());
            } else {
                lastExternalIntent = next;
                if (requestCode(next) >= 0 && !stack.isEmpty()) {
                    waitingForAnswer = stack.peek().get();
                    answered = next;
                }
            }
        }
    }

    /** The request code the intent was started with (-1 unless startActivityForResult). */
    private static int requestCode(Intent intent) {
        Object instrumentation = Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Object started = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent.class, intent));
        return ReflectionHelpers.getField(started, "requestCode");
    }

    /** The other app's answer, RESULT_OK with these string extras, to the activity that last asked another app for a result. */
    public boolean answer(String... extras) {
        Intent data = new Intent();
        for (String extra : extras) {
            data.putExtra(extra.substring(0, Math.max(0, extra.indexOf('='))), extra.substring(extra.indexOf('=') + 1));
        }
        return answer(data);
    }

    /** The other app's answer, RESULT_OK with the file's Uri as data (what the system image picker gives). */
    public boolean answerFile(String path) {
        return answer(new Intent().setData(Uri.fromFile(new File(path).getAbsoluteFile())));
    }

    public boolean answer(Intent data) {
        Activity activity = waitingForAnswer;
        if (activity == null || activity.isDestroyed()) {
            return false;
        }
        waitingForAnswer = null;
        shadowOf(activity).receiveResult(answered, Activity.RESULT_OK, data);
        settle(0);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Service> serviceClass(ComponentName component) {
        try {
            return (Class<? extends android.app.Service>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(ComponentName component) {
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest dialog showing over the current activity (one left open on a screen underneath doesn't count). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == current())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The popup window showing (a popup menu, a list popup, a spinner's choices), else null. */
    public static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView().isAttachedToWindow() ? popup : null;
    }

    private View root() {
        if (popup() != null) {
            return popup().getContentView();
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity activity = current();
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    /** The view with this id name or visible text (or a line of it), in the open popup or dialog if there is one, else the activity. */
    public View find(String nameOrText) {
        View root = root();
        if (root == null) {
            return null;
        }
        int id = root.getResources().getIdentifier(nameOrText, "id", root.getContext().getPackageName());
        View byId = id == 0 ? null : root.findViewById(id);
        if (byId != null && byId.isShown()) {
            return byId;
        }
        for (View view : visible(root)) {
            if (view instanceof TextView && (nameOrText.contentEquals(((TextView) view).getText())
                    || Arrays.asList(((TextView) view).getText().toString().split("\n")).contains(nameOrText))) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest clickable view holding it; on a row of a list (AdapterView) that item's click. */
    public boolean tap(String nameOrText) {
        View view = find(nameOrText);
        while (view != null && !view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle(0);
                return true;
            }
            view = (View) view.getParent();
        }
        if (view == null) {
            return false;
        }
        view.performClick();
        settle(0);
        return true;
    }

    /** A long press on the view, or on the nearest long-clickable view holding it. */
    public boolean hold(String nameOrText) {
        View view = find(nameOrText);
        while (view != null && !view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null || !view.isLongClickable()) {
            return false;
        }
        view.performLongClick();
        settle(0);
        return true;
    }

    /** Picks the item with this text in the open dialog's list (a server, a quality). */
    public void choose(String item) {
        choose(((AlertDialog) dialog()).getListView(), item);
    }

    /** Picks the item with this text in the latest popup menu (the Cast queue menu, an episode menu). */
    public static void chooseInPopup(String item) {
        choose(listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), item);
    }

    public static void choose(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(item + " not in the list");
    }

    /** The first list in the view or under it. */
    public static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Types the text into the field, or on a slider (SeekBar) sets that progress as a drag does. */
    public boolean type(String name, String text) {
        View view = find(name);
        if (view instanceof SeekBar && text.matches("\\d+")) {
            SeekBar bar = (SeekBar) view;
            SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
            if (listener != null) {
                listener.onStartTrackingTouch(bar);
            }
            ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal", ClassParameter.from(int.class, Integer.parseInt(text)),
                    ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
            if (listener != null) {
                listener.onStopTrackingTouch(bar);
            }
            settle(0);
            return true;
        }
        if (!(view instanceof EditText)) {
            return false;
        }
        ((EditText) view).setText(text);
        settle(0);
        return true;
    }

    public void back() {
        Dialog dialog = dialog();
        if (popup() != null) {
            popup().dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle(0);
    }

    /** The visible texts of the open dialog or the current activity, as "id: text" lines. */
    public List<String> texts() {
        List<String> lines = new ArrayList<>();
        View root = root();
        if (root == null) {
            return lines;
        }
        for (View view : visible(root)) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                lines.add(idName(view) + ": " + ((TextView) view).getText());
            } else if (view instanceof SeekBar && view.getId() != View.NO_ID) {
                lines.add(idName(view) + ": " + ((SeekBar) view).getProgress() + " (slider)");
            } else if (view.getId() != View.NO_ID && view.hasOnClickListeners()) {
                lines.add(idName(view) + " (tappable)");
            }
        }
        return lines;
    }

    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("activity: ").append(activity == null ? "none" : activity.getClass().getName()).append('\n');
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getName()).append('\n');
        }
        if (popup() != null) {
            out.append("popup: ").append(popup().getClass().getName()).append('\n');
        }
        for (String line : texts()) {
            out.append("  ").append(line).append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (lastExternalIntent != null) {
            out.append("intent for another app: ").append(lastExternalIntent.toUri(0)).append('\n');
            Bundle extras = lastExternalIntent.getExtras();
            for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                out.append("  extra ").append(key).append(": ").append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value).append('\n');
            }
            if (waitingForAnswer != null) {
                out.append("  (waits for an answer)\n");
            }
        }
        return out.toString();
    }

    public void shot(String file) throws IOException {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }

    private static List<View> visible(View root) {
        List<View> views = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            views.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    views.addAll(visible(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return views;
    }
}
