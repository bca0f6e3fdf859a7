/*
 * Bundles 26 different deferred calls behind one Runnable. Each constructor pairs its target with
 * a fixed kind, and run() casts the target back by that kind. Most kinds just forward one call. A
 * few hold real logic here: a CSI reporting loop that blocks on a queue, native-ad template
 * dispatch, a one-time init_finished report, and lazy AdShield client setup. Only the constructors
 * write kind and target, and both are final. That keeps the two fields matched for the life of the
 * instance.
 */
package app.overlay;

import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.w4_2;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import ads.AdShieldClient;
import ads.AdShieldInitializer;
import ads.BinderHolder;
import ads.CallbackSource;
import ads.CompletionHolder;
import ads.CompletionListener;
import ads.CsiSample;
import ads.DeferredCall;
import ads.Flag;
import ads.FlagRegistry;
import ads.Flags;
import ads.InitListener;
import ads.InitReporter;
import ads.InitTask;
import ads.LazyInit;
import ads.NativeAdNotifier;
import ads.PendingAction;
import ads.QueuedWork;
import ads.ResourceOwner;
import ads.ScheduledWork;
import ads.StatusCode;
import ads.TaskWrapper;
import ads.Template7Listener;
import ads.ThreadChecker;
import ads.TimedAction;
import ads.WarmUpTarget;
import core.AdServices;
import logging.AdLog;

