/*
 * Uploads local files or byte arrays to Qiniu storage through QinNiuYunUtil. Each upload is an
 * RxJava Observable that is bound to the activity's DESTROY event, runs on the io scheduler and
 * delivers on the main thread. uploadImages runs a sequence of single uploads. uploadImage handles
 * one path, records success or failure in shared lists, and moves to the next index until every
 * path is accounted for. It then hands the successes to the consumer once. The public URL of an
 * upload is built from a static domain field on QinNiuYunUtil whose name is derived from the
 * bucket.
 */
package com.brivevel.mtq.network.upload;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.FileUtil;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zxy.tiny.Tiny;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpLoadUtils {
    /**
     * With a null or empty list, nothing happens: no dialog is shown and the consumer is never
     * called.
     */
    public static void uploadImages(BaseActivity activity, String bucket, List<String> filePaths, Consumer<List<UploadFileInfo<String>>> consumer) {
        if(filePaths!=null&&filePaths.size()>0){
            ViewUtils.showprogress(activity,"图片上传中...");
            // Starts at index 0 with two new lists that every later step shares.
            UpLoadUtils.uploadImage( activity, filePaths,0, bucket, new ArrayList<>(),new ArrayList<>(), consumer);
        }
    }
    /**
     * The sequence stops when successes plus failures reach filePaths.size(), not when i reaches
     * the end. For example, with 3 paths where the first fails: errors=1, 0≠2, next; the second
     * succeeds, 1≠2, next; the third succeeds, 2==3-1, so the two results are delivered and "1
     * failed" is logged.
     */
    private static void uploadImage(BaseActivity activity, List<String> filePaths, int i, String bucket, List<UploadFileInfo<String>> retList, List<String> errorList, Consumer<List<UploadFileInfo<String>>> consumer) {
        // A new instance is created because upLoadFile is an instance method.
        new UpLoadUtils().upLoadFile(activity, filePaths.get(i), bucket)
                .compose(activity.applySchedulers())
                .subscribe(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Exception {
                        retList.add(uploadFileInfo);
                        if (retList.size() == filePaths.size() - errorList.size()) {
                            ViewUtils.dismissdialog();
                            // Observable.just hands the whole result list to the consumer as a
                            // single item.
                            Observable.just(retList).subscribe(consumer);
                            if (retList.size() != filePaths.size()) {
                                ViewUtils.showLog("有" + errorList.size() + "张图片上传失败");
                            }
                        } else {
                            UpLoadUtils.uploadImage( activity,filePaths, i + 1, bucket, retList, errorList, consumer);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable th) throws Exception {
                        ViewUtils.showLog("th=========" + th.getMessage());
                        // Only the size of errorList matters for the stop check, so a null message
                        // still counts as one failure.
                        errorList.add(th.getMessage());
                        if (retList.size() == filePaths.size() - errorList.size()) {
                            ViewUtils.dismissdialog();
                            Observable.just(retList).subscribe(consumer);
                            if (retList.size() != filePaths.size()) {
                                ViewUtils.showLog("有" + errorList.size() + "张图片上传失败");
                            }
                        } else {
                            UpLoadUtils.uploadImage( activity,filePaths, i + 1, bucket, retList, errorList, consumer);
                        }
                    }

                });
    }

    /**
     * Signals success only through onNext. Callers act on the first item and do not wait for
     * completion.
     */
    public Observable<UploadFileInfo<String>> upLoadFile(BaseActivity context, String filePath, String bucket) {
        ViewUtils.showLog("file", "压缩前大小：" + FileUtil.getFileSize(filePath));
        return Observable.<UploadFileInfo<String>>create(e -> {
            // The object key is the MD5 of the bucket name joined with the current time in
            // milliseconds.
            String md5Code = MD5Util.getMD5Code(bucket+System.currentTimeMillis());//图片名称
            QinNiuYunUtil.getInstance().uploadManager().put(filePath, md5Code, QinNiuYunUtil.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        ViewUtils.showLog("response==>" + response);
                        // The stored name is taken from the "key" field of Qiniu's JSON response.
                        String imgName = response.get("key").toString();
                        // For example, bucket "loveimg" becomes "IMG", so the lookup is the public
                        // static field IMG_DNAME.
                        String keysplit = bucket.replace("love", "").toUpperCase();
                        // getField finds only public fields. Any other name throws
                        // NoSuchFieldException and falls into the catch.
                        Field Dnameparam = QinNiuYunUtil.class.getField(keysplit + "_DNAME");
                        String resultdp = Dnameparam.get(QinNiuYunUtil.class).toString();
                        UploadFileInfo<String> result = new UploadFileInfo<>();
                        // The URL is the domain prefix with the stored key appended directly, with
                        // no separator added.
                        result.setUrl(resultdp + imgName);//设置完整的文件url
                        result.setBucket(bucket);
                        result.setKey(key);
                        // The data keeps the local path so callers can match each result to its
                        // source file.
                        result.setData(filePath);
                        ViewUtils.showLog("上传的文件信息：" + result.toString());
                        e.onNext(result);
                    } catch (Exception e1) {
                        // Failures here, including a missing _DNAME field, are reported on RxBus
                        // and to the subscriber.
                        ViewUtils.showLog("upload error==>" + e1.getMessage());
                        RxMsg<String> rxMsg=new RxMsg<String>();
                        rxMsg.setT("yuyinjiexierro");
                        RxBus.getInstance().post(rxMsg);
                        e1.printStackTrace();
                        // The check avoids signalling a subscriber that has already been disposed,
                        // for example after the activity's DESTROY event.
                        if (!e.isDisposed()) {
                            e.onError(e1);
                        }
                    }
                }
            }, null);
        }).compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works like upLoadFile but takes raw bytes and is static. Failures here are only logged and
     * posted on RxBus, so the subscriber gets neither an item nor an error.
     */
    public static Observable<UploadFileInfo> upLoadFilebt(BaseActivity context, byte[] filePathbt, String bucket) {
        return Observable.<UploadFileInfo>create(e -> {
            String md5Code = MD5Util.getMD5Code(bucket+System.currentTimeMillis());//图片名称
            QinNiuYunUtil.getInstance().uploadManager().put(filePathbt, md5Code, QinNiuYunUtil.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {

                        ViewUtils.showLog("response==>" + response);
                        String imgName = response.get("key").toString();
                        String keysplit = bucket.replace("love", "").toUpperCase();
                        Field Dnameparam = QinNiuYunUtil.class.getField(keysplit + "_DNAME");
                        String resultdp = Dnameparam.get(QinNiuYunUtil.class).toString();
                        // The data holds the uploaded byte array itself instead of a path.
                        UploadFileInfo<byte[]> result = new UploadFileInfo<>();
                        result.setUrl(resultdp + imgName);//设置完整的文件url
                        result.setBucket(bucket);
                        result.setKey(key);
                        result.setData(filePathbt);
                        ViewUtils.showLog("上传的文件信息：" + result.toString());
                        e.onNext(result);
                    } catch (Exception e1) {
                        ViewUtils.showLog("upload error==>" + e1.getMessage());
                        RxMsg<String> rxMsg=new RxMsg<String>();
                        rxMsg.setT("renzhengshangchuanshibai");
                        RxBus.getInstance().post(rxMsg);
                        e1.printStackTrace();

                    }
                }
            }, null);
        }).compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compresses the image, then uploads it. The outcome goes only to the given completionHandler.
     * The emitter is never used, so subscribing just starts the work and emits nothing.
     */
    public Observable<UploadFileInfo> upLoadFile1(BaseActivity context, String filePath, String bucket,UpCompletionHandler completionHandler) {
        ViewUtils.showLog("file", "压缩前大小：" + FileUtil.getFileSize(filePath));
        return Observable.<UploadFileInfo>create(emitter -> {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.outfile=filePath;
            // Because outfile is the source path and overrideSource is true, the compressed image
            // replaces the original file on disk.
            options.overrideSource=true;
            options.size=100;
            options.quality=60;
            Tiny.getInstance().source(new File(filePath)).asFile().withOptions(options).compress((isSuccess, outfile, t) -> {
                // If compression fails, the original path is uploaded instead.
                String newFilePath=isSuccess?outfile:filePath;

                ViewUtils.showLog("file", "压缩后大小：" + FileUtil.getFileSize(newFilePath)+"  isSuccess:"+isSuccess);

                String md5Code = MD5Util.getMD5Code(bucket+System.currentTimeMillis());//图片名称
                QinNiuYunUtil.getInstance().uploadManager().put(newFilePath, md5Code, QinNiuYunUtil.getInstance().getToken(bucket),completionHandler, null);
            });

        }).compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
