/*
 * Shows one status video or image and lets the user share, save or delete it. onCreate reads the
 * "flag" extra to pick the video or image branch. It takes the file from one of HomeFragment's
 * static lists, chosen by HomeFragment.currentSource and an index extra, hides the delete or
 * download button to match that source, and wires the three buttons. Sharing copies the media into
 * MediaStore and offers its content URI through a chooser; saving copies the file into the
 * WSDownloader folder through saveToDownloads and copyFile. Deleting removes the file, reloads
 * HomeFragment's downloaded lists and rebinds the grid before closing.
 */
package dorvario.businessstatusdownloader.whatsdirectchat.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.gallery.MediaAdapter;
import app.gallery.MediaSaver;
import app.status.ui.HomeFragment;
import app.status.ui.ImageListFragment;
import app.status.ui.VideoFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.List;

import org.apache.commons.io.FileUtils;

import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class OveeDetailActivity extends AppCompatActivity {
    /**
     * This screen's three buttons, found in onCreate.
     */
    public FloatingActionButton shareButton, downloadButton, deleteButton;
    /**
     * Path-only Uri parsed from the video's absolute path; it is set only in the video branch.
     */
    public Uri videoUri;
    public VideoView videoView;
    public SubsamplingScaleImageView imageView;
    public MediaSaver statusSaver;
    /**
     * Chosen in onCreate and read by every button handler; it stays null if no source branch
     * matches.
     */
    public File file;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Used only by the video download handler.
        statusSaver = new MediaSaver(this);
        FloatingActionMenu fabMain = findViewById(R.id.ftb_main);
        shareButton = findViewById(R.id.ftb_share);
        downloadButton = findViewById(R.id.ftb_download);
        deleteButton = findViewById(R.id.ftb_delete);
        imageView = findViewById(R.id.image);
        videoView = findViewById(R.id.video);
        intent = getIntent();
        file=null;
        // A missing flag reads as -1, so only 1 (video) or 2 (image) set up the screen; any other
        // value leaves the views as laid out and the buttons without listeners.
        if(intent.getIntExtra("flag",-1)==1) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // The source checks are separate ifs, but at most one matches because currentSource
            // holds one value. Sources 1 to 3 read the status lists and hide delete; source 4
            // reads downloadedVideos and hides download. For example, source 2 with video index 3
            // plays businessVideos.get(3).file. The "video" extra must be a valid position in the
            // chosen list.
            if (HomeFragment.currentSource == 1) {
                deleteButton.setVisibility(View.GONE);
                file = HomeFragment.whatsAppVideos.get(intent.getIntExtra("video", -1)).file;
                videoUri = Uri.parse(HomeFragment.whatsAppVideos.get(intent.getIntExtra("video", -1)).file.getAbsolutePath());
            }
            if (HomeFragment.currentSource == 2) {
                deleteButton.setVisibility(View.GONE);
                file =HomeFragment.businessVideos.get(intent.getIntExtra("video", -1)).file;
                videoUri = Uri.parse(HomeFragment.businessVideos.get(intent.getIntExtra("video", -1)).file.getAbsolutePath());
            }
            if (HomeFragment.currentSource == 3) {
                deleteButton.setVisibility(View.GONE);
                file =HomeFragment.gbVideos.get(intent.getIntExtra("video", -1)).file;
                videoUri = Uri.parse(HomeFragment.gbVideos.get(intent.getIntExtra("video", -1)).file.getAbsolutePath());
            }
            if (HomeFragment.currentSource == 4) {
                videoUri = Uri.parse(HomeFragment.downloadedVideos.get(intent.getIntExtra("video", -1)).file.getAbsolutePath());
                downloadButton.setVisibility(View.GONE);
                file=HomeFragment.downloadedVideos.get(intent.getIntExtra("video", -1)).file;
            }
            // Registered before setVideoURI starts preparing, so it is in place when preparation
            // finishes; looping restarts the video at its end.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    videoView.start();

                }
            });
            videoView.setVideoURI(videoUri);
            // Adds play, pause and seek controls bound to the video view.
            MediaController mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);


            Log.e("alex", "onDetail: video");
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Other apps read the video through the content URI of its MediaStore copy.
                    Uri sharedVideoUri = insertVideoIntoMediaStore(OveeDetailActivity.this, file);
                    if (sharedVideoUri == null) {
                        Toast.makeText(OveeDetailActivity.this, "Share Failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, sharedVideoUri);
                    shareIntent.setType("video/mp4");
                    // Offered through a chooser titled "share to" rather than sent straight to one
                    // app.
                    startActivity(Intent.createChooser(shareIntent, "share to"));

                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("alexdel", "del onClick: ");

                    // If delete reports success but the path still exists, it retries on the
                    // canonical path and then with Context.deleteFile, which acts on a file of
                    // that name in the app's private files folder. A false from the first delete
                    // only shows an error toast and leaves the screen open.
                    if (file != null) {
                        boolean deleted = file.delete();

                        if (deleted == true) {
                            if (file.exists()) {

                                try {
                                    file.getCanonicalFile().delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                if (file.exists()) {
                                    getApplicationContext().deleteFile(file.getName());
                                }
                            }
                            Log.e("alexdel", "succ del");

                            Snackbar snackbar = Snackbar.make(v, "File Deleted Successfully!", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null);
                            snackbar.show();
                            // After a delete the home view switches to the downloaded source and
                            // reloads it, and a new adapter over the reloaded list drops the
                            // removed file from the grid.
                            HomeFragment.currentSource=4;
                            // Every fragment is removed before the downloaded lists are reloaded
                            // and the video grid gets its new adapter.
                            removeAllFragments();
                            HomeFragment.loadDownloadedFiles();
                            VideoFragment.mediaAdapter = new MediaAdapter(HomeFragment.downloadedVideos,getApplicationContext());
                            VideoFragment.gridView.setAdapter( VideoFragment.mediaAdapter);
                            finish();

                        } else {
                            Log.e("alexdel", "fail del");
                            Toast.makeText(OveeDetailActivity.this, "Deleted Failed", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else{
                        Log.e("alexdel", "onClick: file null");

                    }

                }
            });
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video is saved in two steps in this order: first through
                    // MediaSaver.saveAndScan, then as a copy into WSDownloader. Unlike the image
                    // branch, the screen stays open afterwards.
                    if (file != null) {
                        try {
                            // If saveAndScan throws IOException, saveToDownloads is skipped and
                            // the error message shown.
                            statusSaver.saveAndScan(file);
                            saveToDownloads(file,OveeDetailActivity.this);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(OveeDetailActivity.this, R.string.save_error_message, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        Log.e("alexd", "onClick: file null");

                    }
                }
            });
        }
        else if(intent.getIntExtra("flag",-1)==2){
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            // Only the image branch handles source 0. allStatusFiles holds File objects directly, not
            // wrappers with a file field.
            if (HomeFragment.currentSource == 0 ) {
                file=HomeFragment.allStatusFiles.get(intent.getIntExtra("image",-1));
                deleteButton.setVisibility(View.GONE);
            }
            if (HomeFragment.currentSource == 1) {
                file=HomeFragment.whatsAppImages.get(intent.getIntExtra("image",-1)).file;
                deleteButton.setVisibility(View.GONE);
            }
            if (HomeFragment.currentSource == 2) {
                file=HomeFragment.businessImages.get(intent.getIntExtra("image",-1)).file;                deleteButton.setVisibility(View.GONE);
            }
            if (HomeFragment.currentSource == 3) {
                file=HomeFragment.gbImages.get(intent.getIntExtra("image",-1)).file;
                deleteButton.setVisibility(View.GONE);
            }
            // Source 4 is the downloaded list, so download is hidden and delete stays visible, as
            // in the video branch.
            if (HomeFragment.currentSource == 4) {
                file =HomeFragment.downloadedImages.get(intent.getIntExtra("image", -1)).file;
                downloadButton.setVisibility(View.GONE);
            }
            // decodeFile returns null for a file it cannot decode; the viewer then says so and
            // closes.
            Bitmap bitmap=BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                Toast.makeText(this, "Can't open this image", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // The share handler sends this same decoded bitmap, so sharing needs no second decode.
            imageView.setImage(ImageSource.bitmap(bitmap));
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares a new MediaStore image made from the decoded bitmap, not the original
                    // file's bytes.
                    Uri imageUri = getImageUri(OveeDetailActivity.this,OveeDetailActivity.this,bitmap);
                    if (imageUri == null) {
                        Toast.makeText(OveeDetailActivity.this, "Share Failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/jpeg");
                    startActivity(Intent.createChooser(shareIntent, "share to"));

                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("alexdel", "del onClick: ");

                    if (file != null) {
                        // Same delete steps as the video branch, including the fallbacks when the
                        // file still exists.
                        boolean deleted = file.delete();

                        if (deleted == true) {
                            if (file.exists()) {

                                try {
                                    file.getCanonicalFile().delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                if (file.exists()) {
                                    getApplicationContext().deleteFile(file.getName());
                                }
                            }
                            Log.e("alexdel", "succ del");

                            Snackbar snackbar = Snackbar.make(v, "File Deleted Successfully!", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null);
                            snackbar.show();
                            HomeFragment.currentSource=4;
                            removeAllFragments();
                            HomeFragment.loadDownloadedFiles();
                            // Rebinds the image grid with a new adapter over the reloaded
                            // downloadedImages.
                            ImageListFragment.adapter = new MediaAdapter(HomeFragment.downloadedImages,getApplicationContext());
                            ImageListFragment.gridView.setAdapter(ImageListFragment.adapter);
                            finish();

                        } else {
                            Log.e("alexdel", "fail del");
                            Toast.makeText(OveeDetailActivity.this, "Deleted Failed", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else{
                        Log.e("alexdel", "onClick: file null");

                    }

                }
            });
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (file != null) {

                        // saveToDownloads handles its own errors with a toast, so the screen
                        // closes here whether or not the copy worked.
                        saveToDownloads(file,OveeDetailActivity.this);
                        finish();
                    }
                    else{
                        Log.e("alexd", "onClick: file null");

                    }
                }
            });
        }

    }
    /**
     * Static entry that delegates to the given activity's insertImageIntoMediaStore; in the share
     * handler c and inContext are the same activity.
     */
    public static Uri getImageUri(OveeDetailActivity c, Context inContext, Bitmap inImage) {
        return c.insertImageIntoMediaStore(inContext, inImage);
    }

    /**
     * Stores the bitmap as a new MediaStore image titled "Title" with no description and returns
     * its content Uri.
     */
    public final Uri insertImageIntoMediaStore(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns null when the insert fails, and so does this.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Copies the video into MediaStore, as insertImage does for a picture, and returns the copy's
     * content URI, or null when the insert or the copy fails.
     */
    public static Uri insertVideoIntoMediaStore(Context inContext, File video) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The insert creates an empty MediaStore row first; the video bytes are written into it
        // next.
        Uri url = inContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (url == null) {
            return null;
        }
        // try-with-resources closes the output stream even when the copy throws.
        try (OutputStream out = inContext.getContentResolver().openOutputStream(url)) {
            FileUtils.copyFile(video, out);
            return url;
        } catch (IOException e) {
            // Removes the row created above, so a failed copy leaves no empty entry behind.
            inContext.getContentResolver().delete(url, null, null);
            return null;
        }
    }
    public static  void saveToDownloads(File source,Activity c) {
        // run() is called directly on the anonymous Runnable, so the copy happens at once on the
        // caller's thread; no new thread is started.
        new Runnable() {
            @Override
            public void run() {

                try {

                    File src = source;
                    // The destination is the external storage root, then getDownloadFolderName,
                    // then the source name: a.mp4 becomes <root>/WSDownloader/a.mp4. An existing
                    // file with that name is overwritten.
                    File dest = new File(Environment.getExternalStorageDirectory().toString() + getDownloadFolderName() + source.getName());
                    copyFile(src, dest);
                    Toast.makeText(c, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
                    Log.e("alexdo", "run: "+HomeFragment.downloadedVideos.size() );
                    // Batch saves from the main screen track progress in
                    // OveeMainActivity.currentDownloadIndex. With three selected items, the dialog
                    // is dismissed and the index reset to -1 when the index equals 2, the last
                    // position.
                    if (HomeFragment.selectedItems.size() > 0) {
                        if (OveeMainActivity.currentDownloadIndex == HomeFragment.selectedItems.size() - 1) {
                            OveeMainActivity.progressDialog.dismiss();
                            OveeMainActivity.currentDownloadIndex = -1;
                        }
                    }

                } catch (Exception e) {
                    // Any exception from the copy or the progress handling is caught here and
                    // shows the error toast, so callers never see it.
                    e.printStackTrace();
                    Toast.makeText(c, R.string.save_error_message, Toast.LENGTH_SHORT).show();
                    Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
                }
            }

        }.run();
    }

    public static void copyFile(File src, File dst) throws IOException {
        // Creates missing parent folders and the destination file before anything is copied.
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Copies from position 0 for the source size measured when the copy starts.
            outChannel.transferFrom(inChannel, 0L, inChannel.size());
        } finally {
            // Closes whichever channels were opened, also when the transfer throws.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    public static String getDownloadFolderName() {
        // The leading and trailing slashes let it sit between the storage root path and a file
        // name.
        return "/WSDownloader/";
    }

    public void removeAllFragments(){
        // Each non-null fragment is removed in its own committed transaction.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {

            Fragment fragment = fragments.get(i);
            if (fragment != null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();

            }
        }
    }


}
