/*
 * Wraps a list of records, each holding content text and a check flag, behind plain getters and
 * setters.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class CommentBean {

    /**
     * records is null until set, and the getter hands back the same list, so changes made through
     * it alter this bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String content;
        /**
         * check defaults to false until setCheck is called.
         */
        private boolean check;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
