// Stand-in for zhy base-rvadapter 3.0.3 (not served by any registry): only the members this app calls.
package com.zhy.adapter.recyclerview.base;

/**
 * One kind of row: its layout, which items it shows, and how it binds one.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
