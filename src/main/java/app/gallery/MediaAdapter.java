/*
 * Supplies an AdapterView with one thumbnail row per StatusFile and overlays a marker on entries
 * whose selected field is 1. getView reuses recycled rows through a ViewHolder kept in the row's
 * tag, and it rebuilds the bitmap from the file on every call. items is read live, so changes to
 * the list appear once the owner asks the adapter to refresh.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import app.status.model.StatusFile;

import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class MediaAdapter extends BaseAdapter {

    public ArrayList<StatusFile> items;
    public Context context;

    public MediaAdapter(ArrayList<StatusFile> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the StatusFile. Callers that need the
        // entry must read items.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Bitmap myBitmap;
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout parameters from the item layout's root are
            // not applied.
            convertView = layoutInflater.inflate(R.layout.item_image_vedio_status, null);
            viewHolder = new ViewHolder();
            viewHolder.thumbnail = convertView.findViewById(R.id.ivImageMedia);
            viewHolder.selectedIcon = convertView.findViewById(R.id.ivSelected);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        File file = items.get(position).file;
        // Only selected 1 shows the marker. Both branches set visibility because recycled views
        // keep the previous item's state.
        if (items.get(position).selected == 1) {
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedIcon.setVisibility(View.GONE);
        }
        // Only a lowercase .mp4 suffix takes the video path. A name such as clip.MP4 goes to
        // decodeFile. Either call can return null for content it cannot read, which leaves the
        // thumbnail blank.
        if (file.getAbsolutePath().endsWith(".mp4")) {
            myBitmap = ThumbnailUtils.createVideoThumbnail(Uri.parse(file.getAbsolutePath()).toString(),
                    MediaStore.Video.Thumbnails.MICRO_KIND);
        } else {
            viewHolder.thumbnail.setVisibility(View.VISIBLE);
            myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        viewHolder.thumbnail.setImageBitmap(myBitmap);
        return convertView;
    }

    public static class ViewHolder {
        public ImageView thumbnail;
        public ImageView selectedIcon;
    }
}
