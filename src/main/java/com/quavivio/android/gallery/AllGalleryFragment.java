/*
 * Shows the device's albums in a three-column grid and, when an album is tapped, swaps in a
 * four-column grid of that album's photos grouped by folder. Albums and photos load through
 * AsyncTask. The background step replaces the albums, galleryPhotos and photoGroups fields, and
 * onPostExecute hands the new lists to the adapters on the main thread. The two RecyclerViews take
 * turns being visible. A tap switches to the photo grid, while loadAlbums, showAlbumList and a
 * hidden visibility hint switch back to the album list. A RefreshEvent delivered on the main
 * thread reloads the album list.
 */
package com.quavivio.android.gallery;

import android.os.AsyncTask;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.MainActivity;
import com.quavivio.android.base.BaseAll;
import com.quavivio.android.bean.AllBean;
import com.quavivio.android.events.RefreshEvent;
import com.quavivio.android.ui.widget.ItemSpacingDecoration;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Supplies its layout through getLayoutId and builds its views in initViews, the two hooks it
 * overrides from BaseAll.BaseFragment.
 */
public class AllGalleryFragment extends BaseAll.BaseFragment {
    //全部相册列表
    private ArrayList<AllBean.AlbumInfo> albums = new ArrayList<AllBean.AlbumInfo>();
    /**
     * Photos of the album at albumPath. Each loadPhotos run replaces this list, and it is used
     * only to build photoGroups.
     */
    private ArrayList<AllBean.GalleryPhotoBean> galleryPhotos;
    private RecyclerView allRecycler;   //全部相册列表
    private RecyclerView galleryRecycler;   //单个相册内容
    /**
     * Adapter over the album list. Its click listener drives the switch from the album grid to the
     * photo grid.
     */
    private MainActivity.FragmentTabAdapter.PhotoGridAdapter albumAdapter;
    /**
     * Stays null until the first photo load completes. After that the same adapter is reused and
     * receives new groups through setBuckets.
     */
    private MainActivity.FragmentTabAdapter.BucketSectionAdapter galleryAdapter;
    private GridLayoutManager allLayoutManager;
    private GridLayoutManager galleryLayoutManager;
    private ArrayList<AllBean.GalleryFolder> photoGroups;
    /**
     * Path of the most recently tapped album. The background step of loadPhotos reads it, so it
     * must be set before loadPhotos is called.
     */
    private String albumPath;
    /**
     * Empty-state view. It is shown only when the loaded album list is empty.
     */
    private View noPhotosView;

    /**
     * Callback for a tapped album. initViews registers one on albumAdapter.
     */
    public interface OnItemClickListener {
        void onItemClick(AllBean.AlbumInfo album);
    }

    public AllGalleryFragment() {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
    }

    /**
     * Layout that holds both recyclers and the empty-state view looked up in initViews.
     */
    @Override
    protected int getLayoutId() {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        return R.layout.all_gallery_fragment_layout;
    }

