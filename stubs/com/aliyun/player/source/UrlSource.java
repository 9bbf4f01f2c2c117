// Stand-in for Aliyun Player's UrlSource (native SDK, not served by any registry here): the URL to play.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
