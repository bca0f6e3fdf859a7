/*
 * Tests TaskRunnable, OverlayAdLayout and WebViewPlaceholder under Robolectric. Each test wraps a
 * target in a TaskRunnable, runs it synchronously on the test thread, then checks the shared calls
 * log or the target's fields. Lambdas and listeners append markers to calls, so the order of
 * entries shows which targets ran and in what sequence. Each test gets a fresh instance and so a
 * fresh log. FlagRegistry.instance and AdShieldInitializer's static fields, however, persist
 * across tests, and only adShieldDecidedOnce clears the flags afterwards.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.w4_2;
import com.google.firebase.iid.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.AdShieldInitializer;
import ads.CallbackSource;
import ads.CompletionHolder;
import ads.CsiSample;
import ads.FlagRegistry;
import ads.Flags;
import ads.InitReporter;
import ads.InitTask;
import ads.NativeAdNotifier;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Cleared only where a test reuses it for a second phase.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Calls run() directly rather than through an executor, so every effect has happened before
     * the next assertion.
     */
    private static void run(TaskRunnable task) {
        task.run();
    }

    @Test
    public void simpleKindsCallTheirTargets() {
        OverlayAdLayout layout = new OverlayAdLayout(context, "unit", "banner", "coins");
        // Laying the view out clears its layout request, so the isLayoutRequested check can only
        // pass if running the controller asked for a new layout.
        layout.layout(0, 0, 10, 10);
        run(new TaskRunnable(new OverlayController(layout)));
        assertTrue(layout.isLayoutRequested());
        // Each cast picks the target type and so the TaskRunnable constructor and branch; each
        // lambda's marker must appear in the expected list in this order.
        run(new TaskRunnable((com.google.android.gms.ads.internal.util.f_2) () -> calls.add(1)));
        run(new TaskRunnable((com.google.android.gms.internal.ads.b_2) () -> calls.add(2)));
        run(new TaskRunnable((ads.PendingAction) () -> calls.add(8)));
        // The lambda records the event it is given; the expected list shows "surfaceDestroyed".
        run(new TaskRunnable((com.google.android.gms.internal.ads.b2_2) (event, args) -> calls.add(event)));
        m2_2 work = new m2_2() {
            @Override
            public void work() {
                calls.add(10);
            }
        };
        // With Runnable::run assigned, work() is expected to be called during this run and to add
        // 10 before the ResourceOwner entry.
        work.p = Runnable::run;
        run(new TaskRunnable(work));
        ads.TaskWrapper wrapper = new ads.TaskWrapper();
        ads.ResourceOwner owner = new ads.ResourceOwner();
        // The wrapper reaches the callback only through its payload's resource, which adds 11.
        owner.resource = () -> calls.add(11);
        wrapper.payload = owner;
        run(new TaskRunnable(wrapper));
        // The lambda logs the status code it receives; the expected list shows 3.
        run(new TaskRunnable((com.google.android.gms.internal.ads.l8_2) status -> calls.add(status.code)));
        run(new TaskRunnable((ads.ScheduledWork) () -> calls.add(14)));
        run(new TaskRunnable((ads.TimedAction) () -> calls.add(16)));
        run(new TaskRunnable((ads.DeferredCall) () -> calls.add(18)));
        // A holder carrying an h4_2 whose queued work is set is expected to run that work and add
        // 19.
        h1_2 holder = new h1_2();
        h4_2 queued = new h4_2();
        queued.d_4.q = (ads.QueuedWork) () -> calls.add(19);
        holder.r = queued;
        run(new TaskRunnable(holder));
        w4_2 other = new w4_2();
        other.d_4 = () -> calls.add(22);
        holder.r = other;
        // The same holder, now carrying a w4_2, goes through the two-argument constructor with a
        // Variant; the expected 22 shows that this lambda ran.
        run(new TaskRunnable(holder, new Variant()));
        // The lambda prefixes the reason it gets, and the expected "b4:5" shows it is called with
        // 5.
        run(new TaskRunnable((com.google.android.gms.internal.ads.m4_2) reason -> calls.add("b4:" + reason)));
        ads.BinderHolder binder = new ads.BinderHolder();
        // With no service set, the first run adds nothing; the single 7 in the expected list comes
        // from the second run.
        run(new TaskRunnable(binder));
        binder.service = () -> calls.add(7);
        run(new TaskRunnable(binder));
        // A null WarmUpTarget, under either constructor, must neither throw nor log, since nothing
        // follows 7 in the expected list.
        run(new TaskRunnable((ads.WarmUpTarget) null));
        run(new TaskRunnable((ads.WarmUpTarget) null, new Variant()));
        assertEquals(Arrays.asList(1, 2, 8, "surfaceDestroyed", 10, 11, 3, 14, 16, 18, 19, 22, "b4:5", 7), calls);
    }

    @Test
    public void callbackAndCompletionKinds() {
        CallbackSource source = new CallbackSource();
        source.callback = calls::add;
        // A cancelled source is expected to skip its callback entirely, leaving the log empty.
        source.cancelled = true;
        run(new TaskRunnable(source));
        assertTrue(calls.isEmpty());
        source.cancelled = false;
        // Once uncancelled, the callback receives the source itself.
        run(new TaskRunnable(source));
        assertEquals(Collections.singletonList(source), calls);

        CompletionHolder holder = new CompletionHolder();
        // With no listener yet the run adds nothing, so the listener's entry below lands at index
        // 1.
        run(new TaskRunnable(holder));
        holder.listener = calls::add;
        run(new TaskRunnable(holder));
        // The listener was handed an empty list of results.
        assertEquals(Collections.emptyList(), calls.get(1));
        // A listener that throws RemoteException must not make run() throw, or this test fails; no
        // assertion follows.
        holder.listener = results -> {
            throw new RemoteException("gone");
        };
        run(new TaskRunnable(holder));
    }

    @Test
    public void csiReporterDropsUnlabelledSamplesUntilInterrupted() {
        // The override records the parameters it is given and interrupts the running thread; the
        // test expects run() to return after this single delivery.
        l0_2 reporter = new l0_2() {
            @Override
            public void b(Map<String, String> params, CsiSample sample) {
                calls.add(params);
                Thread.currentThread().interrupt();
            }
        };
        // The "base" entry put here is expected to be merged into each delivered map, as the
        // asserted map shows.
        reporter.b.put("base", "1");
        CsiSample unlabelled = new CsiSample(), labelled = new CsiSample();
        labelled.label = "load";
        // The unlabelled sample's entry is expected to be dropped without a call, so "dropped"
        // never appears; the labelled one arrives with "base" and "extra" merged.
        reporter.a.add(new p0_2(unlabelled, Map.of("dropped", "x")));
        reporter.a.add(new p0_2(labelled, Map.of("extra", "2")));
        run(new TaskRunnable(reporter));
        assertEquals(Collections.singletonList(Map.of("base", "1", "extra", "2")), calls);
        // reporter.a is expected to be empty afterwards, the dropped entry included.
        assertTrue(reporter.a.isEmpty());
    }

    /**
     * Builds a notifier whose ad reports the given template id, the key "key" and the given extra
     * asset. Each template has a provider returning a distinct string, and every listener appends
     * what it receives to calls, so tests can break single links and see which route is taken.
     */
    private NativeAdNotifier notifier(int templateId, Object extraAsset) {
        NativeAdNotifier notifier = new NativeAdNotifier();
        notifier.nativeAd = new NativeAdNotifier.NativeAd() {
            public int templateId() {
                return templateId;
            }

            public String templateKey() {
                return "key";
            }

            public Object extraAsset() {
                return extraAsset;
            }
        };
        notifier.template1Provider = () -> "ad1";
        notifier.template2Provider = () -> "ad2";
        notifier.template6Provider = () -> "ad6";
        notifier.template7Provider = () -> "ad7";
        notifier.keyedTemplateProvider = () -> "keyed";
        NativeAdNotifier.Listeners listeners = notifier.templateListeners;
        listeners.template1Listener = calls::add;
        listeners.template2Listener = calls::add;
        listeners.template6Listener = calls::add;
        listeners.template7Listener = calls::add;
        listeners.keyedListeners.put("key", calls::add);
        return notifier;
    }

    @Test
    public void nativeAdNotifierRoutesTemplateIds() {
        // Holds the source field of the first six cases only; the seventh, id 9, is checked only
        // through calls.
        String[] marked = new String[6];
        // Id 3 goes to the keyed provider with or without an extra asset, but source is set only
        // when the asset is present. Id 7 delivers without setting source, and id 9 delivers
        // nothing, which is why delivered has six entries.
        Object[][] cases = {{1, null}, {2, null}, {3, "asset"}, {3, null}, {6, null}, {7, null}, {9, null}};
        String[] delivered = {"ad1", "ad2", "keyed", "keyed", "ad6", "ad7"};
        for (int i = 0; i < cases.length; i++) {
            NativeAdNotifier notifier = notifier((Integer) cases[i][0], cases[i][1]);
            run(new TaskRunnable(notifier));
            if (i < marked.length) marked[i] = notifier.source;
        }
        assertEquals(Arrays.asList(delivered), calls);
        assertEquals(Arrays.asList("Google", "Google", "Google", null, "Google", null), Arrays.asList(marked));

        // With the template 1 listener removed and no keyed listener, id 1 is expected to deliver
        // nothing.
        NativeAdNotifier missing = notifier(1, null);
        missing.templateListeners.template1Listener = null;
        missing.templateListeners.keyedListeners.clear();
        run(new TaskRunnable(missing));
        // Id 3 with an asset but no keyed listener also delivers nothing and leaves source null,
        // so the log stays at six entries.
        missing = notifier(3, "asset");
        missing.templateListeners.keyedListeners.clear();
        run(new TaskRunnable(missing));
        assertNull(missing.source);
        assertEquals(6, calls.size());
    }

    @Test
    public void initReportsFinishedOnceThenDispatches() {
        // Both flags are set explicitly because FlagRegistry.instance is static and keeps values
        // from other tests in the same run.
        FlagRegistry.instance.values.put(Flags.reportInitEnabled, true);
        FlagRegistry.instance.values.put(Flags.reportInitDisabled, false);
        InitTask task = new InitTask();
        task.reporter = new InitReporter();
        task.reporter.base.put("sdk", "1");
        task.reporter.sink = calls::add;
        task.listeners.add(() -> calls.add("initialized"));
        // Over two runs the report is expected once and the listener twice, with finished set
        // after them.
        run(new TaskRunnable(task));
        run(new TaskRunnable(task));
        assertEquals(Arrays.asList(Map.of("sdk", "1", "action", "init_finished"), "initialized", "initialized"), calls);
        assertTrue(task.finished);

        calls.clear();
        // With the disable flag on, the report is still skipped even though reported is reset;
        // only the listener fires.
        FlagRegistry.instance.values.put(Flags.reportInitDisabled, true);
        task.reporter.reported = false;
        run(new TaskRunnable(task));
        assertEquals(Collections.singletonList("initialized"), calls);
    }

    @Test
    public void loaderRunsInlineOffTheMainThreadElseOnItsExecutor() throws Exception {
        // The override logs the thread name and reason, showing on which thread the load runs and
        // that it gets 5.
        k4_2 loader = new k4_2() {
            @Override
            public void c4(int reason) {
                calls.add(Thread.currentThread().getName() + ":" + reason);
            }
        };
        // The assigned lambda yields an executor that logs "executor" and runs the command inline,
        // so its marker shows when run() went through it.
        loader.o = () -> command -> {
            calls.add("executor");
            command.run();
        };
        // Under Robolectric the test thread is the main thread, so this run is expected to go
        // through the executor.
        run(new TaskRunnable(loader));
        // On a separate thread named worker, the load is expected to run directly with no executor
        // entry; join makes that entry visible before the assertion.
        Thread worker = new Thread(new TaskRunnable(loader), "worker");
        worker.start();
        worker.join();
        assertEquals(Arrays.asList("executor", Thread.currentThread().getName() + ":5", "worker:5"), calls);
    }

    @Test
    public void adShieldDecidedOnce() {
        // Without the adShieldEnabled flag the initializer stays disabled.
        AdShieldInitializer unread = new AdShieldInitializer();
        run(new TaskRunnable(unread));
        assertFalse(unread.enabled);

        FlagRegistry.instance.values.put(Flags.adShieldEnabled, true);
        // With the flag on but config.context unset, enabling fails and the field stays false.
        AdShieldInitializer failing = new AdShieldInitializer();
        run(new TaskRunnable(failing));
        assertFalse(failing.enabled);

        // With a context, enabling succeeds, the static client receives that context and the
        // static ready condition reports open.
        AdShieldInitializer shield = new AdShieldInitializer();
        shield.config.context = context;
        run(new TaskRunnable(shield));
        assertTrue(shield.enabled);
        assertSame(context, AdShieldInitializer.client.context);
        assertTrue(AdShieldInitializer.ready.block(0));
        // Clearing the context and running again keeps enabled true, so once enabled the decision
        // is not revisited for this instance.
        shield.config.context = null;
        run(new TaskRunnable(shield));
        assertTrue(shield.enabled);
        // Clears the static registry so later tests don't see adShieldEnabled.
        FlagRegistry.instance.values.clear();
    }

    @Test
    public void connectionTimesOutOnlyWhileBinding() {
        // With o at 2 the run leaves error null; only with o at 1 does it set the binding timeout
        // message.
        c_2 connection = new c_2();
        connection.o = 2;
        run(new TaskRunnable(connection));
        assertNull(connection.error);
        connection.o = 1;
        run(new TaskRunnable(connection));
        assertEquals("Timed out while binding", connection.error);
    }

    @Test
    public void overlayLayoutRecordsTouchesUnlessBlocked() {
        OverlayAdLayout layout = new OverlayAdLayout(context, "unit", "banner", "coins");
        // One ACTION_DOWN at (1, 2), reused for both calls.
        MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 2, 0);
        // Intercept returns false whether or not input is blocked, so the event is never taken
        // from the child. Only the first call, made before blocking, is recorded on the ad view.
        assertFalse(layout.onInterceptTouchEvent(touch));
        layout.inputBlocked = true;
        assertFalse(layout.onInterceptTouchEvent(touch));
        assertEquals(1, layout.adView.touches.size());
        assertEquals("unit", layout.adView.unitId);
    }

    @Test
    public void placeholderDetachesWebViewKeepingItsPlace() throws Exception {
        // The plain View at index 0 puts the web view at index 1 with 30 by 40 layout params, so
        // the recorded index and height differ from defaults.
        FrameLayout parent = new FrameLayout(context);
        e2_2 webView = new e2_2(context);
        parent.addView(new View(context));
        parent.addView(webView, 30, 40);
        // Construction is expected to record index, layout params and parent, then remove the web
        // view from its parent and mark it detached.
        WebViewPlaceholder placeholder = new WebViewPlaceholder(webView);
        assertEquals(1, placeholder.childIndex);
        assertEquals(40, placeholder.layoutParams.height);
        assertSame(parent, placeholder.parentView);
        assertEquals(1, parent.getChildCount());
        assertTrue(webView.detached);
        // The view has no parent now, so a second placeholder on it is expected to throw.
        assertThrows(OverlayException.class, () -> new WebViewPlaceholder(webView));
    }
}
