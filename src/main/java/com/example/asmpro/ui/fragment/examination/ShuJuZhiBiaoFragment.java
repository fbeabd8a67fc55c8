/*
 * Shows a body-measurement report taken from the host activity's intent: initDatas reads the
 * serialized physical_Bean stored under "data" and fills in the weight, doctor text and score. It
 * prints the four obesity thresholds and makes one of five band icons visible by comparing the
 * weight with them. It then copies the report's physical items into physicalList, the list the
 * RecyclerView adapter was built on, and refreshes it. The adapter's convert rounds each item's
 * number, adds a unit and icon chosen by item name, and turns the type code into a coloured tag.
 * physical_bean, set by initDatas, is read again when tv_wenzhen is clicked to open
 * HealthPaymentActivity.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShuJuZhiBiaoFragment extends BaseFragment {
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.iv_pianshou)
    ImageView ivPianshou;
    @BindView(R.id.iv_biaozhun)
    ImageView ivBiaozhun;
    @BindView(R.id.iv_pianpang)
    ImageView ivPianpang;
    @BindView(R.id.iv_feipang)
    ImageView ivFeipang;
    @BindView(R.id.iv_zhongdu)
    ImageView ivZhongdu;
    @BindView(R.id.tv_doctor_text)
    TextView tvDoctorText;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_wenzhen)
    RelativeLayout tvWenzhen;
    @BindView(R.id.nest_sc)
    NestedScrollView nestSc;
    /**
     * tvA to tvD show the four obesity thresholds become_a to become_d, in that order.
     */
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    /**
     * Set only in initDatas; onViewClicked reads its physical_sn, so a click before initDatas has
     * run would find it null.
     */
    private physical_Bean physical_bean;

    @Override
    public int getLayoutId() {
        // The binding class looks up every bound id in the view inflated from this layout and
        // fails if one is missing, so any id added to the fields must also exist here.
        return R.layout.fragment_shujuzhibiao;
    }

    @Override
    public void initDatas() {
        // adapter and physicalList are field initializers, so both exist before initDatas runs;
        // the list is still empty here and is filled further down.
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Bundle extras come back null when the intent carries none, so the host activity must
        // supply the report under the key "data" or the next line throws.
        Bundle b = mContext.getIntent().getExtras();
        // The cast throws ClassCastException if the extra under "data" is any other Serializable
        // type.
        physical_bean= (com.example.asmpro.ui.fragment.examination.bean.physical_Bean) b.getSerializable("data");



        // The weight arrives as text and is parsed again for each band test below, so it must be a
        // decimal string that Double.valueOf accepts.
        String weight = physical_bean.getData().getData().getWeight();

        tvWeight.setText(weight);
        tvDoctorText.setText(physical_bean.getData().getData().getConcent());
        tvFenshu.setText(physical_bean.getData().getData().getSynthesis());
        // The four become_ values act as rising upper bounds for the bands tested below, and the
        // chain only sorts weights sensibly if a <= b <= c <= d.
        physical_Bean.DataBeanX.DataBean.obesity obesity = physical_bean.getData().getData().getObesity();
        double become_a = obesity.getBecome_a();
        double become_b = obesity.getBecome_b();
        double become_c = obesity.getBecome_c();
        double become_d = obesity.getBecome_d();
        // String.valueOf on a double adds a decimal part, so a threshold of 60 appears as 60.0.
        tvA.setText(String.valueOf(become_a));
        tvB.setText(String.valueOf(become_b));
        tvC.setText(String.valueOf(become_c));
        tvD.setText(String.valueOf(become_d));

        /** 偏瘦 */
        if (Double.valueOf(weight) <= become_a) {
            ivPianshou.setVisibility(View.VISIBLE);
        } else if (Double.valueOf(weight) > become_a && Double.valueOf(weight) <= become_b) {
            /** 标准 */
            ivBiaozhun.setVisibility(View.VISIBLE);
        } else if (Double.valueOf(weight) > become_b && Double.valueOf(weight) <= become_c) {
            /** 偏胖 */
            ivPianpang.setVisibility(View.VISIBLE);
        } else if (Double.valueOf(weight) > become_c && Double.valueOf(weight) <= become_d) {
            /** 肥胖 */
            ivFeipang.setVisibility(View.VISIBLE);
        } else {
            /** 重度 */
            ivZhongdu.setVisibility(View.VISIBLE);
        }

        // getPhysical() is fetched again on every pass. Each element is appended to the same list
        // object that was passed to the adapter's constructor, which is why a notify is enough for
        // the rows to appear.
        for (int i=0;i<physical_bean.getData().getData().getPhysical().size();i++){
            physicalList.add(physical_bean.getData().getData().getPhysical().get(i));
        }
        // Refreshes the rows once, after the whole list is filled, rather than once per item.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void event() {

    }

    /**
     * Must stay declared before adapter: field initializers run top to bottom, so physicalList
     * already exists when the adapter's constructor receives it, and placing it below adapter
     * would hand the constructor null.
     */
    List<Object> physicalList = new ArrayList<>();
    /**
     * Every item is cast to PhysicalBean in convert, so only those objects may go into physicalList.
     */
    BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_shujuzhibiao, physicalList) {
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            TextView viewById = helper.getView(R.id.tv_text);
            TextView tv_baifenbi = helper.getView(R.id.tv_baifenbi);
            TextView tv_tab = helper.getView(R.id.tv_tab);
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            physical_Bean.DataBeanX.DataBean.PhysicalBean physicalBean= (physical_Bean.DataBeanX.DataBean.PhysicalBean) item;
            viewById.setText(physicalBean.getName());
            String raw = physicalBean.getNum();
            // Parses the raw text and rounds it to one decimal with the pattern "0.0": "23.456"
            // becomes "23.5" and "60" becomes "60.0". Text that is not a number throws
            // NumberFormatException here.
            Double num = Double.valueOf(physicalBean.getNum());
            DecimalFormat df = new DecimalFormat("0.0");
            String format = df.format(num);
            // The formatted value is written into the item while binding; the original text is
            // put back once it is displayed, so a later bind parses it again.
            physicalBean.setNum(format);

            // Row names outside these cases keep only the formatted number and show no
            // icon. BMI, 基础代谢 and 去脂体重 get no unit.
            tv_tab.setVisibility(View.VISIBLE);
            // Appends the unit for the item's name to the rounded text and picks its icon; for
            // example, name 体重 with num "65" ends as "65.0公斤". A null name throws
            // NullPointerException, because a switch on a String dereferences its value.
            switch (physicalBean.getName()){
                case "体重":
                    physicalBean.setNum(physicalBean.getNum()+"公斤");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.tizhong));
                    break;
                case "BMI":
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.bmi));
                    break;
                case "骨骼肌率":
                    physicalBean.setNum(physicalBean.getNum()+"%");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.jirou));
                    break;
                case "体脂率":
                    physicalBean.setNum(physicalBean.getNum()+"%");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.tizhilv));
                    break;
                case "肥胖度":
                    physicalBean.setNum(physicalBean.getNum()+"%");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.feipangdu));
                    break;
                case "内脏脂肪":
                    physicalBean.setNum(physicalBean.getNum()+"级");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.neizangzhifang));
                    break;
                case "基础代谢":
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.jichudaixie));
                    break;
                case "水分":
                    physicalBean.setNum(physicalBean.getNum()+"%");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.tishuifen));
                    break;
                case "蛋白质":
                    physicalBean.setNum(physicalBean.getNum()+"%");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.danbaizhi));
                    break;
                case "骨骼肌重量":
                    physicalBean.setNum(physicalBean.getNum()+"公斤");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.tizhongcheng));
                    break;
                case "去脂体重":
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.quzhitizhong));
                    break;
                case "含水量":
                    physicalBean.setNum(physicalBean.getNum()+"公斤");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.hanshuiliang));
                    break;
                case "肌肉率":
                    physicalBean.setNum(physicalBean.getNum()+"%");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.jirou));
                    break;
                case "肌肉重量":
                    physicalBean.setNum(physicalBean.getNum()+"公斤");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.tizhongcheng));
                    break;
                case "骨量":
                    physicalBean.setNum(physicalBean.getNum()+"公斤");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.guliang));
                    break;
                case "脂肪重量":
                    physicalBean.setNum(physicalBean.getNum()+"公斤");
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.zhifang));
                    break;
                case "身体年龄":
                    // The tag is hidden for this row only; it is made visible again before the
                    // switch for every other row.
                    tv_tab.setVisibility(View.INVISIBLE);
                    iv_logo.setImageDrawable(getResources().getDrawable(R.mipmap.shentinianling));
                    break;
                default:
                    // Clears the icon so a reused holder does not keep the previous row's image.
                    iv_logo.setImageDrawable(null);
                    break;
            }


            // Shows the text built by the switch; the next line then puts the unparsed value back
            // into the item.
            tv_baifenbi.setText(physicalBean.getNum());
            physicalBean.setNum(raw);
            // A null type shows the same fallback label as an unknown type code.
            if(physicalBean.getType()!=null){
                // Maps the type code to a label and tag colour. Codes "1", "5", "8", "11" and "15"
                // share the red background, while the remaining codes share green, orange, pink or
                // yellow.
                switch (physicalBean.getType()){
                    case "1":
                        tv_tab.setText("超标");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "2":
                        tv_tab.setText("偏胖");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.orange_tab));
                        break;
                    case "3":
                        tv_tab.setText("轻度");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.pink_tab));
                        break;
                    case "4":
                        tv_tab.setText("正常");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "5":
                        tv_tab.setText("肥胖");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "6":
                        tv_tab.setText("标准");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "7":
                        tv_tab.setText("超瘦");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "8":
                        tv_tab.setText("重度");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "9":
                        tv_tab.setText("不足");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                        break;
                    case "10":
                        tv_tab.setText("未达标");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                        break;
                    case "11":
                        tv_tab.setText("偏瘦");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "12":
                        tv_tab.setText("达标");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.orange_tab));
                        break;
                    case "13":
                        tv_tab.setText("偏低");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.pink_tab));
                        break;
                    case "14":
                        tv_tab.setText("优");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "15":
                        tv_tab.setText("偏高");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "16":
                        tv_tab.setText("消瘦");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "17":
                        tv_tab.setText("中度");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    default:
                        tv_tab.setText("未测量");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                }
            } else {
                tv_tab.setText("未测量");
                tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
            }
        }
    };

    /**
     * A plain holder of three strings, title, num and tab, with a getter and setter for each and
     * no other logic.
     */
    class Bean {
        String title, num, tab;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTab() {
            return tab;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }
    }

    /**
     * The binding class routes clicks on tv_wenzhen here. The handler checks the id and passes the
     * report's physical_sn under the extra key "physical_sn" to HealthPaymentActivity, which must
     * read it under that same key.
     */
    @OnClick(R.id.tv_wenzhen)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wenzhen:
                Intent intent = new Intent(mContext, HealthPaymentActivity.class);
                intent.putExtra("physical_sn", physical_bean.getData().getData().getPhysical_sn());
                startActivity(intent);
                break;
        }
    }
}