/**
 * Runs one of several deferred actions on its target; the constructor used selects the action.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 25 each belong to exactly one constructor. Kinds 22
     * and 24 reuse the target types of kinds 19 and 3.
     */
    public final int kind;
    /**
     * Held as Object; run() casts it to the type implied by kind.
     */
    public final Object target;

    public TaskRunnable(OverlayController target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.ads.internal.util.f_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.b_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskRunnable(WarmUpTarget target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskRunnable(CallbackSource target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskRunnable(CompletionHolder target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskRunnable(l0_2 target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable(BinderHolder target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskRunnable(PendingAction target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskRunnable(b2_2 target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskRunnable(m2_2 target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskRunnable(TaskWrapper target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskRunnable(l8_2 target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskRunnable(NativeAdNotifier target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskRunnable(ScheduledWork target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskRunnable(InitTask target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskRunnable(TimedAction target) {
        this.kind = 16;
        this.target = target;
    }

    public TaskRunnable(e2_2 target) {
        this.kind = 17;
        this.target = target;
    }

    public TaskRunnable(DeferredCall target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskRunnable(h1_2 target) {
        this.kind = 19;
        this.target = target;
    }

    public TaskRunnable(k4_2 target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskRunnable(m4_2 target) {
        this.kind = 21;
        this.target = target;
    }

    /**
     * The Variant argument only chooses kind 22 over kind 19 for the same h1_2 target type; it is
     * not kept.
     */
    public TaskRunnable(h1_2 target, Variant task) {
        this.kind = 22;
        this.target = target;
    }

    public TaskRunnable(AdShieldInitializer target) {
        this.kind = 23;
        this.target = target;
    }

    /**
     * As with kind 22, the Variant argument only chooses kind 24 over kind 3 for a WarmUpTarget
     * and is not kept.
     */
    public TaskRunnable(WarmUpTarget target, Variant task) {
        this.kind = 24;
        this.target = target;
    }

    public TaskRunnable(com.google.firebase.iid.c_2 target) {
        this.kind = 25;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 17 are tested in order. Kind 18 is handled in the final else. Within the
        // remaining branch, any kind other than 19 to 24 ends in the c_2 case, which only kind 25
        // reaches.
        int which = this.kind;
        if (which == 0) {
            ((OverlayController) this.target).update();
            return;
        } else if (which == 1) {
            ((com.google.android.gms.ads.internal.util.f_2) this.target).s();
            return;
        } else if (which == 2) {
            ((com.google.android.gms.internal.ads.b_2) this.target).k();
            return;
        } else if (which == 3) {
            return;
        } else if (which == 4) {
            CallbackSource source = (CallbackSource) this.target;
            // A cancelled source gets no onReady call, and nothing is reported in its place.
            if (!source.cancelled) {
                source.callback.onReady(source);
                return;
            }
            return;
        } else if (which == 5) {
            CompletionListener listener = ((CompletionHolder) this.target).listener;
            if (listener != null) {
                try {
                    // The listener always receives an empty list here, never real results.
                    listener.onComplete(Collections.emptyList());
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("Could not notify onComplete event.", e);
                    return;
                }
            } else {
                return;
            }
        } else if (which == 6) {
            l0_2 reporter = (l0_2) this.target;
            Objects.requireNonNull(reporter);
            // This loop never ends by itself. take() blocks until an entry arrives, so this kind
            // holds its thread until the thread is interrupted.
            while (true) {
                try {
                    p0_2 entry = reporter.a.take();
                    CsiSample sample = entry.b();
                    // Samples with a null or empty label are dropped without reporting, and their
                    // extras are never read.
                    if (!TextUtils.isEmpty(sample.label)) {
                        Map<String, String> extras;
                        // The extras reference is read under the entry's own lock so it matches
                        // what other holders of entry.c write. Reporting then happens outside that
                        // lock.
                        synchronized (entry.c) {
                            AdServices.instance.tracker.check();
                            extras = entry.b;
                        }
                        reporter.b(reporter.a(reporter.b, extras), sample);
                    }
                } catch (InterruptedException e) {
                    // Interruption is the only way out of the loop; it is logged and run()
                    // returns.
                    AdLog.warn("CsiReporter:reporter interrupted", e);
                    return;
                }
            }
        } else if (which == 7) {
            BinderHolder holder = (BinderHolder) this.target;
            if (holder.service != null) {
                holder.service.release();
                // Flushing right after release() sends the pending reference-count commands to the
                // Binder driver now, not at this thread's next Binder call.
                Binder.flushPendingCommands();
                return;
            }
            return;
        } else if (which == 8) {
            ((PendingAction) this.target).execute();
            return;
        } else if (which == 9) {
            ((b2_2) this.target).c("surfaceDestroyed", new String[0]);
            return;
        } else if (which == 10) {
            m2_2 source = (m2_2) this.target;
            // The work is not done on this thread; the source is wrapped in an ExecutorTask and
            // handed to its own executor p.
            source.p.execute(new tasks.ExecutorTask(source));
            return;
        } else if (which == 11) {
            ((ResourceOwner) ((TaskWrapper) this.target).payload).resource.free();
            return;
        } else if (which == 12) {
            ((l8_2) this.target).n(new StatusCode(3));
            return;
        } else if (which == 13) {
            NativeAdNotifier notifier = (NativeAdNotifier) this.target;
            Objects.requireNonNull(notifier);
            try {
                // The template id is read before any listener check, so a RemoteException thrown
                // here is also caught and logged below.
                int templateId = notifier.nativeAd.templateId();
                if (templateId != 1) {
                    if (templateId != 2) {
                        if (templateId != 3) {
                            // Ids 1, 2, 3, 6 and 7 each have their own listener. Any other id only
                            // logs an error. A missing listener means nothing is called and
                            // nothing is logged.
                            if (templateId == 6) {
                                if (notifier.templateListeners.template6Listener != null) {
                                    // For templates 1, 2 and 6, the source is marked before the
                                    // listener runs, so the mark is set even if the listener
                                    // throws.
                                    notifier.markSource("Google", true);
                                    notifier.templateListeners.template6Listener.onTemplate6Loaded(notifier.template6Provider.get());
                                    return;
                                }
                                return;
                            }
                            if (templateId == 7) {
                                Template7Listener template7Listener = notifier.templateListeners.template7Listener;
                                if (template7Listener != null) {
                                    // Template 7 notifies its listener without calling markSource
                                    // at all.
                                    template7Listener.onTemplate7Loaded(notifier.template7Provider.get());
                                }
                                return;
                            }
                            AdLog.error("Wrong native template id!");
                            return;
                        } else if (notifier.templateListeners.keyedListeners.getOrDefault(notifier.nativeAd.templateKey(), null) != null) {
                            // For keyed templates, the source is marked only when the ad has an
                            // extra asset.
                            if (notifier.nativeAd.extraAsset() != null) {
                                notifier.markSource("Google", true);
                            }
                            notifier.templateListeners.keyedListeners.getOrDefault(notifier.nativeAd.templateKey(), null).onKeyedTemplateLoaded(notifier.keyedTemplateProvider.get());
                            return;
                        } else {
                            return;
                        }
                    } else if (notifier.templateListeners.template2Listener != null) {
                        notifier.markSource("Google", true);
                        notifier.templateListeners.template2Listener.onTemplate2Loaded(notifier.template2Provider.get());
                        return;
                    } else {
                        return;
                    }
                } else if (notifier.templateListeners.template1Listener != null) {
                    notifier.markSource("Google", true);
                    notifier.templateListeners.template1Listener.onTemplate1Loaded(notifier.template1Provider.get());
                    return;
                } else {
                    return;
                }
            } catch (RemoteException e) {
                AdLog.errorWithCause("RemoteException when notifyAdLoad is called", e);
                return;
            }
        } else if (which == 14) {
            ((ScheduledWork) this.target).perform();
            return;
        } else if (which == 15) {
            InitTask task = (InitTask) this.target;
            InitReporter reporter = task.reporter;
            // Locking on the reporter keeps the reported check, the append and the sends atomic.
            // Two init tasks sharing a reporter therefore cannot both send init_finished.
            synchronized (reporter) {
                Flag<Boolean> reportFlag = Flags.reportInitEnabled;
                FlagRegistry registry = FlagRegistry.instance;
                // Both flags must agree before anything is sent: reportInitEnabled true and
                // reportInitDisabled false. Otherwise pending stays untouched.
                if (registry.values.get(reportFlag).booleanValue()) {
                    Flag<Boolean> suppressFlag = Flags.reportInitDisabled;
                    // Report "init_finished" only once, then flush every queued report.
                    if (!registry.values.get(suppressFlag).booleanValue() && !reporter.reported) {
                        Map<String, String> params = reporter.baseParams();
                        params.put("action", "init_finished");
                        reporter.pending.add(params);
                        for (Map<String, String> pendingParams : reporter.pending) {
                            reporter.sink.send(pendingParams);
                        }
                        reporter.reported = true;
                    }
                }
            }
            // Listeners are notified outside the reporter lock and whatever the flags say, so
            // initialization completes even when reporting is off.
            task.listeners.dispatch(InitListener::onInitialized);
            // finished is set only after every listener was dispatched.
            task.finished = true;
            return;
        } else if (which == 16) {
            ((TimedAction) this.target).fire();
            return;
        } else if (which == 17) {
            ((e2_2) this.target).P();
            return;
        } else if (which != 18) {
            if (which == 19) {
                ((QueuedWork) ((h4_2) ((h1_2) this.target).r).d_4.q).drain();
                return;
            } else if (which == 20) {
                k4_2 loader = (k4_2) this.target;
                Objects.requireNonNull(loader);
                // When the current thread may run the work inline, c4(5) is called directly.
                // Otherwise the loader is wrapped in a BackgroundTask on the executor from o.f().
                if (ThreadChecker.canRunInline()) {
                    loader.c4(5);
                    return;
                } else {
                    loader.o.f().execute(new support.BackgroundTask(loader));
                    return;
                }
            } else if (which == 21) {
                ((m4_2) this.target).b4(5);
                return;
            } else if (which == 22) {
                ((w4_2) ((h1_2) this.target).r).d_4.r();
                return;
            } else if (which == 23) {
                // Double-checked locking: the unlocked test skips the lock once enabled is set.
                // The second test inside the lock stops two threads from both building the client.
                if (((AdShieldInitializer) this.target).enabled == null) {
                    synchronized (AdShieldInitializer.ready) {
                        if (((AdShieldInitializer) this.target).enabled == null) {
                            boolean shieldEnabled = false;
                            try {
                                // An IllegalStateException while reading the flag is treated as
                                // disabled.
                                shieldEnabled = Flags.adShieldEnabled.read().booleanValue();
                            } catch (IllegalStateException unused) {
                            }
                            if (shieldEnabled) {
                                try {
                                    AdShieldInitializer.client = new AdShieldClient(((AdShieldInitializer) this.target).config.context, "ADSHIELD", null);
                                } catch (Throwable unused2) {
                                    shieldEnabled = false;
                                }
                            }
                            ((AdShieldInitializer) this.target).enabled = Boolean.valueOf(shieldEnabled);
                            // ready is opened only after enabled has been assigned. Code that
                            // proceeds once ready is open therefore sees a non-null value. A later
                            // run finds enabled set and skips all of this.
                            AdShieldInitializer.ready.open();
                            return;
                        }
                        return;
                    }
                }
                return;
            } else if (which == 24) {
                int unused = LazyInit.token;
                return;
            } else {
                com.google.firebase.iid.c_2 connection = (com.google.firebase.iid.c_2) this.target;
                // The state is read and acted on under the connection's lock, so o cannot change
                // between the test and the a(1, ...) call. Any state other than 1 leaves the
                // connection as it is.
                synchronized (connection) {
                    int state = connection.o;
                    if (state == 1) {
                        connection.a(1, "Timed out while binding");
                    }
                }
                return;
            }
        } else {
            ((DeferredCall) this.target).invoke();
            return;
        }
    }
}
