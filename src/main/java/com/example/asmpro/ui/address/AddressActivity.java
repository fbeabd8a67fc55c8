/*
 * Shows the user's shipping addresses in a paged, pull-to-refresh list and can hand a chosen
 * address back to the screen that opened it. initView builds the title bar, the empty view and the
 * list, then starts a refresh. The refresh and load-more callbacks set the page counter and call
 * getData, which appends the server's page to the shared list and stops both spinners. When opened
 * through start with a state, tapping a row returns that address as a result. Coming back from the
 * edit screen always reloads from page one.
 */
package com.example.asmpro.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.address.bean.AddressBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.widget.view.RadiusBackgroundSpan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Null when opened through the plain start, which puts no extra; a non-empty value switches
     * row taps into returning the address.
     */
    private String state = "";
    /**
     * One-based page to request next: raised on load more, reset on refresh, and lowered again
     * when a later page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Request code used by start(Activity, String); ORDER_CHANGE_BACK is the result code sent back
     * with the chosen address.
     */
    public static int ORDER_CHANGE = 10000;// 订单地址标识
    public static int ORDER_CHANGE_BACK = 10001;

    /**
     * Backs the adapter: getData appends to it, refresh clears it, and both click handlers index
     * it by adapter position, so it must match what the adapter shows.
     */
    List<AddressBean.DataBean> list = new ArrayList<>();
    BaseQuickAdapter adapter =new  BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder>(R.layout.item_address,list) {
        @Override
        protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
          // The first character of the name fills the round initial badge in the row.
          String str=  item.getName().substring(0,1);

            // Registering edit_address as a child click target sends taps on it to the item child
            // listener in events, not to the row listener.
            helper.addOnClickListener(R.id.edit_address)
                    .setText(R.id.surname,str)
                    .setText(R.id.name,item.getName())
                    .setText(R.id.phone,item.getPhone());
            String addressStr = item.getProvince() + item.getCity() + item.getArea() + item.getAddress_detilas();
            // A default address gets a prefix badge; the span from 0 to 4 covers exactly the four
            // characters of that prefix, so the street text after it stays plain.
            if (item.getIsDefault() == 1) {
                SpannableString spanable = new SpannableString("默认地址" + addressStr);
                spanable.setSpan(new RadiusBackgroundSpan(getResources().getColor(R.color.white), getResources().getColor(R.color.green_0bcb5)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.address_details, spanable);
            } else {
                helper.setText(R.id.address_details, addressStr);
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        new TitleBuilder(AddressActivity.this)
                .setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> finish())
                .setTitleText("地址管理")
                .setRightTextnobac("+添加")
                .setRightTvnobacListening(view -> {
                    EditAddressActivity.start(AddressActivity.this, EditAddressActivity.ADDRESS_ADD,"2");

                });
        title.setBackgroundResource(R.color.green_0bcb5);
        state=getIntent().getStringExtra("state");

        // The adapter shows this full-size view in place of rows whenever the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.no_data_layout,null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);

        recyclerView.setPadding(20,0,20,0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The first load goes through the refresh callback, so page reset and list clearing happen
        // in one place.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void events() {

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2, load more asks for page 3; if page 3 is empty, getData
                // drops page back to 2, so the next pull asks for 3 again.
                page++;
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Cleared before the request so that page one replaces the rows instead of being
                // appended after them.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();

            }
        });

        // Opens the edit screen for the tapped row; whatever happens there, onActivityResult
        // reloads this list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            EditAddressActivity.start(mContext,EditAddressActivity.ADDRESS_ADD, list.get(position));
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Row taps only do something in pick mode; in browse mode they are ignored.
            if(!TextUtils.isEmpty(state)){
                Intent intent=new Intent();
                intent.putExtra("address_bean",list.get(position));
                setResult(ORDER_CHANGE_BACK,intent);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, so saves, deletes and plain back presses all
        // show fresh data.
        srlRefresh.autoRefresh();
    }

    private void getData() {
        // Page size is sent as the string "15"; the user id and token come from GetUserInfo.
        retrofitApi.address_list(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), page, "15").enqueue(new BaseRetrofitCallBack<AddressBean>(mContext) {
            @Override
            public void onSuccess(AddressBean data) {
                // Keeps page pointing at the last page that had data, so an empty tail does not
                // push the counter past the end.
                if (page > 1 && data.getData().size() == 0) {
                    page--;
                }
                list.addAll(data.getData());
                adapter.notifyDataSetChanged();
                // One callback serves both refresh and load more, so both finish calls are made
                // and only the active one has an effect.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // A failed load more rolls the counter back so a retry asks for the same page;
                // page never drops below 1.
                if (page > 1) {
                    page--;
                }
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();

            }
        });
    }


    /**
     * Browse mode: no state extra and no result is expected.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, AddressActivity.class));
    }

    /**
     * Pick mode: the caller receives the tapped address under ORDER_CHANGE_BACK for request code
     * ORDER_CHANGE.
     */
    public static void start(Activity context, String state) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("state", state);
        context.startActivityForResult(intent, ORDER_CHANGE);
    }

}
