// Stand-in for Banner 1.4.x (not served by any registry): only the members this app calls.
package com.youth.banner.listener;

/**
 * The older click listener; position counts pages from 1.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
