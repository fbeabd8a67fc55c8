/*
 * Drives a two-step phone login. In step one the user enters a phone number and a text code that
 * text_code fetches and shows in codeText. get_code checks both inputs, and getCode then requests
 * an SMS, which swaps oneGroup for twoGroup and moves status from 1 to 2. In step two the same
 * button checks the SMS code and the agreement checkbox, and login then stores the returned user
 * data and opens MainActivity. getWebUrl fills the agreement dialog, but shows it only when isShow
 * was set before the request.
 */
package com.example.asmpro.ui.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.login.bean.CodeBean;
import com.example.asmpro.ui.login.bean.LoginBean;
import com.example.asmpro.ui.login.bean.WebBean;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.ui.webview.WebViewActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.TreatyDialog;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class LoginActivity extends BaseActivity {

    @BindView( R.id.logo )
    ImageView logo;
    @BindView( R.id.a_name )
    TextView aName;
    @BindView( R.id.e_name )
    TextView eName;
    @BindView( R.id.login_text )
    TextView loginText;
    @BindView( R.id.phone_head )
    TextView phoneHead;
    @BindView( R.id.phone_edit )
    TextInputEditText phoneEdit;
    @BindView( R.id.phone_layout )
    TextInputLayout phoneLayout;
    @BindView( R.id.line1 )
    View line1;
    @BindView( R.id.tips_text )
    TextView tipsText;
    @BindView( R.id.code_edit )
    EditText codeEdit;
    @BindView( R.id.line2 )
    View line2;
    @BindView( R.id.code_text )
    TextView codeText;
    @BindView( R.id.refresh_bar )
    ImageView refreshBar;
    @BindView( R.id.get_code )
    TextView getCode;
    @BindView( R.id.view_hide )
    View viewHide;
    @BindView( R.id.login_title )
    TextView loginTitle;
    @BindView( R.id.user_phone_head )
    TextView userPhoneHead;
    @BindView( R.id.user_phone_text )
    TextView userPhoneText;
    @BindView( R.id.verify_code )
    VerifyEditText verifyCode;
    @BindView( R.id.r_get_code )
    TextView rGetCode;
    @BindView( R.id.text )
    TextView text;
    @BindView( R.id.app_check )
    CheckBox appCheck;
    @BindView( R.id.one_group )
    Group oneGroup;
    @BindView( R.id.two_group )
    Group twoGroup;
    @BindView( R.id.ll_agreement )
    LinearLayout llAgreement;
    /**
     * Current step: 0 before initView, 1 while entering the phone and text code, 2 once the SMS
     * has been sent; get_code clicks branch on it.
     */
    private int status = 0;
    /**
     * Spins refreshBar while a text code request is pending; onViewBind treats its paused state as
     * "no request in flight".
     */
    ObjectAnimator animator;
    /**
     * Agreement content from the last getWebUrl response, handed to treatyDialog by getDialog.
     */
    String url;

    TreatyDialog treatyDialog;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Fills the @BindView fields and wires onViewBind to the four listed views; those fields
        // are null until this runs.
        ButterKnife.bind( this );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        treatyDialog = new TreatyDialog( this );
        // Step one: the SMS group is hidden and get_code stays disabled until both inputs have
        // text.
        status = 1;

        oneGroup.setVisibility( View.VISIBLE );

        twoGroup.setVisibility( View.INVISIBLE );

        getCode.setEnabled( false );

        // One full turn every 1500 ms, repeated until a text_code callback pauses it.
        animator =
                ObjectAnimator.ofFloat( refreshBar, "rotation", 0f, 360f );

        animator.setDuration( 1500 );
        animator.setRepeatCount( ObjectAnimator.INFINITE );
        animator.start();

        // First text code load; passing -1 rather than 1 suppresses the refresh toast.
        text_code( -1 );

    }

    @Override
    protected void events() {
        // Every edit first disables get_code and shows viewHide, and afterTextChanged re-enables
        // only when both the phone and code fields are non-empty, so clearing either one leaves
        // the button disabled.
        phoneEdit.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {

                viewHide.setVisibility( View.VISIBLE );
                getCode.setEnabled( false );

            }

            @Override
            public void onTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {

            }

            @Override
            public void afterTextChanged( Editable editable ) {
                if( editable.length() > 0 ) {
                    if( codeEdit.getText().length() > 0 ) {
                        viewHide.setVisibility( View.GONE );
                        getCode.setEnabled( true );
                    }

                }

            }
        } );
        // Same rule as the phone watcher, checking the phone field from this side.
        codeEdit.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {

                viewHide.setVisibility( View.VISIBLE );
                getCode.setEnabled( false );
            }

            @Override
            public void onTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {

            }

            @Override
            public void afterTextChanged( Editable editable ) {
                if( editable.length() > 0 ) {
                    if( phoneEdit.getText().length() > 0 ) {
                        viewHide.setVisibility( View.GONE );

                        getCode.setEnabled( true );
                    }

                }

            }
        } );
        treatyDialog.setListener( new TreatyDialog.TreatyControlListener() {
            @Override
            public void onClickUser( String s ) {
                //预览网页
                WebViewActivity.start(LoginActivity.this,"1");
            }

            @Override
            public void onClickPrivacy( String s ) {
                WebViewActivity.start(LoginActivity.this,"2");
            }

            @Override
            public void onClickUnAgree() {
                treatyDialog.cancel();
            }

            // Agreeing ticks the checkbox, and if the user is already in step two with a complete
            // SMS code, it goes straight on to login.
            @Override
            public void onClickAgree() {
                //点击同意网络协议与隐私政策

                appCheck.setChecked( true);
                treatyDialog.cancel();
                if( status == 2 && verifyCode.isInputComplete() ) {
                    login();
                }
            }

        } );

        // Setting isShow makes the dialog open once the type "1" content arrives.
        llAgreement.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShow=true;
                getWebUrl("1");
            }
        } );



    }

    @OnClick( { R.id.refresh_bar, R.id.get_code, R.id.code_text, R.id.r_get_code } )
    public void onViewBind( View view ) {
        switch( view.getId() ) {
            case R.id.code_text:
            case R.id.refresh_bar:
                // A running animator means a text code request is still pending, so the click is
                // ignored; otherwise the spin restarts and a new code is fetched with the refresh
                // toast.
                if( animator.isPaused() ) {
                    animator.resume();
                    text_code( 1 );
                }
                break;
            case R.id.get_code:
                switch( status ) {
                    case 1:
                        if( !UsedUtil.isPhoneNum( phoneEdit.getText()
                                .toString() ) ) {
                            ToastUtils.showShort( "请输入正确的手机号" );
                            return;
                        }
                        // Case-insensitive match against the displayed code, e.g. shown "aB3d" and
                        // typed "AB3D" passes.
                        if( !codeText.getText()
                                .toString()
                                .equalsIgnoreCase( codeEdit.getText()
                                        .toString() ) ) {
                            ToastUtils.showShort( "请输入正确的校验码" );
                            return;
                        }
                        getCode();




                        break;
                    case 2:
                        if( !verifyCode.isInputComplete() ) {
                            ToastUtils.showShort( "请输入正确的验证码" );
                            return;
                        }
                        // Without agreement, fetch and show the agreement dialog instead of
                        // logging in; onClickAgree then resumes the login.
                        if(!appCheck.isChecked()){
                            isShow=true;
                            getWebUrl("1");
                            return;
                        }


                        login();
                        break;
                }
                break;
            // Resends the SMS to the number currently in the phone field; on success the step-two
            // UI is applied again.
            case R.id.r_get_code:
                getCode();
                break;
        }
    }

    /**
     * Set just before getWebUrl when the response should open the dialog; getDialog clears it, so
     * later fetches only update url.
     */
    boolean isShow = false;

    private void getDialog(){
        treatyDialog.setUrl(url);
        treatyDialog.show();
        isShow =false;
    }

    /**
     * which == 1 marks a user refresh and adds a toast, while any other value loads silently. The
     * response text replaces codeText only when it is non-null and the view is still bound.
     * Success and failure both pause animator, which re-enables the refresh click.
     */
    private void text_code( int which ) {
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .text_code()
                .enqueue( new BaseRetrofitCallBack<CodeBean>( mContext ) {
                    @Override
                    public void onSuccess( CodeBean data ) {

                        if( data.getData()
                                .getText() != null ) {
                            if( codeText != null ) {
                                codeText.setText( data.getData()
                                        .getText() );
                            }

                        }

                        animator.pause();
                        if( which == 1 ) {
                            ToastUtils.showLong( "已刷新验证码" );
                        }

                    }

                    @Override
                    public void onFail( String msg ) {
                        super.onFail( msg );

                        animator.pause();

                    }
                } );
    }

    /**
     * Sends an SMS code to the typed number. On success it shows the step-two group and the
     * number, sets status to 2, relabels get_code as the confirm button, and applies UsedUtil.time
     * to rGetCode.
     */
    private void getCode() {
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .smsSend( phoneEdit.getText()
                        .toString() )
                .enqueue( new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess( BaseData data ) {
                        ToastUtils.showShort( "发送成功" );
                        oneGroup.setVisibility( View.INVISIBLE );

                        twoGroup.setVisibility( View.VISIBLE );

                        userPhoneText.setText( phoneEdit.getText()
                                .toString() );
                        status = 2;
                        getCode.setText( "确定" );
                        UsedUtil.time( rGetCode );

                        oneGroup.requestLayout();

                        twoGroup.requestLayout();

                    }


                } );
        }

    /**
     * Shows a wait indicator and then submits the phone and SMS code. On success the user data is
     * stored as JSON through GetUserInfo, MainActivity starts, and this activity finishes so Back
     * does not return here. On failure the wait is dismissed and the server message is shown in a
     * toast.
     */
    private void login() {
        showWait();
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .send_phone_code( phoneEdit.getText()
                        .toString(), verifyCode.getContent() )
                .enqueue( new BaseRetrofitCallBack<LoginBean>(mContext) {
                    @Override
                    public void onSuccess( LoginBean data ) {

                        String s = new Gson().toJson( data.getData() );
                        GetUserInfo.setuserdata( mContext, s );

                        MainActivity.start( mContext );
                        dismissWait();
                        finish();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                        ToastUtils.showShort(msg);
                    }


                } );
    }

    /**
     * Stores the content of the given page type in url; the dialog opens only if isShow was set
     * beforehand.
     */
    private void getWebUrl( String type){
        RetrofitUtil.getInstance().getRetrofitApi()
                .aboutUs( type )
                .enqueue( new BaseRetrofitCallBack<WebBean>(mContext) {
                    @Override
                    public void onSuccess(WebBean data) {

                        url = data.getData()
                                .getContent();
                        if(isShow){
                            getDialog();
                        }

                    }

                    @Override
                    public void onFail( String msg ) {
                        ToastUtils.showLong("尚未同意“用户协议”和“隐私政策”");
                    }
                } );
    }

    /**
     * Opens the login screen from any activity.
     */
    public static void start( Activity activity ) {
        Intent intent = new Intent( activity, LoginActivity.class );

        activity.startActivity( intent );
    }
}
