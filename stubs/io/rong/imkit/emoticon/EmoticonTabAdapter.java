// Stand-in for RongCloud IM (not served by any registry here): the emoticon board: the tabs of the
// modules, grouped by tag, a pager showing the selected tab and a bar to switch tabs.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmoticonTabAdapter {
    private final Map<String, List<IEmoticonTab>> tabs = new LinkedHashMap<>();
    private LinearLayout root;
    private FrameLayout pager;
    private LinearLayout bar;

    public void initTabs(List<IEmoticonTab> list, String tag) {
        if (list == null || tag == null) {
            return;
        }
        tabs.put(tag, new ArrayList<>(list));
        refreshBar();
    }

    public void bindView(ViewGroup container) {
        Context context = container.getContext();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new FrameLayout(context);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (200 * context.getResources().getDisplayMetrics().density);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshBar();
        List<IEmoticonTab> all = allTabs();
        if (!all.isEmpty()) {
            select(all.get(0), 0);
        }
    }

    public boolean isInitialized() {
        return root != null;
    }

    public void setVisibility(int visibility) {
        if (root != null) {
            root.setVisibility(visibility);
        }
    }

    public int getVisibility() {
        return root != null ? root.getVisibility() : View.GONE;
    }

    public List<IEmoticonTab> getTagTabs(String tag) {
        return tabs.get(tag);
    }

    /** Where the tag's first tab stands among all tabs, or -1. */
    public int getTagTabIndex(String tag) {
        int index = 0;
        for (Map.Entry<String, List<IEmoticonTab>> e : tabs.entrySet()) {
            if (e.getKey().equals(tag)) {
                return index;
            }
            index += e.getValue().size();
        }
        return -1;
    }

    public boolean removeTab(IEmoticonTab tab, String tag) {
        List<IEmoticonTab> list = tabs.get(tag);
        boolean removed = list != null && list.remove(tab);
        if (removed) {
            refreshBar();
        }
        return removed;
    }

    private List<IEmoticonTab> allTabs() {
        List<IEmoticonTab> all = new ArrayList<>();
        for (List<IEmoticonTab> list : tabs.values()) {
            all.addAll(list);
        }
        return all;
    }

    private void refreshBar() {
        if (bar == null) {
            return;
        }
        bar.removeAllViews();
        Context context = bar.getContext();
        List<IEmoticonTab> all = allTabs();
        for (int i = 0; i < all.size(); i++) {
            final IEmoticonTab tab = all.get(i);
            final int position = i;
            Drawable drawable = tab.obtainTabDrawable(context);
            View item;
            if (drawable != null) {
                ImageView image = new ImageView(context);
                image.setImageDrawable(drawable);
                item = image;
            } else {
                TextView text = new TextView(context);
                text.setText(new String(Character.toChars(0x1F600)));
                item = text;
            }
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tab, position);
                }
            });
            bar.addView(item);
        }
    }

    private void select(IEmoticonTab tab, int position) {
        pager.removeAllViews();
        View view = tab.obtainTabPager(pager.getContext());
        if (view != null) {
            pager.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        tab.onTableSelected(position);
    }
}
