/*
 * Works with files under the external storage root: it creates, checks and deletes files, copies a
 * stream into a file, formats file sizes, and opens the package installer for an APK. saveApkFile
 * joins these steps: it makes sure "Download/" exists, deletes any earlier file with the same
 * name, reads the whole response into memory and writes it out through write2SDFromInput. Any
 * failure gives null.
 */
package com.brivevel.mtq.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.brivevel.mtq.network.ApiCallBack;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

public class FileUtil {

    private String SDPATH;

    public String getSDPATH() {
        return SDPATH;
    }

    public FileUtil() {
        //得到当前外部存储设备的目录
        // /SDCARD
        SDPATH = Environment.getExternalStorageDirectory() + "/";
    }

    /**
     * 在SD卡上创建文件
     * @throws IOException
     */
    public File createSDFile(String fileName) throws IOException {
        File file = new File(SDPATH + fileName);
        // createNewFile returns false when the file already exists. The result is ignored, and the
        // File is returned either way. A missing parent directory makes it throw IOException.
        file.createNewFile();
        return file;
    }

    /**
     * 在SD卡上创建目录
     *
     * @param dirName
     */
    public File createSDDir(String dirName) throws IOException {
        File dir = new File(SDPATH + dirName );
        // mkdir creates only the last path element. If a parent is missing, it returns false and
        // no error is raised.
        dir.mkdir();
        return dir;
    }

    /**
     * 获取文件大小（带单位）
     * @param path
     * @return
     */
    public static String getFileSize(String path){
        if(TextUtils.isEmpty(path)){
            return "0kb";
        }
        return getFileSize(new File(path));
    }


    /**
     * 获取文件大小（带单位）
     * @param file
     * @return
     */
    public static String getFileSize(File file) {
        //如果file不存在就直接返回0byte
        String size;
        // The "#.00" pattern always shows two decimals but no leading zero: 1536 bytes gives
        // "1.50KB", 500 bytes gives "500.00byte" and an empty file gives ".00byte". A directory
        // gives "" and a missing path gives "0byte".
        if (file.exists() && file.isFile()) {
            long fileSize = file.length();
            DecimalFormat df = new DecimalFormat("#.00");
            if (fileSize < 1024) {
                size = df.format((double) fileSize) + "byte";
            } else if (fileSize < 1048576) {
                size = df.format((double) fileSize / 1024) + "KB";
            } else if (fileSize < 1073741824) {
                size = df.format((double) fileSize / 1048576) + "MB";
            } else {
                size = df.format((double) fileSize / 1073741824) + "GB";
            }
        } else if (file.exists() && file.isDirectory()) {
            size = "" ;
        } else {
            size = "0byte";
        }
        return size;
    }

    /**
     * 判断SD卡上的文件夹是否存在
     */
    public boolean isFileExist(String fileName) throws IOException {
        File file = new File(SDPATH + fileName);
        return file.exists();
    }

    /**
     * 删除SD卡上的文件
     */
    public void deleteFile(String fileName) throws IOException {
        File file = new File(SDPATH + fileName);
        file.delete();
    }

    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    public File write2SDFromInput(String path, InputStream input) {
        // Copies the stream in 4 KB chunks. On IOException it closes the output, deletes the
        // partial file and returns null. The input stream is not closed here; the caller owns it.
        File file = null;
        OutputStream output = null;
        try {
            file = createSDFile(path);
            output = new FileOutputStream(file);
            byte[] buffer = new byte[4 * 1024];
            int temp = -1;
            while ((temp = input.read(buffer)) != -1) {
                output.write(buffer, 0, temp);
            }
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
                // Setting output to null keeps the finally block from closing the stream a second
                // time.
                output = null;
            }
            if (file != null) {
                file.delete();
            }
            file = null;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public void  installAPK(String path, Context conetxt){
        try {
                Intent intent = new Intent();
                //执行动作
                intent.setAction(Intent.ACTION_VIEW);
                File apkFile = new File(path);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  Uri uri = FileProvider.getUriForFile(conetxt, "com.brivevel.mtq.FileProvider", apkFile);//在AndroidManifest中的android:authorities值
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  // setFlags on the line above replaces any earlier flags, and addFlags then adds
                  // read permission, so both flags are set.
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  intent.setDataAndType(uri,"application/vnd.android.package-archive");
                }else {
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                conetxt.startActivity(intent);
            }catch (Exception e){
            e.printStackTrace();
        }
    }

    public File saveApkFile(ResponseBody responseBody, String name,final ApiCallBack<File> callBack) {
        InputStream inputStream=null;
        try {
            String filePath="Download/"+name;
            FileUtil fileUtil=new FileUtil();
            if(!fileUtil.isFileExist("Download/")){
                fileUtil.createSDDir("Download/");
            }
            if(fileUtil.isFileExist(filePath)){
                fileUtil.deleteFile(filePath);
            }
            // bytes() loads the whole response body into memory before anything is written to
            // disk.
            inputStream=new ByteArrayInputStream(responseBody.bytes());
            File file = fileUtil.write2SDFromInput(filePath, inputStream);
            inputStream.close();
            return file;
        } catch (Throwable e1) {
            return null;
        }
    }
}
