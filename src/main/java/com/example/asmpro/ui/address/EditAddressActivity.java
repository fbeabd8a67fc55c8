/*
 * Creates or edits one shipping address and reports the outcome to the screen that opened it.
 * initView wires the save button's input checks. When an address object was passed, it fills the
 * form and keeps the address id; otherwise it reads a state extra that decides what happens after
 * saving. The region fields are set from the BottomDialog picker through onAddressSelected, the
 * switch sets isDefault, and add sends everything to one endpoint that handles both create and
 * update. With state "1", a successful save re-reads the list and returns its default entry; any
 * other state returns an empty result. delete removes an existing address.
 */
package com.example.asmpro.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.address.bean.AddressBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.address.AddressSelector;
import com.example.asmpro.widget.address.BottomDialog;
import com.example.asmpro.widget.address.model.City;
import com.example.asmpro.widget.address.model.County;
import com.example.asmpro.widget.address.model.Province;
import com.example.asmpro.widget.address.model.Street;

/**
 * 编辑地址页面
 */
public class EditAddressActivity extends BaseActivity implements AddressSelector.OnAddressSelectedListener {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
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
    @BindView(R.id.addressee_left)
    TextView addresseeLeft;
    @BindView(R.id.edit_addressee)
    EditText editAddressee;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.phone_left)
    TextView phoneLeft;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.address_left)
    TextView addressLeft;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.address_details)
    TextView addressDetails;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.switch_grab_sheet)
    SwitchCompat switchGrabSheet;
    @BindView(R.id.del_address)
    LinearLayout delAddress;


    /**
     * Kept in a field so that onAddressSelected can close the dialog the tap opened.
     */
    BottomDialog dialog;
    /**
     * Region parts sent by add, filled either from the passed address or from the picker;
     * countyStreet holds the county alone or the county followed by the street.
     */
    private String province = "";
    private String city = "";
    private String countyStreet = "";
    private String street = "";
    /**
     * Empty for a new address and the server id when editing; it is sent as-is to address_add and
     * is the only thing that enables delete.
     */
    String addressId = "";
    /**
     * "1" when the switch is on and "2" when it is off; for a new address it stays "" until the
     * switch fires its listener.
     */
    String isDefault = "";
    AddressBean.DataBean dataBean;
    /**
     * ORDER_ADD and ADDRESS_ADD are request codes; the matching _BACK values are the result codes
     * sent on success, and ORDER_ADD_BACK carries the default address.
     */
    public static int ORDER_ADD= 10010;// 订单地址标识
    public static int ORDER_ADD_BACK= 10011;
    public static int ADDRESS_ADD= 10020;// 地址列表标识
    public static int ADDRESS_ADD_BACK= 10021;
    /**
     * Read only when no address object was passed; "1" means return the default address after
     * saving.
     */
    String state="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        new TitleBuilder(EditAddressActivity.this)
                .setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> finish())
                .setTitleText("编辑地址")
                .setRightTextnobac("保存")
                .setRightTvnobacListening(view -> {
                    // The checks run in order and the first failure shows a toast and stops, so
                    // add runs only with every field filled and a phone number that passes
                    // UsedUtil.isPhoneNum.
                    if (TextUtils.isEmpty(editAddressee.getText())) {
                        ToastUtils.showShort("请输入收件人");
                        return;
                    }
                    if (TextUtils.isEmpty(editPhone.getText())) {
                        ToastUtils.showShort("请输入电话号");
                        return;
                    }
                    if (!UsedUtil.isPhoneNum(editPhone.getText().toString())) {
                        ToastUtils.showShort("请输入正确电话号");
                        return;
                    }
                    if (TextUtils.isEmpty(tvAddress.getText())) {
                        ToastUtils.showShort("请选择收件地址");
                        return;
                    }
                    if (TextUtils.isEmpty(editAddress.getText())) {
                        ToastUtils.showShort("请输入详细地址");
                        return;
                    }
                    add();
                });
        title.setBackgroundResource(R.color.green_0bcb5);

        dataBean = (AddressBean.DataBean) getIntent().getSerializableExtra("address_bean");
        if (dataBean != null) {
            addressId = dataBean.getId() + "";
            editAddressee.setText(dataBean.getName());
            editPhone.setText(dataBean.getPhone());
            // The summary line joins province, city, area and details; the details are also put
            // into their own field so that they can be edited separately.
            String address = dataBean.getProvince() +
                    dataBean.getCity() +
                    dataBean.getArea() +
                    dataBean.getAddress_detilas();
            province = dataBean.getProvince();
            city = dataBean.getCity();
            countyStreet = dataBean.getArea();
            tvAddress.setText(address);
            editAddress.setText(dataBean.getAddress_detilas().toString());
            // A stored default flag of 1 shows as checked.
            switchGrabSheet.setChecked(dataBean.getIsDefault() == 1);
            isDefault = dataBean.getIsDefault() == 1 ? "1" : "2";
        }else {
           // Only a new address reads state, so on the edit path state stays "" and saving takes
           // the default branch.
           state= getIntent().getStringExtra("state");
        }

    }

    @Override
    protected void events() {
        tvAddress.setOnClickListener(v -> {
            // A new dialog is created on every tap, and this activity is set as its listener.
            dialog = new BottomDialog(this);
            dialog.setOnAddressSelectedListener(this);
            dialog.show();
        });

        switchGrabSheet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isDefault = b ? "1" : "2";
            }
        });

        delAddress.setOnClickListener(v -> {
            // A new address has no id, so the delete button does nothing until the address exists
            // on the server.
            if (!TextUtils.isEmpty(addressId)) {
                delete();
            }
        });

    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Null levels add nothing, so a province and a city with no county give just those two
        // names joined together.
        String address = (province != null ? province.getName() : "") +
                (city != null ? city.getName() : "") +
                (county != null ? county.getName() : "") +
                (street != null ? street.getName() : "");

        this.province = province.getName() + "";
        this.city = city.getName() + "";
        // When the county is null, countyStreet is cleared so that no area from an earlier
        // address is kept.
        if (county != null) {
            if (street == null) {
                countyStreet = county.getName() + "";
            } else {
                // The county and street names are joined with no separator and sent as a single
                // field.
                countyStreet = county.getName() + street.getName();
            }

        } else {
            countyStreet = "";
        }
        tvAddress.setText(address);
        tvAddress.setTextColor(getResources().getColor(R.color.black_3));
        dialog.cancel();
    }

    private void add() {
        // The same call creates or updates: an empty addressId means create, and an id means
        // update that address.
        retrofitApi.address_add(
                addressId,
                editAddressee.getText().toString(),
                editPhone.getText().toString(),
                province,
                city,
                countyStreet,
                isDefault,
                GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext),
                editAddress.getText().toString()
        ).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData data) {

                // state comes from start(Activity, int, String); AddressActivity passes "2", which
                // closes the screen with ADDRESS_ADD_BACK.
                switch (state) {
                    case "1":
                        //订单地址
                        getData();
                        break;
                    case "2":
                        //地址列表
                        Intent intent=new Intent();
                        setResult(ADDRESS_ADD_BACK, intent);
                        finish();
                        break;
                    default:
                        // Also covers the edit path, where state is "", so the caller still gets
                        // ADDRESS_ADD_BACK.
                        Intent intent1=new Intent();
                        setResult(ADDRESS_ADD_BACK, intent1);
                        finish();
                        break;
                }

            }
        });
    }

    private void delete() {
        // The wait dialog stays up until one of the callbacks below dismisses it.
        showWait();
        retrofitApi.address_delete(addressId, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData data) {
                ToastUtils.showShort("删除成功");
                dismissWait();
                // Finishes with no result set; AddressActivity reloads on any return anyway.
                finish();
            }

            @Override
            public void onFail(String message) {
                // Passes a fixed message to the base handler instead of the server's message.
                super.onFail("请求失败");
                dismissWait();
            }
        });
    }

    private void getData() {
        // Reads page 1 with page size "8" and returns the first entry flagged as default. For
        // example, flags 2, 1, 1 return the second entry. If none of those entries is the default,
        // nothing is returned and the screen stays open.
        retrofitApi.address_list(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), 1, "8").enqueue(new BaseRetrofitCallBack<AddressBean>(mContext) {
            @Override
            public void onSuccess(AddressBean data) {
                for (int i = 0; i < data.getData().size(); i++) {
                    if(data.getData().get(i).getIsDefault() == 1){
                        Intent intent=new Intent();
                        intent.putExtra("address_bean",data.getData().get(i));
                        setResult(ORDER_ADD_BACK, intent);
                        finish();
                        break;
                    }
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);

            }
        });
    }


    /**
     * Edit mode: the address object fills the form and supplies the id used by update and delete.
     */
    public static void start(Activity context, int type, AddressBean.DataBean items) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("address_bean", items);
        context.startActivityForResult(intent, type);
    }
    /**
     * Add mode: no address object, and state picks what happens after saving.
     */
    public static void start(Activity context, int type,String state) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("state", state);
        context.startActivityForResult(intent, type);
    }

}
