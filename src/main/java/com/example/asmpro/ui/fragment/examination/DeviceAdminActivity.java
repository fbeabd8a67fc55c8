/*
 * Shows the signed-in user's devices in a list that is reloaded from the server every time the
 * screen resumes, and starts the add-device flow. One list field backs the adapter, the row-click
 * handler and the reload in onResume. initView wires that list into the RecyclerView, and onResume
 * clears it, refills it and toggles the empty-state view and the add button. Tapping a row opens
 * MyDeviceActivity with that row's item. The add button first makes a server call, then either
 * shows a dialog or opens MeasuringActivity.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.dialog.DialogBuilder;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.equipment_list_Bean;
import com.example.asmpro.util.GetUserInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdminActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_add_new_device)
    TextView tvAddNewDevice;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;

    @Override
    protected void initView() {
        titleText.setText("我的设备");
        titleLeftIco.setVisibility(View.VISIBLE);
        titleLeftIco.setImageDrawable(getResources().getDrawable(R.mipmap.left_back));
        // The adapter was built over the deviceList field, so later changes to deviceList reach the screen
        // only after notifyDataSetChanged.
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes deviceList directly, which matches the row because the adapter
                // renders that same list. The selected item travels as the "data" extra.
                startActivity(new Intent(mContext, MyDeviceActivity.class).putExtra("data", deviceList.get(position)));
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_admin;
    }

    @Override
    protected void events() {

    }

    /**
     * Field initializers run before onCreate, so deviceList and adapter already exist when initView uses
     * them. Every reload mutates this list in place rather than replacing it, which keeps the
     * adapter pointing at the current data.
     */
    List<equipment_list_Bean.DataBeanX.DataBean> deviceList = new ArrayList<>();

    /**
     * Each row shows the item's name and its MAC value in the item_device layout.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<equipment_list_Bean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_device, deviceList) {
        @Override
        protected void convert(BaseViewHolder helper, final equipment_list_Bean.DataBeanX.DataBean item) {
            TextView title = helper.getView(R.id.tv_title);
            TextView mac = helper.getView(R.id.tv_mac);
            title.setText(item.getName());
            mac.setText(item.getMac_url());
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Running the request on every resume, not only on creation, means the list refreshes when
        // the user returns from adding or changing a device.
        retrofitApi.equipment_list(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<equipment_list_Bean>(mContext) {
            @Override
            public void onSuccess(equipment_list_Bean data) {
                // The list is cleared and redrawn first, so a response with no inner list still
                // leaves an empty list on screen rather than stale rows.
                deviceList.clear();
                adapter.notifyDataSetChanged();

                // The add button is made visible before the checks, so only the exactly-ten case
                // below can hide it again.
                tvAddNewDevice.setVisibility(View.VISIBLE);
                // A null inner list shows the empty-state view and returns here, before the
                // other empty-state toggles.
                if (data.getData().getData() == null) {
                    rlNull.setVisibility(View.VISIBLE);
                    return;
                }
                if (data.getData().getData() != null) {
                    List<equipment_list_Bean.DataBeanX.DataBean> data1 = data.getData().getData();
                    deviceList.addAll(data1);
                }
                // Worked cases: 0 items shows rlNull, exactly 10 items hides the add button, and 3
                // items hides rlNull while the add button stays visible.
                if (deviceList.size() == 0) {
                    rlNull.setVisibility(View.VISIBLE);
                } else {
                    if (deviceList.size() == 10) {

                        rlNull.setVisibility(View.GONE);
                        tvAddNewDevice.setVisibility(View.GONE);
                    } else {
                        rlNull.setVisibility(View.GONE);
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String mes) {
                super.onFail(mes);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both ids reach this method through the click listeners set in the binding class.
     */
    @OnClick({R.id.title_leftIco, R.id.tv_add_new_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftIco:

                finish();
                break;
            case R.id.tv_add_new_device:
                retrofitApi.equipment_asm(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), "").enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {

                    @Override
                    public void onSuccess(BaseData data) {
                        // The branch depends on the server's message text. A message saying the
                        // user has no superior opens the ASM dialog. Any other successful reply
                        // opens MeasuringActivity with type "band".
                        if (data.msg.equals("用户没有上级")) {
                            new DialogBuilder().ASMDialog(mContext, retrofitApi, null);
                        } else {
                            startActivity(new Intent(mContext, MeasuringActivity.class).putExtra("type", "band"));

                        }
                    }

                    @Override
                    public void onFail(String mes) {
                        super.onFail(mes);
                    }
                });
                break;
        }
    }
}
