package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays Android's part under Robolectric. Robolectric creates the Application from the manifest; then this
 * starts the launcher activity, or the intent given by system properties, and prints what the screen shows.
 * Run: mvn test -Dtest=Launcher [-Dlaunch.kind=activity|broadcast|provider] [-Dlaunch.action=A] [-Dlaunch.data=URI]
 *      [-Dlaunch.caller=PACKAGE] (the app that starts the activity for a result)
 *      [-Dlaunch.extras="key=text;key:int=1;key:bool=true;key:long=2"] [-Dlaunch.authority=AUTH -Dlaunch.method=M -Dlaunch.arg=ARG]
 */
@RunWith(Launcher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    static final String APPLICATION = "com.samsung.android.service.stplatform.STPlatformApplication";

    /** Says so plainly, instead of failing inside Robolectric, while the Application is not in the build. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        public void run(RunNotifier notifier) {
            try {
                Class.forName(APPLICATION, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("The Application " + APPLICATION + " does not compile yet (it waits in pending/): nothing to start.");
                return;
            }
            super.run(notifier);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String kind = System.getProperty("launch.kind", "activity");
        Intent intent = intent(app);
        if (kind.equals("broadcast")) {
            app.sendBroadcast(intent);
            idle();
            report(null);
        } else if (kind.equals("provider")) {
            Bundle reply = app.getContentResolver().call(Uri.parse("content://" + System.getProperty("launch.authority")),
                    System.getProperty("launch.method"), System.getProperty("launch.arg"), intent.getExtras());
            idle();
            System.out.println("Reply: " + describe(reply));
        } else {
            if (intent.getAction() == null) {
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            }
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                System.out.println("No activity of this app answers " + intent);
                return;
            }
            Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            intent.setClassName(app, type.getName());
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            String caller = System.getProperty("launch.caller");
            if (caller != null) {
                // The partner app that starts this activity for a result: its package is installed and names the calling activity.
                android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
                info.packageName = caller;
                info.applicationInfo = new android.content.pm.ApplicationInfo();
                info.applicationInfo.packageName = caller;
                shadowOf(app.getPackageManager()).installPackage(info);
                shadowOf(controller.get()).setCallingActivity(new android.content.ComponentName(caller, caller + ".MainActivity"));
            }
            Activity activity = controller.setup().get();
            idle();
            report(activity);
        }
    }

    private static Intent intent(Application app) {
        Intent intent = new Intent(System.getProperty("launch.action"));
        String data = System.getProperty("launch.data");
        if (data != null) intent.setData(Uri.parse(data));
        String extras = System.getProperty("launch.extras", "");
        for (String pair : extras.split(";")) {
            if (pair.isEmpty()) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void report(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (activity != null) {
            System.out.println("Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            if (activity.isFinishing()) {
                Intent result = shadowOf(activity).getResultIntent();
                System.out.println("Result: " + shadowOf(activity).getResultCode() + " " + (result == null ? "{}" : describe(result.getExtras())));
            }
            View root = activity.getWindow().getDecorView();
            texts(root, "  ");
            save(root);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            texts(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Starts activity: " + started + " " + describe(started.getExtras()));
        }
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("Broadcast: " + sent + " " + describe(sent.getExtras()));
        }
    }

    private static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }

    private static void save(View root) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static String describe(Bundle bundle) {
        if (bundle == null) return "{}";
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet()) text.append(key).append('=').append(bundle.get(key)).append(' ');
        return text.toString().trim() + "}";
    }
}