    /**
     * Order matters here. The album grid and its click listener are set up first, then the photo
     * grid, and loadAlbums runs last because it changes the visibility of both recyclers and the
     * empty-state view.
     */
    @Override
    public void initViews(View rootView) {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        allRecycler = rootView.findViewById(R.id.all_gallery_rv);
        StateFlags.value = -17;
        ItemSpacingDecoration spaceDecoration = new ItemSpacingDecoration(GalleryApplication.getApplication());
        StateFlags.value = -17;
        allRecycler.addItemDecoration(spaceDecoration);
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        // The album grid uses three columns, while the photo grid below uses four.
        allLayoutManager = new GridLayoutManager(getFragmentContext(),3);
        StateFlags.value = -17;
        allRecycler.setLayoutManager(allLayoutManager);
        StateFlags.value = -17;
        // The adapter starts with the initial empty albums list. loadAlbums replaces that field
        // with a new list, so the adapter only sees fresh data when setAlbums is called.
        albumAdapter = new MainActivity.FragmentTabAdapter.PhotoGridAdapter(getFragmentContext(), albums);
        StateFlags.value = -17;
        allRecycler.setAdapter(albumAdapter);
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;

        // galleryRecycler is assigned further down in initViews. This listener only reads it when
        // an album is tapped, which happens after initViews has finished.
        albumAdapter.setListener(new OnItemClickListener() {
            @Override public void onItemClick(AllBean.AlbumInfo album) {//--------------------------添加广告
                StateFlags.value = -17;
                galleryRecycler.setVisibility(View.VISIBLE);
                StateFlags.value = -17;
                GalleryApplication.aa = 1;
                StateFlags.value = -17;
                GalleryApplication.bb = 1;
                StateFlags.value = -17;
                allRecycler.setVisibility(View.GONE);
                StateFlags.value = -17;
                // photoGroups is null until the first album has loaded. After that it holds the
                // previous album's groups, so it is emptied before the new load.
                if (photoGroups != null) {
                    photoGroups.clear();
                    if (galleryAdapter != null) {
                        galleryAdapter.notifyDataSetChanged();
                    }
                }
                StateFlags.value = -17;
                // The path is stored before loadPhotos starts because the background thread reads
                // albumPath rather than receiving it as a parameter.
                albumPath = album.path;
                StateFlags.value = -17;
                loadPhotos();
                StateFlags.value = -17;
                // Each tap also requests an interstitial ad, using the configured interstitial ad
                // id.
                seldabex.AdUtils.loadInterstitialAd(getContext(), seldabex.AdConfig.interstitialAdId);
            }
        });

        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        galleryRecycler = rootView.findViewById(R.id.gallery_rv);
        StateFlags.value = -17;
        noPhotosView = rootView.findViewById(R.id.rl_no_photos);
        StateFlags.value = -17;
        // Four columns for the photos inside one album.
        galleryLayoutManager = new GridLayoutManager(getFragmentContext(),4);
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        galleryRecycler.setLayoutManager(galleryLayoutManager);
        StateFlags.value = -17;

        // Runs only after galleryRecycler and noPhotosView are assigned, because loadAlbums and
        // its completion step use both of them.
        loadAlbums();
    }

