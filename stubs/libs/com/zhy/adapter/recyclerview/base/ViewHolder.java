// Stand-in for zhy base-rvadapter 3.0.3 (not served by any registry): only the members this app calls.
package com.zhy.adapter.recyclerview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row's view; the app looks the row's children up itself.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }
}
