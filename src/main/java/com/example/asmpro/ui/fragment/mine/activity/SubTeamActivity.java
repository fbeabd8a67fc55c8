/*
 * Shows one sub-team. A header holds the team user's avatar, name, phone, added gold and VIP
 * level, and below it is a paged list of members. initView reads the team id from the launching
 * intent, builds the adapter over dataBeans and calls initData, which requests the current page
 * with 10 rows. Each success rewrites the header and appends the returned members. events maps
 * refresh to resetting page and the list, and load-more to advancing page, before calling initData
 * again.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanSubTeam;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SubTeamActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.iv_head_ac)
    CircleImageView ivHead;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private BaseQuickAdapter<BeanSubTeam.DataBeanX.ListBean.DataBean, BaseViewHolder> baseQuickAdapter;
    /**
     * The adapter's backing list, created in initAdapter. initData appends to it and onRefresh
     * clears it, so it must exist before either of them runs.
     */
    private ArrayList<BeanSubTeam.DataBeanX.ListBean.DataBean> dataBeans;
    /**
     * The team id from the intent extra "id". It is -1 when the extra is absent and is then sent
     * as the string "-1".
     */
    private int id;
    /**
     * 1-based page index. Load-more increments it, refresh resets it, and a failed request steps
     * it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this class's @BindView fields to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_team;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("子团队");
        // Read before initData because the request sends it.
        id = getIntent().getIntExtra("id", -1);
        // initAdapter must run first, because the success callback appends to dataBeans and
        // notifies baseQuickAdapter.
        initAdapter();
        initData();
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        baseQuickAdapter = new BaseQuickAdapter<BeanSubTeam.DataBeanX.ListBean.DataBean, BaseViewHolder>(R.layout.item_gold_des_group, dataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, BeanSubTeam.DataBeanX.ListBean.DataBean item) {
                ImageView view = helper.getView(R.id.item_iv_hade);
                TextView nick_name = helper.getView(R.id.nick_name);
                TextView tv_phone = helper.getView(R.id.tv_phone);
                TextView price = helper.getView(R.id.price);
                TextView grade = helper.getView(R.id.grade);
                nick_name.setText(item.getUser_name());
                tv_phone.setText(item.getPhone());
                // Commission gets a leading plus and the VIP level a V prefix. For example, vip 3
                // shows V3.
                price.setText("+" + item.getAddcommission());
                grade.setText("V" + item.getVip());
                // Loads each member's avatar directly into the row's image view.
                Glide.with(mContext).load(item.getUser_img()).into(view);
            }
        };
        rv.setAdapter(baseQuickAdapter);
    }

    private void initData() {
        // The wait dialog shown here is dismissed in both callbacks.
        showWait();
        // All arguments go as strings. For example, the second load-more sends page "3", size "10"
        // and the team id.
        RetrofitUtil.getInstance().getRetrofitApi().getSubTeam(
                GetUserInfo.getusertoken(mContext),
                String.valueOf(page),
                String.valueOf(10),
                String.valueOf(id))
                .enqueue(new BaseRetrofitCallBack<BeanSubTeam>(this) {
                    @Override
                    public void onSuccess(BeanSubTeam object) {
                        // The spinners are stopped on success and, in onFail, on failure too.
                        dismissWait();
                        srl.finishLoadMore();
                        srl.finishRefresh();
                        // The header is rewritten from the user object of every response,
                        // including load-more pages.
                        BeanSubTeam.DataBeanX.UserBean user = object.getData().getUser();
                        String userImg = user.getUser_img();
                        String userName = user.getUser_name();
                        String phone = user.getPhone();
                        int addgold = user.getAddgold();
                        int vip = user.getVip();
                        GlideUtil.setPic(ivHead, userImg);
                        tvPhone.setText(phone);
                        nickName.setText(userName);
                        // Added gold is shown with a plus sign, so 25 becomes +25.
                        price.setText("+" + addgold);
                        grade.setText("V" + vip);
                        List<BeanSubTeam.DataBeanX.ListBean.DataBean> data = object.getData().getList().getData();
                        // Appended rather than replaced, so pages accumulate. Only onRefresh
                        // empties the list.
                        dataBeans.addAll(data);
                        baseQuickAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                        srl.finishLoadMore();
                        srl.finishRefresh();
                        // Undoes a failed load-more so the next one retries the same page. Page 1
                        // is never decremented.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void events() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the call because initData reads page when it builds the request.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and clears the list first, so the reloaded members replace the
                // old ones instead of following them.
                page = 1;
                dataBeans.clear();
                baseQuickAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }
}
