package com.example.asmpro.ui.fragment.mine.activity.friends;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.VpFragmentAdapter;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.BeanShare;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.FriendsBean;
import com.example.asmpro.ui.fragment.mine.activity.friends.fragment.FriendsListFragment;
import com.example.asmpro.ui.fragment.mine.activity.friends.fragment.RecommendFragment;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UMUtils;
import com.example.asmpro.widget.ShareDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友: the friends already added and the recommended contacts, in two tabs. The phone's contacts
 * are sent to the server (which recommends those not yet registered); shareDialog sends the
 * invitation link with the user's code to WeChat.
 */
public class FriendsListActivity extends BaseActivity {
    /**
     * Shown by RecommendFragment's invite button.
     */
    public ShareDialog shareDialog;
    private String code;
    private RecommendFragment recommendFragment;
    private String content;
    private String name;
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends_list;
    }

    @Override
    protected void initView() {
        findViewById(R.id.title).setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("我的好友");
        code = getIntent().getStringExtra("code");
        FriendsBean.DataBean bean = (FriendsBean.DataBean) getIntent().getSerializableExtra("bean");
        recommendFragment = RecommendFragment.newInstance(bean);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(FriendsListFragment.newInstance(bean));
        fragments.add(recommendFragment);
        ViewPager vp = findViewById(R.id.vp_friends);
        vp.setAdapter(new VpFragmentAdapter(getSupportFragmentManager(), fragments));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(vp, getResources().getStringArray(R.array.mTitles_friends));
        shareDialog = new ShareDialog(this);
        shareDialog.setListener(new ShareDialog.Listener() {
            @Override
            public void onWXListener(Context context) {
                share(SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWXCircleListener(Context context) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        initShare();
        uploadContacts();
    }

    @Override
    protected void events() {

    }

    private void share(SHARE_MEDIA platform) {
        UMUtils.umShare(this, platform, umShareListener, bitmap, StaticVariable.shareRegisterUrl + code, name, content);
    }

    /**
     * The invitation's title, text and picture (type "1").
     */
    private void initShare() {
        retrofitApi.getShare(GetUserInfo.getusertoken(mContext), "1").enqueue(new BaseRetrofitCallBack<BeanShare>(mContext) {
            @Override
            public void onSuccess(BeanShare beanShare) {
                content = beanShare.getData().getContent();
                name = beanShare.getData().getName();
                Glide.with(FriendsListActivity.this).asBitmap().load(beanShare.getData().getImage()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmap = resource;
                    }
                });
            }
        });
    }

    /**
     * Sends the contacts' phone numbers (my/maill_list), then reloads the recommended tab.
     */
    private void uploadContacts() {
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
            if (!granted) {
                return;
            }
            List<String> phones = new ArrayList<>();
            Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                phones.add(cursor.getString(0).replaceAll("[^0-9]", ""));
            }
            if (cursor != null) {
                cursor.close();
            }
            retrofitApi.mail_list(GetUserInfo.getusertoken(mContext), TextUtils.join(",", phones)).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                @Override
                public void onSuccess(BaseData data) {
                    // A tab not made yet loads the new list when it is.
                    if (recommendFragment.getView() != null) {
                        recommendFragment.refreshContent();
                    }
                }
            });
        });
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    public static void start(Activity activity, FriendsBean.DataBean bean, String code) {
        Intent intent = new Intent(activity, FriendsListActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }
}
