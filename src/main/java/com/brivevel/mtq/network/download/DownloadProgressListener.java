package com.brivevel.mtq.network.download;

/**
 * Reports progress as read out of count; done is true once the download finishes.
 */
public interface DownloadProgressListener {
    /**
     * @param read
     *            已下载大小
     * @param count
     *            总大小
     * @param done
     *            是否下载完成
     */
    void update(long read, long count, boolean done);
}
