package io.dcloud;

import android.widget.FrameLayout;

/** Finishes the start: shows the container that the runtime draws the app's pages into. */
class Callback implements Runnable {
    final StartupTask task;

    Callback(StartupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.setContentView(new FrameLayout(task.activity));
    }
}
