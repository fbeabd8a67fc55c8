/*
 * Shows the name and MAC of one device, looked up by the "equipment_id" intent extra, and offers
 * an unbind confirmation dialog. initView sends the request. Its success callback fills tvName and
 * tvMac and stores the device's numeric id in id.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.dialog.DialogBuilder;
import com.example.asmpro.dialog.MyDialog;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.equipment_info_Bean;
import com.example.asmpro.util.GetUserInfo;

public class DeviceInfoActivity extends BaseActivity {

    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_device_detail)
    TextView tvDeviceDetail;
    @BindView(R.id.tv_band)
    TextView tvBand;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Read from the launching intent. It is null if the extra is absent, and it is passed to the
     * request unchanged.
     */
    String equipment_id;
    /**
     * Stays 0 until a successful response sets it.
     */
    int id;
    /** The unbind confirmation, closed once the device is unbound. */
    private MyDialog unbindDialog;

    @Override
    protected void initView() {
        equipment_id = getIntent().getStringExtra("equipment_id");
        retrofitApi.equipment_info(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), equipment_id).enqueue(new BaseRetrofitCallBack<equipment_info_Bean>(mContext) {
            @Override
            public void onSuccess(equipment_info_Bean data) {
                tvName.setText(data.getData().getData().getName());
                tvMac.setText("MAC:" + data.getData().getData().getMac_url());
                id = data.getData().getData().getId();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    protected void events() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_device_detail, R.id.tv_band})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_device_detail:
                startActivity(new Intent(mContext, SearchBandActivity.class));
                break;
            case R.id.tv_band:
                if (id == 0) {
                    break;
                }
                // The dialog message warns that after unbinding, weight data can no longer be
                // synced.
                unbindDialog = new DialogBuilder().select(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retrofitApi.equipment_relieve(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id)).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                            @Override
                            public void onSuccess(BaseData data) {
                                unbindDialog.dismiss();
                                finish();
                            }
                        });
                    }
                }, "解除绑定后将无法同步体重数据哦", "");

                break;
        }
    }
}