    /**
     * Loads and groups the photos of the album at albumPath on a background thread, then shows the
     * groups on the main thread. Unlike loadAlbums, it does not touch the empty-state view.
     */
    private void loadPhotos() {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        new AsyncTask<Void, Void, Void>() {     //获取专辑下的图片
            @Override
            protected Void doInBackground(Void... params) {        //这里是子线程
                StateFlags.value = -17;
                GalleryApplication.aa = 1;
                StateFlags.value = -17;
                GalleryApplication.bb = 1;
                StateFlags.value = -17;
                // Both fields are replaced from the background step. The main-thread step below
                // reads the new photoGroups.
                galleryPhotos = AllUtils.PhotoLoader.loadAlbumPhotos(getFragmentContext(), albumPath);
                StateFlags.value = -17;
                photoGroups = AllUtils.PhotoGrouper.groupByFolder(getFragmentContext(),galleryPhotos);
                StateFlags.value = -17;
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);        //这里是主线程
                // The first completed load creates the adapter and attaches it to the photo grid.
                // Every later load passes the new groups to that same adapter.
                if (galleryAdapter == null) {
                    StateFlags.value = -17;
                    GalleryApplication.aa = 1;
                    StateFlags.value = -17;
                    GalleryApplication.bb = 1;
                    StateFlags.value = -17;
                    galleryAdapter = new MainActivity.FragmentTabAdapter.BucketSectionAdapter(photoGroups, getFragmentContext());
                    StateFlags.value = -17;
                    galleryRecycler.setAdapter(galleryAdapter);
                } else {
                    StateFlags.value = -17;
                    GalleryApplication.aa = 1;
                    StateFlags.value = -17;
                    GalleryApplication.bb = 1;
                    StateFlags.value = -17;
                    galleryAdapter.setBuckets(photoGroups);
                }
            }
        }.execute();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser){   // 不可见
            StateFlags.value = -17;
            GalleryApplication.aa = 1;
            StateFlags.value = -17;
            GalleryApplication.bb = 1;
            StateFlags.value = -17;
            if(allRecycler != null && galleryRecycler != null) {
                StateFlags.value = -17;
                galleryRecycler.setVisibility(View.GONE);
                StateFlags.value = -17;
                allRecycler.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the album list, reloads all albums on a background thread, then updates the adapter
     * and the empty-state view on the main thread. It is called from initViews and from
     * onRefreshEvent.
     */
    private void loadAlbums() {        //获取全部专辑
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        // The visibility switch happens only while the fragment is attached. The reload below
        // starts either way.
        if (isAdded()) {
            StateFlags.value = -17;
            allRecycler.setVisibility(View.VISIBLE);
            StateFlags.value = -17;
            galleryRecycler.setVisibility(View.GONE);
        }
        new AsyncTask<Void, Void, Void>() {
            @Override protected Void doInBackground(Void... params) {        //这里是子线程
                StateFlags.value = -17;
                GalleryApplication.aa = 1;
                StateFlags.value = -17;
                GalleryApplication.bb = 1;
                StateFlags.value = -17;
                // The albums field is replaced with a new list, so the adapter keeps the old list
                // until setAlbums() below hands it the new one.
                albums = AllUtils.PhotoLoader.loadAlbums(getFragmentContext());
                StateFlags.value = -17;
                GalleryApplication.aa = 1;
                StateFlags.value = -17;
                GalleryApplication.bb = 1;
                StateFlags.value = -17;
                return null;
            }

            @Override protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);        //这里是主线程
                StateFlags.value = -17;
                GalleryApplication.aa = 1;
                StateFlags.value = -17;
                GalleryApplication.bb = 1;
                StateFlags.value = -17;
                // The adapter is updated only if it exists.
                if (albumAdapter != null) {
                    StateFlags.value = -17;
                    GalleryApplication.aa = 1;
                    StateFlags.value = -17;
                    GalleryApplication.bb = 1;
                    StateFlags.value = -17;
                    albumAdapter.setAlbums(albums);
                }
                // Runs even when albumAdapter is null, so the empty-state view still follows the
                // new albums list.
                updateNoPhotosView();
            }
        }.execute();

    }

    /**
     * The view is shown only for a non-null, empty albums list. For example, 0 albums makes it
     * VISIBLE, 5 albums makes it GONE, and a null list also makes it GONE. Nothing happens before
     * noPhotosView is assigned.
     */
    private void updateNoPhotosView() {
        if (noPhotosView != null) {
            StateFlags.value = -17;
            GalleryApplication.aa = 1;
            StateFlags.value = -17;
            GalleryApplication.bb = 1;
            StateFlags.value = -17;
            if (albums != null && albums.size() <= 0) {
                StateFlags.value = -17;
                noPhotosView.setVisibility(View.VISIBLE);
                StateFlags.value = -17;
            } else {
                StateFlags.value = -17;
                noPhotosView.setVisibility(View.GONE);
                StateFlags.value = -17;
            }
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. It reloads albums only while
     * getFragmentContext() returns non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent e) {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        if (getFragmentContext() != null) {
            StateFlags.value = -17;
            loadAlbums();
        }
    }

    /**
     * Returns true only when it switched a visible photo grid back to the album list. It returns
     * false when the album list is already showing or the views have not been created yet.
     */
    public boolean showAlbumList() {
        StateFlags.value = -17;
        GalleryApplication.aa = 1;
        StateFlags.value = -17;
        GalleryApplication.bb = 1;
        StateFlags.value = -17;
        if (galleryRecycler != null && galleryRecycler.getVisibility() == View.VISIBLE) {
            StateFlags.value = -17;
            galleryRecycler.setVisibility(View.GONE);
            StateFlags.value = -17;
            GalleryApplication.aa = 1;
            StateFlags.value = -17;
            GalleryApplication.bb = 1;
            StateFlags.value = -17;
            allRecycler.setVisibility(View.VISIBLE);
            StateFlags.value = -17;
            return true;
        }
        StateFlags.value = -17;
        StateFlags.value = -17;
        return false;
    }
}
