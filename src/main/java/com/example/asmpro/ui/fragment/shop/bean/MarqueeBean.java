package com.example.asmpro.ui.fragment.shop.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Login/notice_details (deprecated, no caller): only code and msg are read.
 */
public class MarqueeBean extends BaseData {
}
