/*
 * Lets the user pick foods and quantities and submit them as diet records. initView builds the
 * title bar and list adapter, reads the "start" extra and loads the food list; a keyboard search
 * reloads the list with the typed text. Each row's checkbox and plus/minus buttons write straight
 * into that row's food item, so the adapter's data is the only selection state. The refresh icon
 * resets that state, and the add button reads it to build the request. On success the activity
 * returns RESULT_OK and closes.
 */
package com.example.asmpro.ui.reduceWeight;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.reduceWeight.Bean.BeanFoodList;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

public class DietAddActivity extends BaseActivity {

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edit_search)
    EditText editSearch;
    /**
     * Holds the food items fetched from the server; their checked flag and count are the selection
     * that onViewClicked submits.
     */
    private BaseQuickAdapter<BeanFoodList.DataBeanX.DataBean, BaseViewHolder> baseQuickAdapter;
    /**
     * Copied from the "start" intent extra, or -1 if the extra is absent, and sent unchanged as a
     * string with the add request.
     */
    private int start;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diet_add;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setRightIco(R.mipmap.icon_diet_add_refresh)
                .setLeftIcoListening(view1 -> finish() )
                .setTitleText("添加记录")
                .setRightIcoListening(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {


                        // Unchecks every loaded item and sets every count back to 1, then redraws;
                        // nothing is fetched again.
                        List <BeanFoodList.DataBeanX.DataBean> datas = baseQuickAdapter.getData();
                        for(BeanFoodList.DataBeanX.DataBean data : datas){
                            data.setCheckBox(false);
                            data.setNumFood(1);
                        }
                        baseQuickAdapter.notifyDataSetChanged();


                    }
                });
        rv.setLayoutManager(new LinearLayoutManager(this));
        baseQuickAdapter =
                new BaseQuickAdapter <BeanFoodList.DataBeanX.DataBean, BaseViewHolder>( R.layout.item_diet_add, new ArrayList <>() ) {
                    @Override
                    protected void convert( BaseViewHolder helper, BeanFoodList.DataBeanX.DataBean item ) {
                        TextView tvname = helper.getView( R.id.tv_name );
                        ImageView iv_img = helper.getView( R.id.iv_img );
                        TextView tv_kcal = helper.getView( R.id.tv_kcal );

                        tvname.setText( item.getName() );
                        GlideUtil.setPic( iv_img, item.getImg() );

                        // Shows calories per unit: num 52 with type X gives "52千卡/X".
                        String s = item.getNum() + "千卡/" + item.getType();
                        tv_kcal.setText( s );

                        CheckBox checkBox = helper.getView( R.id.item_cb );
                        checkBox.setChecked( item.isCheckBox() );

                        checkBox.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                // The CheckBox has already toggled itself when onClick runs, so
                                // its new state is copied into the item.
                                boolean checked = checkBox.isChecked();
                                item.setCheckBox( checked );
                            }
                        } );

                        TextView tvNum = helper.getView( R.id.tv_num );
                        tvNum.setText( String.valueOf( item.getNumFood() ) );
                        View ivPlus = helper.getView( R.id.iv_plus );
                        ivPlus.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                // Reads the count back from the text instead of the item; both
                                // hold the same value because each change updates both. A count of
                                // 3 becomes 4.
                                Integer num = Integer.valueOf(tvNum.getText().toString());
                                Integer i = num + 1;
                                String s1 = i.toString();
                                tvNum.setText( s1 );
                                item.setNumFood( i );
                            }
                        } );
                        View ivReduce = helper.getView( R.id.iv_reduce );
                        ivReduce.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                int i = Integer.valueOf( tvNum.getText().toString() );
                                // Counts stay at 1 or more: a tap at 2 gives 1, and a tap at 1
                                // does nothing.
                                if(i>1){
                                    String num = ( i-1 ) + "" ;
                                    tvNum.setText( num );
                                    item.setNumFood( Integer.valueOf( num ) );
                                }
                            }
                        } );
                    }
                };
        rv.setAdapter( baseQuickAdapter );
        start = getIntent().getIntExtra("start", -1);
        // The first load passes an empty search string.
        initData("");
    }

    private void initData(String search){
        // The wait dialog opens before the request, and both callbacks close it.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getFood( GetUserInfo.getuserId( mContext ), GetUserInfo.getusertoken( mContext ) , search )
                .enqueue( new BaseRetrofitCallBack <BeanFoodList>( this ) {
                    @Override
                    public void onSuccess( BeanFoodList response ) {
                        dismissWait();
                        BeanFoodList.DataBeanX data = response.getData();
                        List <BeanFoodList.DataBeanX.DataBean> data1 = data.getData();
                        // setNewData replaces the items, so any checks and counts made before a
                        // search are lost with the old items.
                        baseQuickAdapter.setNewData( data1 );
                    }

                    @Override
                    public void onFail( String msg ) {
                        super.onFail(msg);
                        dismissWait();
                    }
                } );
    }

    @Override
    protected void events() {
        editSearch.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {

                // Only IME_NULL, the action id Android passes for an Enter key event, starts a
                // search. Returning false leaves the event to the default handling.
                if (actionId == EditorInfo.IME_NULL) {
                    //🔥隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    String search = editSearch.getText().toString();
                    initData( search );
                }
                return false;
            }
        });
    }



    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Fills the @BindView fields and attaches the add button's click handler.
        ButterKnife.bind( this );
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        List <BeanFoodList.DataBeanX.DataBean> data = baseQuickAdapter.getData();

        String foodId = "";
        String foodNum = "";
        // Builds two comma-separated strings in list order, so position n in each describes the
        // same food. Checked ids 5 and 9 with counts 2 and 1 give foodId "5,9" and foodNum "2,1".
        for(int i=0; i<data.size(); i++){
            BeanFoodList.DataBeanX.DataBean dataBean = data.get(i);
            boolean checkBox = dataBean.isCheckBox();
            if(checkBox){
                int id = dataBean.getId();
                int numFood = dataBean.getNumFood();
                // A comma goes only before the second and later entries, so neither string starts
                // or ends with one.
                if(!foodId.equals( "" )){
                    foodId += ",";
                }
                foodId = foodId + String.valueOf( id );

                if(!foodNum.equals( "" )){
                    foodNum += ",";
                }
                foodNum = foodNum + String.valueOf( numFood );
            }

        }
        // The two strings are filled together, so both are empty exactly when nothing is checked,
        // and then no request is sent.
        if(foodId.equals( "" )|| foodNum.equals( "" )){
            Toast.makeText( this, "请选择食物",Toast.LENGTH_SHORT ).show();
            return;
        }
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().setFood( GetUserInfo.getuserId( mContext ), GetUserInfo.getusertoken( mContext ),
                foodId, String.valueOf( start), foodNum )
                .enqueue( new BaseRetrofitCallBack <BaseData>( this ) {
                    @Override
                    public void onSuccess( BaseData response ) {
                        dismissWait();
                        Toast.makeText( DietAddActivity.this, "添加成功",Toast.LENGTH_SHORT ).show();
                        // RESULT_OK tells the calling screen that records were added.
                        setResult( RESULT_OK );
                        finish();
                    }

                    @Override
                    public void onFail( String msg ) {
                        // The base callback handles the failure message first; then the wait
                        // dialog closes and the screen stays open with its selection kept.
                        super.onFail(msg);
                        dismissWait();
                    }
                } );
    }
}
