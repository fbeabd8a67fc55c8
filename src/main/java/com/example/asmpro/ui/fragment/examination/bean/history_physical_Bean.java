package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Physical/history_physical; no screen reads its data yet.
 */
public class history_physical_Bean extends BaseData {
}
