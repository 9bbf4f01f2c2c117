// Stand-in for RongCloud IM (not served by any registry here): what the input bar (RongExtension)
// reports to its owner (ConversationFragment).
package io.rong.imkit;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public interface IExtensionClickListener {
    void onSendToggleClick(View v, String text);

    void onPluginToggleClick(View v, ViewGroup extensionBoard);

    void onEmoticonToggleClick(View v, ViewGroup extensionBoard);

    void onEditTextClick(EditText editText);

    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);

    boolean onKey(View v, int keyCode, KeyEvent event);
}
