package kr.co.evnoto.wallpadmain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadSalesSampleData;
import com.artncore.WallPadDataMgr.WallpadScheduleData;
import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.net.ethernet.EthernetManager;

import standin.ComplexServer;

/**
 * The host that starts the program under Robolectric, as a launcher would, and plays steps on it
 * (the README's start command: {@code mvn -B test -Dtest=Start [-Dsettings=F] [-Dsteps=F]}).
 * It holds no app logic: it puts the settings in the stores, starts the stand-in complex server,
 * creates the activities and services that the app starts, as Android would, passes results back
 * to the activity that asked for them, and reports what the app did.
 *
 * Settings file, one key=value a line: screen (1024x600 or 1280x800), model, platform, dong, ho,
 * ip, server (ip:port of the complex server, also where the stand-in listens), server.data (its
 * data file), and Store.Method=arg,arg… for any setter of WallpadStatusData, WallpadDeviceSet,
 * WallpadSalesSampleData or WallpadScheduleData (e.g. WallpadDeviceSet.SetDeviceInfo=Light,1,11; a
 * setter taking a record gets its public fields in order, e.g. WallpadScheduleData.AddSchedule=
 * 0,2026,12,21,10,text,sun,once,intime,appoint).
 *
 * Steps file: touch ID | hold ID MS | swipe X0 X1 | broadcast ACTION [KEY=VALUE …] | xml PORT FILE |
 * wait SECONDS | screenshot FILE. Lines starting with # are comments.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class Start {
    public final Application app = RuntimeEnvironment.getApplication();
    public final Deque<Activity> activities = new ArrayDeque<>();
    public final List<String> report = new ArrayList<>();
    /** Every activity and service intent the app started, in order (what report() describes). */
    public final List<Intent> started = new ArrayList<>();
    public ComplexServer server;
    private final Map<String, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int broadcastsSeen, logsSeen, receivedSeen, startId;

    /** Plays the settings and steps files (the README's example when none is given). */
    @Test
    public void run() throws Exception {
        launch(read(System.getProperty("settings", "examples/settings.txt")));
        for (String line : Files.readAllLines(new File(System.getProperty("steps", "examples/steps.txt")).toPath())) {
            if (line.trim().isEmpty() || line.trim().startsWith("#"))
                continue;
            System.out.println("> " + line.trim());
            step(line.trim());
            for (String r : report())
                System.out.println("  " + r);
        }
    }

    @After
    public void stop() throws Exception {
        for (ServiceController<? extends Service> s : services.values())
            s.destroy();
        if (server != null)
            server.close();
    }

    public static String[] read(String file) throws Exception {
        return Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.trim().startsWith("#") && line.indexOf('=') > 0).toArray(String[]::new);
    }

    /** Puts the settings (key=value lines) in place and starts MainActivity from the launcher's intent. */
    public MainActivity launch(String... lines) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        List<String[]> setters = new ArrayList<>();
        for (String line : lines) {
            String key = line.substring(0, line.indexOf('=')).trim(), value = line.substring(line.indexOf('=') + 1).trim();
            settings.put(key, value);
            setters.add(new String[]{key, value});
        }
        new File("/storage/emulated/0").mkdirs();
        new File("sdcard").mkdirs(); // the upgrade's download folder, relative to the working folder as on the device
        System.setProperty("wallpad.dblocation", app.getFilesDir().getPath());
        Settings.System.putInt(app.getContentResolver(), "screen_off_timeout", 30000);
        if ("1280x800".equals(settings.get("screen")))
            RuntimeEnvironment.setQualifiers("w1280dp-h800dp-mdpi");
        System.setProperty("wallpad.model", settings.getOrDefault("model", "0"));
        System.setProperty("wallpad.platform", settings.getOrDefault("platform", "30000"));
        WallpadStatusData status = new WallpadStatusData(app);
        if (settings.containsKey("dong"))
            status.getAddressMGR().setAddress(settings.get("dong"), settings.get("ho"));
        if (settings.containsKey("ip"))
            status.getAddressMGR().setIPAddress(settings.get("ip"));
        if (settings.containsKey("server")) {
            String[] server = settings.get("server").split(":");
            status.SetServerIP(server[0], Integer.parseInt(server[1]));
            if (settings.containsKey("server.data"))
                this.server = ComplexServer.start(new File(settings.get("server.data")), Integer.parseInt(server[1]));
        }
        for (String[] e : setters) {
            int dot = e[0].indexOf('.');
            String store = dot < 0 ? "" : e[0].substring(0, dot);
            Object target = store.equals("WallpadStatusData") ? status
                    : store.equals("WallpadDeviceSet") ? new WallpadDeviceSet(app)
                    : store.equals("WallpadSalesSampleData") ? new WallpadSalesSampleData(app)
                    : store.equals("WallpadScheduleData") ? new WallpadScheduleData(app) : null;
            if (target != null)
                call(target, e[0].substring(dot + 1), e[1].isEmpty() ? new String[0] : e[1].split(","));
        }
        status.closeDB();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MainActivity.class.getName());
        return (MainActivity) start(MainActivity.class, launcher);
    }

    /** Calls the named setter with the arguments converted to its parameter types. */
    static void call(Object target, String name, String[] args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            boolean varargs = m.isVarArgs();
            boolean record = types.length == 1 && !types[0].isPrimitive() && types[0] != String.class;
            if (!m.getName().equals(name) || (varargs ? args.length < types.length - 1 : !record && args.length != types.length))
                continue;
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (varargs && i == types.length - 1) {
                    Object rest = java.lang.reflect.Array.newInstance(types[i].getComponentType(), args.length - i);
                    for (int j = 0; j < args.length - i; j++)
                        java.lang.reflect.Array.set(rest, j, convert(types[i].getComponentType(), args[i + j].trim()));
                    values[i] = rest;
                } else if (record) {
                    // a record (a class of public fields, e.g. a calendar entry): its fields in order
                    values[i] = types[i].getConstructor().newInstance();
                    Field[] fields = types[i].getFields();
                    for (int j = 0; j < args.length; j++)
                        fields[j].set(values[i], convert(fields[j].getType(), args[j].trim()));
                } else {
                    values[i] = convert(types[i], args[i].trim());
                }
            }
            m.invoke(target, values);
            return;
        }
        throw new IllegalArgumentException("no setter " + name + " taking " + args.length + " arguments");
    }

    static Object convert(Class<?> type, String value) {
        if (type == int.class) return Integer.decode(value);
        if (type == byte.class) return Integer.decode(value).byteValue();
        if (type == long.class) return Long.decode(value);
        if (type == boolean.class) return Boolean.parseBoolean(value);
        return value;
    }

    private Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Activity activity = controller.get();
        controller.create();
        // the platform's hidden ethernet service, which the app gets by name
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        context.setSystemService("ethernet", new EthernetManager());
        controller.start().postCreate(null).resume().visible();
        controllers.put(activity.toString(), controller);
        activities.push(activity);
        return activity;
    }

    public Activity current() {
        return activities.peek();
    }

    /** One step of a steps file. */
    public void step(String line) throws Exception {
        String[] w = line.split("\\s+");
        switch (w[0]) {
            case "touch": touch(Integer.parseInt(w[1])); break;
            case "hold": hold(Integer.parseInt(w[1]), Long.parseLong(w[2])); break;
            case "swipe": swipe(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
            case "broadcast": broadcast(line.substring(line.indexOf(w[1]))); break;
            case "xml": report.add("reply: " + xml(Integer.parseInt(w[1]), new String(Files.readAllBytes(new File(w[2]).toPath()), StandardCharsets.UTF_8))); break;
            case "wait": idle((long) (Double.parseDouble(w[1]) * 1000)); break;
            case "screenshot": screenshot(new File(w[1])); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    public View view(int id) {
        View view = current().findViewById(id);
        if (view == null)
            throw new IllegalArgumentException("no view " + id + " on " + current().getClass().getSimpleName());
        return view;
    }

    public void touch(int id) {
        hold(id, 100);
    }

    /**
     * Presses the view, keeps it pressed for ms (its repeated ticks run meanwhile) and lets go; when
     * the press opened another activity, that window takes the touch and the view gets ACTION_CANCEL.
     */
    public void hold(int id, long ms) {
        View view = view(id);
        Activity pressed = current();
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (long t = 0; t < ms; t += 50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        dispatch();
        int end = current() == pressed ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL;
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), end, 1, 1, 0));
        idle(200);
    }

    /** Moves a finger across the screen from x0 to x1, at mid-height, as between pages. */
    public void swipe(int x0, int x1) {
        Activity top = current();
        int y = top.getWindow().getDecorView().getHeight() / 2;
        long down = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x1, y, 0));
        idle(500);
    }

    /** Sends a broadcast: ACTION KEY=VALUE …, a value an int, true/false, or text. */
    public void broadcast(String spec) {
        String[] w = spec.split("\\s+");
        Intent intent = new Intent(w[0]);
        for (int i = 1; i < w.length; i++) {
            String key = w[i].substring(0, w[i].indexOf('=')), value = w[i].substring(w[i].indexOf('=') + 1);
            if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        app.sendBroadcast(intent);
        idle(200);
    }

    /** Sends an XML document to a port of the app, as the complex server or the mobile app does, and returns the answer. */
    public String xml(int port, String document) throws Exception {
        final String[] answer = {null};
        Thread client = new Thread(() -> {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                socket.setSoTimeout(8000);
                OutputStream out = socket.getOutputStream();
                out.write(document.getBytes("EUC-KR"));
                out.flush();
                InputStream in = socket.getInputStream();
                answer[0] = new String(in.readAllBytes(), "EUC-KR");
            } catch (Exception e) {
                answer[0] = e.toString();
            }
        });
        client.start();
        for (int i = 0; i < 200 && client.isAlive(); i++)
            idle(50);
        client.join();
        return answer[0];
    }

    /** Lets time pass: the app's handlers, timers and threads run, and what it starts is started. */
    public void idle(long ms) {
        long step = Math.min(ms, 100);
        for (long t = 0; t < ms; t += step) {
            try {
                Thread.sleep(step);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            dispatch();
        }
    }

    /** Creates what the app started, as Android would, and hands a finished activity's result back. */
    private void dispatch() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            report.add("service started: " + describe(intent));
            started.add(intent);
            Class<?> type = appClass(intent);
            if (type == null)
                continue;
            ServiceController<? extends Service> service = services.get(type);
            if (service == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> serviceType = (Class<? extends Service>) type;
                services.put(type, service = Robolectric.buildService(serviceType, intent).create());
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            report.add("activity started: " + describe(intent));
            started.add(intent);
            Class<?> type = appClass(intent);
            if (type != null && Activity.class.isAssignableFrom(type)) {
                Activity starter = current();
                @SuppressWarnings("unchecked")
                Activity started = start((Class<? extends Activity>) type, intent);
                resultTargets.put(started, new Object[]{starter, intent});
            }
        }
        while (activities.size() > 1 && current().isFinishing()) {
            Activity done = activities.pop();
            ShadowActivity finished = shadowOf(done);
            controllers.remove(done.toString()).pause().stop().destroy();
            Object[] target = resultTargets.remove(done);
            report.add(done.getClass().getSimpleName() + " finished, result " + finished.getResultCode()
                    + (finished.getResultIntent() == null ? "" : " " + describe(finished.getResultIntent())));
            if (target != null && target[0] == current())
                shadowOf(current()).receiveResult((Intent) target[1], finished.getResultCode(), finished.getResultIntent());
        }
    }

    private final Map<Activity, Object[]> resultTargets = new HashMap<>();

    private Class<?> appClass(Intent intent) {
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName()))
            return null;
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(intent.getAction() != null ? intent.getAction()
                : intent.getComponent() != null ? intent.getComponent().getShortClassName() : "" + intent.getPackage());
        if (intent.getAction() != null && intent.getComponent() != null)
            s.append(' ').append(intent.getComponent().flattenToShortString());
        if (intent.getExtras() != null)
            for (String key : intent.getExtras().keySet())
                s.append(' ').append(key).append('=').append(intent.getExtras().get(key) instanceof int[]
                        ? java.util.Arrays.toString((int[]) intent.getExtras().get(key)) : intent.getExtras().get(key));
        return s.toString();
    }

    /** The stand-ins' log tags whose lines the report shows, and what it calls them. */
    private static final Map<String, String> STAND_INS = Map.of("DeviceStandIn", "device", "WpadSound", "sound", "StoreStandIn", "store");

    /** What the app did since the last report: broadcasts, device commands, sounds and store calls, messages to the server, what is shown. */
    public List<String> report() {
        idle(0);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        for (; broadcastsSeen < broadcasts.size(); broadcastsSeen++)
            report.add("broadcast: " + describe(broadcasts.get(broadcastsSeen)));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsSeen < logs.size(); logsSeen++) {
            String kind = STAND_INS.get(logs.get(logsSeen).tag);
            if (kind != null)
                report.add(kind + ": " + logs.get(logsSeen).msg);
        }
        if (server != null)
            for (; receivedSeen < server.received().size(); receivedSeen++)
                report.add("server received: " + server.received().get(receivedSeen).replaceAll("\\s+", " "));
        report.add("shown: " + shown());
        List<String> out = new ArrayList<>(report);
        report.clear();
        return out;
    }

    /** The activity on top, and the screen it shows. */
    public String shown() {
        Activity top = current();
        String screen = "";
        try {
            Field f = kr.co.evnoto.wallpadsupport.WpadActivity.class.getDeclaredField("currentScreen");
            f.setAccessible(true);
            Object s = f.get(top);
            screen = s == null ? "" : " " + s.getClass().getSimpleName();
        } catch (ReflectiveOperationException e) {
            screen = "";
        }
        return top.getClass().getSimpleName() + screen;
    }

    /**
     * The wall pad's platform (target SDK 20, run on the device's older Android) starts a service
     * by an implicit intent, with a warning; Robolectric refuses it. robolectric.properties names
     * this shadow for every test.
     */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class ImplicitServices extends ShadowContextImpl {
        @Implementation
        @Override
        protected void validateServiceIntent(Intent service) {
            if (service.getComponent() == null && service.getPackage() == null)
                android.util.Log.w("ContextImpl", "Implicit intents with startService are not safe: " + service);
        }
    }

    public void screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        report.add("screenshot: " + file);
    }
}
