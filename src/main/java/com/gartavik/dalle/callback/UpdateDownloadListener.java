/*
 * Listener for an okdownload task. progress receives total and current byte counts, and taskEnd
 * receives the task, its EndCause, any exception, the speed calculator and a path.
 */
package com.gartavik.dalle.callback;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;

public interface UpdateDownloadListener {
    void progress(long total, long current);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed, String path);
}
