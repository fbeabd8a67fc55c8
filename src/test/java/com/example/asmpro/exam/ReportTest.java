package com.example.asmpro.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.examination.ExaminationReportActivity;
import com.example.asmpro.ui.fragment.examination.HealthPaymentActivity;
import com.example.asmpro.ui.fragment.examination.PaymentSuccessfulActivity;
import com.example.asmpro.ui.fragment.examination.bean.BeanFitphysicalOrder;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The report of a measurement (data indicators, body evaluation, sharing) and the inquiry payment. */
public class ReportTest extends ExamBase {

    /** The report as the measuring screen opens it after an upload. */
    private ExaminationReportActivity report(String weight) {
        physical_Bean bean = measured(weight);
        return open(ExaminationReportActivity.class, new Intent().putExtra("data", bean));
    }

    private static void waitForDialog(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    @Test
    public void showsIndicatorsAndTheEvaluationAndSharesIt() {
        logIn("13900000714");
        ExaminationReportActivity report = report("75");
        View screen = report.getWindow().getDecorView();
        waitForDialog("恭喜今日测量获得10个金币");
        assertTrue(texts(screen).contains("用户0714的体检报告"));
        assertTrue(texts(screen).containsAll(Arrays.asList("75", "75.0公斤", "BMI", "体脂率", "内脏脂肪", "偏胖")));
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_pianpang).getVisibility());

        ((ViewPager) report.findViewById(R.id.myViewPager)).setCurrentItem(1);
        waitForText(screen, "理想：63.6公斤");
        assertTrue(texts(screen).contains("需减11.40公斤"));
        tap(report.findViewById(R.id.tv_show));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        assertTrue(ShadowToast.showedToast("WEIXIN 分享成功啦"));
        new File("aaa.png").delete(); // the screenshot the app saved in the working directory

        tap(report.findViewById(R.id.title_rightIco));
        waitForDialog("什么是问诊？");
    }

    @Test
    public void paysForAnInquiryOnTheReport() throws Exception {
        logIn("13900000715");
        ExaminationReportActivity report = report("75");
        String sn = ((physical_Bean) report.getIntent().getSerializableExtra("data")).getData().getData().getPhysical_sn();
        tap(report.findViewById(R.id.tv_wenzhen));
        Intent order = nextStarted(report);
        assertEquals(sn, order.getStringExtra("physical_sn"));
        HealthPaymentActivity payment = open(HealthPaymentActivity.class, order);
        View screen = payment.getWindow().getDecorView();
        waitForText(screen, "商品名称: 体检报告问诊");
        assertTrue(texts(screen).containsAll(Arrays.asList("订单号码: WZ" + sn, "订单金额: 29.90")));

        tap(payment.findViewById(R.id.btn));
        assertEquals(PaymentSuccessfulActivity.class.getName(), nextStarted(payment).getComponent().getClassName());
        assertTrue(payment.isFinishing());
        BeanFitphysicalOrder again = api().getFitphysicalOrder(user.id, user.token, sn).execute().body();
        assertEquals("该报告已问诊", again.msg);
    }
}
