// Stand-in for zhy flowlayout 1.0.3 (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. A tap on a tag toggles it selected and tells the
 * adapter (onSelected / unSelected), then the OnTagClickListener. One tag at a time is selected
 * (a new one replaces the old) unless the layout's app:max_select allows more (-1: no limit).
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private int mSelectedMax = 1;
    private final Set<Integer> mSelected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout may set max_select (an integer attribute the app declares).
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                mSelectedMax = attrs.getAttributeIntValue(i, 1);
            }
        }
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.setLayout(this);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** Replaces the tags with fresh views from the adapter; none is selected. */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    /** The positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelected);
    }

    private void toggle(View tag, int position) {
        if (mSelected.contains(position)) {
            mSelected.remove(position);
            mTagAdapter.unSelected(position, tag);
        } else if (mSelectedMax == 1 && mSelected.size() == 1) {
            int previous = mSelected.iterator().next();
            mSelected.clear();
            mTagAdapter.unSelected(previous, getChildAt(previous));
            mSelected.add(position);
            mTagAdapter.onSelected(position, tag);
        } else if (mSelectedMax <= 0 || mSelected.size() < mSelectedMax) {
            mSelected.add(position);
            mTagAdapter.onSelected(position, tag);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
