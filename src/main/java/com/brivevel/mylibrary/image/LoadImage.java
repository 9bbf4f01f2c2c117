/*
 * Loads images with Glide, through the generated GlideApp and in one place through plain Glide.
 * Sources are URL strings, Uris, resource ids or Bitmaps, and targets are ImageViews or, for some
 * blur methods, View backgrounds. Each method picks its own placeholder and error image, memory
 * and disk caching, crop, rounded-corner or circular shape, crossfade or blur. Most instance
 * methods first call isValidContextForGlide and return without loading when the context is null or
 * is a destroyed or finishing Activity; the static methods and setImageRes do not check. The only
 * shared state is the crossfade factory built by the private constructor. The two Bitmap-returning
 * methods block until the load completes.
 */
package com.brivevel.mylibrary.image;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.brivevel.mylibrary.R;

import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LoadImage {


    /**
     * Builds the shared 300 ms crossfade once. Since getInstance creates a single instance, the
     * null check passes only on that first construction.
     */
    private LoadImage() {
        if (drawableCrossFadeFactory == null) {
            drawableCrossFadeFactory =
                    new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        }
    }

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile LoadImage singleton;

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists. The
     * inner check stops two threads that both saw null from building two instances.
     */
    public static LoadImage getInstance() {
        if (singleton == null) {
            synchronized (LoadImage.class) {
                if (singleton == null) {
                    singleton = new LoadImage();
                }
            }
        }
        return singleton;
    }

    /**
     * fragment.getActivity() is null when the fragment is detached, so the check also covers that
     * case. Binding to the fragment ties the request to its lifecycle. Placeholder and error are
     * always nodata_bg.
     */
    public void load(Fragment fragment, ImageView view, String imag, int load, int load1) {

        if (!isValidContextForGlide(fragment.getActivity())) {
            return;
        }

        GlideApp.with(fragment)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(view);
    }

    /**
     * Skips the memory cache, so every call decodes again from disk or network instead of showing
     * a copy held in memory.
     */
    public void load_usercard(Activity activity, ImageView view, String imag) {

        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(view);
    }


    /**
     * Same request as the Fragment overload, but bound to whatever Context is passed in.
     */
    public void load(Context activity, ImageView view, String imag, int load, int load1) {

        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(view);
    }

    /**
     * The caller's resource id serves as both placeholder and error image.
     */
    public void load(Activity activity, ImageView view, Uri imag, int load) {

        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(load)
                .error(load)
                .into(view);
    }

    public void load(Context activity, ImageView view, Uri imag, int load) {

        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(load)
                .error(load)
                .into(view);
    }

    /**
     * No context check here. DiskCacheStrategy.ALL keeps both the source data and the transformed
     * result on disk.
     */
    public void setImageRes(Context context, ImageView modeviImg, int resoure) {
        GlideApp.with(context)
                .load(resoure)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(modeviImg);
    }

    /*圆角图片*/
    public void load(Activity activity, ImageView iv, String photo, final int load, int load1) {

        // Rounded corners: the bitmap is center-cropped to 400x400, then wrapped in a
        // RoundedBitmapDrawable with corner radius load, and load1 is shown on error. For example,
        // load = 20 gives 20 px corners on the 400x400 bitmap.
        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asBitmap()
                .load(photo)
                .centerCrop()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.nodata_bg)
                .error(load1)
                .override(400,400)
                .into(new BitmapImageViewTarget(iv) {
                    // Overrides the default bitmap assignment so the view receives the rounded
                    // drawable instead of the raw bitmap.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(load);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /*圆角图片*/
    public void load1(Context activity, ImageView iv, String photo, final int load) {

        // Same rounding as the five-argument Activity overload, but without the 400x400 size
        // override, so the bitmap is decoded at the size Glide picks for the view, and nodata_bg
        // is the error image.
        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asBitmap()
                .load(photo)
                .centerCrop()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(load);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * Built by the constructor and used by loadBitmap for a 300 ms crossfade when the image
     * appears.
     */
    DrawableCrossFadeFactory drawableCrossFadeFactory;

    /**
     * Loads an in-memory Bitmap with the shared crossfade and skips the memory cache.
     */
    public void loadBitmap(Context activity, ImageView iv, Bitmap bitmap) {

        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .load(bitmap)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(iv);
    }

    /*圆角图片*/
    public void load2(Context activity, ImageView iv, Bitmap photo, final int load) {

        // Rounds a Bitmap source with corner radius load. There is no centerCrop, so the corners
        // apply to the bitmap at whatever size Glide produced.
        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asBitmap()
                .load(photo)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(load);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /*圆角图片*/
    public void load(Activity activity, ImageView iv, String photo, final int reonum, final int resourceId, int load) {

        // reonum is the corner radius, resourceId the placeholder and load the error image, all
        // chosen by the caller.
        if (!isValidContextForGlide(activity)) {
            return;
        }

        GlideApp.with(activity)
                .asBitmap()
                .load(photo)
                .centerCrop()
                .skipMemoryCache(true)
                .placeholder(resourceId)
                .error(load)
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(reonum);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }



    /**
     * Center-crops to fill the view and skips the memory cache.
     */
    public void load(Activity activity, ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .centerCrop()
                .into(view);
    }

    /**
     * Builds its own 300 ms crossfade on each call instead of using the shared field, goes through
     * plain Glide, and sets only a placeholder with no error image.
     */
    public void load_animor(Context context, ImageView view, String imag) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        Glide.with(context).asDrawable()
                .load(imag)
                .apply(
                        new RequestOptions().placeholder(R.mipmap.nodata_bg))
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(view);
    }

    /**
     * Sets no placeholder and no error image, so the view keeps whatever it showed until the load
     * completes.
     */
    public void load_s(Activity activity, ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .skipMemoryCache(false)
                .into(view);
    }

    /**
     * Skips the memory cache and sets no crop, so Glide takes the transform from the ImageView's
     * scale type.
     */
    public void load_big(Activity activity, ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(view);
    }

    /**
     * Uses the female background page image as placeholder and error, and center-crops to fill the
     * view.
     */
    public void load_otherinfo(Activity activity, ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.female_version_of_the_background_page1)
                .error(R.mipmap.female_version_of_the_background_page1)
                .centerCrop()
                .into(view);
    }

    /**
     * Unlike the Activity overload, this keeps the memory cache on and caches source and result on
     * disk.
     */
    public void load(Context activity, ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(view);
    }

    /**
     * Same request as load_big, but accepts any Context.
     */
    public void load_fit(Context activity, ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(view);
    }

    /**
     * Keeps the memory cache on, so a banner shown again can come from memory.
     */
    public void loadBanner(Activity activity, ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(view);
    }

    /**
     * raius = -1 gives a circle crop with disk caching off. Any other value replaces those options
     * with RoundedCorners(raius), which drops the NONE disk strategy, so Glide's default disk
     * caching applies. For example, raius = 12 gives 12 px corners, and raius = -1 gives a circle.
     */
    public void load(Context activity, ImageView view, String imag, int raius) {
        if (!isValidContextForGlide(activity)) {
            return;
        }

        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false);

        if (raius != -1) {
            options = RequestOptions.bitmapTransform(new RoundedCorners(raius));
        }

        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .apply(options)
                .into(view);
    }

    /**
     * Static, with no context check. setCircular(true) clips the loaded bitmap to a circle before
     * it is shown.
     */
    public static void loadCirclePic(Context context, String url, final ImageView imageView) {
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * sex == 1 picks boy_header; any other value, such as 0 or 2, picks girl_header. The chosen
     * image is both placeholder and error, and the loaded image is center-cropped and then clipped
     * to a circle.
     */
    public static void loadCircleHeadr(Context context, String url,int sex, final ImageView imageView) {
        // The 0 is always overwritten by one of the two branches below.
        int defult=0;
        if (sex==1)defult=R.mipmap.boy_header;
        else defult=R.mipmap.girl_header;
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(false)
                .placeholder(defult)
                .error(defult)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
    /**
     * Same header fallback as loadCircleHeadr, but it shows the center-cropped image without
     * circular clipping.
     */
    public static void loadeHeadr(Context context, String url,int sex, final ImageView imageView) {
        int defult=0;
        if (sex==1)defult=R.mipmap.boy_header;
        else defult=R.mipmap.girl_header;
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(false)
                .placeholder(defult)
                .error(defult)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Uri version of the header load, decoded as a Drawable without circular clipping.
     */
    public static void loadHeadr(Context context, Uri url,int sex, final ImageView imageView) {
        int defult=0;
        if (sex==1)defult=R.mipmap.boy_header;
        else defult=R.mipmap.girl_header;
        GlideApp.with(context)
                .asDrawable()
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(defult)
                .error(defult)
                .into(imageView);
    }

    /**
     * Static Uri load with nodata_bg fallback, full disk caching and center crop.
     */
    public static void loadUri(Context context, Uri url,final ImageView imageView) {
        GlideApp.with(context)
                .asDrawable()
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .into(imageView);
    }



    /**
     * Always falls back to boy_header. It skips the memory cache but still caches on disk, then
     * clips to a circle.
     */
    public static void loadCircleHeadr(Context context, Uri uri, final ImageView imageView) {
        int defult=0;
        defult=R.mipmap.boy_header;

        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .skipMemoryCache(true)
                .placeholder(defult)
                .error(defult)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * holderSrc is both placeholder and error. The caller picks the blur radius through blur.
     */
    public void loadBlur(Activity activity, ImageView view, String imag, int blur, int holderSrc) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        // BlurTransformation(blur, 1) blurs at full resolution with the caller's radius.
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .skipMemoryCache(false)
                .placeholder(holderSrc)
                .error(holderSrc)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(blur,1)))
                .into(view);
    }

    /**
     * Loads into a SimpleTarget whose callback sets the result as the View's background, so any
     * View works, not only an ImageView. BlurTransformation(30, 3) downsamples by 3 and then blurs
     * with radius 30.
     */
    public void loadBlurBg(Context activity, final View view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable()
                .load(imag)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(30,3)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                });

    }

    /**
     * Same background blur as the Context overload, but with disk caching disabled, so each load
     * fetches the source again when it is not in memory.
     */
    public void loadBlurBg(Activity activity, final View view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable().diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(imag)
                .placeholder(R.mipmap.nodata_bg)
                .error(R.mipmap.nodata_bg)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(30,3)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                });

    }

    /**
     * A lighter blur of radius 10, applied as the ImageView's drawable. The female background
     * image is the fallback, and disk caching is off.
     */
    public void loadBlurSrc(Activity activity, final ImageView view, String imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable().diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(imag)
                .placeholder(R.mipmap.female_version_of_the_background_page1)
                .error(R.mipmap.female_version_of_the_background_page1)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(10,3)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });

    }

    /**
     * Blurs an in-memory Bitmap with radius 30 and sampling 3 and sets it as the ImageView's
     * drawable.
     */
    public void loadBlurbitmap(Activity activity, final ImageView view, Bitmap imag) {
        if (!isValidContextForGlide(activity)) {
            return;
        }
        GlideApp.with(activity)
                .asDrawable().diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(imag)
                .placeholder(R.mipmap.female_version_of_the_background_page1)
                .error(R.mipmap.female_version_of_the_background_page1)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(30,3)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });

    }


    /**
     * Blocks on FutureTarget.get(). Glide rejects that call on the main thread, so run this on a
     * background thread. It asks for a 160x160 decode, returns null for an invalid context and
     * passes load failures or interrupts to the caller as the declared exceptions.
     */
    public Bitmap loadBitmap(Context activity, String imgurl) throws ExecutionException, InterruptedException {

        if (!isValidContextForGlide(activity)) {
            return null;
        }

        FutureTarget<Bitmap> bitmapFutureTarget = GlideApp.with(activity)
                .asBitmap()
                .load(imgurl)
                .error(R.mipmap.nodata_bg)
                .override(160, 160)
                .skipMemoryCache(false)
                .into(SIZE_ORIGINAL, SIZE_ORIGINAL);
        return bitmapFutureTarget.get();
    }

    /**
     * submit() requests the original size. A failed or interrupted load prints its stack trace and
     * returns null, so callers must handle null.
     */
    public Bitmap loadBitmap_size(Context context, String url) {

        if (!isValidContextForGlide(context)) {
            return null;
        }

        Bitmap bitmap = null;
        //这个地方需要注意一点,不能直接在主线程中设置
        FutureTarget<Bitmap> future = GlideApp.with(context)
                .asBitmap()
                .load(url)
                .error(R.mipmap.nodata_bg)
                .skipMemoryCache(false)
                .submit();
        try {
            bitmap = future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Glide.with on a destroyed Activity throws, so this returns false for null or for a destroyed
     * or finishing Activity. Every other Context, such as an Application context, passes.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

}
