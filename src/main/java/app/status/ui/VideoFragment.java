/*
 * Grid of video status files with tap-to-view and long-press multi-select.
 * HomeFragment.currentSource picks the list shown: 1 to 4 select one of four static video lists,
 * and 5 shows HomeFragment.currentItems. Taps open OveeDetailActivity while
 * OveeMainActivity.navState is -1 and otherwise toggle selection. Selection state lives in
 * HomeFragment statics and in OveeMainActivity menu items. Each change rebuilds the screen by
 * removing every managed fragment and putting a new StatusImageFragment in main_container.
 */
package app.status.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import app.gallery.MediaAdapter;
import app.status.model.StatusFile;
import dorvario.businessstatusdownloader.whatsdirectchat.R;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeDetailActivity;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;

public class VideoFragment extends Fragment {

    /**
     * gridView and mediaAdapter are static, so all instances share them and the most recent
     * onCreateView decides which grid and adapter they hold.
     */
    public static GridView gridView;
    public static MediaAdapter mediaAdapter;
    /**
     * Rebuilt on every tap outside selection mode.
     */
    public Intent detailIntent;
    public TextView emptyText;
    /*
    Remove all fragments held by the fragment manager
     */
    public void removeFragments() {
        // Null entries are skipped. Each remaining fragment gets its own transaction.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment != null) {
                // FragmentTransaction.commit schedules the change rather than running it at once,
                // so these removals are queued ahead of the replacement transactions the callers
                // commit next.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            }
        }

    }

    /*
  Toggle the selection of the item at the given position
  */
    public void toggleSelection(final ArrayList<StatusFile> statusFileArrayList, int pos) {
        // Each call commits one or two full rebuilds: one for the toggle, and a second when the
        // toggle empties selectedItems.
        FragmentTransaction ft;
        // Membership is checked with selectedItems.contains. The selected field mirrors it: 1 means
        // selected and 0 means not.
        if (!HomeFragment.selectedItems.contains(statusFileArrayList.get(pos))) {

            // Sources 1 to 3 offer download and share; source 4, which shows downloadedVideos,
            // offers delete and share instead.
            if (HomeFragment.currentSource == 1 || HomeFragment.currentSource == 2 || HomeFragment.currentSource == 3) {
                if (!OveeMainActivity.downloadItem.isVisible())
                    OveeMainActivity.downloadItem.setVisible(true);

                if (!OveeMainActivity.shareItem.isVisible()) {
                    OveeMainActivity.shareItem.setVisible(true);
                }
                OveeMainActivity.deleteItem.setVisible(false);

            } else if (HomeFragment.currentSource == 4) {

                if (!OveeMainActivity.deleteItem.isVisible()) {
                    OveeMainActivity.deleteItem.setVisible(true);
                }

                if (!OveeMainActivity.shareItem.isVisible()) {
                    OveeMainActivity.shareItem.setVisible(true);
                }
                OveeMainActivity.downloadItem.setVisible(false);
            }
            statusFileArrayList.get(pos).selected = 1;
            Log.e("dbgo", "onClick: 1");
            // Switching to source 5 makes the rebuilt StatusImageFragment show currentItems.
            // selected is set before the rebuild, so the new grid draws the updated flag.
            HomeFragment.previousMode = HomeFragment.currentSource;
            HomeFragment.currentSource = 5;
            removeFragments();
            ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.main_container, new StatusImageFragment());
            ft.commit();

            // Because commit only schedules the rebuild, the item joins selectedItems before the
            // new fragment's views are created.
            HomeFragment.selectedItems.add(statusFileArrayList.get(pos));
        } else {
            Log.e("dbgo", "onClick: 2");
            // Example: with one item selected, tapping it again sets selected to 0 and empties
            // selectedItems, which leads into the reset below.
            statusFileArrayList.get(pos).selected = 0;
            // currentSource is already 5 once selection mode has started, so previousMode becomes
            // 5 here; savedMode, which startSelection sets, keeps the source to return to.
            HomeFragment.previousMode = HomeFragment.currentSource;
            HomeFragment.currentSource = 5;
            removeFragments();
            ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.main_container, new StatusImageFragment());
            ft.commit();
            // remove matches with equals, so it finds the item added above only if it is the same
            // object or an equal StatusFile.
            HomeFragment.selectedItems.remove(statusFileArrayList.get(pos));
        }
        // The last item was deselected, so selection mode ends. navState -1 makes taps open the
        // detail screen again, and the menu items are hidden. The source is restored from
        // savedMode, and selected is cleared in the passed list and in all four video lists.
        if (HomeFragment.selectedItems.size() == 0) {
            Log.e("dbgo", "onClick: 3");
            // This is a second rebuild after the one committed above, so both replacements are
            // queued in order.
            removeFragments();
            ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.main_container, new StatusImageFragment());
            ft.commit();
            OveeMainActivity.navState = -1;
            HomeFragment.selectedItems = new ArrayList<>();

            OveeMainActivity.downloadItem.setVisible(false);

            OveeMainActivity.deleteItem.setVisible(false);
            OveeMainActivity.shareItem.setVisible(false);

            // Restores the source saved when selection began, for example 2 for businessVideos, so
            // later grids show that list again.
            HomeFragment.currentSource = HomeFragment.savedMode;
            for (int i = 0; i < statusFileArrayList.size(); i++)
                statusFileArrayList.get(i).selected = 0;
            for (int i = 0; i < HomeFragment.whatsAppVideos.size(); i++)
                HomeFragment.whatsAppVideos.get(i).selected = 0;
            for (int i = 0; i < HomeFragment.businessVideos.size(); i++)
                HomeFragment.businessVideos.get(i).selected = 0;
            for (int i = 0; i < HomeFragment.gbVideos.size(); i++)
                HomeFragment.gbVideos.get(i).selected = 0;
            for (int i = 0; i < HomeFragment.downloadedVideos.size(); i++)
                HomeFragment.downloadedVideos.get(i).selected = 0;
        }
    }


    /*
        Start selection mode with the item at the given position

        */
    public void startSelection(final ArrayList<StatusFile> statusFileArrayList, int pos) {
        Log.e("dbgo", "onLongClick: ");
        // navState 1 routes later taps to toggleSelection instead of the detail screen.
        OveeMainActivity.navState = 1;
        FragmentTransaction ft;
        if (HomeFragment.currentSource == 1 || HomeFragment.currentSource == 2 || HomeFragment.currentSource == 3) {
            if (!OveeMainActivity.downloadItem.isVisible())
                OveeMainActivity.downloadItem.setVisible(true);

            if (!OveeMainActivity.shareItem.isVisible()) {
                OveeMainActivity.shareItem.setVisible(true);
            }
            OveeMainActivity.deleteItem.setVisible(false);

        } else if (HomeFragment.currentSource == 4) {
            if (!OveeMainActivity.deleteItem.isVisible()) {
                OveeMainActivity.deleteItem.setVisible(true);
            }

            if (!OveeMainActivity.shareItem.isVisible()) {
                OveeMainActivity.shareItem.setVisible(true);
            }

            OveeMainActivity.downloadItem.setVisible(false);
        }
        // currentItems refers to the same list object, so selected flags set through it show in
        // the source list too.
        HomeFragment.currentItems = statusFileArrayList;
        HomeFragment.currentItems.get(pos).selected = 1;
        HomeFragment.previousMode = HomeFragment.currentSource;
        // Example: a long press in businessVideos sets previousMode and savedMode to 2,
        // currentSource to 5, and the item at pos to selected 1 before the rebuild.
        HomeFragment.savedMode = HomeFragment.previousMode;
        Log.e("dbgo", "onLongClick: flag= " + HomeFragment.savedMode);

        // Switching to 5 after saving the source means the rebuilt grid draws currentItems, here
        // the same list object as the original source.
        HomeFragment.currentSource = 5;
        removeFragments();
        ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.main_container, new StatusImageFragment());
        ft.commit();
        // selectedItems is appended to, not reset, so this relies on toggleSelection's reset
        // having emptied it when the last selection ended.
        HomeFragment.selectedItems.add(statusFileArrayList.get(pos));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);
        gridView = v.findViewById(R.id.gridView);
        emptyText = v.findViewById(R.id.tvEmpty);
        // For sources 1 to 4 an empty list hides the grid and shows the empty text; source 5
        // leaves both views as the layout sets them.
        if (HomeFragment.currentSource == 1) {
            if (HomeFragment.whatsAppVideos.size() == 0) {
                gridView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
            mediaAdapter = new MediaAdapter(HomeFragment.whatsAppVideos, getActivity());
        } else if (HomeFragment.currentSource == 2) {
            if (HomeFragment.businessVideos.size() == 0) {
                gridView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
            mediaAdapter = new MediaAdapter(HomeFragment.businessVideos, getActivity());
        } else if (HomeFragment.currentSource == 3) {
            if (HomeFragment.gbVideos.size() == 0) {
                gridView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
            mediaAdapter = new MediaAdapter(HomeFragment.gbVideos, getActivity());
        } else if (HomeFragment.currentSource == 4) {
            if (HomeFragment.downloadedVideos.size() == 0) {
                gridView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
            mediaAdapter = new MediaAdapter(HomeFragment.downloadedVideos, getActivity());
        } else if (HomeFragment.currentSource == 5) {
            // currentItems is the list startSelection stored, so the grid shows the same objects
            // whose selected flags were just changed.
            mediaAdapter = new MediaAdapter(HomeFragment.currentItems, getActivity());
        }
        // With a currentSource outside 1 to 5, mediaAdapter keeps whatever adapter the static
        // field last held.
        gridView.setAdapter(mediaAdapter);
        Log.e("dbgv", "onClick1: video");
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The view's own selected state is only logged; the selection flow does not use
                // it.
                if (view.isSelected()) {
                    Log.e("dbgsel", "onItemLongClick: ");
                }
                Log.e("dbgo", "onItemLongClick: flag= " + HomeFragment.currentSource);
                // In source 5 no branch matches, so a long press during selection mode starts
                // nothing.
                if (HomeFragment.currentSource == 1) {
                    startSelection(HomeFragment.whatsAppVideos, position);
                    Log.e("dbgo", "onItemLongClick1: ");
                } else if (HomeFragment.currentSource == 2) {
                    Log.e("dbgo", "onItemLongClick2: ");
                    startSelection(HomeFragment.businessVideos, position);
                } else if (HomeFragment.currentSource == 3) {
                    Log.e("dbgo", "onItemLongClick3: ");
                    startSelection(HomeFragment.gbVideos, position);
                } else if (HomeFragment.currentSource == 4) {
                    Log.e("dbgo", "onItemLongClick3: ");
                    startSelection(HomeFragment.downloadedVideos, position);
                }
                // Returning true consumes the long press, so the item click listener does not also
                // fire for it.
                return true;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                if (OveeMainActivity.navState == -1) {
                    // The detail screen receives the tapped position as "video" and 1 as "flag";
                    // it is given only the position, not which list it came from.
                    detailIntent = new Intent(getActivity(), OveeDetailActivity.class);
                    detailIntent.putExtra("video", pos);
                    detailIntent.putExtra("flag", 1);

                    startActivity(detailIntent);
                } else {
                    // Selection mode toggles by position in currentItems, the list startSelection
                    // stored, which is also the list the grid shows while currentSource is 5.
                    toggleSelection(HomeFragment.currentItems, pos);
                }
            }
        });
        return v;
    }

}
