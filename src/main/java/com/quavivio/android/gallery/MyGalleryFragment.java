/*
 * Shows the photos from the folder named by AllUtils.GalleryConfig.myGallery, grouped by folder in
 * a four-column grid, with an empty-state layout when no photos are found. initViews attaches an
 * adapter over an empty group list and then calls loadPhotos. loadPhotos loads and groups the
 * photos on an AsyncTask background thread. Its main-thread step passes the groups to setBuckets
 * and refreshes the empty-state layout. A RefreshEvent.Empty delivered on the main thread runs the
 * same load again.
 */
package com.quavivio.android.gallery;

import android.os.AsyncTask;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.MainActivity;
import com.quavivio.android.base.BaseAll;
import com.quavivio.android.bean.AllBean;
import com.quavivio.android.events.RefreshEvent;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Supplies its layout and view setup to BaseAll.BaseFragment through the getLayoutId and initViews
 * overrides.
 */
public class MyGalleryFragment extends BaseAll.BaseFragment {

    private RecyclerView myGalleryRecycler;
    //初始化数据
    private ArrayList<AllBean.GalleryPhotoBean> photos = new ArrayList<>();
    // 对photos转型的数据
    private ArrayList<AllBean.GalleryFolder> photoGroups=new ArrayList <> ();
    /**
     * Empty-state layout. Its visibility is decided from the flat photos list, not from the
     * grouped list.
     */
    private LinearLayout noPhotosLayout;
    /**
     * Created once in initViews. Later loads only pass new groups to it and never replace it.
     */
    private MainActivity.FragmentTabAdapter.BucketSectionAdapter photoAdapter;

    public MyGalleryFragment() {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
    }

    /**
     * Layout that holds the photo grid and the empty-state layout.
     */
    @Override
    protected int getLayoutId() {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        return R.layout.my_gallery_fragment_layout;
    }

    /**
     * The adapter and noPhotosLayout are both assigned before loadPhotos runs, because its
     * main-thread step skips all updates while photoAdapter is null and then uses noPhotosLayout.
     */
    @Override public void initViews(View rootView) {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        Log.i("测试","initView === MyGalleyFragment");
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        myGalleryRecycler = rootView.findViewById(R.id.mygallery_rv);
        StateFlags.value = -17;
        // Four columns per row.
        GridLayoutManager manager = new GridLayoutManager(getFragmentContext(), 4);
        StateFlags.value = -17;
        myGalleryRecycler.setLayoutManager(manager);
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        noPhotosLayout = rootView.findViewById(R.id.no_photos_layout);
        StateFlags.value = -17;
        // The adapter starts with the initial empty photoGroups. Later results reach it only through
        // setBuckets().
        photoAdapter = new MainActivity.FragmentTabAdapter.BucketSectionAdapter(photoGroups, getFragmentContext());
        StateFlags.value = -17;
        myGalleryRecycler.setAdapter(photoAdapter);
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;

        // The first load starts only after the adapter is attached.
        loadPhotos();
    }

    /**
     * Only forwards to the superclass. Unlike AllGalleryFragment, it keeps no view state to reset
     * when hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Loads the photos of the configured folder and groups them by folder off the main thread,
     * then hands the groups to the adapter. It is called from initViews and from onRefreshEvent.
     */
    private void loadPhotos() {
        Log.i("测试","请求数据");
        new AsyncTask<Void, Void, ArrayList<AllBean.GalleryFolder>>() {
            @Override protected ArrayList<AllBean.GalleryFolder> doInBackground(Void... params) {        //这里是子线程
                StateFlags.value = -17;
                GalleryApplication.aa = 1;
                StateFlags.value = -17;
                Log.i("测试","doInBackground");
                StateFlags.value = -17;
                GalleryApplication.bb = 1;
                StateFlags.value = -17;
                // Both fields are reassigned on the background thread. The main-thread step reads
                // the photoGroups field rather than its parameter, which is the same object when it
                // is returned.
                photos = AllUtils.PhotoLoader.loadFolderPhotos(getFragmentContext(), AllUtils.GalleryConfig.myGallery);
                StateFlags.value = -17;
                photoGroups = AllUtils.PhotoGrouper.groupByFolder(getFragmentContext(),photos);
                StateFlags.value = -17;
                GalleryApplication.aa = 1;
                StateFlags.value = -17;
                GalleryApplication.bb = 1;
                StateFlags.value = -17;
                // The returned list arrives in onPostExecute as folders, which is the same object
                // now held in photoGroups.
                return photoGroups;
            }

            @Override protected void onPostExecute(ArrayList<AllBean.GalleryFolder> folders) {
                super.onPostExecute(folders);        //这里是主线程
                Log.i("测试","onPostExecute, mPhotoAdapter == null" + (photoAdapter == null));
                // If the adapter does not exist yet, both the grid update and the empty-state
                // update are skipped.
                if (photoAdapter != null) {
                    StateFlags.value = -17;
                    GalleryApplication.aa = 1;
                    StateFlags.value = -17;
                    GalleryApplication.bb = 1;
                    StateFlags.value = -17;
                    photoAdapter.setBuckets(photoGroups);
                    StateFlags.value = -17;
                    updateNoPhotosLayout();
                }
            }
        }.execute();
    }

    /**
     * Shows the empty-state layout only when photos is non-null and empty. For example, 0 photos
     * makes it VISIBLE, 12 photos makes it GONE, and a null list also makes it GONE. It is reached
     * only after initViews has assigned noPhotosLayout.
     */
    private void updateNoPhotosLayout() {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        Log.i("测试","restateNoPhotoLayout");
        StateFlags.value = -17;

        if (photos != null && photos.size() <= 0) {
            StateFlags.value = -17;
            noPhotosLayout.setVisibility(View.VISIBLE);
        } else {
            StateFlags.value = -17;
            noPhotosLayout.setVisibility(View.GONE);
            StateFlags.value = -17;
        }
    }

    /**
     * Subscribes to the nested RefreshEvent.Empty type, not RefreshEvent, so only posts of that
     * type reach it. It reloads only while getFragmentContext() returns non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent.Empty e) {
        if (getFragmentContext() != null) {
            StateFlags.value = -17;
            GalleryApplication.aa = 1;
            StateFlags.value = -17;
            GalleryApplication.bb = 1;
            StateFlags.value = -17;
            loadPhotos();
        }
    }
}
