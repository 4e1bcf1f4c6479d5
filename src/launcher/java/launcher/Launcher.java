package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import com.samsung.android.service.stplatform.communicator.Request;
import com.samsung.android.service.stplatform.communicator.Response;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.robolectric.shadows.ShadowBinder;
import android.content.Intent;
import android.content.pm.SigningInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays Android's part under Robolectric. Robolectric creates the Application from the manifest; then this
 * starts the launcher activity, or the intent given by system properties, and prints what the screen shows.
 * Run: mvn test -Dtest=Launcher [-Dlaunch.kind=activity|broadcast|provider|service] [-Dlaunch.action=A] [-Dlaunch.data=URI]
 *      [-Dlaunch.extras="key=text;key:int=1;key:bool=true;key:long=2;key:strings=a|b;key:array=a|b"] [-Dlaunch.package=P] [-Dlaunch.wait=MS] [-Dlaunch.settle=MS] [-Dlaunch.authority=AUTH -Dlaunch.method=M -Dlaunch.arg=ARG] [-Dlaunch.watch=NAME]
 */
@RunWith(Launcher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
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
        // The app's log (android.util.Log) goes to the console.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        cloud();
        supportedDevice();
        String stored = System.getProperty("launch.datadir");
        if (stored != null) copy(java.nio.file.Paths.get(stored), appData());
        try {
            launch();
        } finally {
            resetDevice();
            if (stored != null) copy(appData(), java.nio.file.Paths.get(stored));
        }
    }

    /**
     * The app's data dir (databases, files with the datastore, shared_prefs) as Robolectric makes it: -Dlaunch.datadir=DIR
     * fills it from DIR before the Application is created and copies it back at the end, so that the next run starts over
     * the stored data, as a phone's next start does.
     */
    public static java.nio.file.Path appData() {
        return RuntimeEnvironment.getTempDirectory().createIfNotExists("com.samsung.android.service.stplatform-dataDir");
    }

    public static void copy(java.nio.file.Path from, java.nio.file.Path to) throws java.io.IOException {
        if (!java.nio.file.Files.isDirectory(from)) return;
        try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(from)) {
            for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths::iterator) {
                java.nio.file.Path target = to.resolve(from.relativize(path).toString());
                if (java.nio.file.Files.isDirectory(path)) java.nio.file.Files.createDirectories(target);
                else java.nio.file.Files.copy(path, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", data in " + app.getDataDir());
        hosts(app);
        // The phone's user has agreed to the companion IoT app's privacy notice and network use there.
        com.samsung.android.oneconnect.external.ExSettingsProviderStandIn.SETTINGS.put("privacy_policy_agreed", "1");
        com.samsung.android.oneconnect.external.ExSettingsProviderStandIn.SETTINGS.put("network_usage_agreed", "1");
        account(app);
        // -Dlaunch.grant=PERMISSION,PERMISSION: the user has granted this app these runtime permissions.
        for (String permission : System.getProperty("launch.grant", "").split(",")) if (!permission.isEmpty()) shadowOf(app).grantPermissions(permission);
        String kind = System.getProperty("launch.kind", "activity");
        Intent intent = intent(app);
        if (kind.equals("oauth")) {
            oauth(app, "logout".equals(intent.getAction()));
        } else if (kind.equals("broadcast")) {
            // A phone that has been running: the app's start (at boot) gets -Dlaunch.settle=MS to end first.
            run(Long.getLong("launch.settle", 3000L));
            // launch.action=A|B sends each action in turn, with the same extras; A;key=value;... adds its own.
            String[] actions = intent.getAction().split("\\|");
            List<String> before = cloudStatuses();
            boolean tapped = false;
            for (int i = 0; i < actions.length; i++) {
                String[] action = actions[i].split(";", 2);
                Intent send = new Intent(intent).setAction(action[0]);
                if (action.length > 1) extras(send, action[1]);
                app.sendBroadcast(send);
                idle();
                // The receivers work on background threads (some wait seconds first): give them time, -Dlaunch.wait=MS.
                run(Long.getLong("launch.wait", 3000L));
                // What the receivers changed at the cloud stand-in (an alert's text, a mute).
                List<String> now = cloudStatuses();
                for (String status : now) if (!before.contains(status)) System.out.println("Cloud after " + action[0] + ": " + status);
                before = now;
                // What the app then shows in its own windows (the in-call widget), and once one shows, the user's taps
                // there (-Dlaunch.taps=TEXT|TEXT: a view's text or description).
                for (View window : windows()) {
                    System.out.println("Window after " + actions[i] + ":");
                    texts(window, "  ");
                }
                if (tapped || windows().isEmpty()) continue;
                tapped = true;
                for (String text : System.getProperty("launch.taps", "").split("\\|")) {
                    if (text.isEmpty()) continue;
                    tap(app, text, windows());
                    idle();
                    run(Long.getLong("launch.wait", 3000L));
                }
                for (View window : windows()) {
                    System.out.println("Window after the taps:");
                    texts(window, "  ");
                }
            }
            report(null, false);
            stored(app);
        } else if (kind.equals("service") || kind.equals("provider")) {
            runningPhone(app);
            if (kind.equals("service")) {
                callService(app, intent);
                return;
            }
            registerCaller(app);
            Bundle reply = app.getContentResolver().call(Uri.parse("content://" + System.getProperty("launch.authority")),
                    System.getProperty("launch.method"), System.getProperty("launch.arg"), intent.getExtras());
            idle();
            System.out.println("Reply: " + describe(reply));
        } else {
            if (intent.getAction() == null && intent.getComponent() == null) {
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            }
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                System.out.println("No activity of this app answers " + intent);
                return;
            }
            runningPhone(app);
            installedApps(app);
            Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            intent.setClassName(app, type.getName());
            // The system tells each activity which app started it (its referrer) before onCreate: the caller, else the
            // companion IoT app, whose tab opens the supported apps (the app's screens refuse an app they do not know).
            String[] referrer = {System.getProperty("launch.caller", "com.samsung.android.oneconnect")};
            app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) java.lang.reflect.Proxy.newProxyInstance(
                    Launcher.class.getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                        if (method.getName().equals("onActivityPreCreated")) {
                            org.robolectric.util.ReflectionHelpers.setField(args[0], "mReferrer", referrer[0]);
                        }
                        return null;
                    }));
            // A phone tall enough to show a home's whole device list (taps find only the rows that show).
            RuntimeEnvironment.setQualifiers("+h2000dp");
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (registerCaller(app) != -1) {
                // The partner app that starts this activity for a result is the calling activity.
                String caller = System.getProperty("launch.caller");
                shadowOf(controller.get()).setCallingActivity(new android.content.ComponentName(caller, caller + ".MainActivity"));
            }
            // -Dlaunch.build=userdebug: a development build, whose caller check takes any signed app (a user build's
            // trusted-certificate list is the code's own).
            if (System.getProperty("launch.build") != null) org.robolectric.shadows.ShadowBuild.setType(System.getProperty("launch.build"));
            // -Dlaunch.watch=NAME: a watch (a wearable) named NAME is paired with the phone over Bluetooth.
            if (System.getProperty("launch.watch") != null) pairedWatch(app, System.getProperty("launch.watch"));
            Activity activity = controller.setup().get();
            idle();
            // Screens load their data in the background too: they get -Dlaunch.wait=MS as well.
            run(Long.getLong("launch.wait", 3000L));
            // A screen that finishes as it starts (one that refused its caller) never shows; one the user leaves has shown.
            boolean shown = !activity.isFinishing();
            // -Dlaunch.taps=TEXT|TEXT: the user then taps, in turn, the view (or dialog button) that shows each text (as
            // tap() reads it); <back> presses the phone's back key. A screen of this app that a tap starts opens, as Android
            // opens it, and the taps that follow go to it. A finishing screen (one that refused its caller in onCreate) shows
            // nothing and takes no taps.
            boolean left = false;
            for (String text : System.getProperty("launch.taps", "").split("\\|")) {
                if (text.isEmpty()) continue;
                if (activity.isFinishing()) {
                    System.out.println("Tap: " + text + " (the screen is finishing: nothing shows)");
                    continue;
                }
                if (text.equals("<back>")) {
                    System.out.println("Back");
                    activity.onBackPressed();
                    // The system then stops a finished activity (its onStop may store what the screen chose).
                    if (activity.isFinishing()) controller.pause().stop();
                    left = activity.isFinishing();
                } else if (!answer(activity, text)) {
                    // The dialogs on top (the gates may show several; the top one first), else the screen; #ID looks in
                    // the latest dialog, laid out as wide as a phone's screen (Robolectric's is narrower), so that a row
                    // of cells shows whole.
                    List<View> roots = new ArrayList<>();
                    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
                    Dialog latest = ShadowDialog.getLatestDialog();
                    if (text.startsWith("#") && latest != null && latest.isShowing()) {
                        View decor = latest.getWindow().getDecorView();
                        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
                        roots.add(decor);
                    }
                    for (int i = dialogs.size() - 1; i >= 0 && !text.startsWith("#"); i--) {
                        if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
                    }
                    roots.add(activity.getWindow().getDecorView());
                    tap(app, text, roots);
                }
                idle();
                run(Long.getLong("launch.wait", 3000L));
                Intent started = shadowOf(app).peekNextStartedActivity();
                ResolveInfo own = started == null ? null : app.getPackageManager().resolveActivity(started, 0);
                if (own != null && own.activityInfo.packageName.equals(app.getPackageName())) {
                    shadowOf(app).getNextStartedActivity();
                    System.out.println("Opens: " + started + " " + describe(started.getExtras()));
                    controller.pause().stop();
                    referrer[0] = app.getPackageName();
                    controller = Robolectric.buildActivity(Class.forName(own.activityInfo.name).asSubclass(Activity.class), started);
                    activity = controller.setup().get();
                    idle();
                    run(Long.getLong("launch.wait", 3000L));
                    shown = !activity.isFinishing();
                }
            }
            report(activity, shown);
            // Once shown, the system destroys the screen left with <back> (its view models store what it chose as they clear).
            if (left) {
                controller.destroy();
                run(Long.getLong("launch.wait", 3000L));
            }
            // Over a kept data dir, what the screen left stored for the next run.
            if (System.getProperty("launch.datadir") != null) stored(app);
        }
    }

    /**
     * The cloud stand-in (stubs/cloud/cloud_stub.py) on a free port of this machine, as the tests start it, stopped with the
     * launcher; the app's local preset and the account stand-in find it through the system property smartclient.localCloudUrl.
     */
    static com.bratelor.smartclient.restclient.internal.CloudStandIn cloud;

    /** The cloud stand-in's device statuses, "DEVICE capability attribute = value" each. */
    static List<String> cloudStatuses() throws java.io.IOException {
        List<String> statuses = new ArrayList<>();
        try (okhttp3.Response response = cloud.getHttp().newCall(new okhttp3.Request.Builder().url(cloud.getBaseUrl() + "devices/status")
                .header("Authorization", "Bearer " + cloud.signIn()).build()).execute()) {
            for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("items")) {
                com.google.gson.JsonObject status = item.getAsJsonObject();
                statuses.add(status.get("deviceId").getAsString() + " " + status.get("capabilityId").getAsString() + " "
                        + status.get("attributeName").getAsString() + " = " + status.get("value"));
            }
        }
        return statuses;
    }

    static void cloud() {
        cloud = new com.bratelor.smartclient.restclient.internal.CloudStandIn();
        Runtime.getRuntime().addShutdownHook(new Thread(cloud::close));
        System.setProperty("smartclient.localCloudUrl", cloud.getBaseUrl());
        // It answers the app store's update check (A6) and serves the legal pages (A5) too.
        System.setProperty("stplatform.updateUrl", cloud.getBaseUrl());
        System.setProperty("stplatform.legalUrl", cloud.getBaseUrl());
        System.out.println("Cloud stand-in: " + cloud.getBaseUrl());
    }

    /**
     * Makes the device one that the app supports, as the vendor's phones are, before Robolectric creates the Application
     * (it is created lazily, on the first getApplication()): the SEP platform version (ro.build.version.sep, 150100
     * passes the app's minimum) and the SEP system feature.
     */
    public static void supportedDevice() {
        vendorServices();
        // Android's keystore, whose keys are kept with the app's data (so a kept -Dlaunch.datadir keeps them too).
        hosts.keystore.AndroidKeyStoreStandIn.register(appData().resolve("keystore").toFile());
        companionApp();
        org.robolectric.shadows.ShadowSystemProperties.override("ro.build.version.sep", "150100");
        // A phone that boots verified, as the app's rooted-device check (DeviceCapabilityUtil.isDeviceRooted) expects.
        org.robolectric.shadows.ShadowSystemProperties.override("ro.boot.verifiedbootstate", "green");
        newProcess();
        // SemBuild reads the property once per test process: an earlier test may have read it unset.
        android.os.SemBuild.VERSION.SEM_PLATFORM_INT = 150100;
        java.util.Map<String, Boolean> features = org.robolectric.util.ReflectionHelpers.getStaticField(
                org.robolectric.shadows.ShadowPackageManager.class, "systemFeatureList");
        features.put("com.samsung.feature.samsung_experience_mobile", true);
        // A phone that booted its verified system (unset, BaseActivity's check takes it for a rooted one).
        org.robolectric.shadows.ShadowSystemProperties.override("ro.boot.verifiedbootstate", "green");
    }

    /**
     * Plays another installed app (launch.caller, with launch.signature) that registers with Robolectric's package
     * manager and calls from its own uid. Returns that uid, or -1 without a caller.
     */
    private static int registerCaller(Application app) {
        String caller = System.getProperty("launch.caller");
        if (caller == null) return -1;
        int uid = signedCaller(app, caller, System.getProperty("launch.signature"));
        ShadowBinder.setCallingUid(uid);
        return uid;
    }

    /** Installs the app [caller], signed with [signature] (hex; none when null), under its own uid, which it returns. */
    public static int signedCaller(Application app, String caller, String signature) {
        int uid = 10999;
        PackageInfo info = installable(caller);
        info.applicationInfo.uid = uid;
        if (signature != null) info.signatures = new Signature[] {new Signature(signature)};
        if (signature != null) info.signingInfo = signed(new Signature(signature).toByteArray());
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, caller);
        shadowOf(app.getPackageManager()).setNameForUid(uid, caller);
        return uid;
    }

    /**
     * Binds the app's service that answers the intent's action and sends it requests in turn: Messenger Requests
     * (launch.code=A,B with launch.subcode=A,B, the last sub code going on for the codes after it; the extras as their
     * bundle; a BIND_ST_PLATFORM goes first) or binder transactions (launch.transaction=A,B; launch.args: text, int:N,
     * strings:a|b, bundle = the extras, callback = a binder that prints what it is sent; ARGS;ARGS gives the transactions
     * theirs in turn, the last to the last, so that one list goes with the last transaction). launch.change=C|C: once the
     * app has answered a request, a device changes at the cloud stand-in, the last change after the last request. Prints
     * the replies as they arrive (in turn with the requests and changes, the last within launch.wait ms).
     */
    private static void callService(Application app, Intent intent) throws Exception {
        registerCaller(app);
        intent.setPackage(app.getPackageName());
        if (System.getProperty("launch.component") != null) intent.setClassName(app, System.getProperty("launch.component"));
        IBinder binder = bindable(app, intent);
        if (binder == null) {
            System.out.println("No service of this app answers " + intent);
            return;
        }
        // The SDK service (F) binds the platform's connector (E0) in its turn: the phone hands it this app's connector.
        Intent connector = new Intent("com.samsung.android.service.stplatform.provider.BIND_USECASE_PROVIDE_SERVICE")
                .setPackage(app.getPackageName());
        if (!connector.filterEquals(intent)) bindable(app, connector);
        List<String> replies = Collections.synchronizedList(new ArrayList<>());
        long wait = Long.getLong("launch.wait", 3000L);
        String transaction = System.getProperty("launch.transaction");
        String[] requests = transaction != null ? transaction.split(",") : System.getProperty("launch.code", "0").split(",");
        String[] subcodes = System.getProperty("launch.subcode", "0").split(",");
        String[] args = System.getProperty("launch.args", "").split(";", -1);
        String[] changes = System.getProperty("launch.change", "").isEmpty() ? new String[0] : System.getProperty("launch.change").split("\\|");
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        Messenger service = new Messenger(binder);
        Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                message.getData().setClassLoader(Response.class.getClassLoader());
                Response response = message.getData().getParcelable("RESPONSE");
                replies.add("Reply: code " + response.getResponseCode() + ", result " + response.getResultCode()
                        + " " + describe(response.getExtraBundle()));
            }
        });
        if (transaction == null) {
            Bundle bind = new Bundle();
            bind.putString("value", "1");
            send(service, replyTo, new Request(2, 0, bind));
            // The client sends its requests once the bind is answered.
            await(replies, 1, wait);
            // -Dlaunch.expired=true: the token lifetime passes first at the cloud, and the token that the app holds has expired.
            if (Boolean.getBoolean("launch.expired")) cloud.getHttp().newCall(new okhttp3.Request.Builder().url(cloud.getBaseUrl() + "stub/expire").build()).execute().close();
        }
        for (int i = 0; i < requests.length; i++) {
            print(replies);
            int answered = replies.size();
            if (transaction != null) transact(binder, Integer.parseInt(requests[i]), inTurn(args, i, requests.length), extras, replies);
            else {
                String subcode = subcodes[Math.min(i, subcodes.length - 1)];
                send(service, replyTo, new Request(Integer.parseInt(requests[i]), Integer.parseInt(subcode), extras));
                System.out.println("Request: code " + requests[i] + ", sub code " + subcode);
            }
            String change = inTurn(changes, i, requests.length);
            if (change != null) {
                // Once the app has answered (a watch: with the device's status), someone else changes the device at the cloud
                // (DEVICE:capability:command), as the companion IoT app would: the stand-in pushes the change to its watchers.
                await(replies, answered + 1, wait);
                print(replies);
                String[] command = change.split(":");
                cloud.getHttp().newCall(new okhttp3.Request.Builder().url(cloud.getBaseUrl() + "devices/" + command[0] + "/commands")
                        .header("Authorization", "Bearer " + cloud.signIn()).post(okhttp3.RequestBody.create("{\"commands\":[{\"capability\":\""
                                + command[1] + "\",\"command\":\"" + command[2] + "\"}]}", okhttp3.MediaType.get("application/json"))).build()).execute().close();
                System.out.println("The cloud's " + command[0] + " changed: " + command[1] + " " + command[2]);
            }
            // Each request after the last one's wait (after a transaction, a second, unless a change is to reach the app).
            if (i == requests.length - 1) await(replies, Integer.MAX_VALUE, wait);
            else if (transaction == null) run(wait);
            else await(replies, Integer.MAX_VALUE, change != null ? wait : 1000);
        }
        print(replies);
    }

    /** The item of [items] for the [i]-th of [count] requests: the items go with the last requests; null for one before them. */
    private static String inTurn(String[] items, int i, int count) {
        int at = i - (count - items.length);
        return at >= 0 ? items[at] : null;
    }

    /** Sends the binder transaction [code] with [args] (as callService reads them) and prints how it was answered. */
    private static void transact(IBinder binder, int code, String args, Bundle extras, List<String> replies) throws Exception {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        for (String arg : args == null ? new String[0] : args.split(",")) {
            if (arg.isEmpty()) continue;
            if (arg.startsWith("int:")) data.writeInt(Integer.parseInt(arg.substring(4)));
            else if (arg.startsWith("strings:")) data.writeStringList(Arrays.asList(arg.substring(8).split("\\|")));
            else if (arg.equals("bundle")) { data.writeInt(1); extras.writeToParcel(data, 0); }
            else if (arg.equals("callback")) data.writeStrongBinder(new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel in, Parcel out, int flags) {
                    String text;
                    try {
                        in.enforceInterface("com.samsung.android.sdk.stkit.compat.IDataCallback");
                        text = in.readString();
                    } catch (SecurityException notData) {
                        in.setDataPosition(0);
                        in.enforceInterface("com.samsung.android.sdk.stkit.compat.IBundleCallback");
                        text = describe(in.readInt() != 0 ? Bundle.CREATOR.createFromParcel(in) : null);
                    }
                    replies.add("Callback: " + text);
                    if (out != null) out.writeNoException();
                    return true;
                }
            });
            else data.writeString(arg);
        }
        boolean handled = binder.transact(code, data, reply, 0);
        if (handled) reply.readException();
        System.out.println("Transaction " + code + (!handled ? " not handled"
                : reply.dataAvail() >= 4 ? " answered; the reply starts with " + reply.readInt() : " answered"));
    }

    /** Runs the main looper until [replies] holds [count] or [millis] pass. */
    private static void await(List<String> replies, int count, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; replies.size() < count && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Prints the replies that have arrived, and forgets them. */
    private static void print(List<String> replies) {
        synchronized (replies) {
            for (String reply : replies) System.out.println(reply);
            replies.clear();
        }
    }

    /** Creates the service of this app that answers the intent and hands its binder to whoever binds that intent; null if none. */
    private static IBinder bindable(Application app, Intent intent) throws Exception {
        ResolveInfo found = app.getPackageManager().resolveService(intent, 0);
        if (found == null) return null;
        Class<? extends Service> type = Class.forName(found.serviceInfo.name).asSubclass(Service.class);
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        return binder;
    }

    private static void send(Messenger service, Messenger replyTo, Request request) throws Exception {
        Message message = Message.obtain();
        message.getData().putParcelable("REQUEST", request);
        message.replyTo = replyTo;
        service.send(message);
    }

    /**
     * The companion IoT app, installed and signed (its broadcasts pass the app's trusted-sender check only so) before the
     * Application is created, as on a phone, whose start logs its version.
     */
    public static void companionApp() {
        PackageInfo companion = installable("com.samsung.android.oneconnect");
        companion.setLongVersionCode(176543000L);
        companion.signingInfo = signed(new byte[] {1, 2, 3, 4});
        // It offers the companion service that the app's partner apps need (the data provider's st_platform_visibility).
        companion.applicationInfo.metaData = new Bundle();
        companion.applicationInfo.metaData.putInt("com.samsung.android.oneconnect.companion_service.version", 1);
        // No context exists yet: Robolectric's package manager keeps its packages in its shadow's static state, which any shadow fills.
        new org.robolectric.shadows.ShadowPackageManager().installPackage(companion);
    }

    /** The phone's apps that the app names, with their labels as the phone shows them. */
    static final java.util.Map<String, String> LABELS = java.util.Map.of("com.samsung.android.oneconnect", "Smart home",
            "com.sec.android.app.clockpackage", "Clock", "com.samsung.android.calendar", "Calendar", "com.samsung.android.incallui", "Phone",
            "com.samsung.android.app.routines", "Routines", "com.sec.android.app.shealth", "Health", "com.samsung.android.smartmirroring", "Smart View",
            "com.samsung.android.spay", "Wallet", "com.sec.android.daemonapp", "Weather");

    /** The package [name] to install, with its application and label (an app that the phone does not know shows its package name). */
    private static PackageInfo installable(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = LABELS.get(name);
        return info;
    }

    /** The other apps and services of the phone, as the app meets them: the policy provider, the analytics and companion IoT apps' providers. */
    public static void hosts(Application app) {
        // -Dlaunch.policy=false: the policy provider has not answered yet (it is not there, and announces nothing).
        if (!"false".equals(System.getProperty("launch.policy"))) Robolectric.setupContentProvider(
                com.samsung.android.scpm.policy.PolicyProviderStandIn.class, com.samsung.android.scpm.policy.PolicyProviderStandIn.AUTHORITY);
        Robolectric.setupContentProvider(com.sec.android.diagmonagent.stub.AnalyticsLogProvider.class,
                com.sec.android.diagmonagent.stub.AnalyticsLogProvider.AUTHORITY);
        Robolectric.setupContentProvider(com.samsung.android.oneconnect.external.ExSettingsProviderStandIn.class,
                com.samsung.android.oneconnect.external.ExSettingsProviderStandIn.AUTHORITY);
    }

    /**
     * The vendor's system services that the app looks up (its geofence service and its content-URI watch), registered as the
     * phone's system registers them, so that any context finds them, the Application's included.
     */
    public static void vendorServices() {
        java.util.Map<Class<?>, String> names = org.robolectric.util.ReflectionHelpers.getStaticField(
                android.app.SystemServiceRegistry.class, "SYSTEM_SERVICE_NAMES");
        java.util.Map<String, Object> fetchers = org.robolectric.util.ReflectionHelpers.getStaticField(
                android.app.SystemServiceRegistry.class, "SYSTEM_SERVICE_FETCHERS");
        names.put(com.samsung.android.location.SemLocationManager.class, "sem_location");
        fetchers.put("sem_location", fetcher(context -> new com.samsung.android.location.SemLocationManager(context)));
        names.put(com.samsung.android.sepunion.SemEventDelegationManager.class, "semeventdelegator");
        fetchers.put("semeventdelegator", fetcher(context -> new com.samsung.android.sepunion.SemEventDelegationManager(context)));
    }

    /**
     * Makes the phone one without the vendor's platform again: the vendor's services leave the registry (Robolectric's reset
     * between tests knows only Android's fetchers) and the SEP version that SemBuild read once goes back to none.
     */
    public static void resetDevice() {
        android.os.SemBuild.VERSION.SEM_PLATFORM_INT = 0;
        newProcess();
        java.util.Map<String, Object> fetchers = org.robolectric.util.ReflectionHelpers.getStaticField(
                android.app.SystemServiceRegistry.class, "SYSTEM_SERVICE_FETCHERS");
        fetchers.remove("sem_location");
        fetchers.remove("semeventdelegator");
    }

    /** The app's in-memory store (ValueStore) lasts as long as its process; each run is a new process. */
    private static void newProcess() {
        for (String field : new String[] {"persistentValues", "expiringValues"}) {
            ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                    com.samsung.android.service.stplatform.util.ValueStore.class, field)).clear();
        }
    }

    /** A SystemServiceRegistry.ServiceFetcher that makes the service once, on the first context that asks. */
    private static Object fetcher(java.util.function.Function<android.content.Context, Object> create) {
        Class<?> type = org.robolectric.util.ReflectionHelpers.loadClass(Launcher.class.getClassLoader(),
                "android.app.SystemServiceRegistry$ServiceFetcher");
        Object[] service = new Object[1];
        return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (!method.getName().equals("getService")) return method.invoke(service, args);
            android.content.Context context = (android.content.Context) args[0];
            synchronized (service) {
                if (service[0] == null) service[0] = create.apply(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                return service[0];
            }
        });
    }

    /**
     * -Dlaunch.account=NAME: the phone is signed in to the vendor account NAME (account type com.osp.app.signin), and the
     * account app's token service is its stand-in (accountService).
     */
    private static void account(Application app) {
        String name = System.getProperty("launch.account");
        if (name == null) return;
        shadowOf(android.accounts.AccountManager.get(app)).addAccount(new android.accounts.Account(name, "com.osp.app.signin"));
        accountService(app);
        // Its account provider tells whether the account is a child's: -Dlaunch.blocked=true is a child's account (A7).
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.samsung.android.samsungaccount.accountmanagerprovider",
                new android.content.ContentProvider() {
                    @Override
                    public Bundle call(String method, String arg, Bundle extras) {
                        Bundle answer = new Bundle();
                        answer.putInt("result_code", method.equals("isChildAccount") ? 0 : 1);
                        answer.putString("result_message", String.valueOf(Boolean.getBoolean("launch.blocked")));
                        return answer;
                    }

                    public boolean onCreate() { return true; }
                    public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
                    public String getType(Uri uri) { return null; }
                    public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
                    public int delete(Uri uri, String selection, String[] args) { return 0; }
                    public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
                });
    }

    /**
     * The account app's token service (its REQUEST_SERVICE) is its stand-in, which signs in to the cloud stand-in for each
     * token it gives; the tests' phones bind it as the launcher's does.
     */
    public static void accountService(Application app) {
        Intent service = new Intent("com.msc.action.samsungaccount.REQUEST_SERVICE")
                .setClassName("com.osp.app.signin", "com.msc.sa.service.RequestService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                new com.osp.app.signin.AccountServiceStandIn());
    }

    /**
     * -Dlaunch.kind=oauth -Dlaunch.action=login|logout: the client library's sign-in screen (OauthActivity) for the local
     * preset's cloud (the stand-in), opened as the library's OAuth manager would open it: no class of the tree builds its
     * arguments. Its web view loads no page here, so the launcher reads the page that it loads from the stand-in and prints
     * it; -Dlaunch.taps=TEXT taps the page's link that shows TEXT. Then it prints the token that the screen left stored.
     */
    private static void oauth(Application app, boolean logout) throws Exception {
        String redirect = "stplatform-oauth://callback", verifier = java.util.UUID.randomUUID().toString();
        com.bratelor.smartclient.restclient.configuration.DnsConfig dns = smartclient.config.DnsConfigs.developmentLocal;
        com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungConfiguration none =
                com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungConfiguration.Disabled.INSTANCE;
        String challenge = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                java.security.MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
        java.io.Serializable arguments = logout
                ? new com.bratelor.smartclient.restclient.internal.auth.activity.OauthArguments.Logout(redirect, dns, none)
                : new com.bratelor.smartclient.restclient.internal.auth.activity.OauthArguments.Login(redirect, dns, none, verifier,
                        challenge, "launcher", "stplatform", Arrays.asList("r:devices:*", "x:devices:*"), Collections.emptyList(), false);
        Intent intent = new Intent(app, com.bratelor.smartclient.restclient.internal.auth.activity.OauthActivity.class).putExtra("arguments", arguments);
        Activity activity = Robolectric.buildActivity(com.bratelor.smartclient.restclient.internal.auth.activity.OauthActivity.class, intent).setup().get();
        android.webkit.WebView web = activity.findViewById(com.samsung.android.service.stplatform.R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        System.out.println("Loads: " + loaded);
        String page;
        try (java.io.InputStream in = new java.net.URL(loaded).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        System.out.println("Page: " + page.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
        System.out.println("Stored token: " + android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("encryptedAccessToken", null));
        for (String text : System.getProperty("launch.taps", "").split("\\|")) {
            java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"[^>]*>" + java.util.regex.Pattern.quote(text) + "<").matcher(page);
            if (text.isEmpty() || !link.find()) continue;
            System.out.println("Tap: " + text);
            Uri target = Uri.parse(link.group(1).replace("&amp;", "&"));
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
                public Uri getUrl() { return target; }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return true; }
                public String getMethod() { return "GET"; }
                public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
            });
            for (long end = System.currentTimeMillis() + Long.getLong("launch.wait", 3000L); !activity.isFinishing() && System.currentTimeMillis() < end; ) run(100);
        }
        System.out.println("Screen " + (activity.isFinishing() ? "closed" : "open") + "; outcome: "
                + com.bratelor.smartclient.restclient.internal.auth.AuthSignals.INSTANCE.getWebFlowOutcome().getValue());
        System.out.println("Stored token: " + android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("encryptedAccessToken", null));
    }

    private static Intent intent(Application app) {
        Intent intent = new Intent(System.getProperty("launch.action"));
        if (System.getProperty("launch.package") != null) intent.setPackage(System.getProperty("launch.package"));
        String data = System.getProperty("launch.data");
        if (data != null) intent.setData(Uri.parse(data));
        if (System.getProperty("launch.component") != null) intent.setClassName(app, System.getProperty("launch.component"));
        extras(intent, System.getProperty("launch.extras", ""));
        return intent;
    }

    /** Puts the extras given as key=text;key:int=1;key:bool=true;key:long=2;key:strings=a|b (a list);key:array=a|b (a String[]). */
    private static void extras(Intent intent, String extras) {
        for (String pair : extras.split(";")) {
            if (pair.isEmpty()) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else if (key.endsWith(":strings")) intent.putStringArrayListExtra(key.substring(0, key.length() - 8), new ArrayList<>(Arrays.asList(value.split("\\|"))));
            else if (key.endsWith(":array")) intent.putExtra(key.substring(0, key.length() - 6), value.split("\\|"));
            else intent.putExtra(key, value);
        }
    }

    /**
     * Plays a phone whose platform app has started (at boot), and whose policy agent has then announced the policy it holds
     * (the stand-in's), as it does once it has fetched it: -Dlaunch.settle=MS for the start.
     */
    private static void runningPhone(Application app) throws InterruptedException {
        run(Long.getLong("launch.settle", 3000L));
        // The companion IoT app has told the app of the user's agreement to the notice version that the cloud stand-in gives
        // (-Dlaunch.agreed=false: it has told nothing, and the screens ask for the agreement themselves, A5).
        announce(app, !System.getProperty("launch.agreed", "true").equals("false"));
        if (Boolean.getBoolean("launch.blocked")) {
            // -Dlaunch.blocked=true: the account is a child's, whose parent blocked the companion IoT app in the parental-care app (A7).
            PackageInfo parentalCare = new PackageInfo();
            parentalCare.packageName = hosts.parentalcare.ParentalCareProvider.PACKAGE;
            shadowOf(app.getPackageManager()).installPackage(parentalCare);
            android.content.ContentValues blocked = new android.content.ContentValues();
            blocked.put("hasPermission", 0);
            Robolectric.setupContentProvider(hosts.parentalcare.ParentalCareProvider.class, hosts.parentalcare.ParentalCareProvider.AUTHORITY)
                    .update(Uri.parse("content://" + hosts.parentalcare.ParentalCareProvider.AUTHORITY + "/careapps/com.samsung.android.oneconnect"), blocked, null, null);
        }
        run(1500);
    }

    /**
     * The policy agent announces the policy it holds (the stand-in's), as it does once it has fetched it; with [agreed], the
     * companion IoT app tells the app of the user's agreement to the notice version that the cloud stand-in gives.
     */
    public static void announce(Application app, boolean agreed) {
        if (!"false".equals(System.getProperty("launch.policy"))) app.sendBroadcast(new Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"));
        if (agreed) app.sendBroadcast(new Intent("com.samsung.android.oneconnect.action.PRIVACY_POLICY_AGREEMENT_INFO_CHANGED").putExtra("AGREED_VERSION", "3.1"));
    }

    /** A watch (a Bluetooth wearable) named [name] is paired with the phone. */
    public static void pairedWatch(Application app, String name) {
        android.bluetooth.BluetoothDevice watch = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");
        shadowOf(watch).setName(name);
        shadowOf(watch).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED);
        shadowOf(watch).setBluetoothClass(org.robolectric.util.ReflectionHelpers.callConstructor(android.bluetooth.BluetoothClass.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.bluetooth.BluetoothClass.Device.WEARABLE_WRIST_WATCH)));
        shadowOf(app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter()).setBondedDevices(Collections.singleton(watch));
    }

    /**
     * This app is signed, as installed apps are (its screens check their caller's signature, this app's too), and the phone's
     * clock, calendar and phone apps are installed, with their labels and icons.
     */
    public static void installedApps(Application app) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signed(new byte[] {5, 6, 7, 8});
        for (String phoneApp : new String[] {"com.sec.android.app.clockpackage", "com.samsung.android.calendar", "com.samsung.android.incallui"}) {
            shadowOf(app.getPackageManager()).installPackage(installable(phoneApp));
            shadowOf(app.getPackageManager()).setApplicationIcon(phoneApp, new android.graphics.drawable.ColorDrawable(0xFF2060C0));
        }
        // The calendar's settings screen, which its detail's launch button opens (A2).
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new android.content.pm.ActivityInfo();
        settings.activityInfo.packageName = "com.samsung.android.calendar";
        settings.activityInfo.name = "com.samsung.android.calendar.Settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.sec.android.intent.calendar.setting"), settings);
    }

    private static SigningInfo signed(byte[] signature) {
        SigningInfo info = new SigningInfo();
        shadowOf(info).setSignatures(new Signature[] {new Signature(signature)});
        return info;
    }

    /** Lets background work run for [millis]; the main looper's clock moves with it, so that delayed work on the main thread runs too. */
    private static void run(long millis) throws InterruptedException {
        // -Dlaunch.location=LAT,LON: the phone's GPS reports it there all the while (an alert asks for one location first, C5).
        String[] at = System.getProperty("launch.location", "").split(",");
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            if (at.length == 2) {
                android.location.Location gps = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                gps.setLatitude(Double.parseDouble(at[0]));
                gps.setLongitude(Double.parseDouble(at[1]));
                gps.setTime(System.currentTimeMillis());
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(gps);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The request for permissions that the user last answered. */
    private static Object answered;

    /**
     * The system's permission dialog (Robolectric shows none) while the app asks for runtime permissions: "Allow" grants
     * them, "Don't allow" refuses them, and the app hears the answer as Android gives it. False when no request waits.
     */
    public static boolean answer(Activity activity, String text) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || asked == answered || !(text.equals("Allow") || text.equals("Don't allow"))) return false;
        answered = asked;
        boolean allow = text.equals("Allow");
        if (allow) shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        System.out.println("Tap: " + text + " (the system asks for " + String.join(", ", asked.requestedPermissions) + ")");
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return true;
    }

    private static void report(Activity activity, boolean shown) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (activity != null) {
            System.out.println("Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            if (activity.isFinishing()) {
                Intent result = shadowOf(activity).getResultIntent();
                System.out.println("Result: " + shadowOf(activity).getResultCode() + " " + (result == null ? "{}" : describe(result.getExtras())));
                // The configuration goes in Base64, zipped for the callers whose handler compresses it, as the partner app reads it.
                String configuration = result == null ? null : result.getStringExtra("configuration_data");
                if (configuration != null && !configuration.isEmpty()) {
                    byte[] data = java.util.Base64.getDecoder().decode(configuration);
                    try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(data))) {
                        System.out.println("Configuration: " + new String(zip.getNextEntry() == null ? data : zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                    }
                }
            }
            // A screen that never showed shows nothing more; one the user left is printed as it was left.
            if (shown) {
                View root = activity.getWindow().getDecorView();
                texts(root, "  ");
                save(root);
            }
        }
        // Each dialog that shows, the one on top last (the gates may show several: sign-in, update, privacy notice); none
        // over a screen that never showed, whose windows go with it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || activity != null && !shown) continue;
            System.out.println("Dialog:");
            texts(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != answered) System.out.println("Asks for permissions: " + String.join(", ", asked.requestedPermissions));
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Starts activity: " + started + " " + describe(started.getExtras()));
        }
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("Broadcast: " + sent + " " + describe(sent.getExtras()));
        }
        for (android.content.ContentValues log : com.sec.android.diagmonagent.stub.AnalyticsLogProvider.received) {
            System.out.println("Analytics log: " + log);
        }
    }

    /** What the app's receivers leave stored: its preferences (the DataStore file user_preferences). */
    private static void stored(Application app) throws Exception {
        java.io.File file = new java.io.File(app.getFilesDir(), "datastore/user_preferences.preferences_pb");
        if (!file.exists()) return;
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            java.util.Map<String, androidx.datastore.preferences.PreferencesProto.Value> preferences = new java.util.TreeMap<>(
                    androidx.datastore.preferences.PreferencesProto.PreferenceMap.parseFrom(in).getPreferencesMap());
            if (preferences.isEmpty()) System.out.println("Stored: no preferences");
            for (java.util.Map.Entry<String, androidx.datastore.preferences.PreferencesProto.Value> entry : preferences.entrySet()) {
                androidx.datastore.preferences.PreferencesProto.Value value = entry.getValue();
                Object shown = switch (value.getValueCase()) {
                    case BOOLEAN -> value.getBoolean();
                    case INTEGER -> value.getInteger();
                    case LONG -> value.getLong();
                    case STRING -> value.getString();
                    default -> value.getValueCase();
                };
                System.out.println("Stored: " + entry.getKey() + " = " + shown);
            }
        }
    }

    /** The shown view whose text is [text], or its nearest clickable parent (a list row shows its title in a child). */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) || text.equals(String.valueOf(view.getContentDescription()))) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The user's tap on the first of [roots] (windows, dialogs, a screen) that shows [text]: a view's text or description,
     * or a dialog button's; TEXT*N taps it N times in quick succession. #ID[:N] taps the N-th shown view (from 0) under
     * the roots whose id is named ID, for views without text (colour cells); #ID[:N]=VALUE types VALUE into it (a seek
     * bar takes it as its progress; a frame that holds one view, such as a dialog's custom view `custom`, hands it on).
     */
    private static void tap(Application app, String text, List<View> roots) {
        int times = text.matches(".*\\*[0-9]+") ? Integer.parseInt(text.substring(text.lastIndexOf('*') + 1)) : 1;
        if (times > 1) text = text.substring(0, text.lastIndexOf('*'));
        if (text.startsWith("#")) {
            String[] target = text.substring(1).split("=", 2), name = target[0].split(":");
            int id = app.getResources().getIdentifier(name[0], "id", app.getPackageName());
            List<View> shown = new ArrayList<>();
            for (View root : roots) withId(root, id, shown);
            int index = name.length > 1 ? Integer.parseInt(name[1]) : 0;
            View view = index < shown.size() ? shown.get(index) : null;
            if (target.length > 1) while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) view = ((ViewGroup) view).getChildAt(0);
            else while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            System.out.println(view == null ? "Tap: no view has the id " + target[0] : "Tap: " + text + disabled(view));
            if (view == null || !view.isEnabled()) return;
            if (view instanceof android.widget.SeekBar && target.length > 1) ((android.widget.SeekBar) view).setProgress(Integer.parseInt(target[1]));
            else if (view instanceof TextView && target.length > 1) {
                // Typed into the field (the user's tap gives it the focus).
                view.requestFocus();
                ((TextView) view).setText(target[1]);
            } else view.performClick();
        } else {
            View view = null;
            for (View root : roots) if (view == null) view = find(root, text);
            System.out.println(view == null ? "Tap: no view shows " + text : "Tap: " + text + (times > 1 ? " (" + times + " times)" : "") + disabled(view));
            for (int i = 0; view != null && view.isEnabled() && i < times; i++) {
                view.performClick();
                idle();
            }
        }
    }

    /** A disabled view takes no tap, as on a phone. */
    private static String disabled(View view) {
        return view.isEnabled() ? "" : " (disabled: nothing happens)";
    }

    /** The shown views under [view] whose id is [id], in the order they lie. */
    private static void withId(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) withId(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** The attached windows that the app itself added through the window manager (overlays such as the in-call widget). */
    private static List<View> windows() {
        List<View> views = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        for (View view : views) if (view.isAttachedToWindow() && !view.getClass().getName().endsWith("DecorView")) shown.add(view);
        return shown;
    }

    private static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A switch or check box shows its state.
        if (view instanceof android.widget.CompoundButton) System.out.println(indent + (((android.widget.CompoundButton) view).isChecked() ? "[on]" : "[off]"));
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
