/*
 * Carries a type string that is posted on EventBus after a WeChat pay result.
 */
package com.brivevel.mtq.wxapi;

public class WXEvent {
    public String tyep;
    public WXEvent(String tyep){
        this.tyep = tyep;
    }
}
