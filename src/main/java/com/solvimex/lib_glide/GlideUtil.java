/*
 * Wraps Glide image loading behind one lazily created singleton. Most view loaders return silently
 * when the context is null, when the target view is null, or when the context is an Activity that
 * is already destroyed. After those checks they build one Glide request with its placeholder,
 * error image, priority, disk cache strategy and bitmap transformations, then hand it to the view
 * or to a callback target. The callback variants deliver a decoded Bitmap, its size or a
 * downloaded file through GlideListener or GetBitmapLister, sometimes after reshaping it with
 * circleBitmap or getNewBitmap. The nine-patch path downloads the raw file, decodes it, and sets
 * it as a view background only when the bitmap carries a valid nine-patch chunk.
 */
package com.solvimex.lib_glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Glide的工具类
 */
public class GlideUtil {
    /**
     * The only instance, created on the first getInstance call; the class declares no other
     * fields, so callers share nothing but this object.
     */
    private static GlideUtil mInstance;
    private GlideUtil() {}
    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test inside the synchronized block stops two threads that both saw null from each
     * creating one.
     */
    public static GlideUtil getInstance() {
        if (mInstance == null) {
            synchronized (GlideUtil.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 加载图片，使用指定的占位图
     *
     * @param context
     * @param placeId
     * @param imageView
     * @param url
     */
    public void loadImageNo(Context context, int placeId, ImageView imageView, String url) {
        // A null context ends the call before Glide is touched, so nothing is loaded and the view
        // is not changed.
        if (context == null) {
            return;
        }
        // Glide rejects a load started for a destroyed Activity, so the call returns quietly
        // instead; other Context types, such as an Application, skip this test.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // placeId is shown while the request runs, and R.mipmap.error replaces it if the load
        // fails.
        GlideApp.with(context).load(url).placeholder(placeId).error(R.mipmap.error).into(imageView);
    }

    /**
     * 加载图片默认error
     *
     * @param context
     * @param imageView
     * @param url
     */
    public void loadImage(Context context, ImageView imageView, String url) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // The error image doubles as the placeholder, so the view shows it from the start until a
        // successful load replaces it.
        GlideApp.with(context).load(url)
                .placeholder(R.mipmap.error)
                .error(R.mipmap.error)
                .into(imageView);
    }

    /**
     * 加载图片无图片替换
     *
     * @param context
     * @param imageView
     * @param url
     */
    public void loadImageWithNoPlace(Context context, ImageView imageView, String url) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // Only a failure image is configured; no placeholder is given for the loading period.
        GlideApp.with(context).load(url).error(R.mipmap.error).into(imageView);
    }

    //  获取图片的长宽
    public void getImageSize(Context context, String url, final GlideListener glideListener) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // The no-argument SimpleTarget asks for Target.SIZE_ORIGINAL, so the bitmap is decoded at
        // the source's full size and the reported width and height are its real pixel dimensions.
        GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Only onResourceReady is overridden, so the listener hears nothing when the load
                // fails; glideListener must not be null once a bitmap arrives.
                glideListener.getImageSize(resource.getWidth(), resource.getHeight());
            }
        });
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param imageView
     * @param resId
     */
    public void loadImage(Context context, ImageView imageView, int resId) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // Loads a local drawable or mipmap by resource id, with the shared error image if decoding
        // fails.
        GlideApp.with(context).load(resId).error(R.mipmap.error).into(imageView);
    }

    public void loadImageNOerr(Context context, ImageView imageView, String url) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // Neither a placeholder nor an error drawable is configured for this request.
        GlideApp.with(context).load(url).into(imageView);
    }

    public void loadImageDraw(Context context, final ImageView imageView, String url) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // The loaded drawable becomes the view's background rather than its image content, so it
        // stretches to the view bounds and any src image is drawn on top of it.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setBackground(resource);
            }
        };
        // The custom target has no view to measure, so Glide loads at the original size rather
        // than at the ImageView's size.
        GlideApp.with(context).load(url).error(R.mipmap.error).into(target);
    }

    /**
     * 加载文章详情图片
     *
     * @param context
     * @param imageView
     * @param url
     */
    public void loadArticle(Context context, ImageView imageView, String url) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * 对图片进行高斯模糊
     *
     * @param context
     * @param imageView
     * @param model
     */
    public void loadGaoSi(Context context, ImageView imageView, Object model) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // transforms mutates these options in place, so the returned value need not be kept; 25.0F
        // is passed to BlurTransformation unchanged.
        RequestOptions options = new RequestOptions();
        options.transforms(new BlurTransformation(context, 25.0F));
        // model is an Object, so any source Glide accepts (URL string, File, Uri, resource id) can
        // be blurred.
        GlideApp.with(context).load(model).apply(options).into(imageView);
    }

    /**
     * 对图片进行高斯模糊+圆角
     * @param context 上下文
     * @param imageView
     * @param url   地址
     * @param blur 模糊度
     * @param fillet    圆角度
     */
    public void loadGaoSiT(Context context, ImageView imageView, String url, float blur, float fillet) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // MultiTransformation applies its parts in the listed order: crop to the target size
        // first, then blur, then round all corners, so the corners are cut on the already blurred,
        // cropped image.
        MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new CenterCrop(), new BlurTransformationFastBlur(context, blur), new GlideRoundedCornersTransform((float) fillet, GlideRoundedCornersTransform.CornerType.ALL));
        // The same default background is used while loading, on failure, and as the fallback Glide
        // shows when url is null.
        GlideApp.with(context).load(url).apply(RequestOptions.bitmapTransform(multi)).placeholder(R.drawable.musicdefaultbg).error(R.drawable.musicdefaultbg).fallback(R.drawable.musicdefaultbg).into(imageView);
    }


    /**
     * 对图片进行高斯模糊
     * @param context
     * @param imageView
     * @param model
     * @param blur
     */
    public void loadGaoSiT(Context context, ImageView imageView, Object model, float blur) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // There is no CenterCrop step here, so the blur works on the image at its decoded size and
        // shape.
        MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new BlurTransformationFastBlur(context, blur));
        // Because an explicit transformation is set, Glide does not add its own scale-type
        // transform for the ImageView; the view's scaleType alone decides how the blurred bitmap
        // is fitted.
        GlideApp.with(context).load(model).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    /**
     * 对图片进行高斯模糊
     *
     * @param context   上下文
     * @param imageView 图片控件
     * @param model     图片的资源id
     * @param blur      模糊度
     */
    public void loadGaoSiT(Context context, ImageView imageView, int model, float blur) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // The resource-id overload blurs a local image and shows the default background while
        // loading and on failure.
        GlideApp.with(context).load(model).apply(RequestOptions.bitmapTransform(new BlurTransformationFastBlur(context, blur)))
                .placeholder(R.drawable.musicdefaultbg)
                .error(R.drawable.musicdefaultbg)
                .fallback(R.drawable.musicdefaultbg)
                .into(imageView);
    }


    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param model
     */
    public void loadCircleImage(Context context, ImageView imageView, String model) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // CircleCrop crops the centre square and masks it to a circle; NORMAL is Glide's default
        // priority, and AUTOMATIC lets Glide choose what to cache on disk for each source.
        GlideApp.with(context).load(model)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }


    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param model
     */
    public void loadCircleImage(Context context, ImageView imageView, int model) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // Same circular load for a resource id; no placeholder or error image is set.
        GlideApp.with(context).load(model)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }


    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param model
     */
    public void loadCircleImage(Context context, ImageView imageView, Drawable model) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // Same circular load for a Drawable model.
        GlideApp.with(context).load(model)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * @param context
     * @param imageView
     * @param model
     * @param cornerType 圆角类型
     */
    public void loadCornerImage(Context context, ImageView imageView, Object model, GlideRoundTransform.CornerType cornerType) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // This overload is picked by the GlideRoundTransform.CornerType parameter type, and it
        // uses GlideRoundTransform instead of GlideRoundedCornersTransform; the constants 20 and 0
        // are passed unchanged.
        GlideApp.with(context).load(model).error(R.mipmap.error)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideRoundTransform(20, 0, cornerType))
                .into(imageView);
    }

    /**
     * @param context
     * @param imageView
     * @param model
     * @param angle     圆角角度
     */
    public void loadCornerImage(Context context, ImageView imageView, Object model, int angle) {
        // Shortcut that rounds all four corners with the given angle.
        loadCornerImage(context, imageView, model, angle, GlideRoundedCornersTransform.CornerType.ALL);
    }

    /**
     * @param context
     * @param imageView
     * @param model
     * @param angle     圆角角度
     * @param cornerType 圆角类型
     */
    public void loadCornerImage(Context context, ImageView imageView, Object model, int angle, GlideRoundedCornersTransform.CornerType cornerType) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // 圆角
        MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(angle, cornerType));
        // Glide does not run transformations on placeholder or error drawables, so R.mipmap.error
        // appears with square corners while the loaded image is rounded.
        GlideApp.with(context).load(model)
                .error(R.mipmap.error)
                .placeholder(R.mipmap.error)
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    /**
     * @param context
     * @param imageView
     * @param model
     * @param angle     圆角角度
     */
    public void loadCornerImageHead(Context context, ImageView imageView, Object model, int angle) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // 圆角
        MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(angle, GlideRoundedCornersTransform.CornerType.ALL));
        // Differs from loadCornerImage only in its placeholder, R.drawable.img_user, shown while
        // the avatar loads.
        GlideApp.with(context).load(model)
                .error(R.mipmap.error)
                .placeholder(R.drawable.img_user)
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    /**
     * @param context
     * @param imageView
     * @param model
     * @param width     宽度
     */
    public void loadMainImage(Context context, ImageView imageView, Object model, int width) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // 顶部圆角
        MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform((float) context.getResources().getDimensionPixelOffset(R.dimen.qb_px_12), GlideRoundedCornersTransform.CornerType.TOP));
        // The corner radius is the pixel value of the qb_px_12 dimension, and only the top corners
        // are rounded. The override bounds are the given width and the source's own height, and
        // fitCenter keeps the aspect ratio inside them, so a 2000x1000 source with width 500 comes
        // out near 500x250.
        GlideApp.with(context).load(model)
                .override(width, Target.SIZE_ORIGINAL)
                .fitCenter()
                .error(R.mipmap.error)
                .placeholder(R.mipmap.error)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    public void loadCornerImage(Context context, ImageView imageView, int model, int angle) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // 圆角
        MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(angle, GlideRoundedCornersTransform.CornerType.ALL));
        // Resource-id variant with all corners rounded, an error image and no placeholder.
        GlideApp.with(context).load(model)
                .error(R.mipmap.error)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    /**
     * 加载一个.png.9的图
     *
     * @param context
     * @param imageView
     * @param url
     */
    public void loadDian9Tu(final Context context, final View imageView, String url) {
        if (context == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }

        // asFile gives back the downloaded file itself, and BitmapFactory decodes it here, so any
        // nine-patch chunk stored in the PNG is read directly from the file's bytes.
        GlideApp.with(context).asFile().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                FileInputStream fis;
                try {
                    fis = new FileInputStream(resource);
                    // decodeStream returns null for data it cannot decode, and setNinePathImage
                    // then leaves the view unchanged.
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    setNinePathImage(context, imageView, bitmap);
                    fis.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike the view loaders, this method makes no context, listener or destroyed-Activity
     * checks, so the caller must pass a live context; the bitmap is turned into a circle before
     * the listener gets it.
     */
    public void loadBitmapGlide(final Context context, String url, final GlideUtil.GetBitmapLister getBitmapLister) {
        GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                getBitmapLister.loadBitmap(circleBitmap(resource));
            }
        });
    }
    //对图片网络加载
    public void getBitmap(final Context context, String url, final GlideUtil.GetBitmapLister getBitmapLister) {
        GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // A null or recycled bitmap is dropped without calling the listener; otherwise the
                // listener gets the Glide bitmap itself after setConfig, not a copy.
                if (resource != null && !resource.isRecycled()) {
                    resource.setConfig(Bitmap.Config.ARGB_8888);
                    getBitmapLister.loadBitmap(resource);
                }
            }
        });
    }

    public void getFileBitmap(final Context context, String url, final GlideUtil.GetBitmapLister getBitmapLister) {
        // url is treated as a local file path, not a web address. The result is scaled to a square
        // whose side is the qb_px_50 dimension, whatever the source's aspect ratio.
        GlideApp.with(context).asBitmap().load(new File(url)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                resource.setConfig(Bitmap.Config.ARGB_8888);
                getBitmapLister.loadBitmap(getNewBitmap(resource, context.getResources().getDimensionPixelOffset(R.dimen.qb_px_50), context.getResources().getDimensionPixelOffset(R.dimen.qb_px_50)));
            }
        });
    }

    public void getBitmap(final Context context, int url, final GlideUtil.GetBitmapLister getBitmapLister) {
        GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Same square scaling as getFileBitmap, for an image given by resource id.
                resource.setConfig(Bitmap.Config.ARGB_8888);
                getBitmapLister.loadBitmap(getNewBitmap(resource, context.getResources().getDimensionPixelOffset(R.dimen.qb_px_50), context.getResources().getDimensionPixelOffset(R.dimen.qb_px_50)));
            }
        });
    }

    /**
     * 返回缩放到指定宽高的bitmap
     *
     * @param b
     * @param newWidth
     * @param newHeight
     * @return
     */
    private Bitmap getNewBitmap(Bitmap b, int newWidth, int newHeight) {
        // Scales each axis on its own, so the aspect ratio is not kept: a 200x100 bitmap asked for
        // 50x50 gets scaleWidth 0.25 and scaleHeight 0.5, and both give 50 pixels.
        int width = b.getWidth();
        int height = b.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(b, 0, 0, width, height, matrix, true);
        return newbm;
    }


    /**
     * Callback for the bitmap loaders; Glide calls onResourceReady on the main thread, so
     * loadBitmap runs there, and it is not called when a load fails.
     */
    public interface GetBitmapLister {
        void loadBitmap(Bitmap bitmap);
    }

    public static Bitmap circleBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        // The output is a width-by-width square, so its size comes from the width alone.
        Bitmap outputBmp = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBmp);
        Paint paint = new Paint();//一个画笔，抗锯齿
        paint.setAntiAlias(true);
        // Integer division puts the circle's centre and radius at width / 2, so a 101-pixel-wide
        // bitmap gets centre 50 and radius 50.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);//根据bitmap的宽，可以获取相等的宽高
        // SRC_IN keeps source pixels only where the circle was already drawn. Because the bitmap
        // is drawn unscaled at 0,0, a tall image keeps only its top square, and a short one leaves
        // the lower part of the circle transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, 0, 0, paint);//在已经画好的图片上在画图，此方法顾名思义
        return outputBmp;
    }

    /**
     * 将Bitmap设置为NinePatchDrawable
     * @param context
     * @param imageView
     * @param bitmap
     */
    public static void setNinePathImage(Context context, View imageView, Bitmap bitmap) {
        // A null bitmap, for example from an undecodable file, leaves the view as it was.
        if (bitmap == null) {
            return;
        }
        // getNinePatchChunk returns null for a plain PNG, and isNinePatchChunk also rejects a null
        // chunk, so such images are skipped.
        byte[] chunk = bitmap.getNinePatchChunk();
        boolean result = NinePatch.isNinePatchChunk(chunk);
        if (result) {
            Rect padding = new Rect();
            // The content padding comes from NinePatchChunk.deserialize on the same chunk, so the
            // drawable stretches and pads as the chunk describes.
            NinePatchDrawable drawable = new NinePatchDrawable(context.getResources(), bitmap,
                    chunk, NinePatchChunk.deserialize(chunk).mPaddings, null);

            // If the chunk test fails, the background is left unchanged and no error is reported.
            imageView.setBackgroundDrawable(drawable);
        }
    }

}
