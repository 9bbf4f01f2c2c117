/*
 * Wraps a list of records that each hold only a content string. The list and each content value
 * stay null until set.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class ShuyuBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
