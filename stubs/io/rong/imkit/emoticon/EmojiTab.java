// Stand-in for RongCloud IM (not served by any registry here): the emoji tab of DefaultExtensionModule.
// A tapped emoji goes into the focused EditText of the window, else into the first one shown.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import java.util.List;

public class EmojiTab implements IEmoticonTab {
    @Override
    public Drawable obtainTabDrawable(Context context) {
        // This stub returns no tab icon, unlike the RongCloud kit, whose emoji tab supplies a
        // drawable; with null, EmoticonTabAdapter shows a text emoji glyph in the tab bar instead.
        return null;
    }

    @Override
    public View obtainTabPager(Context context) {
        final List<String> emoji = AndroidEmoji.getEmojiList();
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emoji));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EditText target = findTarget(parent.getRootView());
                if (target != null) {
                    int start = Math.max(target.getSelectionStart(), 0);
                    int end = Math.max(target.getSelectionEnd(), 0);
                    target.getText().replace(Math.min(start, end), Math.max(start, end), emoji.get(position));
                }
            }
        });
        return grid;
    }

    @Override
    public void onTableSelected(int position) {
    }

    private static EditText findTarget(View root) {
        View focus = root.findFocus();
        if (focus instanceof EditText) {
            return (EditText) focus;
        }
        return firstShown(root);
    }

    private static EditText firstShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstShown(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
