/*
 * Shows an image grid for the list that currentSource picks and handles selecting items in it,
 * sharing all state through HomeFragment's static fields and the main activity's menu items. A
 * long press calls startSelection, which records the source in savedMode and sets navState to 1
 * and currentSource to 5. Later taps go to toggleSelection on currentItems, while a tap in browse
 * mode opens the detail screen. Each selection change removes every fragment and queues a new
 * StatusImageFragment in the main container. Deselecting the last item restores the saved source
 * and browse mode.
 */
package app.status.ui;

import static app.status.ui.HomeFragment.businessImages;
import static app.status.ui.HomeFragment.currentItems;
import static app.status.ui.HomeFragment.currentSource;
import static app.status.ui.HomeFragment.downloadedImages;
import static app.status.ui.HomeFragment.gbImages;
import static app.status.ui.HomeFragment.previousMode;
import static app.status.ui.HomeFragment.savedMode;
import static app.status.ui.HomeFragment.selectedItems;
import static app.status.ui.HomeFragment.whatsAppImages;
import static dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity.deleteItem;
import static dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity.downloadItem;
import static dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity.shareItem;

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

public class ImageListFragment extends Fragment {

    /**
     * Static, so these refer to the grid and adapter of the most recently created view.
     */
    public static GridView gridView;
    public static MediaAdapter adapter;
    public TextView tv;
    /**
     * Rebuilt on each tap made in browse mode.
     */
    public Intent detailIntent;

