package com.brivevel.mtq.network.upload;

/**
 * Receives upload progress as bytes written so far and the total content length.
 */
public interface UploadListener {

    void onRequestProgress(long bytesWritten, long contentLength);

}
