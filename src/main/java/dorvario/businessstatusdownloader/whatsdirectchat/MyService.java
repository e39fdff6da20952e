/*
 * Watches three status folders on external storage and posts a notification for each new image or
 * video it finds in them. onCreate creates six lists, one for images and one for videos per
 * folder, then scans every folder once. onStartCommand starts a timer that repeats the three
 * scans. Each load method lists its folder, sorts the files into its image or video list by
 * extension, and calls showNewStatusNotification for each file not yet in that list. The lists
 * only grow, so a file is reported once per service instance, and onDestroy stops the timer.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MyService extends Service {
    /**
     * Created by the first onStartCommand and never replaced; it is null until then, which
     * onDestroy checks before cancelling it.
     */
    public Timer timer;
    /**
     * One image list and one video list per folder, filled by onCreate and extended by the timer's
     * scans; whether a file is already in its list decides if it counts as new.
     */
    public  ArrayList<File>  whatsAppImages  ;
    public  ArrayList<File>  whatsAppVideos  ;
    public  ArrayList<File>  businessImages  ;
    public  ArrayList<File>  businessVideos  ;
    public  ArrayList<File>  gbImages  ;
    public  ArrayList<File>  gbVideos  ;
    public MyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started: any bind request that reaches it throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public void onCreate() {
        Log.e("alexn","onCreate: ");
// The lists must exist before the loads below, which call contains and add on them. They start
// empty, so this first scan treats every matching file as new and posts a notification for each.
whatsAppImages  =  new ArrayList<>();
        whatsAppVideos  =  new ArrayList<>();
        businessImages  =  new ArrayList<>();
        businessVideos  =  new ArrayList<>();
        gbImages  =  new ArrayList<>();
        gbVideos  =  new ArrayList<>();
loadWhatsAppStatuses();
loadBusinessStatuses();
loadGbStatuses();

        super.onCreate();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if(timer != null){
            // Stops future scans; a run already executing on the timer thread still completes.
            timer.cancel();
        }

        Log.e("alexn","onDestroy: ");
    }

    public final void showNewStatusNotification() {
        NotificationChannel notificationChannel = null;

        // Channels exist from API 26; the builder below uses this same id, and the channel is
        // registered just before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "my_channel_01";
            CharSequence name = "New Status Available";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notificationChannel = new NotificationChannel(id, name, importance);
        }
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);



        // The builder's fields are set directly: small icon, app-name title, fixed text, channel
        // id and the default notification sound.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),"my_channel_01");
        builder.mNotification.icon = R.drawable.ic_statusdownloadapp;
        builder.mContentTitle= NotificationCompat.Builder.limitCharSequenceLength(getString(R.string.app_name));
        builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength("New WhatsApp Status Available!");
        builder.mChannelId = "my_channel_01";
        builder.mNotification.sound = alarmSound;
        builder.mNotification.audioStreamType = Notification.STREAM_DEFAULT;
        // Audio attributes exist only from API 21; on older versions only the stream type set
        // above applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.mNotification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        Notification notification = builder.build();

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Every call uses the same tag and id, so each new notification replaces the previous one.
        // Three new files in one scan give three notify calls but one visible notification.
        notificationManager.notify("test tilte", 1, notification);
    }
    public void loadBusinessStatuses() {
        // listFiles returns null when the folder is missing or cannot be read, and then nothing is
        // scanned.
        File statusFolder = new File(Environment.getExternalStorageDirectory().toString()+"/WhatsApp Business/Media/.Statuses");
        File[] files = statusFolder.listFiles();
        Log.e("alex","getListFiles:filesb "+files);
        if(files != null){
            Log.e("alex","getListFiles:filesa "+files);

            for(File file:files){

                // Matching is by case-sensitive suffix: a.jpg and a.gif go to images and a.mp4
                // goes to videos, while a.JPG or a.txt is skipped.
                if(file.getName().endsWith(".jpg") || file.getName().endsWith(".gif")){
                    // contains compares File paths, so a file already recorded is not reported
                    // again.
                    if(businessImages.contains(file)==false){
                        showNewStatusNotification();
                        businessImages.add(file);                                                     }
                }
                else if(file.getName().endsWith(".mp4")){


                    if(businessVideos.contains(file)==false) {
                        showNewStatusNotification();
                        businessVideos.add(file);                                                      }
                }
            }
        }
    }
    /**
     * Same steps as loadBusinessStatuses, applied to its own folder and to whatsAppImages and
     * whatsAppVideos.
     */
    public void loadWhatsAppStatuses() {
        File statusFolder = new File(Environment.getExternalStorageDirectory().toString()+"/WhatsApp/Media/.Statuses");
        File[] files = statusFolder.listFiles();
        Log.e("alex","getListFiles:filesb "+files);
        if(files != null){
            Log.e("alex","getListFiles:filesa "+files);

            for(File file:files){

                if(file.getName().endsWith(".jpg") || file.getName().endsWith(".gif")){
                    if(whatsAppImages.contains(file)==false){
                        showNewStatusNotification();
                        whatsAppImages.add(file);                                                 }
                }
                else if(file.getName().endsWith(".mp4"))
                {
                    if(whatsAppVideos.contains(file)==false) {
                        showNewStatusNotification();
                        whatsAppVideos.add(file);                                                        }
                }
            }
        }
    }
    /**
     * Same steps again for a third folder, recorded in gbImages and gbVideos.
     */
    public void loadGbStatuses() {
        File statusFolder = new File(Environment.getExternalStorageDirectory().toString()+"/GBWhatsApp/Media/.Statuses");
        File[] files = statusFolder.listFiles();
        Log.e("alex","getListFiles:filesb "+files);
        if(files != null){
            Log.e("alex","getListFiles:filesa "+files);

            for(File file:files){

                if(file.getName().endsWith(".jpg") || file.getName().endsWith(".gif")){
                    if(gbImages.contains(file)==false){
                        showNewStatusNotification();
                        gbImages.add(file);                                                  }
                }
                else if(file.getName().endsWith(".mp4")){


                    if(gbVideos.contains(file)==false) {
                        showNewStatusNotification();
                        gbVideos.add(file);                                                    }
                }
            }
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // rescan the status folders every 5 seconds, on one timer however often the service is
        // started
        if (timer == null) {
            timer = new Timer();
   // A delay of 0 makes the first run immediate. Runs happen on the Timer's background thread, so
   // the lists are shared between that thread and the scan onCreate made on the main thread.
   timer.schedule(new TimerTask() {

                           @Override
                       public void run() {

                      Log.e("alexn","onStartCommand: ");
                      loadWhatsAppStatuses();
                      loadBusinessStatuses();
                      loadGbStatuses();

    }
}, 0, 5000);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
