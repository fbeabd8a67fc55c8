// Stand-in for zhy flowlayout 1.0.3 (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Gives a TagFlowLayout one view per item, and is told when a tag is selected or unselected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** The tag at position was selected; subclasses restyle its view. */
    public void onSelected(int position, View view) {
    }

    /** The tag at position was unselected; subclasses restyle its view. */
    public void unSelected(int position, View view) {
    }

    /** Rebuilds the layout's tags from the data, all unselected. */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.changeAdapter();
        }
    }

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    void setLayout(TagFlowLayout layout) {
        mLayout = layout;
    }
}
