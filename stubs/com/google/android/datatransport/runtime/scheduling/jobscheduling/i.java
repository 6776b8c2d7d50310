// Compile-level stand-in for datatransport Uploader, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.f;
import com.google.android.datatransport.runtime.scheduling.persistence.d;
import com.google.android.datatransport.runtime.synchronization.c;
import com.google.android.datatransport.runtime.time.a;

import java.util.concurrent.Executor;

/**
 * Only stores its nine dependencies and has no upload methods, unlike datatransport's Uploader,
 * which sends stored events through the backend registry.
 */
public class i {
    private final Context context;
    private final f backendRegistry;
    private final d eventStore;
    private final k workScheduler;
    private final Executor executor;
    private final c guard;
    private final a clock;
    private final a uptimeClock;
    private final com.google.android.datatransport.runtime.scheduling.persistence.c metricsStore;

    public i(Context context, f backendRegistry, d eventStore, k workScheduler, Executor executor, c guard,
            a clock, a uptimeClock, com.google.android.datatransport.runtime.scheduling.persistence.c metricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
