/*
 * Pages a fixed list of RecyclerViews and uses each view itself as its page key.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 礼物面板的分页：每页是一个放礼物的 RecyclerView
 */
public class MenuViewPagerAdapter extends PagerAdapter {

    /**
     * Stored as passed in. A null list yields zero pages.
     */
    private List<RecyclerView> mViewList;

    public MenuViewPagerAdapter(List<RecyclerView> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so the key and the page view are the same
        // reference.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView view = mViewList.get(position);
        // A page view can still be attached from an earlier instantiation. Detaching it first
        // prevents addView from throwing the "child already has a parent" IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
