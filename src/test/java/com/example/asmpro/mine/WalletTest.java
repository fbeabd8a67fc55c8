package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.MineGoldDesActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.AliCashActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.CashActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.CashOutActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.CashSuccessActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.CommissionActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.WalletActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.annotation.Config;

import server.MineApi;
import server.User;

/** The wallet, withdrawals and their history, commission and gold details (a screen tall enough for the lists). */
@Config(qualifiers = "h800dp")
public class WalletTest extends Harness {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The wallet, then the cash-out screen of gold (or commission), an amount picked from the list. */
    private CashActivity cashOut(boolean gold, int amount) {
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        waitFor(() -> text(wallet, R.id.exchange_rate).length() > 0);
        wallet.findViewById(gold ? R.id.cash_out_gold : R.id.cash_out_c).performClick();
        CashActivity cash = open(CashActivity.class, nextStarted(wallet));
        ViewGroup amounts = cash.findViewById(R.id.rt_flow);
        waitFor(() -> amounts.getChildCount() == 3);
        amounts.getChildAt(amount).performClick();
        return cash;
    }

    private static CashSuccessActivity success(android.app.Activity screen) {
        CashSuccessActivity success = open(CashSuccessActivity.class, nextStarted(screen));
        assertEquals(CashSuccessActivity.class, success.getClass());
        return success;
    }

    @Test
    public void walletShowsBalancesAndRates() {
        User user = loggedIn("13900008401");
        MineApi.earnGold(user, "任务奖励", "每日签到", 1234, System.currentTimeMillis());
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        waitFor(() -> text(wallet, R.id.all_gold).equals("1234"));
        assertEquals("1234个", text(wallet, R.id.gold_num));
        assertEquals("0元", text(wallet, R.id.commission_num));
        assertEquals("约12.34元", text(wallet, R.id.conversion_price));
        assertEquals("今日金币汇率:100.0金币=1元", text(wallet, R.id.exchange_rate));
        assertEquals("昨日金币汇率:120.0金币=1元", text(wallet, R.id.y_exchange_rate));
        assertTrue(wallet.findViewById(R.id.cash_out_gold).isEnabled());
        assertFalse(wallet.findViewById(R.id.cash_out_c).isEnabled());
    }

    @Test
    public void withdrawsGoldToAlipay() {
        User user = loggedIn("13900008411");
        MineApi.earnGold(user, "任务奖励", "每日签到", 1500, System.currentTimeMillis());
        CashActivity cash = cashOut(true, 2);
        assertEquals("[金币提现]", texts(cash.findViewById(R.id.title_text)).toString());
        assertEquals("约15.0元", text(cash, R.id.conversion_price));
        assertEquals("[10元, 售价：1000金币]", texts(((ViewGroup) cash.findViewById(R.id.rt_flow)).getChildAt(2)).toString());
        cash.findViewById(R.id.ali_layout).performClick();
        cash.findViewById(R.id.btn_commit).performClick();

        AliCashActivity ali = open(AliCashActivity.class, nextStarted(cash));
        assertEquals("10元", text(ali, R.id.cash_price));
        ((EditText) ali.findViewById(R.id.ali_phone)).setText("13900008411");
        ((EditText) ali.findViewById(R.id.ali_nick)).setText("林一");
        ali.findViewById(R.id.btn_commit).performClick();

        CashSuccessActivity success = success(ali);
        assertEquals("金币提现-支付宝", text(success, R.id.cash_type));
        assertEquals("10元", text(success, R.id.cash_price));
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        waitFor(() -> text(wallet, R.id.all_gold).equals("500"));
    }

