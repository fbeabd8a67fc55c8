/*
 * Shows one day's diet: the intake limit, the amount eaten, the amount left, and the foods grouped
 * into breakfast, lunch, dinner and extra meals. initView loads today, and the title's filter text
 * opens a date picker that reloads for the chosen day. Both paths build the same midnight time
 * string and pass it to initData. Each response refills the four meal lists, and getAdapter gives
 * each RecyclerView a new adapter with a header, or hides the list when its meal is empty.
 */
package com.example.asmpro.ui.reduceWeight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietHistory;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DietHistoryActivity extends BaseActivity {

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_regulations)
    TextView tvRegulations;
    @BindView(R.id.tv_ingested)
    TextView tvIngested;
    @BindView(R.id.tv_ingestable)
    TextView tvIngestable;
    @BindView(R.id.rv_breakfast)
    RecyclerView rvBreakfast;
    @BindView(R.id.rv_lunch)
    RecyclerView rvLunch;
    @BindView(R.id.rv_dinner)
    RecyclerView rvDinner;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_extra_meal)
    RecyclerView rvExtraMeal;
    /**
     * These lists are reused on every load and cleared at the start of each response, so switching
     * dates does not mix records from different days.
     */
    private List <BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean> breakfastList  = new ArrayList <>();
    private List <BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean> lunchList      = new ArrayList <>();
    private List <BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean> dinnerList     = new ArrayList <>();
    private List <BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean> extraMealList  = new ArrayList <>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_diet_history;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder( mContext )
                .setLeftIco( R.mipmap.left_back )
                .setLeftIcoListening( v ->finish() )
                .setTitleText( "历史记录" )
                .setRightTextnobac( "筛选" )
                .setRightTvnobacListening( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                // Calendar.MONTH counts from 0, so 1 is added; March gives 3.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                int year = calendar.get(Calendar.YEAR);
                                int month = calendar.get(Calendar.MONTH)+1;
                                int day = calendar.get(Calendar.DAY_OF_MONTH);

                                // Builds the day's midnight without zero padding: day 5 of month 3
                                // gives "-3-5 00:00:00" after the year. UsedUtil.getTime converts
                                // this with the given pattern, and its result is what the server
                                // receives.
                                String setTime = year + "-" + month + "-" + day + " 00:00:00";
                                String time = UsedUtil.getTime(setTime, "yyyy-MM-dd HH:mm:ss");

                                // The label shows the same unpadded year-month-day.
                                tvTime.setText( year + "-" + month + "-" + day);
                                initData( time );
                            }
                        }).build();
                        pvCustomTime.show();
                    }
                } );
        rvBreakfast.setLayoutManager( new LinearLayoutManager( this ) );
        rvLunch.setLayoutManager( new LinearLayoutManager( this ) );
        rvDinner.setLayoutManager( new LinearLayoutManager( this ) );
        rvExtraMeal.setLayoutManager( new LinearLayoutManager( this ) );
        // Repeats the picker callback's steps for the current day, so the screen opens on today.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String setTime = year + "-" + month + "-" + day + " 00:00:00";
        String time = UsedUtil.getTime(setTime, "yyyy-MM-dd HH:mm:ss");

        tvTime.setText( year + "-" + month + "-" + day);

        initData( time );
    }

    private void initData(String time){
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getHistoricalRecords( GetUserInfo.getuserId( mContext ), GetUserInfo.getusertoken( mContext ), time )
                .enqueue( new BaseRetrofitCallBack <BeanDietHistory>( this ) {
                    @Override
                    public void onSuccess( BeanDietHistory response ) {
                        dismissWait();
                        BeanDietHistory.DataBeanXX data = response.getData();
                        BeanDietHistory.DataBeanXX.DataBeanX dataBeanX = data.getData();
                        String intakeUp = dataBeanX.getIntake_up();
                        String intake = dataBeanX.getIntake();
                        String may = dataBeanX.getMay();

                        // The three totals come from the server as strings and are shown
                        // unchanged.
                        tvRegulations.setText( intakeUp );
                        tvIngested.setText( intake );
                        tvIngestable.setText( may );

                        List <BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean> dietRecords = dataBeanX.getDiet_records();
                        breakfastList.clear();
                        lunchList.clear();
                        dinnerList.clear();
                        extraMealList.clear();
                        // Groups records by meal code: 0 is breakfast, 1 lunch, 2 dinner and 3
                        // extra meal. Records with any other code are dropped.
                        for(int i=0; i<dietRecords.size(); i++){
                            BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean dietRecordsBean = dietRecords.get(i);
                            int meal = dietRecordsBean.getMeal();

                            switch (meal){
                                default:
                                    break;
                                case 0:
                                    breakfastList.add( dietRecordsBean );
                                    break;
                                case 1:
                                    lunchList.add( dietRecordsBean );
                                    break;
                                case 2:
                                    dinnerList.add( dietRecordsBean );
                                    break;
                                case 3:
                                    extraMealList.add( dietRecordsBean );
                                    break;
                            }
                        }
                        // Runs on every response, so each list gets a new adapter; a meal that is
                        // empty for the new date hides its list.
                        getAdapter(breakfastList, "早餐", R.mipmap.icon_diet_breakfast, rvBreakfast);
                        getAdapter(lunchList, "午餐", R.mipmap.icon_diet_lunch, rvLunch);
                        getAdapter(dinnerList, "晚餐", R.mipmap.icon_diet_dinner, rvDinner);
                        getAdapter(extraMealList, "加餐", R.mipmap.icon_diet_extra_meal, rvExtraMeal);

                    }
                } );
    }

    @Override
    protected void events() {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        ButterKnife.bind( this );
    }

    public View getInflate(String name, int imgID, String kcal){
        LayoutInflater from = LayoutInflater.from( this );
        // rvDinner is given only so the inflated header gets matching layout params; attachToRoot
        // is false, so the view stays detached until the adapter adds it as a header.
        View view = from.inflate( R.layout.hade_dite_history, rvDinner, false );
        TextView name_hade = view.findViewById( R.id.tv_name_hade );
        ImageView iv_img = view.findViewById( R.id.iv_img );
        TextView tv_kcal_hade = view.findViewById( R.id.tv_kcal_hade );
        tv_kcal_hade.setText( kcal + "千卡" );
        name_hade.setText( name );
        iv_img.setImageResource( imgID );
        return view;
    }

    public void getAdapter( List<BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean> list, String name, int imgID, RecyclerView recyclerView){

        // When a meal has no records its list is hidden entirely, header included.
        if(list.size()!=0){
            recyclerView.setVisibility( View.VISIBLE );

            // Only the first record of the meal is read: its num becomes the header's calorie
            // figure, and its data list becomes the rows.
            BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean dietRecordsBean1 = list.get(0);
            int num = dietRecordsBean1.getNum();

            List <BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean.DataBean> data = dietRecordsBean1.getData();


            // A fresh adapter per load replaces the old one on setAdapter, so headers do not pile
            // up across reloads.
            BaseQuickAdapter<BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean.DataBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter <BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean.DataBean, BaseViewHolder>( R.layout.item_diet_history, data ) {
                @Override
                protected void convert( BaseViewHolder helper, BeanDietHistory.DataBeanXX.DataBeanX.DietRecordsBean.DataBean item ) {
                    ImageView iv_food = helper.getView( R.id.iv_food );
                    TextView tv_food_name = helper.getView( R.id.tv_food_name );
                    TextView tv_food_num = helper.getView( R.id.tv_food_num );
                    TextView tv_food_kcal = helper.getView( R.id.tv_food_kcal );

                    tv_food_name.setText( item.getName() );


                    // Amount and unit are joined with no space: foot_num 2 and type X give "2X".
                    tv_food_num.setText( item.getFoot_num() + item.getType() );
                    tv_food_kcal.setText( item.getNum() + "千卡" );

                    GlideUtil.setPic( iv_food, item.getImg() );

                }
            };
            // The header shows the meal name and icon and the record's num followed by "千卡", for
            // example "350千卡".
            baseQuickAdapter.addHeaderView( getInflate( name, imgID, String.valueOf(num) ) );
            recyclerView.setAdapter( baseQuickAdapter );
        }else {
            recyclerView.setVisibility( View.GONE );
        }
    }
}
