/*
 * Shows a list of images full screen in a swipeable pager with a "current / total" counter.
 * Callers hand the list over through a static field that a startActivity overload sets just before
 * launching, and onCreate and the adapter read that field. A tap closes the viewer. A long press
 * records the page's address or bitmap and opens SavePhotoPopActivity with request code 1. When
 * that activity returns OK with its save flag set, save writes the image out, either directly from
 * the bitmap or after loading the address through ImageLoader.
 */
package com.brivevel.mtq.myimageselecte;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.mtq.R;
import com.brivevel.mtq.myimageselecte.bean.PubBanner;
import com.brivevel.mtq.myimageselecte.cache.CacheManager;
import com.brivevel.mtq.myimageselecte.myinterface.IBanner;
import com.brivevel.mtq.myimageselecte.photoview.PhotoView;
import com.brivevel.mtq.myimageselecte.photoview.PhotoViewAttacher;
import com.brivevel.mtq.myimageselecte.utils.ImageTool;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends FragmentActivity {
    public static final String IMAGE_URLS_ARR = "img_urls";
    public static final String IMAGE_POSITION = "img_position";
    public static final String IMAGE_TYPE_HEAD = "img_type_head";
    /**
     * Shared by all launches: each startActivity overload replaces it, and the adapter reads it on
     * every page, so it must be set before the activity is created.
     */
    public static List<? extends IBanner> images;//儲存圖片url的陣列
    private TextView tvSize;
    private int currentPos;

    private Activity context;
    /**
     * Either the long-pressed item's address or the marker "bitmap", in which case currentBitmap
     * holds the image; save reads it when the dialog returns.
     */
    private String currentUrl;
    private Bitmap currentBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Mars", "PhotoViewActivity.onCreate()");
        setContentView(R.layout.pub_activity_photo_view);
        context=this;
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        tvSize = (TextView) findViewById(R.id.tvSize);

        // Falls back to the first page when the extra is missing.
        currentPos = getIntent().getIntExtra(IMAGE_POSITION, 0);
        if (images != null && images.size() > 0) {
            viewPager.setAdapter(new Adapter());
            // An out-of-range position leaves the pager on page 0 and the counter untouched. With
            // a single image the counter is never set here, so it keeps whatever text the layout
            // gives it.
            if (currentPos >= 0 && currentPos < images.size()) {
                if (images.size() > 1) {
                    // Evaluated left to right, so the int addition runs before the string join:
                    // currentPos 2 with 5 images shows "3 / 5", not "21 / 5".
                    tvSize.setText(currentPos + 1 + " / " + images.size());
                    viewPager.setCurrentItem(currentPos);
                }
            }
        }
        /**
         * 监听页面改变的事件
         */
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The page index is zero-based, hence +1; selecting page 0 of 5 shows "1 / 5".
                tvSize.setText(arg0+1+" / "+images.size());
            }
        });
    }

    /**
     * 图片查看器
     *
     * @param context
     * @param position
     * @param images   图片地址集合
     */
    public static void startActivity(Context context, int position, List<? extends IBanner> images) {
        // Negative positions are clamped to 0, but a position past the end is not; onCreate then
        // stays on the first page.
        position = position < 0 ? 0 : position;
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra(IMAGE_POSITION, position);
        // The caller's list is stored by reference before launching, so later changes to it are
        // visible to the open viewer.
        PhotoViewActivity.images = images;
        context.startActivity(intent);
    }

    /**
     * 图片查看器
     *
     * @param fragment
     * @param position
     * @param images   图片地址集合
     */
    public static void startActivity(Fragment fragment, int position, List<? extends IBanner> images) {
        position = position < 0 ? 0 : position;
        // The intent is built from the fragment's host activity, while the launch goes through the
        // fragment itself.
        Intent intent = new Intent(fragment.getActivity(), PhotoViewActivity.class);
        intent.putExtra(IMAGE_POSITION, position);
        PhotoViewActivity.images = images;
        fragment.startActivity(intent);
    }

    /**
     * 图片查看器
     *
     * @param context
     * @param images   图片地址
     */
    public static void startActivity(Context context, String images) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra(IMAGE_POSITION, 0);

        List<PubBanner> imgs=new ArrayList<>();
        PubBanner pubBanner=new PubBanner();
        pubBanner.img=images;
        imgs.add(pubBanner);
        PhotoViewActivity.images=imgs;
        context.startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used when the save dialog is opened from a long press.
        if(resultCode==RESULT_OK&&requestCode==1){
            // Reads a static flag on the dialog class rather than anything in the returned intent.
            if(SavePhotoPopActivity.isSave){//保存
                save(currentUrl);
            }
        }
    }

    /**
     * A null url means nothing was recorded for the pressed page, and the method only shows a
     * failure message. The marker "bitmap" saves currentBitmap under a timestamp name, with a
     * success message only when saveImg reports true. Any other value is loaded asynchronously
     * before it is written.
     */
    private void save(final String url){
        if(url==null){
            Utils.showToast(PhotoViewActivity.this,"保存失败");
            return;
        }
        if(url.equals("bitmap")){
            if (ImageTool.saveImg(currentBitmap, TimeUtil.getCurrentTimeYyyyMMddHHmmss(),getApplicationContext())) {
                Utils.showToast(PhotoViewActivity.this,"成功保存到相册");
            }

        }else {
            String urls=url;
            // Anything not starting with "http" (which also covers "https") is treated as a local
            // file path and turned into a file URI that ImageLoader can read.
            if(!url.startsWith("http")){
                Uri uri=Uri.fromFile(new File(url));
                urls=uri.toString();
            }
            ImageLoader.getInstance().loadImage(urls, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    try {
                        // The file name is appended directly to dirPath, so where the file lands
                        // depends on that directory string ending with a separator.
                        String dirPath = CacheManager.getQrcodeDir(getApplicationContext());
                        // The file name is the MD5 of the original url, not of the converted URI,
                        // so saving the same image again writes the same path. A failed load
                        // shows no message.
                        ImageTool.saveJPGE_After(loadedImage, dirPath + Md5Util.md5(url) + ".jpg");
                        // Called with the same path that was just written.
                        ImageTool.scanPhotos(dirPath + Md5Util.md5(url) + ".jpg",getApplicationContext());
                        Toast.makeText(getApplicationContext(), "成功保存到相册", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }

    }
    /**
     * 图片展示适配器
     *
     */
    class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            return images != null ? images.size() : 0;
        }

        @Override
        public View instantiateItem(final ViewGroup container, int position) {
            final IBanner item = images.get(position);
            final PhotoView photoView = new PhotoView(container.getContext());
            // The view must be added to the container here. destroyItem removes the same object
            // later, which is why isViewFromObject can compare by identity.
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            if (item != null) {
                String url = item.getUrl();
                if (!TextUtils.isEmpty(url)) {//地址
                    // Remote addresses use the default display options; local files are converted
                    // to file URIs and use the local upload options.
                    if (url.startsWith("http")) {
                        ImageLoader.getInstance().displayImage(url, photoView, CacheManager.getDefaultDisplay());
                    } else {
                        Uri uri = Uri.fromFile(new File(url));
                        ImageLoader.getInstance().displayImage(uri.toString(), photoView, CacheManager.getLocalDisplayerOptions4Upload());
                    }
                } else if (item.getResource() > 0) {
                    ImageLoader.getInstance().displayImage("drawable://" + item.getResource(), photoView, CacheManager.getLocalDisplayerOptions4Upload());
                } else if (item.getBitMapDesc() != null) {
                    photoView.setImageBitmap(item.getBitMapDesc());
                }
            }
            // A single tap anywhere on the image closes the viewer.
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float v, float v1) {
                    finish();
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A Bitmap overrides the url because it is checked second. If the item has
                    // neither, currentUrl stays null.
                    currentUrl=null;
                    currentBitmap=null;
                    if(item.getUrl()!=null){
                        currentUrl=item.getUrl();
                    }
                    if(item.getBitMapDesc()!=null){
                        currentBitmap=item.getBitMapDesc();
                        currentUrl="bitmap";
                    }
                    // The result arrives in onActivityResult with code 1. Returning true marks the
                    // long click as handled.
                    SavePhotoPopActivity.open(context,1);
                    return true;
                }
            });
            return photoView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, because instantiateItem returned the
            // view itself as the page object.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
