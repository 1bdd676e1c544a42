package com.peltarel.exchange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltarel.exchange.data.database.AppDatabase;
import com.peltarel.exchange.data.database.dao.PremiumDao;
import com.peltarel.exchange.data.database.entity.PremiumEntity;
import com.peltarel.exchange.data.network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ratesapi.RatesServer;

/**
 * Runs the app under Robolectric against the rates stand-in, started on a free port per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected RatesServer server;

    @Before
    public void startApp() throws Exception {
        // one-per-process singletons outlive the test's application in Robolectric's sandbox
        clearStatic(AppDatabase.class, "instance");
        clearStatic(FirebaseRemoteConfig.class, "instance");
        installProviders();
        server = RatesServer.start(0, Path.of("src/test/resources/rates.csv"));
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopRatesServer() {
        server.stop();
    }

    /** Creates the manifest's content providers, as the system does when the app starts. */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        PackageInfo app = context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : app.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    private static void clearStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sets the premium table as billing would, before an activity observes it. */
    protected static void setPremium(boolean premium) throws InterruptedException {
        PremiumDao dao = AppDatabase.getInstance(context()).premiumDao();
        PremiumEntity entity = new PremiumEntity();
        entity.setSku("ads_free");
        Thread write = new Thread(premium ? () -> dao.insertAll(entity) : dao::deleteAll);
        write.start();
        write.join();
    }

    /**
     * Runs the main looper until the condition holds; background work posts its results there.
     * The clock moves on 10 ms a round, for work that background threads delay.
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the intent names, as the system would, up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }

    /** The next activity the given one starts, started in turn. */
    public static <T extends Activity> T next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return start(shadowOf(activity).getNextStartedActivity());
    }

    /** The app started from its launcher, at the main screen with the currency rows shown. */
    public static <T extends Activity> T launchMain() {
        T main = next(start(launcherIntent()));
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        return main;
    }

    /** The fragment the main screen's navigation shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shownFragment(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Each shown row of the list as its texts, joined by " | ". */
    public static List<String> rows(RecyclerView list, int... textIds) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (int id : textIds) {
                texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /** The text of the snackbar the activity shows, or null. */
    public static String snackbarText(Activity activity) {
        TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Pulls the list down as a user does, handing the refresh to its listener. */
    public static void swipe(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