    /**
     * This works like HomeFragment's version. Null entries are skipped.
     */
    public void removeAllFragments(){
        for(Fragment f : getFragmentManager().getFragments()){
            if(f != null) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.remove(f);

                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Flips the selection of items[pos]. It is either marked with selected 1 and added to
     * selectedItems, or marked with selected 0 and removed. Membership is decided by StatusFile
     * equality through contains and remove.
     */
    public void toggleSelection(ArrayList<StatusFile> items , int pos){
        // Membership decides the direction: an item not yet in selectedItems is selected, and one
        // already in it is deselected.
        if (!selectedItems.contains(items.get(pos))) {

            // When reached from a tap after startSelection, currentSource is already 5, so neither
            // branch runs and the menu items keep the state startSelection gave them.
            if (currentSource==1 || currentSource==2 || currentSource==3) {
                if(!downloadItem.isVisible())
                    downloadItem.setVisible(true);
                if (!shareItem.isVisible())
                    shareItem.setVisible(true);
                deleteItem.setVisible(false);
            }
            else if (currentSource==4) {
                if (!deleteItem.isVisible())
                    deleteItem.setVisible(true);
                if (!shareItem.isVisible())
                    shareItem.setVisible(true);
                downloadItem.setVisible(false);
            }

            items.get(pos).selected=1;
            Log.e("nouro", "onClick: 1");
            // previousMode takes the current value, which is 5 during selection, while savedMode
            // is left alone so the original source survives. Example: browsing source 2, a long
            // press sets savedMode to 2, a tap sets previousMode to 5, and clearing the selection
            // restores currentSource to 2.
            previousMode= currentSource;
            currentSource =5;


            // commit only queues the rebuild, so the add below still happens before the queued
            // transaction runs.
            removeAllFragments();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
            fragmentTransaction.commit();

            selectedItems.add(items.get(pos));
        }
        else {
            Log.e("nouro", "onClick: 2");
            items.get(pos).selected=0;

            previousMode= currentSource;
            currentSource =5;


            removeAllFragments();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
            fragmentTransaction.commit();

            selectedItems.remove(items.get(pos));
        }

        // An empty selection ends selection mode: browse mode, hidden menu items and the saved
        // source are restored, and another rebuild is queued.
        if(selectedItems.size() == 0)
        {
            Log.e("nouro", "onClick: 3");
            removeAllFragments();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
            fragmentTransaction.commit();
            OveeMainActivity.navState =-1;
            selectedItems= new ArrayList<>();
            downloadItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(false);
            currentSource = savedMode;
            // selected is cleared on the passed list and on every image list, since currentItems
            // is one of those lists and flags may sit on any of them.
            for (int i = 0 ; i<items.size();i++)
                items.get(i).selected=0;
            for (int i = 0 ; i<whatsAppImages.size();i++)
                whatsAppImages.get(i).selected=0;
            for (int i = 0 ; i<businessImages.size();i++)
                businessImages.get(i).selected=0;
            for (int i = 0 ; i<gbImages.size();i++)
                gbImages.get(i).selected=0;
            for (int i = 0 ; i<downloadedImages.size();i++)
                downloadedImages.get(i).selected=0;

        }
    }

    /**
     * Enters selection mode with source[pos] as the first selected item. currentItems becomes the
     * same list object as source, so selected flags set through it also show on the source list.
     */
    public void startSelection(ArrayList<StatusFile> source , int pos){
        Log.e("nouro", "onLongClick: ");

        // navState 1 makes later grid taps toggle selection instead of opening the detail screen.
        OveeMainActivity.navState = 1;

        // Sources 1 to 3 offer download and share; downloads (4) offer delete and share instead of
        // download.
        if (currentSource==1 || currentSource==2 || currentSource==3) {
            if(!downloadItem.isVisible())
                downloadItem.setVisible(true);
            if (!shareItem.isVisible())
                shareItem.setVisible(true);
            deleteItem.setVisible(false);
        }
        else if (currentSource==4) {
            if (!deleteItem.isVisible())
                deleteItem.setVisible(true);
            if (!shareItem.isVisible())
                shareItem.setVisible(true);
            downloadItem.setVisible(false);
        }

        currentItems = source;
        currentItems.get(pos).selected = 1;

        previousMode= currentSource;
        // savedMode keeps the source from the moment selection began; toggleSelection reads it but
        // never changes it.
        savedMode= previousMode;
        Log.e("nouro", "onLongClick: flag= "+savedMode);
        currentSource =5;

        removeAllFragments();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
        fragmentTransaction.commit();
        // Added after the rebuild is queued; because commit runs later, the list already holds
        // this item when the transaction executes.
        selectedItems.add(source.get(pos));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View root = inflater.inflate(R.layout.fragment_image, container, false);
        gridView = root.findViewById(R.id.gridView);
        tv = root.findViewById(R.id.tvEmpty);


        // Each of sources 1 to 4 shows its own image list, or the empty text in place of the grid
        // when that list has no items.
        if(currentSource==1)
        {
            if(whatsAppImages.size() == 0){
                gridView.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            }else{
                gridView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
            }

            adapter = new MediaAdapter(whatsAppImages, getActivity());
        }
        else if(currentSource==2)
        {
            if(businessImages.size() == 0){
                gridView.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            }else{
                gridView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
            }

            adapter = new MediaAdapter(businessImages, getActivity());
        }
        else if(currentSource==3)
        {

            if(gbImages.size() == 0){
                gridView.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            }else{
                gridView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
            }

            adapter = new MediaAdapter(gbImages, getActivity());
        }
        else if(currentSource==4)
        {
            if(downloadedImages.size() == 0){
                gridView.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            }else{
                gridView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
            }


            adapter = new MediaAdapter(downloadedImages, getActivity());
        }
        else if(currentSource==5)
        {
            // In selection mode the grid shows currentItems, the list object startSelection
            // stored, and the visibility of the grid and empty text is not changed here.
            adapter = new MediaAdapter(currentItems, getActivity());
        }
        // If currentSource holds no value from 1 to 5, adapter keeps whatever the static field
        // held from an earlier view.
        gridView.setAdapter(adapter);

        // A long press starts selection from the list that matches the source; in selection mode
        // (5) it does nothing. True is returned either way, so the press is consumed and no click
        // follows it.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if(view.isSelected())
                {
                    Log.e("noursel", "onItemLongClick: ");
                }
                Log.e("nouro", "onItemLongClick: flag= "+currentSource);
                if(currentSource == 1) {
                    startSelection(whatsAppImages,pos);
                    Log.e("nouro", "onItemLongClick1: ");
                }
                else if(currentSource == 2) {
                    Log.e("nouro", "onItemLongClick2: ");
                    startSelection(businessImages,pos);
                }
                else if(currentSource == 3) {
                    Log.e("nouro", "onItemLongClick3: ");
                    startSelection(gbImages,pos);
                }

                else if(currentSource == 4) {
                    Log.e("nouro", "onItemLongClick4: ");
                    startSelection(downloadedImages,pos);
                }
                else
                    return true;

                return true;
            }
        });




        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // navState -1 is browse mode: the tap opens the detail screen with the grid
                // position under "image" and 2 under "flag". Otherwise the position indexes
                // currentItems, the list the grid shows in selection mode.
                if (OveeMainActivity.navState==-1) {

                    detailIntent = new Intent(getActivity(), OveeDetailActivity.class);
                    detailIntent.putExtra("image", position);
                    detailIntent.putExtra("flag", 2);

                    startActivity(detailIntent);
                }
                else
                    toggleSelection(currentItems,position);
            }
        });

        return root;
    }
}
