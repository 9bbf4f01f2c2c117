/*
 * Carries an int payment flag and a list of photo records. Each record holds ids, a photo
 * reference, photoBucket and photoKey strings, an int state and type, and a creation time as text.
 * Unlike OtherInfoBean, neither this class nor its nested AlbumsBean implements Serializable, so
 * neither can be used where Java serialization is required.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class OtherPicBean {

    private int isPay;
    private List<AlbumsBean> albums;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    /**
     * Returns the stored list reference itself, which is null if the setter was never called.
     */
    public List<AlbumsBean> getAlbums() {
        return albums;
    }

    public void setAlbums(List<AlbumsBean> albums) {
        this.albums = albums;
    }

    /**
     * Has the same eight fields and types as PicBean but is an unrelated class, so moving data
     * between them needs a field-by-field copy.
     */
    public static class AlbumsBean {

        private String id;
        private String userId;
        private String photo;
        private String photoBucket;
        private String photoKey;
        private int photoState;
        private int type;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhotoBucket() {
            return photoBucket;
        }

        public void setPhotoBucket(String photoBucket) {
            this.photoBucket = photoBucket;
        }

        public String getPhotoKey() {
            return photoKey;
        }

        public void setPhotoKey(String photoKey) {
            this.photoKey = photoKey;
        }

        public int getPhotoState() {
            return photoState;
        }

        public void setPhotoState(int photoState) {
            this.photoState = photoState;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
