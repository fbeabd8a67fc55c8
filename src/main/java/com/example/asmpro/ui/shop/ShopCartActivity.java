/*
 * Shows the user's shopping cart as groups of goods, each group and each item with its own
 * checkbox, and keeps a running total of the checked price and quantity. Refreshing loads the cart
 * from the server into list, which ShopCartAdapter renders and which this activity mutates when
 * boxes are ticked. The title's right-hand text switches between a settle mode, group1, and a
 * delete mode, group2. Both bottom buttons collect the cart ids of checked items. One opens order
 * confirmation, and the other deletes those items and reloads.
 */
package com.example.asmpro.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.ui.shop.adapter.ShopCartAdapter;
import com.example.asmpro.ui.shop.bean.ShopCartBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShopCartActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView          recyclerView;
    @BindView(R.id.all_select)
    CheckBox              allSelect;
    @BindView(R.id.all_price)
    TextView              allPrice;
    @BindView(R.id.btn_sure)
    LinearLayout          btnSure;
    @BindView(R.id.jiesuan_num)
    TextView              jiesuanNum;
    @BindView(R.id.btn_delete)
    LinearLayout          btnDelete;
    @BindView(R.id.all_price_text)
    TextView              allPriceText;
    @BindView(R.id.to_bookmark)
    TextView              toBookmark;
    @BindView(R.id.bottom_layout)
    ConstraintLayout      bottomLayout;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout    srlRefresh;
    @BindView(R.id.group1)
    Group                 group1;
    @BindView(R.id.group2)
    Group                 group2;
    @BindView(R.id.title_leftIco)
    ImageView             titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView              titleText;
    @BindView(R.id.title_righttvnobac)
    TextView              titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView             titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView             titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout        titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout          llTitleSecond;
    @BindView(R.id.title)
    LinearLayout          title;
    /**
     * Public alias of allSelect, assigned in initView(). events() dereferences it, so events()
     * depends on initView() having run first.
     */
    public CheckBox check;
    /**
     * Two-level model: each group carries oneCheck and a goods_list whose items carry twoCheck.
     * The adapter holds this same instance, so it is always refilled in place.
     */
    List<ShopCartBean.DataBeanX.DataBean> list = new ArrayList<>();
    ShopCartAdapter shopCartAdapter;
    TitleBuilder titleBuilder;
    /**
     * 0 is the settle mode, which shows group1 with the total and the checkout button. 1 is the
     * delete mode, which shows group2. btnState() applies the mode.
     */
    int mode=0;

    @Override
    protected void initView() {
        srlRefresh.setEnableLoadMore(false);
        titleBuilder = new TitleBuilder(this)
                .setTitleText("购物车")
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setRightTextnobac("管理")
                .setRightTvnobacListening(v -> {
                    // Each tap flips mode between 0 and 1 and relabels the button to name the
                    // other mode, then swaps the visible bottom group.
                    if (mode == 0) {
                        mode = 1;
                        titleBuilder.setRightTextnobac("完成");
                    } else {
                        mode = 0;
                        titleBuilder.setRightTextnobac("管理");
                    }
                    btnState(mode);
                });
        title.setBackgroundResource(R.color.green_0bcb5);
        shopCartAdapter = new ShopCartAdapter(this, R.layout.item_shop_cart, list);

        // When list is empty, the adapter shows this full-size placeholder in place of rows.
        View view = getLayoutInflater().inflate(R.layout.no_shop_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shopCartAdapter.setEmptyView(view);
        recyclerView.setPadding(20, 10, 20, 10);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(shopCartAdapter);
        srlRefresh.autoRefresh();
        check=allSelect;
        btnState(mode);
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
        // A click listener is used rather than a change listener, so that only user taps cascade
        // to every item. Programmatic setChecked from isCheck() or getData() does not fire it.
        // Unchecking zeroes the totals directly instead of recomputing them.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check.isChecked()) {
                    setCheckAll(true);
                    quanxian();
                } else {
                    setCheckAll(false);
                    ChangeAllMoney("0.0","0");
                }
            }
        });
        btnSure.setOnClickListener(v -> {
            // Walks every group and item, and keeps the cart ids of checked items in display
            // order.
            List<String> cart = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                for (int k = 0; k < list.get(i).getGoods_list().size(); k++) {
                    if (list.get(i).getGoods_list().get(k).isTwoCheck()) {
                        cart.add(list.get(i).getGoods_list().get(k).getCart_id() + "");
                    }
                }
            }
            if (cart.size() == 0) return;
            // For example, checked ids 12 and 15 become "12,15". A single id is sent as it is, and
            // nothing checked means nothing is sent.
            String cart_id = cart.size() == 1 ? cart.get(0) : TextUtils.join(",", cart);
            order_confirm(cart_id);
        });
        btnDelete.setOnClickListener(v -> {
            List<String> cart = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                for (int k = 0; k < list.get(i).getGoods_list().size(); k++) {
                    if (list.get(i).getGoods_list().get(k).isTwoCheck()) {
                        cart.add(list.get(i).getGoods_list().get(k).getCart_id() + "");
                    }
                }
            }
            if (cart.size() == 0) return;
            String cart_id = cart.size() == 1 ? cart.get(0) : TextUtils.join(",", cart);
            delete(cart_id);
        });
    }

    /**
     * Any mode other than 0 is treated as the delete mode.
     */
    private void btnState(int mode) {
        if (mode == 0) {
            group1.setVisibility(View.VISIBLE);
            group2.setVisibility(View.GONE);
        } else {
            group1.setVisibility(View.GONE);
            group2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets every group and item to one state, then redraws. The price labels are not updated here;
     * the caller handles them.
     */
    private void setCheckAll(boolean check) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOneCheck(check);
            for (int k = 0; k < list.get(i).getGoods_list().size(); k++) {
                list.get(i).getGoods_list().get(k).setTwoCheck(check);
            }
        }
        adapterChanged();
    }

    /**
     * Called from the adapter. A childePosition of -1 means the group box itself was tapped, so
     * all of its items follow it. Otherwise one item changes, and the group becomes checked only
     * if all its items now are. For example, in a group of 3 with 2 items checked, checking the
     * third sets oneCheck to true. The totals, the select-all box and the rows are then refreshed
     * in that order.
     */
    public void setCheckAll(int parentPosition,int childePosition, boolean check){
        if (childePosition!=-1){
            list.get(parentPosition).getGoods_list().get(childePosition).setTwoCheck(check);
            boolean parentCheck=true;
            for (int i = 0; i < list.get(parentPosition).getGoods_list().size(); i++) {
                if (!list.get(parentPosition).getGoods_list().get(i).isTwoCheck()){
                    parentCheck=false;
                }
            }
            list.get(parentPosition).setOneCheck(parentCheck);
        }else {
            list.get(parentPosition).setOneCheck(check);
            for (int k = 0; k < list.get(parentPosition).getGoods_list().size(); k++) {
                list.get(parentPosition).getGoods_list().get(k).setTwoCheck(check);
            }
        }
        quanxian();
        isCheck();
        adapterChanged();
    }

    /**
     * The select-all box ends up checked only when every group is checked. With an empty list the
     * loop never runs, so it is set checked.
     */
    public void isCheck() {
        boolean check = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isOneCheck()) {
                check = false;
            }
        }
        allSelect.setChecked(check);
    }

    /**
     * Finds items equal to the given bean and sets their check state. It returns the index of the
     * last group that held a match, or 0 if none matched. The caller must pass a GoodsListBean, or
     * the cast throws. Group state and the display are not updated here.
     */
    public int getValue(boolean check, Object bean){
        ShopCartBean.DataBeanX.DataBean.GoodsListBean bean1= (ShopCartBean.DataBeanX.DataBean.GoodsListBean) bean;
        int parentPosition=0;
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < list.get(i).getGoods_list().size(); k++) {
                ShopCartBean.DataBeanX.DataBean.GoodsListBean bean2= list.get(i).getGoods_list().get(k);
               if (bean2.equals(bean1)){
                   bean2.setTwoCheck(check);
                   parentPosition=i;
               }
            }
        }
        return parentPosition;
    }

    private void quanxian() {
        double price = 0;
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < list.get(i).getGoods_list().size(); k++) {
                if (list.get(i).getGoods_list().get(k).isTwoCheck()) {
                    // Price times quantity, both parsed from strings. For example, a price of
                    // "12.5" and a num of "2" add 25.0, and non-numeric text throws
                    // NumberFormatException.
                    price = price + Double.valueOf(list.get(i).getGoods_list().get(k).getGoods_price()) * Double.valueOf(list.get(i).getGoods_list().get(k).getNum());
                    num = num + Integer.valueOf(list.get(i).getGoods_list().get(k).getNum());
                }
                // Runs after every item, so the labels end with the full sum, for example 25.0 +
                // 10.0 shown as "35.00" with count 3. When there are no items, it is never called
                // and the labels keep their last value.
                ChangeAllMoney(String.format("%.2f", price), num + "");
            }
        }
    }

    public void ChangeAllMoney(String price, String num) {
        // The price is shown exactly as the caller formats it, after a currency sign and a space.
        allPrice.setText("￥ " + price);
        jiesuanNum.setText(num);
    }

    public void adapterChanged() {
        shopCartAdapter.notifyDataSetChanged();
    }

    private void getData() {
        retrofitApi.shop_cart(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<ShopCartBean>(mContext) {
                    @Override
                    public void onSuccess(ShopCartBean bean) {
                        list.clear();
                        // Only group checks are reset. Item check flags keep whatever the response
                        // carries, and quanxian() below totals from those.
                        if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                            for (int i = 0; i < bean.getData().getData().size(); i++) {
                                bean.getData().getData().get(i).setOneCheck(false);
                            }
                            list.addAll(bean.getData().getData());
                        } else {
                            allSelect.setChecked(false);
                            ChangeAllMoney("0.00", "0");
                        }
                        if (list.size()==0){
                            // With nothing in the cart, the mode toggle is hidden by giving it
                            // empty text. Otherwise its label follows the current mode.
                            titleBuilder.setRightTextnobac("");
                        }else {
                            titleBuilder.setRightTextnobac(mode == 0 ? "管理" : "完成");
                        }
                        shopCartAdapter.notifyDataSetChanged();
                        quanxian();
                        srlRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        srlRefresh.finishRefresh(false);
                    }
                });
    }

    private void delete(String cart_id) {
        showWait();
        retrofitApi.delete_shoppingcart(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), cart_id)
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData bean) {
                        ToastUtils.showShort(bean.msg);
                        dismissWait();
                        // Reloads through the refresh listener, so the list, the totals and the
                        // title text are rebuilt from the server after deletion.
                        srlRefresh.autoRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    private void order_confirm(String cart_id) {
        showWait();
        // Builds an order from the joined cart ids, with the other arguments fixed as written. On
        // success, the returned data and the same cart id string are passed to
        // OrderConfirmActivity.
        retrofitApi.order_confirm(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), "", "", "", cart_id, "2")
                .enqueue(new BaseRetrofitCallBack<OrderConfirmBean>(mContext) {
                    @Override
                    public void onSuccess(OrderConfirmBean bean) {
                        OrderConfirmActivity.start(mContext, bean.getData(), cart_id);
                        dismissWait();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShopCartActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields here, after the base class onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_cart;
    }
}
