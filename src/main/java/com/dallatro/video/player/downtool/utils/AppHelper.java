/*
 * Static helpers used across the app's screens: folder locations for saved media, intents that
 * share content or open other apps, settings and store pages, download queuing, network checks,
 * Base64 bitmap conversion, toasts, and several loading dialogs kept in static fields. Each dialog
 * field is filled by its show method and cleared by its matching dismiss method, so one dialog
 * instance survives between calls and stays tied to the context that created it. The download and
 * move helpers write under the public Pictures directory and then ask the media scanner to index
 * the resulting path. Many methods that launch activities or show dialogs catch failures and only
 * print or toast them, so callers get no error back.
 */
package com.dallatro.video.player.downtool.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.InstaLoginActivity;
import com.dallatro.video.player.downtool.dialog.LoadingDialog;

import fileio.FileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AppHelper {

    public static final String appKey="YOUR_API_KEY";
    public static String hiddenVideosPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/.Calculator Lock/Videos";
    public static String recycleBinPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/.Calculator Lock/Recyclebin";
    /**
     * Slashes on both ends let it sit between a base directory and a folder name, so
     * postFolderPath becomes "/Video Player/Post/", which downloadFile resolves under the public
     * Pictures directory.
     */
    public static String appFolder = "/Video Player/";
    public static String postFolderName = "Post";
    public static String reelsFolderName = "Reels";
    public static String storyFolderName = "Story";
    public static String twitterFolderName = "Twitter";
    public static String facebookFolderName = "Facebook";
    public static String whatsAppFolderName = "WhatsApp";
    public static String whatsAppBusinessFolderName = "WhatsAppBusiness";
    public static String mp3FolderName = "Video To Mp3";
    public static String cutterFolderName = "Video Cutter";
    public static String fbApiUrl = "http://api.example/tiktokapi/fbapi.php";
    /**
     * Replaced on every showProgressDialog call; hideProgressDialog only dismisses it and leaves
     * the reference set.
     */
    public static Dialog progressDialog;
    /**
     * Each LoadingDialog field holds one reusable dialog: its show method creates it only when
     * null, and its dismiss method sets it back to null so the next show builds a dialog for the
     * current context.
     */
    public static LoadingDialog secondaryDialog = null;
    public static LoadingDialog primaryDialog = null;
    private static Context appContext;
    public static String apiUrl = "http://api.example/tiktokapi/api.php";
    public static String postFolderPath = appFolder + postFolderName + "/";
    /**
     * Points at the same folder that downloadFile writes to when given postFolderPath, because the
     * public Pictures directory lies at "Pictures" under external storage; the other Dir fields
     * follow the same pattern for their folder names.
     */
    public static File postDir = new File(Environment.getExternalStorageDirectory() + "/Pictures" + appFolder + postFolderName);
    public static String reelsFolderPath = appFolder + reelsFolderName + "/";
    public static File reelsDir = new File(Environment.getExternalStorageDirectory() + "/Pictures" + appFolder + reelsFolderName);
    public static String storyFolderPath = appFolder + storyFolderName + "/";
    public static File storyDir = new File(Environment.getExternalStorageDirectory() + "/Pictures" + appFolder + storyFolderName);
    public static String twitterFolderPath = appFolder + twitterFolderName + "/";
    public static File twitterDir = new File(Environment.getExternalStorageDirectory() + "/Pictures" + appFolder + twitterFolderName);
    public static String facebookFolderPath = appFolder + facebookFolderName + "/";
    public static File facebookDir = new File(Environment.getExternalStorageDirectory() + "/Pictures" + appFolder + facebookFolderName);
    public static String whatsAppFolderPath = appFolder + whatsAppFolderName + "/";
    public static File whatsAppDir = new File(Environment.getExternalStorageDirectory() + "/Pictures" + appFolder + whatsAppFolderName);
    public static String whatsAppBusinessFolderPath = appFolder + whatsAppBusinessFolderName + "/";
    public static File whatsAppBusinessDir = new File(Environment.getExternalStorageDirectory() + "/Pictures" + appFolder + whatsAppBusinessFolderName);
    /**
     * Unlike the Pictures-based folders, this one and cutterFile sit under the public Music and
     * Movies directories.
     */
    public static File mp3File = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + appFolder + mp3FolderName);
    public static File cutterFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + appFolder + cutterFolderName);
    public static LoadingDialog customDialogB = null;
    public static LoadingDialog playlistDialog = null;
    /**
     * Filled by initTimeOptions; it is shared static state, so every reader sees the same list.
     */
    public static ArrayList<String> timeOptions = new ArrayList<>();
    public static String nextTryLabel="Next Try";

    public AppHelper(Context context) {
        appContext = context;
    }

    /**
     * The intent is restricted to the "com.whatsapp" package, and the MIME type comes from
     * isVideo, so one method covers both image and video sharing.
     */
    public static void shareToWhatsApp(Context context, String path, boolean isVideo) {
        Uri uri = Uri.parse(path);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        if(isVideo) {
            share.setType("video/*");
        }
        else{
            share.setType("image/*");
        }

        // Lets the receiving app read the stream URI even though it does not own it.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {

            context.startActivity(share);

        } catch (Exception e) {
            // Any exception, not only a missing handler, ends up as the "not installed" toast.
            AppHelper.showShortToast(context, context.getResources().getString(R.string.whatsapp_not_installed));
        }
    }

    /**
     * Only ActivityNotFoundException is caught here; other failures from startActivity reach the
     * caller.
     */
    public static void shareVideo(Context context, String videopath) {
        Uri uri = Uri.parse(videopath);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("video/mp4");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(sharingIntent, "Share Video using"));
        } catch (ActivityNotFoundException e) {
            AppHelper.showShortToast(context,  context.getResources().getString(R.string.no_app_installed));
        }
    }

    /**
     * If the dialog is already showing it is dismissed and shown again, and an existing instance
     * is reused even when a different Activity is passed, so call dismissPrimaryDialog before
     * showing it from a new screen.
     */
    public static void showPrimaryDialog(Activity context) {
        try {
            if (primaryDialog != null && primaryDialog.isShowing()) {
                primaryDialog.dismiss();
            }
            if (primaryDialog == null) {
                primaryDialog = new LoadingDialog(context);
            }
            primaryDialog.setCancelable(false);
            primaryDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reuse and re-show rules as showPrimaryDialog, for the secondary dialog field.
     */
    public static void showSecondaryDialog(Activity context) {
        try {
            if (secondaryDialog != null && secondaryDialog.isShowing()) {
                secondaryDialog.dismiss();
            }
            if (secondaryDialog == null) {
                secondaryDialog = new LoadingDialog(context);
            }
            secondaryDialog.setCancelable(false);
            secondaryDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog on each call, so repeated calls can stack prompts; its button opens
     * InstaLoginActivity and closes the prompt.
     */
    public static void showLoginPrompt(final Activity context)
    {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_login);
        // requestWindowFeature has to come before setContentView, or the platform rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.login_headsupsecondmanage);
        dialog.findViewById(R.id.contentLoginButton).setOnClickListener(view -> onLoginClicked(context, dialog, view));
        dialog.show();
    }

    private static void onLoginClicked(Activity context, Dialog dialog, View view) {
        context.startActivity(new Intent(context, InstaLoginActivity.class));
        dialog.dismiss();
    }

    /**
     * Same reuse rules as showPrimaryDialog, but it accepts any Context, not just an Activity.
     */
    public static void showPlaylistDialog(Context context) {
        try {
            if (playlistDialog != null && playlistDialog.isShowing()) {
                playlistDialog.dismiss();
            }
            if (playlistDialog == null) {
                playlistDialog = new LoadingDialog(context);
            }
            playlistDialog.setCancelable(false);
            playlistDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any earlier dialog is dismissed and dropped, so only one progress dialog exists at a time.
     */
    public static void showProgressDialog(Activity context) {
        System.out.println("Show");
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(view);
        // Showing a dialog for a finishing activity can fail because its window is going away, so
        // the dialog is skipped then.
        if (!progressDialog.isShowing() && !context.isFinishing())
            progressDialog.show();
    }

    /**
     * Inflates the custom toast layout instead of the standard one and centers it at the bottom;
     * errors are only printed.
     */
    public static void showToast(Context context, String message) {
        try {
            Toast toast = new Toast(context);
            View toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            TextView txtView = toastView.findViewById(R.id.custom_toast_text);
            txtView.setText(message);
            toast.setView(toastView);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the file with the system DownloadManager, so the transfer runs outside the app and
     * reports itself through a notification that stays after completion.
     */
    public static void downloadFile(String url, String folderPath, Context ctx, String name) {
        AppHelper.showShortToast(ctx, ctx.getResources().getString(R.string.download_started));
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));

        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(name+"");
        request.setVisibleInDownloadsUi(true);

        // The target is Pictures + folderPath + name, so folderPath must start and end with a
        // slash; for example, postFolderPath with "a.mp4" gives Pictures/Video Player/Post/a.mp4.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, folderPath+name);

        DownloadManager manager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        try {
            // Scans the same absolute path that was set as the download destination; the callback
            // does nothing.
            MediaScannerConnection.scanFile(ctx,
                    new String[]{new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderPath + name).getAbsolutePath()}, null,
                    (path, uri) -> AppHelper.onMediaScanned(path,uri));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }

    private static void onMediaScanned(String path, Uri uri) {
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries; the list always ends with
     * nextTryLabel, after seven minute entries.
     */
    public static void initTimeOptions()
    {
        timeOptions.clear();
        timeOptions.add("1 min");
        timeOptions.add("2 min");
        timeOptions.add("3 min");
        timeOptions.add("5 min");
        timeOptions.add("6 min");
        timeOptions.add("4 min");
        timeOptions.add("8 min");
        timeOptions.add(nextTryLabel);
    }

    /**
     * A null launch intent means the package is not installed or has no launcher activity, and
     * that case is answered with a toast instead of an exception.
     */
    public static void openApp(Context context, String packageName) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (i != null) {
            context.startActivity(i);
        } else {
           AppHelper.showShortToast(context, context.getResources().getString(R.string.app_not_available));
        }
    }

    public static void rateApp(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void shareApp(Context context)
    {
        // The leading newline puts the link on its own line after the share message.
        String url = "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
        sendIntent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_app_message) + url);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    public static void showCustomDialogB(Context context) {
        try {
            if (customDialogB != null && customDialogB.isShowing()) {
                customDialogB.dismiss();
            }
            if (customDialogB == null) {
                customDialogB = new LoadingDialog(context);
            }
            customDialogB.setCancelable(false);
            customDialogB.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The decoder flags match encodeBitmapBase64, so the two round-trip; BitmapFactory returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String base64String)
    {
        byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Each dismiss method nulls its field even when the dialog was not showing, which forces the
     * next show call to build a fresh dialog.
     */
    public static void dismissCustomDialogB() {
        if (customDialogB != null && customDialogB.isShowing())
            customDialogB.dismiss();
        customDialogB = null;
    }

    public static void dismissPlaylistDialog() {
        if (playlistDialog != null && playlistDialog.isShowing())
            playlistDialog.dismiss();
        playlistDialog = null;
    }

    /**
     * mkdir creates only the last path element, so the parent folders must already exist; failures
     * are silent apart from the printed trace.
     */
    public static void createDirectory(String path) {
        try {
            File f = new File(path);
            if (!f.exists())
                f.mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String encodeBitmapBase64(Bitmap bitmap)
    {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the 100 has no effect on the
        // output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        byte[] bytes = byteArrayBitmapStream.toByteArray();
        String imgData =Base64.encodeToString(bytes, Base64.DEFAULT);
        // The full encoded image is written to the debug log on every call.
        Log.d("Image Log:",imgData);
        return imgData;
    }

    public static void dismissPrimaryDialog() {
        if (primaryDialog != null && primaryDialog.isShowing())
            primaryDialog.dismiss();
        primaryDialog = null;
    }

    public static void dismissSecondaryDialog() {
        if (secondaryDialog != null && secondaryDialog.isShowing())
            secondaryDialog.dismiss();
        secondaryDialog = null;
    }

    /**
     * The context must be an Activity, because of the cast; when nothing has focus, a fresh
     * unattached View supplies the token instead.
     */
    public static void hideKeyboard(Context mContext) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = ((Activity) mContext).getCurrentFocus();
        if (view == null) {
            view = new View(mContext);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The reference is kept, so showProgressDialog later dismisses and replaces it.
     */
    public static void hideProgressDialog(Activity context) {
        System.out.println("Hide");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Takes its context from KxApp.getInstance() instead of a parameter, and also counts a network
     * that is still connecting.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) KxApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns true as soon as any network reports CONNECTED, so a network that is still connecting
     * counts as offline here, unlike isNetworkAvailable.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            NetworkInfo[] netInfoArr = connectivityManager.getAllNetworkInfo();
            if (netInfoArr != null) {
                for (NetworkInfo netInfo : netInfoArr) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same two-step store fallback as rateApp, using a publisher search query.
     */
    public static void openPublisherPage(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "")));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + "")));
        }
    }

    /**
     * Moves selectedVideo to outputFile, then renames dirPath/fileName to the name without its
     * prefix and scans the renamed path; a failed move is only printed and the rename and scan
     * still run.
     */
    public static void moveAndScanFile(String dirPath, String outputFile, String selectedVideo, Activity context)
    {
        String fileName = selectedVideo.substring(selectedVideo.lastIndexOf("/") + 1);
        File sourceFile = new File(selectedVideo);
        File targetFile = new File(outputFile);
        try {
            FileHelper.moveFile(sourceFile,targetFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // drop the 12-character prefix of the file name
        String newFileName=fileName.substring(12);
        // It is built by string concatenation while newFile uses the two-argument constructor, so
        // dirPath must end with a separator for both to name the same file that the scan targets.
        File renamedFile = new File(dirPath+newFileName);
        // The extension is taken from the source path and includes the dot; only ".mp4" counts as
        // video, and any other extension is scanned as an image.
        String ext=sourceFile.getAbsolutePath().substring(sourceFile.getAbsolutePath().lastIndexOf("."));
        String mimetype="image/*";
        if (ext.equals(".mp4"))
        {
            mimetype="video/*";
        }
        File oldFile=new File(dirPath,fileName);
        File newFile=new File(dirPath,newFileName);
        oldFile.renameTo(newFile);
        MediaScannerConnection.scanFile(context, new String[]{renamedFile.getAbsolutePath()}, new String[]{mimetype}, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen, and the other two flags
     * keep it out of the back stack and the recents list.
     */
    public static void openCastSettings(Context context) {
        try {
            Intent myIntent = new Intent(Settings.ACTION_CAST_SETTINGS);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(myIntent);
        } catch (Exception ex) {
            AppHelper.showShortToast(context.getApplicationContext(), "Device not supported");
        }
    }

    public static void showShortToast(Context mContext, String msg) {
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        // Shows the standard toast 50 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 50);
        toast.show();
    }

    public static void shareImage(Context context, String path) {
        try {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_txt));
            // The image is first inserted into MediaStore to get a content URI that other apps can
            // read; if the insert or the launch fails, the error is only printed.
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), path, "", null)));
            share.setType("image/*");
            context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_image_via)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides null and "", the strings "null" and "0" in any letter case count as empty; for
     * example, "NULL" gives true and "00" gives false.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0 || value.equalsIgnoreCase("null") || value.equalsIgnoreCase("0");
    }

}
