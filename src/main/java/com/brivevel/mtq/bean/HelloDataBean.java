/*
 * Wraps a single content string, null until setContent runs, with no trimming or length check.
 */
package com.brivevel.mtq.bean;

public class HelloDataBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
