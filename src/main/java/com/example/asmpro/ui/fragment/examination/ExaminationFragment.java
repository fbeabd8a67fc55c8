/*
 * Shows the measuring screen: setup fills the title bar, hooks the device list to its adapter,
 * loads a promotional banner and checks the user's body-info state. Each resume reloads the user's
 * devices and their latest reading. Every server call sends the user id and token from GetUserInfo
 * and answers through BaseRetrofitCallBack on success or failure. deviceList is the shared state:
 * onResume fills it, the adapter draws it, and row taps, measuring and today's data read from it,
 * the last two taking its first entry. The banner response is kept in banner_bean so a banner tap
 * can be mapped back to its link or goods id.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.dialog.DialogBuilder;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.banner_Bean;
import com.example.asmpro.ui.fragment.examination.bean.equipment_list_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_examination_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_judge_Bean;
import com.example.asmpro.ui.fragment.shop.WebActivity;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.MyImageLoader;
import com.example.asmpro.widget.WaitingDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragment extends BaseFragment {


    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.test2)
    ImageView test2;
    @BindView(R.id.tv_add_kg)
    TextView tvAddKg;
    @BindView(R.id.test)
    ImageView test;
    @BindView(R.id.tv_baifenbi)
    TextView tvBaifenbi;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_chengzhong)
    TextView tvChengzhong;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.tv_add_new_device)
    TextView tvAddNewDevice;
    @BindView(R.id.cl_jrsj)
    ConstraintLayout clJrsj;
    @BindView(R.id.cl_lsjl)
    ConstraintLayout clLsjl;
    @BindView(R.id.ll_tuoyuan)
    LinearLayout llTuoyuan;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Row data for the list; adapter positions are indexes into this list, which the row click
     * handler relies on.
     */
    List<equipment_list_Bean.DataBeanX.DataBean> deviceList = new ArrayList<>();
    /**
     * Last banner response, null until the banner request succeeds; the banner tap handler indexes
     * its data by the tapped position.
     */
    private banner_Bean banner_bean;

    /**
     * The adapter holds this same deviceList instance, so deviceList.clear() and addAll() in onResume update
     * its rows in place before notifyDataSetChanged(); assigning a new list to the field would
     * leave the adapter showing the old one.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<equipment_list_Bean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_examination, deviceList) {
        @Override
        protected void convert(BaseViewHolder helper, equipment_list_Bean.DataBeanX.DataBean item) {
            // Views are looked up from the row's holder on every bind, so each field below must be
            // set on every call.
            TextView tvDeviceName = helper.getView(R.id.tv_device_name);
            TextView tvDeviceType = helper.getView(R.id.tv_device_type);
            TextView tvType = helper.getView(R.id.tv_type);
            TextView tvDate = helper.getView(R.id.tv_date);

            tvDeviceName.setText(item.getName());
            // The status text is fixed and does not depend on the item.
            tvDeviceType.setText("状态：正常");


            // An empty add_time leaves the date blank; any other value is passed to
            // UsedUtil.getStrTime with the yyyy-MM-dd HH:mm:ss pattern.
            tvDate.setText(item.getAdd_time().equals("") ? "" : UsedUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));


            // Codes "1" to "17" each set a label; any other code clears tvType for this
            // row.
            switch (item.getType()) {
                case "1":
                    tvType.setText("超标");

                    break;

                case "2":
                    tvType.setText("偏胖");

                    break;
                case "3":
                    tvType.setText("轻度");

                    break;
                case "4":
                    tvType.setText("正常");

                    break;
                case "5":
                    tvType.setText("肥胖");

                    break;

                case "6":
                    tvType.setText("标准");

                    break;
                case "7":
                    tvType.setText("超瘦");

                    break;
                case "8":
                    tvType.setText("重度");

                    break;
                case "9":
                    tvType.setText("不足");

                    break;
                case "10":
                    tvType.setText("未达标");

                    break;

                case "11":
                    tvType.setText("偏瘦");

                    break;
                case "12":
                    tvType.setText("达标");

                    break;
                case "13":
                    tvType.setText("偏低");

                    break;
                case "14":
                    tvType.setText("优");

                    break;
                case "15":
                    tvType.setText("偏高");

                    break;

                case "16":
                    tvType.setText("消瘦");

                    break;
                case "17":
                    tvType.setText("中度");
                    break;
                default:
                    // Clearing here matters because row views are recycled: without it, a row with
                    // an unknown code would keep the label of whatever item last used that view.
                    tvType.setText("");
                    break;
            }


        }
    };

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay
     * public and empty of required arguments.
     */
    public ExaminationFragment() {
    }

    /**
     * Takes no arguments and puts nothing in a Bundle, so the fragment needs no saved setup state.
     */
    public static ExaminationFragment newInstance() {
        ExaminationFragment fragment = new ExaminationFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examination;
    }

    @Override
    public void initDatas() {
        // Both title-bar texts are made visible here; in onViewClicked they share one branch with
        // the add-device prompt.
        titleText.setText("测量");
        titleLefttvnobac.setVisibility(View.VISIBLE);
        titleLefttvnobac.setText("+添加设备");
        titleRighttvnobac.setVisibility(View.VISIBLE);
        titleRighttvnobac.setText("设备管理");
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // position is used directly as an index into deviceList; the tapped item goes into the
        // Intent under "data", which needs the bean to be Serializable or Parcelable for that
        // putExtra overload.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, ExaminationActivity.class).putExtra("data", deviceList.get(position)));
            }
        });


        // Asynchronous: the banner gets images and starts only after this succeeds, so until then
        // it shows nothing.
        retrofitApi.banner(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), "2")
                .enqueue(new BaseRetrofitCallBack<banner_Bean>(mContext) {
                    @Override
                    public void onSuccess(banner_Bean o) {
                        banner_bean = o;
                        List<String> images = new ArrayList<>();
                        MyImageLoader myImageLoader = new MyImageLoader();

                        // Image URLs are added in server order, so banner position i shows data
                        // entry i, the mapping the tap handler below depends on.
                        for (int i = 0; i < o.getData().size(); i++) {
                            images.add(o.getData().get(i).getImg());
                        }
                        banner.setImages(images);
                        // Slides advance automatically with a 5000 delay between them.
                        banner.setDelayTime(5000);
                        banner.setImageLoader(myImageLoader);
                        banner.isAutoPlay(true);
                        banner.setIndicatorGravity(6);
                        banner.setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void OnBannerClick(int position) {
                            }
                        });
                        // start() comes last so it runs with the images, loader and settings set
                        // above.
                        banner.start();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);

                    }
                });


        // Registered at once, before the banner response can arrive, so a tap looks up banner_bean
        // as it stands at that moment.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                banner_Bean.DataBean dataBean = banner_bean.getData().get(position);
                //跳转网页
                if (!dataBean.getWeb_url().equals("")) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", dataBean.getWeb_url());
                    startActivity(intent);
                } else if (dataBean.getGoods_id() != 0) {
                    //商品详情页
                    GoodsDetailsActivity.start(mContext, dataBean.getGoods_id() + "");
                }
            }
        });


        // A null type or "1" opens the person dialog from DialogBuilder; any other value does
        // nothing here, while the same check in onViewClicked goes on to device management.
        retrofitApi.physical_judge(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<physical_judge_Bean>(mContext) {
                    @Override
                    public void onSuccess(physical_judge_Bean o) {
                        String type = o.getData().getData().getType();
                        if (type == null || type.equals("1")) {
                            new DialogBuilder().person(mContext);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });


    }


    /**
     * One handler serves all six views; the add-device prompt and both title-bar texts fall
     * through to one branch.
     */
    @OnClick({R.id.tv_chengzhong, R.id.cl_jrsj, R.id.cl_lsjl, R.id.tv_add_new_device, R.id.title_righttvnobac, R.id.title_lefttvnobac})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chengzhong:

                // The server is asked first, and its msg text, compared exactly, picks the path.
                retrofitApi.equipment_asm(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), "")
                        .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                            @Override
                            public void onSuccess(BaseData o) {
                                //用户没有上级

                                if (o.msg.equals("用户没有上级")) {
                                    //添加上级
                                    new DialogBuilder().ASMDialog(mContext, retrofitApi, null);
                                } else {
                                    // Otherwise MeasuringActivity starts for a result with request
                                    // code 8001, passing the first device's mac_url under "type";
                                    // this reads deviceList, so it depends on the list loaded in
                                    // onResume.
                                    startActivityForResult(new Intent(mContext, MeasuringActivity.class).putExtra("type", deviceList.get(0).getMac_url()), 8001);
                                }

                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);

                            }
                        });


                break;
            case R.id.cl_jrsj:
                // Passes the first device's mac_url under "macUrl", again reading the list filled
                // in onResume.
                startActivity(new Intent(mContext, TodayDataActivity.class).putExtra("macUrl", deviceList.get(0).getMac_url()));
                break;
            case R.id.cl_lsjl:
                // History opens with no extras, independent of the device list.
                startActivity(new Intent(mContext, HistoryDataActivity.class));
                break;
            case R.id.tv_add_new_device:
            case R.id.title_righttvnobac:
            case R.id.title_lefttvnobac:
                // Same check as in initDatas, but here a type other than null or "1" opens
                // DeviceAdminActivity.
                retrofitApi.physical_judge(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                        .enqueue(new BaseRetrofitCallBack<physical_judge_Bean>(mContext) {
                            @Override
                            public void onSuccess(physical_judge_Bean o) {
                                String type = o.getData().getData().getType();
                                if (type == null || type.equals("1")) {
                                    new DialogBuilder().person(mContext);
                                } else {
                                    startActivity(new Intent(mContext, DeviceAdminActivity.class));
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        });
                break;
        }
    }


    @Override
    public void event() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // A new dialog is shown on every resume; both callbacks of the device-list request dismiss
        // it, so it stays up until that request ends either way.
        WaitingDialog waitingDialog = new WaitingDialog(mContext, "");
        waitingDialog.show();

        retrofitApi.equipment_list(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<equipment_list_Bean>(mContext) {
                    @Override
                    public void onSuccess(equipment_list_Bean o) {
                        waitingDialog.dismiss();

                        // Clearing before adding means a null list from the server leaves
                        // deviceList empty instead of keeping the previous rows.
                        deviceList.clear();
                        if (o.getData().getData() != null) {
                            deviceList.addAll(o.getData().getData());
                        }


                        // An empty list shows the add-device prompt and the banner and hides the
                        // reading panel; a non-empty list does the reverse.
                        if (deviceList.size() == 0) {
                            tvAddNewDevice.setVisibility(View.VISIBLE);
                            rlView.setVisibility(View.GONE);
                            banner.setVisibility(View.VISIBLE);

                        } else {
                            banner.setVisibility(View.GONE);
                            tvAddNewDevice.setVisibility(View.GONE);
                            rlView.setVisibility(View.VISIBLE);
                        }
                        // Must follow the clear and addAll above so the adapter redraws from the
                        // new contents.
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        waitingDialog.dismiss();
                    }
                });
        // Sent right after the device-list request with no ordering between them; either may
        // finish first.
        retrofitApi.physical_examination(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<physical_examination_Bean>(mContext) {
                    @Override
                    public void onSuccess(physical_examination_Bean o) {


                        // A null num leaves tvWeight with whatever text it already had.
                        if (o.getData().getData().getNum() != null) {
                            tvWeight.setText(o.getData().getData().getNum());
                        }

                        // Only codes "1" to "10" get their own label and tab image here, fewer
                        // than the adapter maps; a null type or any other code shows the same
                        // default text on the green tab.
                        String type = o.getData().getData().getType();
                        if (type != null) {
                            switch (type) {
                                case "1":
                                    tvTab.setText("超标");
                                    // The tab image carries the level: red, orange, pink, yellow
                                    // or green depending on the case.
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                                    break;

                                case "2":
                                    tvTab.setText("偏胖");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.orange_tab));
                                    break;
                                case "3":
                                    tvTab.setText("轻度");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.pink_tab));
                                    break;
                                case "4":
                                    tvTab.setText("正常");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                                    break;
                                case "5":
                                    tvTab.setText("肥胖");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                                    break;

                                case "6":
                                    tvTab.setText("标准");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                                    break;
                                case "7":
                                    tvTab.setText("超瘦");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                                    break;
                                case "8":
                                    tvTab.setText("重度");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                                    break;
                                case "9":
                                    tvTab.setText("不足");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                                    break;
                                case "10":
                                    tvTab.setText("未达标");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                                    break;
                                default:
                                    tvTab.setText("未测量");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                            }
                        } else {
                            tvTab.setText("未测量");
                            tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        }


                        // Zero and positive values get a "+" prefix, and negatives keep their own
                        // minus sign. Examples: 1.5 gives "+1.5", -0.8 gives "-0.8", 0.0 gives
                        // "+0.0". The unit label goes on the next line.
                        double big_num = o.getData().getData().getBig_num();
                        tvAddKg.setText((big_num < 0 ? big_num : "+" + big_num) + "\n" + "比上次/kg");
                        // Completeness is followed by "%" with its label on a second line.
                        tvBaifenbi.setText(o.getData().getData().getCompleteness() + "%" + "\n" + "目标完成度");

                    }

                    // A failed request changes nothing, so the reading panel keeps its previous
                    // values.
                    @Override
                    public void onFail(String msg) {

                    }
                });


    }


}
