/*
 * Shows the signed-in user's profile header and their list of past inquiries fetched from the
 * server, with pull-to-refresh. initDatas builds the list adapter first and then sends the
 * request. A successful response fills the header views and replaces the adapter's rows. Tapping a
 * row whose status is "2" or "3" opens InquiryDetailsActivity for a result, and an OK result
 * reloads everything through the same initData path. The adapter field is the state that the
 * request callback, the click handler and the reload all share.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.Interrogation.Bean.BeanMyInquiry;
import com.example.asmpro.ui.Interrogation.InquiryDetailsActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.WaitingDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyInquiryFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_hade)
    RoundedImageView ivHade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Raw-typed adapter over EnquiryBean rows. It is created once in initView, and each successful
     * response replaces its whole data list rather than appending to it.
     */
    private BaseQuickAdapter rvBistoryAdapter;
    /**
     * Reassigned from RetrofitUtil on every initData call.
     */
    private RetrofitApi retrofitApi;

    @Override
    public void initDatas() {
        // initView runs first so the layout manager and adapter exist before any response can
        // reach setNewData.
        initView();
        initData();
    }


    /**
     * Each call shows its own waiting dialog. The dialog is dismissed, and the refresh indicator
     * finished, when the request succeeds or fails.
     */
    private void initData() {
        // The dialog is a local captured by the callback, so overlapping refreshes each dismiss
        // only their own dialog.
        WaitingDialog waitingDialog = new WaitingDialog(mContext, "");
        waitingDialog.show();
        retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();
        // Sends the stored user id and token; the typed callback hands a parsed BeanMyInquiry to
        // onSuccess or an error message to onFail.
        retrofitApi.getMyInterrogation(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanMyInquiry>(mContext) {
            @Override
            public void onSuccess(BeanMyInquiry bean) {
                waitingDialog.dismiss();
                sml.finishRefresh();
                // Header views are filled from the top-level Data object. Age is an int, so it is
                // concatenated with a suffix before setText; TextView.setText(int) would otherwise
                // treat it as a resource id.
                BeanMyInquiry.Data data = bean.getData();
                String user_name = data.getUser_name();
                String user_img = data.getUser_img();
                String sex = data.getSex();
                int age = data.getAge();
                String add_time = data.getAdd_time();
                tvName.setText(user_name);
                tvSex.setText(sex);
                tvAge.setText(age + "岁");
                tvTime.setText(add_time);
                GlideUtil.setPic(ivHade, user_img);
                // setNewData swaps the entire list, so after a refresh the rows are exactly the
                // latest server list, with no duplicates from earlier loads.
                List<BeanMyInquiry.Data.EnquiryBean> enquiry = bean.getData().getEnquiry();
                rvBistoryAdapter.setNewData(enquiry);
            }

            @Override
            public void onFail(String msg) {
                // The base callback's failure handling runs first; then the dialog and refresh
                // indicator are cleared just as on success.
                super.onFail(msg);
                waitingDialog.dismiss();
                sml.finishRefresh();
            }
        });
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds the order number, the paid amount, a status label and a time range from
        // one EnquiryBean.
        rvBistoryAdapter = new BaseQuickAdapter<BeanMyInquiry.Data.EnquiryBean, BaseViewHolder>(R.layout.item_my_inquiry, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, BeanMyInquiry.Data.EnquiryBean bean) {
                helper.setText(R.id.tv_num, "问诊单号: " + bean.getP_order_sn());
                helper.setText(R.id.tv_money, "￥" + bean.getPay());
                TextView tvType = helper.getView(R.id.tv_type);
                // Only status "1" gets the first label; every other status shows the second,
                // including statuses that the click handler ignores.
                if (bean.getStatus().equals("1")) {
                    tvType.setText("待回复");
                } else {
                    tvType.setText("查看详情");
                }
                String add_time = bean.getAdd_time();
                // An empty start time stays empty; otherwise it is formatted as yyyy-MM-dd
                // HH:mm:ss by UsedUtil.getStrTime.
                add_time = !add_time.equals("") ? UsedUtil.getStrTime(add_time, "yyyy-MM-dd HH:mm:ss") : add_time;
                add_time = add_time + "";
                String end_time = bean.getEnd_time();
                // With an end time, the row text is the formatted start, the separator, then the
                // formatted end. With an empty end time it is only the start, and if both are
                // empty it is an empty string.
                end_time = !end_time.equals("") ? add_time + "至" + UsedUtil.getStrTime(end_time, "yyyy-MM-dd HH:mm:ss") : add_time;
                helper.setText(R.id.tv_num_time, end_time);
            }
        };
        rv.setAdapter(rvBistoryAdapter);
        rvBistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so after a refresh a position
                // maps into the new list.
                BeanMyInquiry.Data.EnquiryBean bean = (BeanMyInquiry.Data.EnquiryBean) rvBistoryAdapter.getData().get(position);
                int id = bean.getId();
                String status = bean.getStatus();

                // Only rows with status "2" or "3" open details; taps on any other status do
                // nothing.
                if (status.equals("2") || status.equals("3")) {
                    String p_order_sn = bean.getP_order_sn();
                    Intent intent = new Intent(mContext, InquiryDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("status", status);
                    intent.putExtra("p_order_sn", p_order_sn);
                    // Request code 10001 is matched in onActivityResult to decide whether to
                    // reload.
                    startActivityForResult(intent,10001);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for that request triggers a reload; backing out of the detail screen
        // leaves the list unchanged.
        if(requestCode==10001&&resultCode==Activity.RESULT_OK){
            initData();
        }
    }

    @Override
    public void event() {
        sml.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is closed at once because the whole list arrives in one response and
                // nothing is paged.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the full request; initData finishes the refresh indicator
                // in both outcomes.
                initData();
            }
        });
    }


    @Override
    public int getLayoutId() {
        // The layout must contain every id bound above, because the binding looks each one up as
        // required.
        return R.layout.fragment_my_inquiry;
    }
}