    @Test
    public void withdrawsCommissionToWeChat() {
        User user = loggedIn("13900008421");
        MineApi.earnCommission(user, server.logIn("13900008422"), "订单返佣", 60);
        CashActivity cash = cashOut(false, 1);
        assertEquals("约60.0元", text(cash, R.id.conversion_price));
        cash.findViewById(R.id.btn_commit).performClick();

        CashSuccessActivity success = success(cash);
        assertEquals("佣金提现-微信", text(success, R.id.cash_type));
        assertEquals("50元", text(success, R.id.cash_price));
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        waitFor(() -> text(wallet, R.id.commission_num).equals("10元"));
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        User user = loggedIn("13900008431");
        MineApi.earnGold(user, "任务奖励", "每日签到", 150, System.currentTimeMillis());
        CashActivity cash = cashOut(true, 1);
        cash.findViewById(R.id.btn_commit).performClick();
        waitForToast("金币不足");
        assertNull(shadowOf(cash).getNextStartedActivity());
        // A second tap takes the amount back, and nothing is left chosen to withdraw.
        ((ViewGroup) cash.findViewById(R.id.rt_flow)).getChildAt(1).performClick();
        cash.findViewById(R.id.btn_commit).performClick();
        waitForToast("请选择提现金额");
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        waitFor(() -> text(wallet, R.id.all_gold).equals("150"));
    }

    @Test
    public void withdrawalHistoryListsTheRequests() throws Exception {
        User user = loggedIn("13900008441");
        MineApi.earnGold(user, "任务奖励", "每日签到", 200, System.currentTimeMillis());
        RetrofitUtil.getInstance().getRetrofitApi().withdrawals_add(user.token, "0", "2", null, null).execute();
        CashOutActivity history = open(CashOutActivity.class, new Intent());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        String row = texts(list.getChildAt(0)).toString();
        assertTrue(row, row.matches("\\[金币提现-微信, 审核中, 申请时间：.+, 预计到账：.+, 1元]"));
    }

    @Test
    public void commissionDetailsShowTotalsAndRecords() throws Exception {
        User user = loggedIn("13900008451");
        User buyer = server.logIn("13900008452");
        buyer.profile.put("vip", 1);
        MineApi.earnCommission(user, buyer, "订单返佣", 8.8);
        MineApi.earnCommission(user, buyer, "订单返佣", 11.2);
        RetrofitUtil.getInstance().getRetrofitApi().withdrawals_add(user.token, "0", "11", null, null).execute();
        CommissionActivity commission = open(CommissionActivity.class, new Intent());
        waitFor(() -> text(commission, R.id.tv_total).equals("10元"));
        assertEquals("20元", text(commission, R.id.tv_total_commission));
        assertEquals("10元", text(commission, R.id.tv_withdrawal));
        RecyclerView list = commission.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("推广佣金", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("+11.2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("V1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_lv)).getText().toString());
        assertEquals(buyer.profile.getString("user_name"), ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void goldDetailsShowPersonalAndTeam() {
        User user = loggedIn("13900008461");
        long now = System.currentTimeMillis();
        MineApi.earnGold(user, "任务奖励", "每日签到", 10, now - 24L * 3600 * 1000);
        MineApi.earnGold(user, "任务奖励", "完善个人资料", 30, now);
        User member = server.logIn("13900008462");
        member.profile.put("pid", user.id);
        MineApi.earnGold(member, "任务奖励", "每日签到", 100, now);

        MineGoldDesActivity gold = open(MineGoldDesActivity.class, new Intent());
        waitFor(() -> text(gold, R.id.tv_today).equals("今日收益:30"));
        assertEquals("40", text(gold, R.id.tv_mine_num));
        assertEquals("100", text(gold, R.id.tv_group_num));
        assertEquals("昨日收益:10", text(gold, R.id.tv_yesterday));
        assertEquals("今日收益: 75%", text(gold, R.id.tv_today_percentage));
        assertEquals(7, ((LineChart) gold.findViewById(R.id.line_chart)).getData().getEntryCount());
        assertEquals(2, ((PieChart) gold.findViewById(R.id.pe_chart)).getData().getEntryCount());
        RecyclerView list = gold.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("[任务奖励, +30金币, 完善个人资料]", texts(list.getChildAt(0)).subList(0, 3).toString());

        gold.findViewById(R.id.ll_group).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("[" + member.profile.getString("user_name") + ", +100金币, 任务奖励]", texts(list.getChildAt(0)).subList(0, 3).toString());
        assertEquals(View.GONE, gold.findViewById(R.id.ll_line_chart).getVisibility());
    }
}
