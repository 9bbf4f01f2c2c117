// Stand-in for RongCloud IM (not served by any registry here): lets the app filter the emoticon tabs a
// module loads; null means "none from this module".
package io.rong.imkit;

import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.model.Conversation;

public interface IExtensionProxy {
    List<IEmoticonTab> onPreLoadEmoticons(Conversation.ConversationType conversationType, String targetId, IExtensionModule module);
}
