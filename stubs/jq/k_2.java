// Stands in for RxJava's Scheduler under its shrunk name: hands work on to the scheduler it wraps.
package jq;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class k_2 extends Scheduler {
    private final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
