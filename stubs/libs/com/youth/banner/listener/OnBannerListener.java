// Stand-in for Banner 1.4.x (not served by any registry): only the members this app calls.
package com.youth.banner.listener;

/**
 * Called when a page is clicked; position counts pages from 0.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
