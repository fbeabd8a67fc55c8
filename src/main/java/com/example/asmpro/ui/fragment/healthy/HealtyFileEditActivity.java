/*
 * Edit screen for the user's body profile: height, weight, waistline, body fat, blood type,
 * chronic disease and allergy. On open, initView styles the title bar and calls initData, which
 * fetches the stored profile and fills the fields. Blood type and the two yes/no fields are chosen
 * from single-column pickers. submit rejects any empty field, sends all seven values to
 * update_user, and on success returns RESULT_OK and finishes.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.bean.BeanHealtyFile;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;

import java.util.Arrays;
import java.util.List;

public class HealtyFileEditActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.ed_weight)
    EditText edWeight;
    @BindView(R.id.ed_the_waist)
    EditText edTheWaist;
    @BindView(R.id.ed_height)
    EditText edHeight;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ed_body_fat)
    EditText edBodyFat;
    @BindView(R.id.tv_blood_type)
    TextView tvBloodType;
    @BindView(R.id.tv_chronic_disease)
    TextView tvChronicDisease;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_02bcb4);
        TitleBuilder titleBuilder = new TitleBuilder(mContext);
        // The back arrow finishes without calling setResult, so a caller started for a result gets
        // the default cancelled code.
        titleBuilder.setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish()).setTitleText("修改基本信息");
        initData();
    }

    private void initData() {
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getFitness(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanHealtyFile>(mContext) {
            @Override
            public void onSuccess(BeanHealtyFile beanHealtyFile) {
                dismissWait();
                BeanHealtyFile.DataBeanX.DataBean data = beanHealtyFile.getData().getData();
                // Height is wrapped with String.valueOf because, unlike the other values, it is
                // not passed to setText as a String.
                edHeight.setText(String.valueOf(data.getHeight()));
                edWeight.setText(data.getWeight());
                edTheWaist.setText(data.getWaistline());
                edBodyFat.setText(data.getFat());
                // An empty stored value is shown as "无". This is one of the chronic and allergy
                // picker choices, but not one of the blood choices. It still passes submit's empty
                // check and is sent as it appears.
                tvBloodType.setText(data.getBlood().equals("") ? "无" : data.getBlood());
                tvChronicDisease.setText(data.getChronic().equals("") ? "无" : data.getChronic());
                tvAllergy.setText(data.getAllergy().equals("") ? "无" : data.getAllergy());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind runs after super.onCreate and attaches the @BindView fields and the @OnClick
        // handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void events() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healty_file_edit;
    }

    @OnClick({R.id.tv_blood_type, R.id.tv_chronic_disease, R.id.tv_allergy, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_blood_type:
                // Only the first picker level is used. options1 indexes back into this same list,
                // so the order here decides which label maps to which position.
                List<String> bloods = Arrays.asList("A", "B", "O", "AB");
                OptionsPickerView pickerBloods = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String blood = bloods.get(options1);
                        tvBloodType.setText(blood);
                    }
                }).build();
                // Passing a single list gives a one-column picker, so option2 and options3 are not
                // used.
                pickerBloods.setPicker(bloods);
                pickerBloods.show();
                break;
            case R.id.tv_chronic_disease:
                List<String> chronics = Arrays.asList("无", "有");
                OptionsPickerView pickerChronics = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String chronic = chronics.get(options1);
                        tvChronicDisease.setText(chronic);
                    }
                }).build();
                pickerChronics.setPicker(chronics);
                pickerChronics.show();
                break;
            case R.id.tv_allergy:
                List<String> allergys = Arrays.asList("无", "有");
                OptionsPickerView pickerAllergys = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String allergy = allergys.get(options1);
                        tvAllergy.setText(allergy);
                    }
                }).build();
                pickerAllergys.setPicker(allergys);
                pickerAllergys.show();
                break;
            case R.id.tv_btn:
            //提交数据
                submit();
                break;
        }
    }

    /**
     * Reads all seven values exactly as displayed and checks them in field order. The first empty
     * one shows its toast and stops the submission. Only an exactly empty string is rejected, so
     * whitespace or non-numeric text is sent as entered.
     */
    private void submit() {
        String height = edHeight.getText().toString();
        String weight = edWeight.getText().toString();
        String waist = edTheWaist.getText().toString();
        String fat = edBodyFat.getText().toString();
        String blood = tvBloodType.getText().toString();
        String chronic = tvChronicDisease.getText().toString();
        String allergy = tvAllergy.getText().toString();

        if (height.equals("")) {
            ToastUtils.showLong("请输入身高");
            return;
        }
        if (weight.equals("")) {
            ToastUtils.showLong("请输入体重");
            return;
        }

        if (waist.equals("")) {
            ToastUtils.showLong("请输入腰围");
            return;
        }

        if (fat.equals("")) {
            ToastUtils.showLong("请输入体脂率");
            return;
        }

        if (blood.equals("")) {
            ToastUtils.showLong("请选择血型");
            return;
        }

        if (chronic.equals("")) {
            ToastUtils.showLong("请选择有无慢性病");
            return;
        }

        if (allergy.equals("")) {
            ToastUtils.showLong("请选择有无过敏史");
            return;
        }
        // The wait indicator is dismissed on both the success path and the failure path.
        showWait();
        // Values go out as the on-screen strings: blood as a letter group or "无", and chronic
        // disease and allergy as "无" or "有".
        RetrofitUtil.getInstance().getRetrofitApi().update_user(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), height, weight, waist, fat, blood, chronic, allergy).enqueue(new BaseRetrofitCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                dismissWait();
                ToastUtils.showLong("修改成功");
                // RESULT_OK tells a caller that started this screen for a result that the profile
                // changed. The screen then closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });

    }
}
