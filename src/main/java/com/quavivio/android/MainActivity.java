/*
 * Shows a two-tab photo browser, but only after the app holds write access to external storage.
 * onCreate sets up ads, binds the views and asks for the permission. setupFragments then fills
 * tabFragments and tabTitles and binds them to the ViewPager and TabLayout. It runs at once, from
 * onRequestPermissionsResult, or from onResume while the list is still empty. A denied request
 * leads to one of two dialogs, and the back key first asks the all-photos fragment whether to
 * consume it. The nested adapters page the fragments, list photos grouped by folder, and show the
 * all-photos grid.
 */
package com.quavivio.android;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.base.BaseAll;
import com.quavivio.android.bean.AllBean;
import com.quavivio.android.gallery.AllGalleryFragment;
import com.quavivio.android.gallery.MyGalleryFragment;
import com.quavivio.android.ui.holder.PhotoHolder;
import com.quavivio.android.utils.AllUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import seldabex.AdConfig;
import seldabex.AdManager;
import seldabex.AdUtils;

/**
 * 主页面，包含我的相册和所有相册两个标签页
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    /**
     * The same list object is handed to FragmentTabAdapter, so the adapter sees whatever this list
     * holds. Its emptiness is how onResume tells that the tabs have not been built yet.
     */
    private List<BaseAll.BaseFragment> tabFragments = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;

    /**
     * Either taken from the FragmentManager after the activity is recreated or created fresh in
     * setupFragments; the back-key handling relies on allPhotosFragment pointing at the instance
     * actually shown.
     */
    private MyGalleryFragment bucketFragment;
    private AllGalleryFragment allPhotosFragment;
    private TabLayout tabLayout;

    /**
     * Index-aligned with tabFragments: index 0 is the folder-grouped tab and index 1 the
     * all-photos tab.
     */
    private List<String> tabTitles;
    private TextView titleView;
    /**
     * Built once on first use and reused; permissionDialogShowing tracks it and is cleared by its
     * dismiss listener.
     */
    private android.support.v7.app.AlertDialog permissionDialog;
    private boolean permissionDialogShowing;
    /**
     * Unlike permissionDialog, this is rebuilt on every showDialog call.
     */
    private AlertDialog messageDialog;
    /**
     * Only index 0 is ever checked; the whole array is passed when requesting.
     */
    String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().init(this, false, false);
        setContentView(R.layout.activity_main);
        // Must run before requestStoragePermission, because that may call setupFragments straight
        // away, which uses viewPager and tabLayout.
        initViews();
        // 请求存储权限
        requestStoragePermission();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Catches a grant that arrives outside the permission callback, such as one made in system
        // settings through permissionDialog. The isEmpty test keeps setupFragments, which appends,
        // from adding the two tabs a second time on later resumes.
        if (tabFragments.isEmpty() && ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            setupFragments();
        }
        // 显示广告
        AdUtils.showBannerAd(this, findViewById(R.id.fl_ad_container), AdConfig.bannerAdId);
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tab_gall);
        viewPager = findViewById(R.id.vp_gall);
        findViewById(R.id.home_icon_privacy).setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
    }

    /**
     * Builds the two tabs. It needs initViews to have run first, and it appends to tabFragments,
     * so callers guard against running it more than once.
     */
    private void setupFragments() {
        // 复用FragmentManager中已有的fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // After recreation, FragmentPagerAdapter finds its pages by tag and reattaches the
        // restored instances without calling getItem. Keeping fresh instances instead would leave
        // these fields pointing at fragments that are never shown.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment instanceof MyGalleryFragment) {
                    bucketFragment = (MyGalleryFragment) fragment;
                    bucketFragment.setActivity(this);
                } else if (fragment instanceof AllGalleryFragment) {
                    allPhotosFragment = (AllGalleryFragment) fragment;
                    allPhotosFragment.setActivity(this);
                }
            }
        }
        // A new title list is built on each call, with the titles added in the same order as the
        // fragments below.
        tabTitles = new ArrayList<>();
        tabTitles.add(GalleryApplication.getApplication().getText(R.string.my_album).toString());
        // 相册部分
        if (bucketFragment == null) {
            bucketFragment = new MyGalleryFragment();
        }
        // Called on both the reused and the new instance, so either path ends with the fragment
        // linked to this activity.
        bucketFragment.setActivity(this);
        tabFragments.add(bucketFragment);
        tabTitles.add(GalleryApplication.getApplication().getText(R.string.all_album).toString());
        // 所有图片部分
        if (allPhotosFragment == null) {
            allPhotosFragment = new AllGalleryFragment();
        }
        allPhotosFragment.setActivity(this);
        tabFragments.add(allPhotosFragment);
        // The adapter receives the list references themselves, not copies.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs are generated from the adapter's getPageTitle values, so this comes after
        // setAdapter; tab 0 is then "my album" and tab 1 "all album".
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * 主页面tab切换的控制类
     */
    public static class FragmentTabAdapter extends FragmentPagerAdapter {
        /**
         * Kept so instantiateItem and destroyItem can run their own show and hide transactions.
         */
        private FragmentManager fragmentManager;
        private List<BaseAll.BaseFragment> fragments;
        private List<String> titles;

        public FragmentTabAdapter(FragmentManager fm, List<BaseAll.BaseFragment> fragments, List<String> tabTitles) {
            super(fm);
            this.fragments = fragments;
            this.titles = tabTitles;
            this.fragmentManager = fm;
        }

        /**
         * The base class calls this only when no fragment with the page's tag exists yet in the
         * manager.
         */
        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * super either adds the page's fragment or reattaches an existing one. The show
         * transaction then undoes any earlier hide from destroyItem. commitAllowingStateLoss
         * avoids the exception thrown for commits after state is saved, at the risk of that change
         * being dropped.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        /**
         * super is not called, so the fragment is never detached; it is only hidden, keeping its
         * view and state in place.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks the fragment up by position in the shared list rather than using the object
            // argument.
            Fragment fragment = fragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        // 我的相册部分，分组列表
        public static class BucketSectionAdapter extends BaseAll.SectionAdapterBase {
            /**
             * Each folder forms one section: a header row followed by one row per photo in that
             * folder.
             */
            private ArrayList<AllBean.GalleryFolder> buckets;
            private MainActivity activity;

            /**
             * The context is cast, so it must be a MainActivity or construction throws
             * ClassCastException.
             */
            public BucketSectionAdapter(ArrayList<AllBean.GalleryFolder> buckets, Context context) {
                this.activity = (MainActivity) context;
                this.buckets = buckets;
            }

            /**
             * Replaces the whole list and redraws everything; no per-item change notifications are
             * sent.
             */
            public void setBuckets(ArrayList<AllBean.GalleryFolder> buckets) {
                this.buckets = buckets;
                notifyDataSetChanged();
            }

            @Override
            public int getSectionCount() {
                return buckets == null ? 0 : buckets.size();
            }

            @Override
            public int getItemCountInSection(int section) {
                // A null folder reports zero items, so onBindItemViewHolder is never asked for a
                // position inside it.
                return buckets.get(section) == null ? 0 : buckets.get(section).getPhotos().size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.bum_list_header_item, parent, false);
                return new PhotoHolder.BucketHeaderHolder(view);
            }

            @Override
            public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.bum_list_content_item, parent, false);
                ImageView imageView = view.findViewById(R.id.iv_gall);
                // Square cells a quarter of the stored screen width wide: 1080 px gives 270; 1079
                // px gives 269.75, which rounds to 270.
                int cellSize = Math.round(AllUtils.ScreenUtil.screenWidth / 4f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellSize, cellSize);
                imageView.setLayoutParams(params);
                return new PhotoHolder.BucketItemHolder(view);
            }

            @Override
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
                // A null folder gets no header bind.
                if (buckets.get(section) != null) {
                    PhotoHolder.BucketHeaderHolder viewHolder = (PhotoHolder.BucketHeaderHolder) holder;
                    viewHolder.bind(activity, section, buckets.get(section));
                }
            }

            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
                // No null check on the folder is needed here, because getItemCountInSection gives
                // null folders zero items.
                final AllBean.GalleryPhotoBean photo = buckets.get(section).getPhotos().get(position);
                if (photo != null) {
                    PhotoHolder.BucketItemHolder viewHolder = (PhotoHolder.BucketItemHolder) holder;
                    viewHolder.bind(activity, photo);
                    // The listener is reset on every bind and captures this photo, so a recycled
                    // holder opens the photo it currently shows.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FilterProActivity.startArtFilterActivity(activity, photo);
                        }
                    });
                }
            }
        }

        // 所有照片部分，具体样式
        public static class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * One grid cell per entry; a null list shows nothing.
             */
            private ArrayList<AllBean.AlbumInfo> albums;
            /**
             * Optional; taps are ignored until setListener supplies one.
             */
            private AllGalleryFragment.OnItemClickListener listener;
            private Context context;

            public PhotoGridAdapter(Context context, ArrayList<AllBean.AlbumInfo> albums) {
                this.albums = albums;
                this.context = context;
            }

            public void setListener(AllGalleryFragment.OnItemClickListener listener) {
                this.listener = listener;
            }

            /**
             * Swaps the whole list and redraws all cells.
             */
            public void setAlbums(ArrayList<AllBean.AlbumInfo> albums) {
                this.albums = albums;
                notifyDataSetChanged();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.all_list_item, parent, false);
                ImageView imageView = view.findViewById(R.id.iv_gall);
                // Cells are a third of the stored screen width: 1080 px gives 360 px squares,
                // three per row.
                int cellSize = Math.round(AllUtils.ScreenUtil.screenWidth / 3f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellSize, cellSize);
                imageView.setLayoutParams(params);
                return new PhotoHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                final AllBean.AlbumInfo album = albums.get(position);
                final PhotoHolder viewHolder = (PhotoHolder) holder;
                viewHolder.bind(context, album);
                // Only the image view reacts to taps, not the whole cell; the listener captures
                // the album bound at this position.
                viewHolder.itemView.findViewById(R.id.iv_gall).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onItemClick(album);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return albums == null ? 0 : albums.size();
            }
        }
    }

    /**
     * On tab 0 the back key goes to default handling. On tab 1 it returns true, swallowing the
     * key, only when allPhotosFragment.showAlbumList() returns true. Any other key, or a false
     * result, ends in the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewPager.getCurrentItem() == 0) {
                super.onKeyUp(keyCode, event);
            } else {
                // 所有照片部分如果隐藏了相册列表，则消费返回键
                if (allPhotosFragment != null) {
                    if (allPhotosFragment.showAlbumList())
                        return true;
                    super.onKeyUp(keyCode, event);
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The privacy icon wired up in initViews opens AboutActivity.
        if (view.getId() == R.id.home_icon_privacy) {
            AboutActivity.start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the only code used, by both requestStoragePermission and showDialog's
        // re-request button.
        switch (requestCode) {
            case 1: {
                // On older platforms this branch does nothing; requestStoragePermission never
                // makes a runtime request there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        // When the rationale may still be shown, the explanatory dialog offers
                        // another request. Otherwise the platform no longer prompts, for example
                        // after "don't ask again", so the settings dialog is shown instead.
                        if (shouldShowRequestPermissionRationale(storagePermissions[0]))
                            showDialog(Arrays.asList(storagePermissions));
                        else
                            showPermissionDialog(Arrays.asList(storagePermissions));
                    } else {
                        // A grant builds the tabs here; the onResume that follows sees a non-empty
                        // list and skips setup.
                        setupFragments();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the dialog that sends the user to app settings. It returns early if the dialog is
     * already up or the activity is finishing, since showing a window for a finishing activity can
     * fail.
     */
    private void showPermissionDialog(final List<String> permission) {
        if ((permissionDialog != null) && (permissionDialog.isShowing())) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (permissionDialog == null) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
            builder.setPositiveButton(getResources().getString(R.string.open_permission), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // After the user returns from settings, onResume's permission check builds the
                    // tabs if access was granted there.
                    AllUtils.PermissionUtil.openPermissionSettings(MainActivity.this);
                    dialog.dismiss();
                }
            }).setNegativeButton(getResources().getString(R.string.back), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    // Resets the flag so a later denial can show this reused dialog again; both
                    // buttons dismiss the dialog and so reach this listener.
                    permissionDialogShowing = false;
                }
            });
            permissionDialog = builder.create();
        }
        if (!permissionDialogShowing) {
            // Arrays.asList gives a string like "[android.permission.WRITE_EXTERNAL_STORAGE]", so
            // the storage message is set only when that permission is in the list.
            if (permission.toString().contains("WRITE_EXTERNAL_STORAGE")) {
                permissionDialog.setMessage(getResources().getString(R.string.home_open_setting));
            }
            // Not cancelable, so only the two buttons can close it and clear the flag.
            permissionDialog.setCancelable(false);
            permissionDialog.show();
            permissionDialogShowing = true;
        }
    }

    /**
     * Explains why the permission is needed and lets the user request it again. A new dialog is
     * built each call unless one is already showing or the activity is finishing.
     */
    public void showDialog(final List<String> permissions) {
        if ((messageDialog != null) && (messageDialog.isShowing()) || isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(GalleryApplication.getApplication().getText(R.string.home_check_app_per));
        builder.setPositiveButton(GalleryApplication.getApplication().getText(R.string.home_open_per), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Re-requests with code 1, so the answer loops back into
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(MainActivity.this,
                        permissions.toArray(new String[permissions.size()]), 1);
            }
        });
        // For the storage permission the negative choice closes the activity, since the tabs
        // cannot be built without it; for any other list it only dismisses.
        if (permissions.toString().contains("WRITE_EXTERNAL_STORAGE")) {
            builder.setNegativeButton(GalleryApplication.getApplication().getText(R.string.home_close_app), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity.this.finish();
                }
            });
        } else {
            builder.setNegativeButton(GalleryApplication.getApplication().getText(R.string.back), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        this.messageDialog = builder.create();
        // Not cancelable, so the user must pick one of the two buttons.
        this.messageDialog.setCancelable(false);
        this.messageDialog.show();
    }

    // 动态获取权限
    private void requestStoragePermission() {
        // Below runtime permissions, or when access is already held, the tabs are built at once.
        // Otherwise the request is asynchronous and its result arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, storagePermissions, 1);
            } else {
                setupFragments();
            }
        } else {
            setupFragments();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; the intent is not passed to setIntent, so getIntent still returns the one
        // that started the activity.
        Log.i("测试", "onNewIntent ======== ");
    }
}
