package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start scenario that {@link StartMain} runs (not a test of its own: surefire's default includes skip it).
 * Run as is, it has a plain Application; app.start.withapp.AppStartScenario runs it with BaseApplication.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartScenario {
    public StartScenario() {}

    public static final String ARGS = "app.start.args";
    private static final int MAX_SCREENS = 12;
    /** How long each screen runs (its timers and animations) before the next one is looked for. */
    private static final long IDLE_SECONDS = Long.getLong("app.start.idle", 8);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // the host's device has 200 MB free (Robolectric's default is none, which the splash's storage check refuses)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        // screens whose animations loop for ever (the paywall's start button) get frames only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        String raw = System.getProperty(ARGS, "");
        String[] args = raw.isEmpty() ? new String[0] : raw.split("\u0001");
        Intent intent;
        if (args.length > 0) {
            intent = new Intent().setClassName(app, args[0]);
            for (int i = 1; i < args.length; i++) putExtra(intent, args[i]);
        } else {
            intent = launcherIntent(app);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File[] old = dir.listFiles((d, f) -> f.endsWith(".png"));
        if (old != null) for (File f : old) f.delete();
        List<String> reached = new ArrayList<>();
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            String name = intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                System.out.println("-> " + name + ": not in the build (" + e + ")");
                break;
            }
            System.out.println("-> starting " + name + " " + intent.getExtras());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            Activity activity;
            try {
                activity = controller.setup().get();
                ShadowLooper.idleMainLooper(IDLE_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                System.out.println("   " + name + " failed to start: " + t);
                t.printStackTrace(System.out);
                break;
            }
            reached.add(name);
            File png = new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName()));
            screenshot(activity, png);
            System.out.println("   reached " + name + (activity.isFinishing() ? " (finishing)" : "") + ", screenshot " + png);
            Intent next = null;
            // screens that go on after background work (stores read on other threads) get up to 2 s of real time
            for (int i = 0; next == null && i < 100; i++) {
                if (i > 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info != null && info.activityInfo != null) {
                    next.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                } else {
                    System.out.println("-> started an outside activity: " + next);
                    next = null;
                }
            }
            intent = next;
        }
        System.out.println("Activities reached: " + reached);
    }

    static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return new Intent(main).setClassName(app, found.get(0).activityInfo.name);
    }

    static void putExtra(Intent intent, String pair) {
        int eq = pair.indexOf('=');
        if (eq < 0) throw new IllegalArgumentException("extra must be key=value: " + pair);
        String key = pair.substring(0, eq), value = pair.substring(eq + 1);
        if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
        else if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
        else if (value.matches("-?\\d+L")) intent.putExtra(key, Long.parseLong(value.substring(0, value.length() - 1)));
        else intent.putExtra(key, value);
    }

    static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : 1080, h = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
