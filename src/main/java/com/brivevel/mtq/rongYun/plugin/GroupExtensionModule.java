/*
 * Supplies the plus-panel plugin list for group chats. It takes DefaultExtensionModule's list,
 * empties it, and refills it in a fixed order: group album, group location, video, red packet,
 * burn message. The list is the same for any type value.
 */
package com.brivevel.mtq.rongYun.plugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class GroupExtensionModule extends DefaultExtensionModule {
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
        pluginModules.clear();
        pluginModules.add(new PhotoAlbumIn_group());
        pluginModules.add(new LocationIn_group());
        pluginModules.add(new Videoin());
        // targetId is read when the panel is built, so setTargetId must come first; otherwise
        // RedPackageIn is created with null.
        pluginModules.add(new RedPackageIn(targetId));
        pluginModules.add(new DistroyMessageIn());
        return pluginModules;
    }



}
