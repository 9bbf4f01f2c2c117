/*
 * Builds the plus-panel for one-to-one chats. It clears DefaultExtensionModule's list and adds
 * album, location and video, then the gift entry when type allows it, then burn message last.
 * setType and setTargetId must be called before the panel is built for them to take effect.
 */
package com.brivevel.mtq.rongYun.plugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 自定义DefaultExtensionModule
 */
public class MyExtensionModule extends DefaultExtensionModule {
    /**
     * The default "0" shows the gift entry. The value is compared with equals, so setType(null)
     * makes getPluginModules throw.
     */
    String type = "0";
    String targetId;

    public void setType(String type) {
        this.type = type;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        // 此处定制加号内的plugin及其顺序
        pluginModules.clear();
        pluginModules.add(new PhotoAlbumIn());
        pluginModules.add(new LocationIn());
        pluginModules.add(new Videoin());
        // Example: type "3" gives five entries with gift fourth; type "1" gives four, with burn
        // message directly after video.
        if (type.equals("0") || type.equals("3")) {
            //礼物抽屉 只在部分圈子显示
            GiftIn giftIn = new GiftIn();
            giftIn.setTargetId(targetId);
            pluginModules.add(giftIn);
        }
        pluginModules.add(new DistroyMessageIn());
        return pluginModules;
    }



}
