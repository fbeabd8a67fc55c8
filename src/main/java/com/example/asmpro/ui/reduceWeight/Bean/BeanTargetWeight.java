package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Loseweight/target_weight; the screen does not read its data.
 */
public class BeanTargetWeight extends BaseData {
}
