package com.example.asmpro.ui.fragment.examination;

import com.example.asmpro.ui.fragment.examination.bean.equipment_list_Bean;

/**
 * A device's page from the device list ("data"): DeviceInfoActivity's info and unbinding, for that
 * device's id.
 */
public class MyDeviceActivity extends DeviceInfoActivity {

    @Override
    protected void initView() {
        equipment_list_Bean.DataBeanX.DataBean data = (equipment_list_Bean.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
        getIntent().putExtra("equipment_id", String.valueOf(data.getId()));
        super.initView();
    }
}
