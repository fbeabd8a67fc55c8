/*
 * Shows the current user's physical-examination readings for today in a list that is fetched over
 * Retrofit when the view is set up. initView reads the "macUrl" extra, builds the title bar and
 * attaches the adapter. It then requests today's data with the stored user id and token. onSuccess
 * writes the header date, appends each returned physical item to physicalList, refreshes the
 * adapter and toggles the empty-state layout. The adapter's convert maps each item's name to a
 * title icon and its type code to a tab label and background, and tapping tvPc opens
 * MeasuringActivity with macUrl passed on as the "type" extra.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.today_physical_Bean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;

import java.util.ArrayList;

public class TodayDataActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; null before binding and again after the binding is
     * unbound.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.tv_pc)
    TextView tvPc;
    /**
     * Device string received from the launching Intent; it is used only as the extra forwarded to
     * MeasuringActivity.
     */
    private String macUrl;
    /**
     * Backing list shared with the adapter, which was built with this exact instance; onSuccess
     * mutates it in place and then notifies, so it must never be reassigned.
     */
    private ArrayList<Object>physicalList=new ArrayList<>();
    /**
     * Rows are held as Object and cast in convert, so physicalList must only ever hold PhysicalBean
     * instances or binding a row throws ClassCastException.
     */
    BaseQuickAdapter adapter=new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_today_data,physicalList) {
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Binds one reading row: the name and number go straight into text views, then two
            // string switches choose the title icon and the tab decoration.
            TextView tvTitle=helper.getView(R.id.tv_title);
            TextView tvNum=helper.getView(R.id.tv_num);
            TextView tvTab=helper.getView(R.id.tv_tab);
            today_physical_Bean.DataBeanX.DataBean.PhysicalBean itemdate= (today_physical_Bean.DataBeanX.DataBean.PhysicalBean) item;
            String titleName = itemdate.getName();
            tvTitle.setText(titleName);
            tvNum.setText(itemdate.getNum());
            // Names other than the three listed set no compound drawable, so a recycled row can
            // keep the icon bound for an earlier item.
            switch (titleName) {
                case "BMI":
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.bmi);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so bounds
                    // are first set to the drawable's minimum size, e.g. a 48x48 icon gets (0, 0,
                    // 48, 48).
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable2, null, null, null);
                    break;
                case "基础代谢":
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.jichudaixie);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable3, null, null, null);
                    break;
                case "体脂率":
                    Drawable drawable4 = getResources().getDrawable(R.mipmap.tizhilv);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable4, null, null, null);
                    break;
            }
            // A null type skips the tab entirely, leaving whatever text and background the
            // recycled tvTab last had.
            if (itemdate.getType()!=null){
                // Codes are strings compared exactly, covering "1" to "17"; an unmatched code
                // leaves the tab unchanged. Several codes share one background, e.g. "1", "5",
                // "8", "11" and "15" all use red_tab.
                switch (itemdate.getType()) {
                    case "1":
                        tvTab.setText("超标");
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
                    case "17":
                        tvTab.setText("中度");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "16":
                        tvTab.setText("消瘦");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "15":
                        tvTab.setText("偏高");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "14":
                        tvTab.setText("优");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "13":
                        tvTab.setText("偏低");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.pink_tab));
                        break;
                    case "12":
                        tvTab.setText("达标");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.orange_tab));
                        break;
                    case "11":
                        tvTab.setText("偏瘦");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "10":
                        tvTab.setText("未达标");
                        tvTab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                        break;
                }
            }

        }
    };
    /**
     * Attached to the title bar's left icon in initView; closes this screen.
     */
    private View.OnClickListener LeftReturnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves every @BindView field against the activity's window, so the views are looked up
        // only after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Null when the launcher supplied no "macUrl" extra, and that null is then forwarded
        // unchanged when tvPc is clicked.
        macUrl = getIntent().getStringExtra("macUrl");
        new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(LeftReturnListener).setTitleText("今日体检数据");
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The call is asynchronous: until onSuccess runs the list stays empty and llNull keeps the
        // visibility set in the layout.
        retrofitApi.today_physical(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<today_physical_Bean>(mContext) {
            @Override
            public void onSuccess(today_physical_Bean result) {
                // With no add time the date label is cleared rather than left showing the layout's
                // own text; otherwise the time is formatted with the "yyyy-MM-dd HH:mm:ss" pattern
                // inside the label.
                if (result.getData().getData().getAdd_time()!=null){
                    String strTime = UsedUtil.getStrTime(result.getData().getData().getAdd_time(), "yyyy-MM-dd HH:mm:ss");
                    tvDate.setText("今天 ("+strTime+")");
                }else {
                    tvDate.setText("");
                }
              // Items are appended, not replaced, so any later successful response adds to the
              // rows already in physicalList.
              for (int i=0;i<result.getData().getData().getPhysical().size();i++){
                  physicalList.add(result.getData().getData().getPhysical().get(i));
              }
              // Rebinds every visible row, which runs convert for each newly added item.
              adapter.notifyDataSetChanged();
                // The empty-state view is driven by the response size, not the adapter's list. The
                // two agree here because physicalList starts empty.
                if (result.getData().getData().getPhysical().size()==0){
                    llNull.setVisibility(View.VISIBLE);
                }else {
                    llNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                // Failure handling is left to BaseRetrofitCallBack; the list, date label and
                // empty-state view are not touched.
                super.onFail(msg);

            }
        });
    }

    @Override
    protected void events() {
        tvPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // MeasuringActivity receives the device string under the key "type", not "macUrl".
               startActivity(new Intent(mContext,MeasuringActivity.class).putExtra("type",macUrl));
            }
        });
    }
}
