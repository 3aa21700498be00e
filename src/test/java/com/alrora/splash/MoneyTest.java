/*
 * Robolectric tests of the app's money screens, each driving the UI through AppDriver after
 * seeding state with direct API calls to app.server. The app field is rebuilt before each test and
 * stopped after it, so no state crosses tests. Most tests start from courseSoldToAFriend, which
 * leaves ME a balance of 95 (90 of sales plus 5 of commission), then open screens and poll views
 * with waitText, waitRows and app.waitUntil. The rows helper reads list contents by binding
 * adapter rows directly rather than from laid-out views.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.me.activity.BalanceListActivity;
import com.alrora.splash.ui.me.activity.BankCardActivity;
import com.alrora.splash.ui.me.activity.BindBankCardActivity;
import com.alrora.splash.ui.me.activity.ChoseDateActivity;
import com.alrora.splash.ui.me.activity.HaveBindCardActivity;
import com.alrora.splash.ui.me.activity.ProfitAmountActivity;
import com.alrora.splash.ui.me.activity.SettingActivity;
import com.alrora.splash.ui.me.activity.WalletActivity;
import com.alrora.splash.ui.me.activity.WithdrawalActivity;
import com.alrora.splash.ui.me.activity.WithdrawalRecordActivity;
import com.alrora.splash.ui.me.adapter.WalletRecordAdepter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Money jobs from the app's start: wallet and earnings, withdrawals, bank cards, binding Alipay and WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Two phone numbers and one password; FRIEND is registered with ME as inviter, which is where
     * the commission comes from.
     */
    private static final String ME = "13800011111", FRIEND = "13800012222", PWD = "secret12";
    /**
     * Card numbers ending 3445 and 3456; screens show only these last four digits behind
     * asterisks.
     */
    private static final String ICBC = "6222020200112233445", CCB = "6217000010002223456";
    /**
     * A fresh driver per test, set in start and released in stop.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** ME sold a course for 100 to a friend ME invited, paid: 90 of sales and 5 of commission. */
    private String courseSoldToAFriend() throws Exception {
        app.register(ME, PWD);
        String me = app.token(ME, PWD);
        // ME's id, read from the user center, is passed as inviterId so the friend's later
        // purchase is tied to ME.
        long meId = app.call(me, "GET", "client/user/center", null).getAsJsonObject().get("id").getAsLong();
        // Asks the server for a register code; the next call reads that code back with sentCode,
        // so this request has to come first.
        app.call(null, "POST", "client/account/getCode", "{\"phone\":\"" + FRIEND + "\",\"scene\":\"register\"}");
        app.call(null, "POST", "client/account/register", "{\"phone\":\"" + FRIEND + "\",\"pwd\":\"" + PWD + "\",\"code\":\""
                + app.server.sentCode(FRIEND, "register") + "\",\"inviterId\":" + meId + "}");
        app.call(me, "POST", "client/study/publish", "{\"studyTitle\":\"构图入门\",\"typeId\":101,\"price\":100,"
                + "\"video\":[{\"fileUrl\":\"v.mp4\",\"fileCover\":\"\"}]}");
        // Takes the first record of ME's course page as the just-published course.
        long course = app.call(me, "GET", "client/study/page", null).getAsJsonObject().getAsJsonArray("records")
                .get(0).getAsJsonObject().get("id").getAsLong();
        // The friend buys with their own token; the answer carries the order's outTradeNo.
        JsonObject order = app.call(app.token(FRIEND, PWD), "POST", "client/study/createAndPay",
                "{\"studyId\":" + course + ",\"payType\":1}").getAsJsonObject();
        // Reports the payment for that order to the server, after which the sale and commission
        // count.
        app.server.payNotify(order.get("outTradeNo").getAsString());
        // Returns ME's token so tests can make further API calls as ME.
        return me;
    }

    /** A card of ME's, bound with its SMS code (bank 1 ICBC, 2 CCB). */
    /** Starts the app, logs in as ME and opens the wallet from the Me tab. */
    private void openWallet() throws Exception {
        app.enterApp();
        app.logIn(ME, PWD);
        app.click(R.id.layout_wallet);
        app.waitUntil("the wallet", () -> app.top() instanceof WalletActivity);
    }

    /**
     * Binds through the API rather than the form: request a bind_bankcard code for the fixed
     * reserve phone, then send it with the card, so two calls reuse the same phone and scene.
     */
    private void card(String me, String number, int bank) throws Exception {
        app.call(me, "POST", "client/account/getCode", "{\"phone\":\"13800019999\",\"scene\":\"bind_bankcard\"}");
        app.call(me, "POST", "client/user/bankcard", "{\"realName\":\"张三\",\"idCard\":\"11010519491231002X\",\"bankCard\":\""
                + number + "\",\"bankId\":" + bank + ",\"reservePhone\":\"13800019999\",\"code\":\""
                + app.server.sentCode("13800019999", "bind_bankcard") + "\"}");
    }

    /**
     * The view is found once, on whatever activity is on top now; if the top activity changes
     * later the wait keeps watching this old view.
     */
    private void waitText(int id, String text) throws Exception {
        TextView view = app.top().findViewById(id);
        // The resource entry name goes into the wait's label so a timeout names the view that
        // never matched.
        app.waitUntil(text + " in " + app.top().getResources().getResourceEntryName(id),
                () -> text.equals(view.getText().toString()));
    }

    /**
     * The text of one view in each row of the list, as its adapter binds the rows (on the small
     * screen here a list below a tall header has no room to lay rows out).
     */
    @SuppressWarnings("unchecked")
    private List<String> rows(int list, int text) {
        RecyclerView recycler = app.top().findViewById(list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recycler.getAdapter();
        List<String> out = new ArrayList<>();
        // When the list is not shown the loop never runs and the result is empty, so a hidden list
        // reads the same as a list with no rows.
        for (int i = 0; recycler.isShown() && i < adapter.getItemCount(); i++) {
            // Each position gets a new holder built for its own view type, so a footer of another
            // layout can be bound too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView view = row.itemView.findViewById(text);
            // Rows without the text view, such as a load-more footer, add nothing; ten records
            // plus a footer give eleven items but ten strings.
            if (view != null) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    private void waitRows(int list, int text, List<String> expected) throws Exception {
        // The list is rebuilt on every poll and compared in order, so expected rows must follow
        // the screen's order.
        app.waitUntil("rows " + expected, () -> expected.equals(rows(list, text)));
    }

    /** Picks a bank in the card form's picker, whose list comes from the server after the form opens. */
    private void pickBank(String bank) throws Exception {
        // The picker may open before the bank list arrives, so each try closes any dialog, opens
        // the picker again and looks for the bank.
        app.waitUntil("the banks in the picker", () -> {
            if (app.dialog() != null) {
                app.dialog().dismiss();
            }
            app.top().findViewById(R.id.et_bank).performClick();
            String screen = app.screen();
            // Only the text after the dialog marker is searched, so the bank name elsewhere on
            // screen does not count as a match.
            return screen.contains("dialog:") && screen.substring(screen.indexOf("dialog:")).contains(bank);
        });
        app.clickInDialog(bank);
        app.clickInDialog("确定");
    }

    /** Picks a day in ChoseDate's picker: this day a year before, or today. */
    private void pickDay(int field, boolean lastYear) throws Exception {
        // Confirming without changing the year leaves today's date; with lastYear the year label
        // is the current year minus one, written with its 年 suffix.
        app.click(field);
        if (lastYear) {
            app.clickInDialog((Calendar.getInstance().get(Calendar.YEAR) - 1) + "年");
        }
        app.clickInDialog("确定");
    }

    @Test
    public void theWalletAndTheEarningsByCategoryAndDateShowWhatTheServerHolds() throws Exception {
        courseSoldToAFriend();
        openWallet();
        // 90 of sales plus 5 of commission; the wallet shows two decimals while the earnings
        // screen below shows one.
        waitText(R.id.money_tv, "95.00");
        app.click(R.id.tv_balance_info); // the balance details: the code's ten sample entries
        app.waitUntil("the balance details", () -> app.top() instanceof BalanceListActivity);
        ListView details = app.top().findViewById(R.id.lv_order_list);
        app.waitUntil("the sample entries", () -> details.getAdapter() != null && details.getAdapter().getCount() == 10);
        // Two steps back: from the details to the wallet, then from the wallet to the Me tab where
        // the earnings entry is.
        app.back();
        app.back();
        app.click(R.id.layout_earn_profit);
        app.waitUntil("the earnings", () -> app.top() instanceof ProfitAmountActivity);
        waitText(R.id.money_tv, "95.0");
        waitText(R.id.profit01, "5.0");
        waitText(R.id.profit03, "90.0");
        // Commission comes before the sale in the list.
        waitRows(R.id.recyclerview, R.id.type, List.of("好友消费分佣", "销售收入"));
        waitText(R.id.shouru_tv, "￥95.0");

        // the tabs: level-one friends, courses, products, all
        app.click(R.id.rb_01);
        // rb_01 shows only the friend's commission; rb_03 below shows only the course sale.
        waitRows(R.id.recyclerview, R.id.price_num_tv, List.of("+5.0"));
        app.click(R.id.rb_03);
        waitRows(R.id.recyclerview, R.id.price_num_tv, List.of("+90.0"));
        app.click(R.id.rb_04);
        // No products were sold, so this tab is empty and its total is 0.
        app.waitUntil("no product earnings", () -> app.top().findViewById(R.id.empty).isShown());
        waitText(R.id.shouru_tv, "￥0.0");
        app.click(R.id.rb_credit);
        waitRows(R.id.recyclerview, R.id.type, List.of("好友消费分佣", "销售收入"));

        // a day range a year ago holds nothing; one up to today holds both
        app.click(R.id.mouth);
        app.waitUntil("the date choice", () -> app.top() instanceof ChoseDateActivity);
        pickDay(R.id.start_time, true);
        // Confirming with only a start day is refused with a toast asking for both days.
        app.click(R.id.confirm);
        app.waitToast("请选择开始时间和结束时间后在提交");
        // Start and end both a year back give a range holding neither entry.
        pickDay(R.id.end_time, true);
        app.click(R.id.confirm);
        app.waitUntil("the earnings", () -> app.top() instanceof ProfitAmountActivity);
        app.waitUntil("nothing a year ago", () -> app.top().findViewById(R.id.empty).isShown());
        app.click(R.id.mouth);
        app.waitUntil("the date choice", () -> app.top() instanceof ChoseDateActivity);
        pickDay(R.id.start_time, true);
        // From a year ago up to today the range covers both entries again.
        pickDay(R.id.end_time, false);
        app.click(R.id.confirm);
        app.waitUntil("the earnings", () -> app.top() instanceof ProfitAmountActivity);
        waitRows(R.id.recyclerview, R.id.type, List.of("好友消费分佣", "销售收入"));
    }

    @Test
    public void withdrawToAChosenCardLowersTheBalanceAndShowsInTheLog() throws Exception {
        String me = courseSoldToAFriend();
        card(me, ICBC, 1);
        card(me, CCB, 2);
        // WeChat is bound through the API so the WeChat choice used later has an account.
        app.call(me, "POST", "client/user/wx", "{\"wechatOpenId\":\"o-wx-1\",\"wechatName\":\"微信一\"}");
        openWallet();
        app.click(R.id.tv_withdrawal);
        app.waitUntil("the withdrawal", () -> app.top() instanceof WithdrawalActivity);
        TextView amount = app.top().findViewById(R.id.et_amount);
        app.waitUntil("the balance", () -> "最高可提现95.0元".equals(String.valueOf(amount.getHint())));
        // The card shown at first is ICBC, the first one bound.
        waitText(R.id.tv_ic_card, "中国工商银行(**** **** **** 3445)");
        // An empty amount is refused first; then 200, above the 95 available, is refused as over
        // the balance.
        app.click(R.id.tv_exit);
        app.waitToast("请输入提现金额");
        app.type(R.id.et_amount, "200");
        app.click(R.id.tv_exit);
        app.waitToast("提现金额超过可用余额");

        // rb03 is the bank-card choice; the card line below opens the list of bound cards.
        app.click(R.id.rb03);
        app.click(R.id.tv_ic_card);
        app.waitUntil("the cards", () -> app.dialog() != null && app.screen().contains("**** 3456"));
        // The row in the card list uses a full-width left parenthesis, unlike the field text
        // checked next, and tapRow matches text exactly.
        app.tapRow(app.dialog().getWindow().getDecorView(), "中国建设银行（**** **** **** 3456)");
        waitText(R.id.tv_ic_card, "中国建设银行(**** **** **** 3456)");
        app.type(R.id.et_amount, "30");
        app.click(R.id.tv_exit);
        app.waitUntil("back in the wallet", () -> app.top() instanceof WalletActivity);
        assertEquals("提现成功", AppDriver.toast());
        // 95 minus 30 leaves 65.
        waitText(R.id.money_tv, "65.00");
        // After this the 30 withdrawal shows as paid out while the later 20 stays under review.
        app.server.approvePending(); // the platform pays it out
        app.click(R.id.tv_withdrawal); // to WeChat, bound before
        app.waitUntil("the withdrawal", () -> app.top() instanceof WithdrawalActivity);
        TextView left = app.top().findViewById(R.id.et_amount);
        app.waitUntil("the balance", () -> "最高可提现65.0元".equals(String.valueOf(left.getHint())));
        app.click(R.id.rb02);
        app.type(R.id.et_amount, "20");
        app.click(R.id.tv_exit);
        app.waitUntil("back in the wallet", () -> app.top() instanceof WalletActivity);
        assertEquals("提现成功", AppDriver.toast());
        // 65 minus 20 leaves 45.
        waitText(R.id.money_tv, "45.00");

        app.click(R.id.title_right);
        app.waitUntil("the withdrawal log", () -> app.top() instanceof WithdrawalRecordActivity);
        // Newest first: the 20 to WeChat, then the 30 to the bank card.
        waitRows(R.id.recyclerview, R.id.type, List.of("-¥20.0", "-¥30.0"));
        assertEquals("提现到银行卡", rows(R.id.recyclerview, R.id.title).get(1));
        assertEquals(List.of("审核中", "已到账"), rows(R.id.recyclerview, R.id.check));
        // The log's total is everything withdrawn, 30 plus 20.
        waitText(R.id.money_tv, "￥50.0");
    }

    @Test
    public void aLogOfExactlyTenWithdrawalsKeepsItsRowsWhenTheNextPageComesBackEmpty() throws Exception {
        String me = courseSoldToAFriend();
        app.call(me, "POST", "client/user/wx", "{\"wechatOpenId\":\"o-wx-1\",\"wechatName\":\"微信一\"}");
        // Ten withdrawals of 1 each through the API, exactly one full first page of the log.
        for (int i = 0; i < 10; i++) {
            app.call(me, "POST", "client/wallet/withdrawal", "{\"amount\":1,\"type\":3}");
        }
        openWallet();
        app.click(R.id.title_right);
        app.waitUntil("the withdrawal log", () -> app.top() instanceof WithdrawalRecordActivity);
        RecyclerView list = app.top().findViewById(R.id.recyclerview);
        BaseLoadMoreModule more = ((WalletRecordAdepter) list.getAdapter()).getLoadMoreModule();
        app.waitUntil("a full first page", () -> list.getAdapter().getItemCount() == 11); // 10 rows and the load-more footer
        list.scrollToPosition(10); // to the end: the list asks for page 2, which is empty
        // Either an End status or a removed footer shows that the empty page 2 has been handled.
        app.waitUntil("page 2's answer", () -> more.getLoadMoreStatus() == LoadMoreStatus.End || !more.hasLoadMoreView());
        // The empty second page must leave the ten rows of the first page in place.
        assertEquals(10, rows(R.id.recyclerview, R.id.type).size());
        // Ten withdrawals of 1 give a total of 10.
        waitText(R.id.money_tv, "￥10.0");
    }

    @Test
    public void addEditMakeDefaultAndUnbindABankCard() throws Exception {
        app.register(ME, PWD);
        app.enterApp();
        app.logIn(ME, PWD);
        app.click(R.id.rl_setting);
        app.waitUntil("the settings", () -> app.top() instanceof SettingActivity);
        // The default nickname ends with the last four digits of ME's number.
        waitText(R.id.tv_value2, "用户1111");
        app.click(R.id.rl_bankcard);
        app.waitUntil("the cards", () -> app.top() instanceof HaveBindCardActivity);
        app.click(R.id.add_card);
        app.waitUntil("the card form", () -> app.top() instanceof BindBankCardActivity);
        app.type(R.id.et_name, "张三");
        app.type(R.id.et_card, "11010519491231002X");
        // This number differs from ICBC only in its first digit and is refused with a toast asking
        // for a correct card number.
        app.type(R.id.et_bank_card, "4222020200112233445");
        app.click(R.id.tv_confirm);
        app.waitToast("请输入正确银行卡号");
        app.type(R.id.et_bank_card, ICBC);
        pickBank("中国工商银行");
        app.type(R.id.et_phone, "13800019999");
        app.click(R.id.tv_validate_code);
        // The code is sent after the tap, so the test waits until the server holds it before
        // typing it.
        app.waitUntil("the SMS code", () -> app.server.sentCode("13800019999", "bind_bankcard") != null);
        app.type(R.id.et_code, app.server.sentCode("13800019999", "bind_bankcard"));
        app.click(R.id.tv_confirm);
        app.waitUntil("the cards", () -> app.top() instanceof HaveBindCardActivity);
        assertEquals("绑定成功", AppDriver.toast());
        waitRows(R.id.recyclerView, R.id.card_num, List.of("**** **** **** 3445"));

        // Tapping the masked number opens that card's detail screen.
        app.tapRow(app.top().getWindow().getDecorView(), "**** **** **** 3445");
        app.waitUntil("the card", () -> app.top() instanceof BankCardActivity);
        waitText(R.id.bank_name, "中国工商银行");
        app.click(R.id.edit_bank);
        app.waitUntil("the card form", () -> app.top() instanceof BindBankCardActivity);
        // Editing goes through the same form; a new bank and a fresh SMS code are needed before
        // confirming.
        app.type(R.id.et_bank_card, CCB);
        pickBank("中国建设银行");
        app.click(R.id.tv_validate_code);
        app.waitUntil("the SMS code", () -> app.server.sentCode("13800019999", "bind_bankcard") != null);
        app.type(R.id.et_code, app.server.sentCode("13800019999", "bind_bankcard"));
        app.click(R.id.tv_confirm);
        app.waitUntil("the card", () -> app.top() instanceof BankCardActivity);
        assertEquals("修改成功", AppDriver.toast());
        waitText(R.id.bank_name, "中国建设银行");
        waitText(R.id.bank_card_num, "**** **** **** 3456");

        // Making the card default and unbinding it each ask for confirmation in a dialog first.
        app.click(R.id.set_bank);
        app.clickInDialog("确定");
        app.waitToast("设置默认银行卡成功");
        app.click(R.id.delete_bank);
        app.clickInDialog("确定");
        app.waitUntil("the cards", () -> app.top() instanceof HaveBindCardActivity);
        // After unbinding, the card list holds no rows.
        waitRows(R.id.recyclerView, R.id.card_num, List.of());
    }

    @Test
    public void alipayUnsignedBindsNothingWeChatBindsTheGivenIdentity() throws Exception {
        app.register(ME, PWD);
        app.enterApp();
        app.logIn(ME, PWD);
        app.click(R.id.rl_setting);
        app.waitUntil("the settings", () -> app.top() instanceof SettingActivity);
        waitText(R.id.tv_zhifubao_state, "未绑定");
        app.click(R.id.rl_bindzhifubao);
        app.clickInDialog("确定");
        // The Alipay authorization fails, and after its dialog closes the state still reads
        // unbound.
        app.waitUntil("Alipay's answer", () -> app.dialog() != null && app.screen().contains("授权失败"));
        app.clickInDialog("确定");
        waitText(R.id.tv_zhifubao_state, "未绑定");

        app.click(R.id.rl_bindWechat);
        app.clickInDialog("确定");
        // Before WeChat is installed, binding only shows a toast asking to install it.
        app.waitToast("请先安装微信！");
        app.installWeChat();
        // Supplies the WeChat identity through the property named by UMShareAPI.IDENTITY_PROPERTY;
        // its name 微信九 is what the settings show at the end.
        System.setProperty(UMShareAPI.IDENTITY_PROPERTY, "{\"openid\":\"o-wx-9\",\"unionid\":\"u-wx-9\",\"name\":\"微信九\"}");
        app.click(R.id.rl_bindWechat);
        app.clickInDialog("确定");
        app.waitToast("微信绑定成功！");
        // Leaving and reopening the settings makes the screen load the binding state again.
        app.back();
        app.waitUntil("the Me tab", () -> app.top() instanceof MainActivity);
        app.click(R.id.rl_setting);
        app.waitUntil("the settings", () -> app.top() instanceof SettingActivity);
        waitText(R.id.tv_wechat_state, "微信九");
    }
}
