// Stand-in for RongCloud IM (not served by any registry here): the module RongIM.init registers: the
// picture and location plugins and one emoji tab.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionModule implements IExtensionModule {
    private EmojiTab emojiTab;

    /** A new list on each call; the system conversation has no plugins. */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> list = new ArrayList<>();
        if (conversationType != Conversation.ConversationType.SYSTEM) {
            list.add(new ImagePlugin());
            list.add(new DefaultLocationPlugin());
        }
        return list;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        if (emojiTab == null) {
            emojiTab = new EmojiTab();
        }
        List<IEmoticonTab> list = new ArrayList<>();
        list.add(emojiTab);
        return list;
    }
}
