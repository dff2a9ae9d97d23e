/*
 * Static helpers for runtime-permission checks and records, for formatting file names, sizes and
 * durations, and for building share intents for downloaded files. init must come first for the
 * methods that use the stored context or preferences: hasPermission(String),
 * getGrantedPermissions, the ignored and previous permission lookups, isIgnoredPermission and
 * savePreviousPermissions. Permission records are string sets in SharedPreferences, and
 * savePreviousPermissions fills the previous set from getGrantedPermissions. The share helpers
 * turn file paths into content URIs through VideoPlayerProvider.getFileUri and grant read access
 * on the intent.
 */
package com.dallatro.video.player.downtool.kxUtil;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.PermissionRequest;

import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtils {

    public static final String EMPTY = "";

    private static final String TAG = "b";

    private static ArrayList<PermissionRequest> pendingRequests = new ArrayList<>();
    /**
     * Set by init and read by the ignored and previous permission methods; stays null until init
     * runs.
     */
    private static SharedPreferences preferences;
    private static final String PREVIOUS_PERMISSIONS_KEY = "previous_permissions";
    private static final String IGNORED_PERMISSIONS_KEY = "ignored_permissions";
    // use this to access other methods without context
    private static Context context;

    /**
     * An empty array counts as all granted; the loop stops at the first entry that is not
     * PERMISSION_GRANTED.
     */
    public static boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the context stored by init and throws if init has not run; checkSelfPermission itself
     * needs API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermission(String permission) {
        if (context == null) {
            throw new RuntimeException("Before comparing permissions you " +
                    "need to call kxUtils.init(context)");
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 获取后缀
     */
    public static String getExtension(String string) {
        // split takes a regex, so the dot is escaped. Example: "clip.final.MP4" gives "MP4" with
        // its case kept. A name with no dot comes back whole, and "clip." gives "clip" because
        // split drops trailing empty pieces.
        String[] separated = string.split("\\.");
        return separated[separated.length - 1];
    }

    /**
     * 文件名
     */
    public static String getFileNameFromPath(String path) {
        if (path == null) {
            return "Unknown File";
        }
        int index = path.lastIndexOf("/");
        if (index < 0) {
            return path;
        } else {
            // The name after the last slash, so "/a/b.mp4" gives "b.mp4".
            return path.substring(index + 1);
        }
    }


    /**
     * Checks a fixed list of 24 permissions and returns those granted, in list order; permissions
     * outside the list are never reported.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static ArrayList<String> getGrantedPermissions() {
        if (context == null) {
            throw new RuntimeException("Must call init() earlier");
        }
        ArrayList<String> permissions = new ArrayList<>();
        ArrayList<String> grantedPermissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.WRITE_CALENDAR);
        permissions.add(Manifest.permission.READ_CALENDAR);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_CONTACTS);
        permissions.add(Manifest.permission.READ_CONTACTS);
        permissions.add(Manifest.permission.GET_ACCOUNTS);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.CALL_PHONE);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.READ_CALL_LOG);
        permissions.add(Manifest.permission.WRITE_CALL_LOG);
        permissions.add(Manifest.permission.ADD_VOICEMAIL);
        permissions.add(Manifest.permission.USE_SIP);
        permissions.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        permissions.add(Manifest.permission.BODY_SENSORS);
        permissions.add(Manifest.permission.SEND_SMS);
        permissions.add(Manifest.permission.READ_SMS);
        permissions.add(Manifest.permission.RECEIVE_SMS);
        permissions.add(Manifest.permission.RECEIVE_WAP_PUSH);
        permissions.add(Manifest.permission.RECEIVE_MMS);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        for (String s : permissions) {
            if (context.checkSelfPermission(s) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(s);
            }
        }
        return grantedPermissions;
    }

    /**
     * @return List of permissions which are ignored
     */
    public static ArrayList<String> getIgnoredPermissions() {
        ArrayList<String> ignoredPermissions = new ArrayList<>();
        // The default empty set means a missing key gives an empty list. The set is copied into a
        // new list, so edits to the result leave the stored set alone, and the order follows the
        // set's iteration, not insertion.
        Set<String> ignore = preferences.getStringSet(IGNORED_PERMISSIONS_KEY, new HashSet<>());
        ignoredPermissions.addAll(ignore);
        return ignoredPermissions;
    }

    /**
     * @return Previously granted permissions
     */
    public static ArrayList<String> getPreviousPermissions() {
        ArrayList<String> grantedPermissions = new ArrayList<>();
        Set<String> grantedSet = preferences.getStringSet(PREVIOUS_PERMISSIONS_KEY, new HashSet<>());
        grantedPermissions.addAll(grantedSet);
        return grantedPermissions;
    }

    public static String formatFileSize(long bytes) {
        DecimalFormat format = new DecimalFormat("0.00");
        // Thresholds are in binary units and use float math. Example: 512 bytes gives "0.50 Kb"
        // and 1,572,864 gives "1.50 Mb"; 1024^4 bytes or more gives an empty string. DecimalFormat
        // follows the default locale, so the decimal mark may be a comma.
        if (bytes < 1024.0F * 1024.0F) {
            return format.format(bytes / 1024.0F) + " Kb";
        } else if (bytes < 1024.0F * 1024.0F * 1024.0F) {
            return format.format(bytes / (1024.0F * 1024.0F)) + " Mb";
        } else {
            return bytes < 1024.0F * 1024.0F * 1024.0F * 1024.0F ? format.format(bytes / (1024.0F * 1024.0F * 1024.0F)) + " Gb" : "";
        }
    }

    /**
     * @param permissions permissions to check
     * @return if all given permissions are granted
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasAllPermissions(Activity activity, String[] permissions) {
        // Unlike hasPermission(String), this checks against the given activity and needs no init;
        // an empty array returns true.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void init(Context context) {
        // Must run before any method that reads preferences or the static context; calling it
        // again replaces both.
        preferences = context.getSharedPreferences("pl.tajchert.runtimepermissionhelper", Context.MODE_PRIVATE);
        PermissionUtils.context = context;
    }

    /**
     * 时长格式化
     */
    public static String formatDuration(Context context, long seconds) {
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds and uses the long pattern;
        // under an hour the short pattern is used. All three values are always passed, and the
        // pattern decides which ones it prints.
        long hours = seconds / 3600L;
        long remainder = seconds % 3600L;
        long minutes = remainder / 60L;
        remainder %= 60L;
        String pattern = context.getResources().getString(hours == 0L ? R.string.durationformatshort : R.string.durationformatlong);
        return String.format(pattern, hours, minutes, remainder);
    }

    /**
     * Keep note of previously granted permissions
     */
    public static void savePreviousPermissions() {
        // Replaces the stored set rather than merging, so a permission revoked since the last save
        // drops out; apply writes in the background.
        ArrayList<String> grantedPermissions = getGrantedPermissions();
        Set<String> grantedSet = new HashSet<>();
        for (String granted : grantedPermissions) {
            grantedSet.add(granted);
        }
        preferences.edit().putStringSet(PREVIOUS_PERMISSIONS_KEY, grantedSet).apply();
    }

    public static void shareFiles(Context context, List<DownloadEntry> downloadEntries) {
        ArrayList<Uri> files = new ArrayList<>();

        // Entries whose file is missing, or which the provider refuses to map to a URI, are
        // skipped and do not stop the rest of the share.
        for (DownloadEntry downloadEntry : downloadEntries) {
            File file = new File(downloadEntry.getPath());
            if (file.exists()) {
                Uri filePath = null;
                try {
                    filePath = VideoPlayerProvider.getFileUri(context, file);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (filePath != null) {
                    files.add(filePath);
                }
            }
        }
        // With no shareable files, no chooser is shown.
        if (files.size() > 0) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share all video files.");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("file/*");
                context.startActivity(Intent.createChooser(shareIntent, "Share To"));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    public static Intent createShareIntent(Context mContext, DownloadEntry downloadEntry) {
        // Each failure path returns an empty Intent: null entry, null path, missing file, or a URI
        // the provider rejects.
        if (downloadEntry == null) {
            return new Intent();
        }
        String path = downloadEntry.getPath();
        if (path == null) {
            return new Intent();
        }
        File file = new File(path);
        if (!file.exists()) {
            return new Intent();
        }
        String extension = getExtension(path);
        if (file.exists()) {
            try {
                if (!extension.equals("Mp4") && !extension.equals("mp4") && !extension.equals("MP4")) {
                    return new Intent()
                            .setAction(Intent.ACTION_SEND)
                            .putExtra(Intent.EXTRA_STREAM, VideoPlayerProvider.getFileUri(mContext, file))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .setType("file/*");
                } else {
                    return new Intent()
                            .setAction(Intent.ACTION_SEND)
                            .putExtra(Intent.EXTRA_STREAM, VideoPlayerProvider.getFileUri(mContext, file))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .setType("video/mp4");
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // The caller still gets an empty Intent after the toast.
                AppHelper.showShortToast(mContext, e.getMessage());
            }
        }
        return new Intent();
    }

    /**
     * Checks against the given activity, so it works without init.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermission(Activity context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * null counts as not ignored, and the stored set is not read for it.
     */
    public static boolean isIgnoredPermission(String permission) {
        if (permission == null) {
            return false;
        }
        return getIgnoredPermissions().contains(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean shouldShowRationale(Activity context, String permission) {
        return context.shouldShowRequestPermissionRationale(permission);
    }
}
