/*
 * Resolves file paths in the app's external files area, downloads URLs to those paths with the
 * okdownload library, and writes bitmaps as JPEG files. getPath is the shared step: download and
 * downloadWithSpeed resolve their target with it, delete any old file there, then enqueue a
 * single-connection task whose end is reported back together with that path. isFileExist checks
 * the same path. The three save methods stand apart: one writes to a given file, one to a folder
 * in external storage, and one inserts an image through MediaStore.
 */
package com.gartavik.dalle.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.gartavik.base.base.BaseApplication;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.dalle.callback.UpdateDownloadListener;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public class DownloadUtils {
    /**
     * Folder name used for the download directory below API 29 and for the picture folders in
     * saveQNext and saveQUp.
     */
    public static final String DOWNLOAD_FOLDER_NAME = "dalle";

    /**
     * True when a file named name already exists at the path getPath builds, so it follows the
     * same API-level branch as the downloads.
     */
    public static boolean isFileExist(String name) {
        String filePath = getPath(name);
        File outputFile = new File(filePath);
        return outputFile.exists();
    }

    /**
     * Builds the absolute path for name under the app-specific external files directory.
     */
    public static String getPath(String name) {
        String filePath = "";
        // API 29 and above use the standard Download subdirectory. Older levels use a dalle
        // subdirectory, which is created first if it is missing or is not a directory.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            filePath = BaseApplication.mInstance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + name;
        } else {
            File file = BaseApplication.mInstance.getExternalFilesDir(DOWNLOAD_FOLDER_NAME);
            // The null check skips creation when getExternalFilesDir returns null, which it can do
            // when shared storage is unavailable.
            if (file != null && (!file.exists() || !file.isDirectory())) {
                file.mkdirs();
            }
            // The directory is looked up again after mkdirs, so the path is built on the directory
            // as it now exists.
            filePath = BaseApplication.mInstance.getExternalFilesDir(DOWNLOAD_FOLDER_NAME) + File.separator + name;
        }

        return filePath;
    }

    /**
     * Starts an asynchronous download of url into the file that getPath(fileName) names.
     * completeListener receives the full path on success, or the end cause's enum name on any
     * other outcome.
     */
    public static void download(String fileName, String url, CompleteListener completeListener) {
        String finalPath = getPath(fileName);
        File file = new File(finalPath);
        // Deleting first, together with setPassIfAlreadyCompleted(false), makes every call fetch
        // the file afresh instead of reusing an earlier copy.
        if (file.exists()) {
            file.delete();
        }
        // The task writes into the file's parent directory under the file's own name, so the
        // result lands exactly at finalPath. One connection means a single block, and progress
        // callbacks come no more often than every 30 ms.
        DownloadTask task = new DownloadTask.Builder(url, file.getParentFile())
                .setFilename(file.getName())
                .setMinIntervalMillisCallbackProcess(30)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .build();


        // Only taskEnd acts; the other callbacks are required by the interface and are left empty.
        task.enqueue(new DownloadListener() {
            @Override
            public void taskStart(DownloadTask task) {

            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {

            }

            @Override
            public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {

            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {

            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {

            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {

            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // Any cause other than COMPLETED, such as ERROR or CANCELED, is reported as a
                // failure carrying its name, for example "ERROR".
                if (cause == EndCause.COMPLETED) {
                    completeListener.complete(finalPath);
                } else {
                    completeListener.fail(cause.name());
                }
            }
        });
    }

    /**
     * Runs the same download as download, but reports the total size and bytes so far through
     * updateDownloadListener, then passes the full end details plus finalPath when the task ends.
     */
    public static void downloadWithSpeed(String fileName, String url, UpdateDownloadListener updateDownloadListener) {
        String finalPath = getPath(fileName);
        File file = new File(finalPath);
        if (file.exists()) {
            file.delete();
        }
        DownloadTask task = new DownloadTask.Builder(url, file.getParentFile())
                .setFilename(file.getName())
                .setMinIntervalMillisCallbackProcess(30)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .build();


        //一些与速度，进度相关的变量
        final long[] total = new long[1];
        // The one-element array lets the anonymous listener store the total length in infoReady
        // and read it in progress, since a captured local must be effectively final.
        task.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask task) {

            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Until this runs, total stays 0, and progress reports that 0 as the total.
                total[0] = info.getTotalLength();
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                // Sends the total and the current offset; with a total of 1000 and an offset of
                // 250, the listener can show 25%.
                updateDownloadListener.progress(total[0], currentOffset);
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {

            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                // Unlike download, success and failure are not split here; the listener receives
                // the cause and decides.
                updateDownloadListener.taskEnd(task, cause, realCause, taskSpeed, finalPath);
            }
        });
    }


    /**
     * Writes bitmap to f as a JPEG at quality 100, overwriting f. I/O errors are logged and not
     * rethrown, so the caller gets no signal of failure.
     */
    public static void saveBitmap(final Bitmap bitmap, final File f) {
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("xxx", "saveBitmap: 2return");
        }

    }

    /**
     * 将图片以JPEG格式保存到外部存储的dalle目录
     */
    public static void saveQNext(Bitmap bm, Context context, String fileName) {
        // Only the top-level dalle folder is created, using mkdir. The file then goes straight
        // into it under the given name, replacing any file with that name.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DOWNLOAD_FOLDER_NAME;
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(path, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves bitmap through MediaStore into the DCIM/dalle relative path, so the media provider
     * files it as a gallery image.
     */
    public static void saveQUp(Bitmap bitmap, Context context, String fileName) {
        String path = Environment.DIRECTORY_DCIM + File.separator + DOWNLOAD_FOLDER_NAME;
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }


        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        // RELATIVE_PATH, a column added in API 29, tells the media provider which folder to file
        // the image under.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, path);
        ContentResolver resolver = context.getContentResolver();
        OutputStream stream = null;
        Uri uri = null;
        try {
            // insert creates the image entry first and returns its content Uri; the JPEG bytes are
            // then streamed into that entry.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            stream = resolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // If any step after insert fails, the partly written entry is deleted so that no empty
            // image stays behind.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }

        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
