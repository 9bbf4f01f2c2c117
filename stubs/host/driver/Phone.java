// Stand-in for the phone's screen and fingers: runs the app as Android would, under Robolectric (its host here).
// It starts the app's server replacement on this machine and points the app at it (system property mtq.server),
// creates the Application and the launcher Activity of the manifest, follows the Activities the app starts and
// finishes (results and launch modes included), and lets a user look at the screen, tap, type, go back and wait.
package driver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> starts = new ArrayList<>();
    private int port;
    private static int lastPort;

    /** The last Intent that no screen of the app answers (a camera, a gallery...). */
    private Intent outside;

    /** The media store the camera adds its pictures to. */
    private Photos photos;

    /** Starts the server replacement and the app's launcher Activity. */
    public Phone start() throws Exception {
        // the same port for every start in one process: the app keeps the server's address in static state
        try {
            port = server.Server.start(lastPort);
        } catch (RuntimeException taken) {
            port = server.Server.start(0);
        }
        lastPort = port;
        System.setProperty("mtq.server", "http://127.0.0.1:" + port);
        // a start is a new process: the app's event bus starts without the screens of an earlier run listening
        java.lang.reflect.Field bus = Class.forName("com.brivevel.mtq.rx.RxBus").getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(new Player());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(launch, 0);
        launch.setComponent(new ComponentName(app, ri.activityInfo.name));
        launch(launch);
        settle();
        return this;
    }

    public int port() {
        return port;
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent started) throws ClassNotFoundException {
        Intent intent = new Intent(started);
        if (intent.getComponent() == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {
                System.out.println("(no screen answers " + intent + ")");
                outside = started;
                return;
            }
            intent.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (bringBack(cls, intent)) return;
        Activity top = activity();
        if (top != null && !top.isFinishing()) {
            stackTop().pause().stop();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        starts.add(started);
        c.setup();
    }

    /** Android's launch modes: a singleTask screen in the stack (or a singleTop one on top) comes back, with what lay above it finished, and gets the Intent. */
    private boolean bringBack(Class<? extends Activity> cls, Intent intent) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        int at = stack.size() - 1;
        while (at >= 0 && (stack.get(at).get().getClass() != cls || stack.get(at).get().isFinishing())) at--;
        if (at < 0 || mode == ActivityInfo.LAUNCH_MULTIPLE || mode == ActivityInfo.LAUNCH_SINGLE_TOP && at < stack.size() - 1) {
            return false;
        }
        boolean shown = at == stack.size() - 1;
        while (stack.size() > at + 1) {
            ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
            starts.remove(starts.size() - 1);
            above.get().finish();
            above.pause().stop().destroy();
        }
        if (shown) {
            stackTop().pause();
            stackTop().newIntent(intent).resume();
        } else {
            stackTop().newIntent(intent).start().resume();
        }
        return true;
    }

    private ActivityController<? extends Activity> stackTop() {
        return stack.get(stack.size() - 1);
    }

    /** Lets the looper and the background work run for about ms milliseconds, following screen changes; the phone's clock keeps time with the wall clock. */
    public void waitMs(long ms) throws Exception {
        long last = System.currentTimeMillis();
        long end = last + ms;
        do {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            follow();
        } while (System.currentTimeMillis() < end);
    }

    /** Waits until the server has answered and the screen has stayed the same for a while (at most 8 s). */
    private void settle() throws Exception {
        waitMs(200);
        String last = show();
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            waitMs(50);
            String now = show();
            if (!now.equals(last) || server.Server.busy() > 0) {
                last = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 250) {
                return;
            }
        }
    }

    /** The view with that id name or text, waiting up to 5 s for the screen to show it. */
    public View waitFor(String key) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        View v = find(key);
        while (v == null && System.currentTimeMillis() < end) {
            waitMs(50);
            v = find(key);
        }
        return v;
    }

    /** Starts what the app started, and closes what finished, handing results back to who asked for them. */
    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int guard = 0; guard < 20; guard++) {
            boolean changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                changed = true;
            } else if (!stack.isEmpty() && activity().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                Intent started = starts.remove(starts.size() - 1);
                ShadowActivity sd = shadowOf(done.get());
                int code = sd.getResultCode();
                Intent data = sd.getResultIntent();
                done.pause().stop().destroy();
                while (!stack.isEmpty() && activity().isFinishing()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                    starts.remove(starts.size() - 1);
                }
                if (!stack.isEmpty()) {
                    // as Android does: the result comes before the screen resumes
                    stackTop().start();
                    try {
                        shadowOf(activity()).receiveResult(started, code, data);
                    } catch (RuntimeException notForResult) {
                        // started without asking for a result
                    }
                    stackTop().resume();
                }
                changed = true;
            } else {
                // finished under the top (e.g. a screen that started the next one and closed itself)
                for (int i = stack.size() - 2; i >= 0; i--) {
                    if (stack.get(i).get().isFinishing()) {
                        stack.remove(i).destroy();
                        starts.remove(i);
                        changed = true;
                    }
                }
            }
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The dialog on top of the current Activity, if one shows. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && owner(d.getContext()) == activity()) return d;
        }
        return null;
    }

    private static Activity owner(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The pop-up window (a menu) over the current Activity, if one shows. */
    public android.widget.PopupWindow popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && owner(p.getContentView().getContext()) == activity() ? p : null;
    }

    private View root() {
        android.widget.PopupWindow p = popup();
        if (p != null) return p.getContentView().getRootView();
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : activity().getWindow().getDecorView();
    }

    /** The current Activity and dialog, then one line per visible view with an id or a text. */
    public String show() {
        StringBuilder sb = new StringBuilder();
        Activity a = activity();
        sb.append("activity: ").append(a == null ? "(none)" : a.getClass().getSimpleName()).append('\n');
        Dialog d = dialog();
        if (d != null) {
            sb.append("dialog: ").append(d.getClass().getSimpleName()).append('\n');
        }
        android.widget.PopupWindow p = a == null ? null : popup();
        if (p != null) {
            sb.append("popup: ").append(p.getClass().getSimpleName()).append('\n');
        }
        if (a != null) {
            list(root(), sb);
        }
        return sb.toString();
    }

    private void list(View v, StringBuilder sb) {
        if (!onScreen(v)) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (id != null || !text.isEmpty()) {
            sb.append("  ").append(id == null ? "-" : id).append("  ").append(v.getClass().getSimpleName());
            if (!text.isEmpty()) sb.append("  \"").append(text).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) list(g.getChildAt(i), sb);
        }
    }

    /** Shown and not scrolled or paged out of the window. */
    private static boolean onScreen(View v) {
        return v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x7f000000) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** The visible view with that id name, or else with that text (the dialog first); <id-name>#<n>: the n-th such view. */
    public View find(String key) {
        View v = find(root(), key, true);
        if (v == null) v = find(root(), key, false);
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        if (v == null && nth.matches()) {
            List<View> all = new ArrayList<>();
            all(root(), nth.group(1), all);
            // one list of that id: its n-th shown row (the tiles of a photo grid have no id of their own)
            if (all.size() == 1 && (all.get(0) instanceof androidx.recyclerview.widget.RecyclerView || all.get(0) instanceof android.widget.AdapterView)) {
                ViewGroup list = (ViewGroup) all.get(0);
                all.clear();
                for (int i = 0; i < list.getChildCount(); i++) if (onScreen(list.getChildAt(i))) all.add(list.getChildAt(i));
            }
            int n = Integer.parseInt(nth.group(2));
            if (n >= 1 && n <= all.size()) v = all.get(n - 1);
        }
        return v;
    }

    /** The shown views with that id name, in the order of the screen. */
    private void all(View v, String id, List<View> out) {
        if (!onScreen(v)) return;
        if (id.equals(idName(v))) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private View find(View v, String key, boolean byId) {
        if (!onScreen(v)) return null;
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, byId);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Scrolls the shown view with that id name (or text) into the window, as a finger would swipe to it. */
    public void scrollTo(String key) throws Exception {
        View v = findAny(root(), key);
        // a row not bound yet: the lists on screen go down a page at a time until one holds it
        for (int page = 0; v == null && page < 100 && pageDown(root()); page++) {
            waitMs(50);
            v = findAny(root(), key);
        }
        if (v == null) throw new IllegalArgumentException("nothing to scroll to: " + key);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
    }

    /** Scrolls the first shown list (RecyclerView, ListView) that can go further down by its height; false when none can. */
    private static boolean pageDown(View v) {
        if (!onScreen(v)) return false;
        if ((v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.AbsListView) && v.canScrollVertically(1)) {
            if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).scrollListBy(v.getHeight());
            else v.scrollBy(0, v.getHeight());
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (pageDown(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private View findAny(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v)) || v instanceof TextView && key.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findAny(g.getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Answers the photo album the top Activity opened (no gallery app here) with a small picture file. */
    public void album() throws Exception {
        Activity a = activity();
        ShadowActivity.IntentForResult asked = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if (asked == null && (Intent.ACTION_PICK.equals(r.intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(r.intent.getAction()))) asked = r;
        }
        if (asked == null) throw new IllegalStateException("no album asked for");
        java.io.File f = new java.io.File(a.getCacheDir(), "album_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
        shadowOf(a).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        settle();
    }

    /** A tap on the row of a list (ListView, GridView) holding the view with that id name or text. */
    public void tapRow(String key) throws Exception {
        View v = waitFor(key);
        if (!touchable(v)) throw new IllegalArgumentException("nothing to tap: " + key);
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        settle();
    }

    /** A tap as a finger would: on the view, a row of a list, or the nearest parent that takes clicks. */
    public void tap(String key) throws Exception {
        View v = waitFor(key);
        if (!touchable(v)) throw new IllegalArgumentException("nothing to tap: " + key);
        View t = v;
        while (!t.isClickable() && !touched(t) && t.getParent() instanceof View) {
            if (t.getParent() instanceof android.widget.AdapterView) {
                // a row of a list: the list answers for it
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) t.getParent();
                int pos = list.getPositionForView(t);
                list.performItemClick(t, pos, list.getItemIdAtPosition(pos));
                settle();
                return;
            }
            t = (View) t.getParent();
        }
        if (!t.isClickable() && !touched(t)) t = v;
        if (touched(t)) {
            // a view that answers touches itself: press and lift the finger on it
            long now = android.os.SystemClock.uptimeMillis();
            t.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            t.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        } else {
            t.performClick();
        }
        settle();
    }

    /** Where a finger can touch it: shown, with a width and a height, and inside the window. */
    private boolean touchable(View v) {
        if (v == null || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return false;
        }
        android.graphics.Rect r = new android.graphics.Rect();
        View window = root();
        return v.getGlobalVisibleRect(r) && r.intersect(0, 0, window.getWidth(), window.getHeight());
    }

    /** Whether the view has its own touch listener. */
    private static boolean touched(View v) {
        try {
            java.lang.reflect.Field f = View.class.getDeclaredField("mListenerInfo");
            f.setAccessible(true);
            Object info = f.get(v);
            if (info == null) return false;
            java.lang.reflect.Field l = info.getClass().getDeclaredField("mOnTouchListener");
            l.setAccessible(true);
            return l.get(info) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Answers the last outside Intent (the camera's or the gallery's) as that app would: RESULT_OK with data. */
    public void answerOutside(Intent data) throws Exception {
        shadowOf(activity()).receiveResult(outside, Activity.RESULT_OK, data);
        settle();
    }

    /** The row at that adapter position of the list on screen, scrolled into view. */
    public View row(int position) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = list(root());
        if (list == null) throw new IllegalArgumentException("no list on screen");
        list.scrollToPosition(position);
        waitMs(100);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) throw new IllegalArgumentException("no row " + position);
        return h.itemView;
    }

    private androidx.recyclerview.widget.RecyclerView list(View v) {
        if (!onScreen(v)) return null;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView f = list(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A tap on the shown view with that id name (or text) in a row of the list on screen, however small the placeholder layout draws it. */
    public void tapRow(int position, String key) throws Exception {
        View v = inRow(row(position), key);
        if (!touchable(v)) throw new IllegalArgumentException("nothing to tap in row " + position + ": " + key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** A tap on the row itself at that adapter position of the list on screen (a row with no id or text). */
    public void tapRow(int position) throws Exception {
        View v = row(position);
        if (!touchable(v)) throw new IllegalArgumentException("nothing to tap in row " + position);
        v.performClick();
        settle();
    }

    /** The shown view with that id name or text in a row. */
    public View inRow(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v)) || v instanceof TextView && key.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = inRow(g.getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    public void type(String key, String text) throws Exception {
        View v = waitFor(key);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no field: " + key);
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /** A finger held on the view for ms milliseconds: a long press, or a view that reads touches (a recorder records while held). */
    public void hold(String key, long ms) throws Exception {
        View v = waitFor(key);
        if (!touchable(v)) throw new IllegalArgumentException("nothing to hold: " + key);
        View t = v;
        while (!t.isLongClickable() && !touched(t) && t.getParent() instanceof View) t = (View) t.getParent();
        if (!t.isLongClickable() && !touched(t)) t = v;
        long down = android.os.SystemClock.uptimeMillis();
        t.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitMs(ms);
        t.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /** The phone's GPS reports where it is, once a second for a few seconds. */
    public void gps(double lat, double lng) throws Exception {
        android.location.LocationManager gps = (android.location.LocationManager) activity().getSystemService(android.content.Context.LOCATION_SERVICE);
        for (int i = 0; i < 4; i++) {
            android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            here.setLatitude(lat);
            here.setLongitude(lng);
            here.setAccuracy(5);
            here.setTime(System.currentTimeMillis());
            here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(here);
            waitMs(1000);
        }
        settle();
    }

    /** A press as a finger would on a view that reads touches (down, then up), not clicks. */
    public void press(String key) throws Exception {
        View v = find(key);
        if (!touchable(v)) throw new IllegalArgumentException("nothing to press: " + key);
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /** Sets the stars of a rating bar, as a finger drawn across it would. */
    public void rate(String key, float stars) throws Exception {
        View v = find(key);
        if (!(v instanceof android.widget.RatingBar)) throw new IllegalArgumentException("no rating bar: " + key);
        ((android.widget.RatingBar) v).setRating(stars);
        settle();
    }

    /** Waits up to ms milliseconds for a view with that id name or text to show (slow machines). */
    public void waitFor(String key, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while ((activity() == null || find(key) == null) && System.currentTimeMillis() < end) waitMs(50);
    }

    /** Turns the first wheel of the picker on screen to the item at that index, as a finger would. */
    public void pick(int index) throws Exception {
        View w = wheel(root());
        if (w == null) throw new IllegalArgumentException("no picker on screen");
        ((android.widget.NumberPicker) w).setValue(((android.widget.NumberPicker) w).getMinValue() + index);
        settle();
    }

    private static View wheel(View v) {
        if (v instanceof android.widget.NumberPicker) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = wheel(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Starts a screen directly, for a screen that nothing in the app starts. */
    public void open(Intent intent) throws Exception {
        launch(intent);
        settle();
    }

    public void back() throws Exception {
        Dialog d = dialog();
        android.widget.PopupWindow p = popup();
        if (p != null) {
            p.dismiss();
        } else if (d != null) {
            d.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /** Opens a screen of the app that nothing starts, as the system would. */
    public void open(Class<? extends Activity> screen) throws Exception {
        activity().startActivity(new Intent(activity(), screen));
        settle();
    }

    /** The phone's camera: answers the app's picture request (MediaStore.ACTION_IMAGE_CAPTURE) with a photo. */
    public void camera(Bitmap photo) throws Exception {
        if (photos == null) {
            photos = org.robolectric.Robolectric.setupContentProvider(Photos.class, android.provider.MediaStore.AUTHORITY);
        }
        shadowOf(activity()).receiveResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
                Activity.RESULT_OK, new Intent().putExtra("data", photo));
        settle();
    }

    /** The window drawn to a PNG. */
    public void shot(String file) throws Exception {
        View v = root();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void stop() {
        // the app closes: its screens go away (their listeners with them)
        while (!stack.isEmpty()) {
            try {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed already
            }
        }
        server.Server.stop();
    }

    /** Puts a camera app on the phone that records videos (MediaStore.ACTION_VIDEO_CAPTURE): VideoCamera. */
    public void videoCamera() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.applicationInfo = app.getApplicationInfo();
        ri.activityInfo.packageName = app.getPackageName();
        ri.activityInfo.name = VideoCamera.class.getName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), ri);
    }

    /** The row of a list (RecyclerView) that holds the view, or null when it lies in none. */
    public View rowOf(View v) {
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** A finger drawn from right to left across the row of the list on screen that holds the view with that id name or text (opens a swipe menu). */
    public void swipeLeft(String key) throws Exception {
        View v = waitFor(key);
        if (!touchable(v)) throw new IllegalArgumentException("nothing to swipe: " + key);
        v = rowOf(v);
        if (v == null) throw new IllegalArgumentException("not in a list: " + key);
        ViewGroup list = (ViewGroup) v.getParent();
        float y = v.getTop() + v.getHeight() / 2f;
        float x = list.getWidth() - 10;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x - i * (x - 10) / 10, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        settle();
    }
}
