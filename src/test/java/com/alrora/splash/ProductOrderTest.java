/*
 * Drives the app under Robolectric through a buyer's whole path with products: browsing and
 * sorting the nearby list, ordering and paying, working each order from the list of my orders, and
 * then refunding, reviewing and complaining. Each test seeds the server through the AppDriver
 * first (businesses with products, orders, payment notices, seller service) and only then opens
 * the app, so the screens load that state on their first fetch. The private helpers find rows by
 * their text and find views by id outside any RecyclerView, because list rows reuse the ids that a
 * screen uses elsewhere. A new AppDriver is built before each test and stopped after it, so no
 * state carries from one test to the next.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.alrora.splash.modle.bean.Order;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.local.CreateProductOrderActivity;
import com.alrora.splash.ui.local.ProductDetailActivity;
import com.alrora.splash.ui.local.order.ConfirmOrderActivity;
import com.alrora.splash.ui.local.order.OrderDetailActivity;
import com.alrora.splash.ui.local.order.RefundApplyActivity;
import com.alrora.splash.ui.local.order.evaluation.ProductCommentListActivity;
import com.alrora.splash.ui.me.activity.ComplaintActivity;
import com.alrora.splash.ui.me.activity.EvaluateActivity;
import com.alrora.splash.ui.me.activity.MyOrderActivity;
import com.alrora.splash.ui.me.activity.MyOrderListAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Products and the buyer's orders: browse the nearby products, order and pay, my orders, refund, review, complain. */
@RunWith(RobolectricTestRunner.class)
public class ProductOrderTest {
    /**
     * The one bookable date given to every seeded product; the order form's time later reads this
     * date followed by " 08:30".
     */
    private static final String DATE = "2031-05-01";
    /**
     * The buyer's phone and password must match across register, logIn and the server-side calls
     * made as the buyer, or those calls act for some other account.
     */
    private static final String BUYER = "13800002222";
    private static final String PWD = "secret12";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** From the main screen: the Me tab's 我的订单, its list shown. */
    private RecyclerView myOrders(String shown) throws Exception {
        app.tab(4);
        app.waitUntil("the Me tab", () -> app.top().findViewById(R.id.rl_order).isShown());
        app.tap(app.top().findViewById(R.id.rl_order));
        app.waitUntil("my orders", () -> app.top() instanceof MyOrderActivity);
        RecyclerView list = app.top().findViewById(R.id.recyclerview);
        // Waits for the adapter's data to be non-empty before the row lookup, which would
        // otherwise search a list that has not loaded yet.
        app.waitUntil("my orders", () -> !((MyOrderListAdapter) list.getAdapter()).getData().isEmpty());
        // The screen dump serves as the failure message, so a missing status row shows what the
        // list held instead.
        assertNotNull(app.screen(), app.row(list, shown));
        return list;
    }

    /** The row of my orders that shows this text (scrolled to), or null. */
    private View order(String text) throws Exception {
        return app.row(app.top().findViewById(R.id.recyclerview), text);
    }

    /** In my orders: the row whose status reads this, its view with this id clicked. */
    private void onRow(String status, int id) throws Exception {
        // Throws a NullPointerException when no row shows this status, so the test fails at once
        // on a wrong status.
        app.tap(order(status).findViewById(id));
    }

    /** The first shown view with this id outside the lists (whose rows reuse ids). */
    private static View outsideLists(View view, int id) {
        // Hidden views and whole RecyclerViews are pruned, so a row's view that shares the id can
        // never be returned.
        if (!view.isShown() || view instanceof RecyclerView) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = outsideLists(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A picture in the device's storage, as the picker would offer it. */
    private static File photo(String name) throws Exception {
        // Each call makes a new temporary directory, so two pictures with the same name never
        // collide.
        File file = new File(Files.createTempDirectory("photos").toFile(), name);
        // The contents are a short fixed byte array; the tests only count the pictures and never
        // read these bytes back.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        return file;
    }

    /** Opens the picker from the photo grid's add cell and chooses this picture. */
    private void addPhoto(File photo) throws Exception {
        RecyclerView grid = app.top().findViewById(R.id.recyclerView);
        // The grid's last child is the add cell, so tapping it opens the picker.
        app.tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv));
        app.pickPhotos(photo);
        // The grid grows from the add cell alone to two cells, which means the picked picture is
        // in.
        app.waitUntil("the picture in the grid", () -> grid.getAdapter().getItemCount() == 2);
    }

    /** A paid order of the product, in service and ended by the seller, then confirmed finished by the buyer. */
    private Order finishedOrder(String product) {
        // The steps run in order: the order is paid by the notice, then served by the seller, and
        // only then finished by the buyer's call, each step building on the status the one before
        // left.
        Order order = app.order(BUYER, PWD, product);
        app.server.payNotify(order.getOutTradeNo());
        app.serve("13900000002", PWD, order);
        app.asUser(BUYER, PWD, api -> AppDriver.ok(api.finishOrderClient(Map.of("id", order.getId())).blockingFirst()));
        return order;
    }

    /** Whether NearBy's list shows the first product above the second. */
    private boolean above(String first, String second) {
        // Either product may be missing when the city filter or loading hides it; in that case the
        // answer is false.
        View a = app.product(first), b = app.product(second);
        if (a == null || b == null) {
            return false;
        }
        RecyclerView list = (RecyclerView) AppDriver.row(a).getParent();
        // Compares adapter positions, not child indexes, so the order holds no matter which rows
        // are recycled; for example, positions 0 and 1 give true.
        return list.getChildAdapterPosition(AppDriver.row(a)) < list.getChildAdapterPosition(AppDriver.row(b));
    }

    private String text(int id) {
        // Throws if no shown view outside the lists has this id or if the view is not a TextView.
        return ((TextView) outsideLists(app.top().getWindow().getDecorView(), id)).getText().toString();
    }

    @Test
    public void nearbyShowsTheChosenCitysProductsAndOneOpensWithItsDetail() throws Exception {
        // Two sellers, each with one product in a different city, priced 299 and 1999, so both the
        // city filter and the price sort have a visible effect.
        app.businessWithProduct("13900000001", "京城街拍", "北京市", "北京市", 299, DATE);
        app.businessWithProduct("13900000002", "外滩婚纱照", "上海市", "上海市", 1999, DATE);
        // Reads the Shanghai seller's nickname from the server, to compare it against the name on
        // the detail screen.
        String author = app.asUser("13900000002", "secret12", api -> AppDriver.ok(api.userInfo().blockingFirst()).getNickName());
        app.enterApp();
        app.tab(2);
        app.waitUntil("the products of 约拍", () -> app.product("外滩婚纱照") != null && app.product("京城街拍") != null);
        assertNotNull(app.view("摄影培训"));
        View banner = app.top().findViewById(R.id.banner);
        assertTrue(app.screen(), AppDriver.find(banner, "外滩婚纱照") != null || AppDriver.find(banner, "京城街拍") != null);
        // The Shanghai product was seeded second, so it is the newer one.
        assertTrue(above("外滩婚纱照", "京城街拍")); // newest first
        app.tap(outsideLists(app.top().getWindow().getDecorView(), R.id.rb_price_asc));
        // After sorting by price ascending, 299 is below 1999, so the Beijing product moves above.
        app.waitUntil("the cheapest first", () -> above("京城街拍", "外滩婚纱照"));

        app.tap(outsideLists(app.top().getWindow().getDecorView(), R.id.tv_city));
        app.waitUntil("the city picker", () -> app.dialog() != null);
        app.click("上海市");
        app.click("确定");
        // Waits for the Beijing product to disappear, since the filter only removes rows.
        app.waitUntil("only Shanghai's products", () -> app.product("京城街拍") == null);
        assertNotNull(app.product("外滩婚纱照"));
        assertEquals("上海市", text(R.id.tv_city));

        app.tap(AppDriver.row(app.product("外滩婚纱照")));
        app.waitUntil("the product's detail", () -> app.top() instanceof ProductDetailActivity && app.view("¥1999.00元") != null);
        assertNotNull(app.view("上海市出发"));
        assertNotNull(app.view("用户评价(0)条"));
        assertEquals(author, text(R.id.tv_name));
        RecyclerView pictures = app.top().findViewById(R.id.recyclerView);
        // Two pictures, one bookable date and five spots left, as the seeded product has them.
        assertEquals(2, pictures.getAdapter().getItemCount());
        RecyclerView dates = app.top().findViewById(R.id.hor_recyclerView);
        assertEquals(1, dates.getAdapter().getItemCount());
        assertNotNull(app.view("余5人"));
        // no review yet: tapping the reviews opens nothing
        app.tap(app.top().findViewById(R.id.rl_comment));
        // The always-true condition only gives the tap a turn to run before the next check
        // confirms that no screen opened.
        app.waitUntil("a moment", () -> true);
        assertTrue(app.top() instanceof ProductDetailActivity);
    }

    @Test
    public void orderingADateCreatesAnOrderThatStaysUnpaidInMyOrders() throws Exception {
        app.businessWithProduct("13900000002", "外滩婚纱照", "上海市", "上海市", 1999, DATE);
        app.register(BUYER, PWD);
        app.enterApp();
        app.logIn(BUYER, PWD);
        app.tab(2);
        app.waitUntil("the product", () -> app.product("外滩婚纱照") != null);
        app.tap(AppDriver.row(app.product("外滩婚纱照")));
        app.waitUntil("the detail", () -> app.top() instanceof ProductDetailActivity && app.view("余5人") != null);

        app.tap(app.top().findViewById(R.id.tv_buy)); // no date chosen yet
        app.waitUntil("the hint", () -> "请选择日期".equals(AppDriver.toast()));
        RecyclerView dates = app.top().findViewById(R.id.hor_recyclerView);
        // Chooses the only date, the first cell of the horizontal list.
        app.tap(dates.getChildAt(0));
        app.tap(app.top().findViewById(R.id.tv_buy));
        app.waitUntil("the order form", () -> app.top() instanceof CreateProductOrderActivity);
        assertEquals(DATE + " 08:30", text(R.id.tv_select_time));
        ((TextView) app.top().findViewById(R.id.et_id_card)).setText("11010519491231002X");
        app.tap(app.top().findViewById(R.id.tv_next));
        // The payment screen must show the full 1999 price to pay.
        app.waitUntil("the payment", () -> app.top() instanceof ConfirmOrderActivity && app.view("待支付：¥1999.00元") != null);
        CountdownView countdown = app.top().findViewById(R.id.countdownView);
        app.waitUntil("the countdown", () -> countdown.getRemainTime() > 0);
        // 30 * 60000 = 1,800,000 ms, and the remaining time counted down must not exceed it.
        assertTrue("left to pay: " + countdown.getRemainTime(), countdown.getRemainTime() <= 30 * 60000); // the 30 minutes' pay window
        app.tap(app.top().findViewById(R.id.tv_pay)); // WeChat Pay: not installed here, the order stays unpaid
        app.waitUntil("the pay call's answer", () -> true);
        assertTrue(app.screen(), app.top() instanceof ConfirmOrderActivity);

        app.back();
        // The unpaid order already holds a spot, so the detail shows one fewer: 5 becomes 4.
        app.waitUntil("the detail again", () -> app.top() instanceof ProductDetailActivity && app.view("余4人") != null);
        app.back();
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        myOrders("待支付");
        assertNotNull(app.view("去支付"));
        assertNotNull(app.view("外滩婚纱照"));
    }

    @Test
    public void myOrdersByStatusOpenCancelDeleteCheckInAndFinish() throws Exception {
        String product = app.businessWithProduct("13900000002", "外滩婚纱照", "上海市", "上海市", 1999, DATE);
        app.register(BUYER, PWD);
        // The property is cleared in the finally block, so every later order uses the normal pay
        // window even when this one throws.
        System.setProperty("splash.payWindow", "0");
        try {
            app.order(BUYER, PWD, product); // left unpaid past its pay window
        } finally {
            System.clearProperty("splash.payWindow");
        }
        // An order left unpaid inside its window stays pending.
        app.order(BUYER, PWD, product);
        // Pays an order that the test never refers to again, so two rows share the paid status.
        app.server.payNotify(app.order(BUYER, PWD, product).getOutTradeNo());
        Order paid = app.order(BUYER, PWD, product);
        app.server.payNotify(paid.getOutTradeNo());
        // An order that is paid and then served by the seller waits for the buyer to confirm it
        // finished.
        Order served = app.order(BUYER, PWD, product);
        app.server.payNotify(served.getOutTradeNo());
        app.serve("13900000002", PWD, served);
        // Each line of the places file holds place name, street, city, district, latitude and
        // longitude, separated by "|".
        File places = File.createTempFile("places", ".txt");
        Files.writeString(places.toPath(), "望京SOHO|阜通东大街6号|北京市|朝阳区|39.993135|116.473120\n");
        System.setProperty("splash.places", places.getPath());
        // The device is placed a few metres from the seeded place, so the check-in screen offers
        // that place.
        app.locatedAt("39.993300,116.473000");
        app.enterApp();
        app.logIn(BUYER, PWD);
        RecyclerView list = myOrders("订单超时");
        // Five orders were seeded: one timed out, one unpaid, two paid and one served.
        assertEquals(5, ((MyOrderListAdapter) list.getAdapter()).getData().size());
        assertNotNull(order("待支付"));
        assertNotNull(order("等待买家确认完成服务"));

        // The wait matches the order number of the paid order, which names the row the tap has to
        // open.
        onRow("买家已付款", R.id.product_rl);
        app.waitUntil("the order's detail", () -> app.top() instanceof OrderDetailActivity
                && app.view(paid.getOutTradeNo()) != null);
        assertEquals("买家已付款", text(R.id.tv_order_state));
        app.tap(app.top().findViewById(R.id.iv_product));
        app.waitUntil("the product", () -> app.top() instanceof ProductDetailActivity);
        app.back();
        // Keeps the adapter's current list so the reload can be detected by identity: a new list
        // object means the data was fetched again.
        java.util.List<?> shown = ((MyOrderListAdapter) list.getAdapter()).getData();
        app.back();
        app.waitUntil("my orders reloaded", () -> ((MyOrderListAdapter) list.getAdapter()).getData() != shown);

        onRow("买家已付款", R.id.tv_action3); // 取消订单 on a paid order still awaiting the merchant
        app.click("确定");
        app.waitUntil("the paid order cancelled", () -> app.view("买家已取消订单") != null);
        // Cancelling the unpaid order makes its status text leave the screen.
        onRow("待支付", R.id.tv_action3);
        app.click("确定");
        app.waitUntil("the unpaid order cancelled", () -> app.view("待支付") == null);
        assertNull(order("待支付"));
        // The other paid order is still listed after the first one was cancelled.
        assertNotNull(order("买家已付款"));

        onRow("订单超时", R.id.tv_action1);
        app.click("确定");
        // Waits for the adapter to hold four orders after the timed-out one is deleted.
        app.waitUntil("the timed-out order deleted", () -> ((MyOrderListAdapter) list.getAdapter()).getData().size() == 4);
        assertNull(order("订单超时"));

        // As at 249, the old list lets the wait tell that the list was reloaded after check-in.
        java.util.List<?> before = ((MyOrderListAdapter) list.getAdapter()).getData();
        onRow("买家已付款", R.id.tv_action2);
        app.click("确定");
        // The place is shown as city, district, street and name from the places file, joined in
        // that order.
        app.waitUntil("the place", () -> app.view("北京市朝阳区阜通东大街6号望京SOHO") != null);
        app.tap(app.top().findViewById(R.id.buton_tv));
        app.waitUntil("checked in", () -> app.top() instanceof MyOrderActivity && app.view("买家已签到") != null
                && ((MyOrderListAdapter) list.getAdapter()).getData() != before);

        onRow("等待买家确认完成服务", R.id.tv_action2);
        app.click("确定");
        app.waitUntil("the service finished", () -> app.view("服务已完成") != null);
        // The order that was checked in keeps its row, while the served order moves on to
        // finished.
        assertNotNull(order("买家已签到"));
    }

    @Test
    public void aRefundWithAReasonAndPhotosIsStoredAndTheOrderShowsIt() throws Exception {
        String product = app.businessWithProduct("13900000002", "外滩婚纱照", "上海市", "上海市", 1999, DATE);
        app.register(BUYER, PWD);
        Order paid = app.order(BUYER, PWD, product);
        app.server.payNotify(paid.getOutTradeNo());
        File photo = photo("receipt.jpg");
        app.enterApp();
        app.logIn(BUYER, PWD);
        myOrders("买家已付款");
        onRow("买家已付款", R.id.product_rl);
        app.waitUntil("the order's detail", () -> app.top() instanceof OrderDetailActivity && app.view("买家已付款") != null);
        // The detail screen's second action offers the refund.
        assertNull(outsideLists(app.top().getWindow().getDecorView(), R.id.tv_action1)); // nothing to run there
        assertEquals("申请退款", text(R.id.tv_action2));
        app.tap(app.top().findViewById(R.id.tv_action2));
        app.waitUntil("the refund form", () -> app.top() instanceof RefundApplyActivity);

        app.tap(app.top().findViewById(R.id.tv_next)); // no reason yet
        app.waitUntil("the hint", () -> "请输入退款理由".equals(AppDriver.toast()));
        ((TextView) app.top().findViewById(R.id.et_reason)).setText("摄影师临时有事，改期不便");
        addPhoto(photo);
        app.tap(app.top().findViewById(R.id.tv_next));
        // Submitting returns to the order's detail, which now shows the order being refunded.
        app.waitUntil("the order refunding", () -> app.top() instanceof OrderDetailActivity && app.view("退款中") != null);
        // the amount goes into the refund row, which this screen hid while the order was paid
        assertEquals("¥1999.00元", text(R.id.refund_price));
        // The refund action is gone once a refund exists.
        assertNull(outsideLists(app.top().getWindow().getDecorView(), R.id.tv_action2)); // no second refund
        app.back();
        app.waitUntil("my orders reloaded", () -> app.top() instanceof MyOrderActivity && app.view("退款中") != null);
        // Reads the stored refund back from the business-side order detail, so the reason and
        // pictures are checked as the server kept them.
        com.alrora.splash.modle.bean.RefundApply refund = AppDriver.ok(
                app.api().getOrderDetailBusiness(Map.of("id", paid.getId())).blockingFirst()).getRefundApply();
        assertEquals("摄影师临时有事，改期不便", refund.getRefundReason());
        // Exactly the one picture added through the grid was stored.
        assertEquals(1, refund.getImgs().size());
    }

    @Test
    public void aReviewWithStarsTextAndPhotosShowsInTheProductsReviews() throws Exception {
        String product = app.businessWithProduct("13900000002", "外滩婚纱照", "上海市", "上海市", 1999, DATE);
        app.register(BUYER, PWD);
        // Two finished orders mean two review buttons; after the first review one button is still
        // left, and after the second none.
        finishedOrder(product);
        finishedOrder(product);
        File photo = photo("wedding.jpg");
        app.enterApp();
        app.logIn(BUYER, PWD);
        myOrders("服务已完成");
        // Clicks the first review button shown.
        app.click("评价");
        app.waitUntil("the review form", () -> app.top() instanceof EvaluateActivity);

        app.tap(app.top().findViewById(R.id.tv_next)); // nothing written yet
        app.waitUntil("the hint", () -> "请输入评价内容".equals(AppDriver.toast()));
        ((RatingBar) app.top().findViewById(R.id.rb_score)).setRating(5);
        ((TextView) app.top().findViewById(R.id.et_comment)).setText("准时到场"); // text only
        app.tap(app.top().findViewById(R.id.tv_next));
        // Success is both the toast and the return to the list of my orders.
        app.waitUntil("back on my orders", () -> app.top() instanceof MyOrderActivity && "评价成功".equals(AppDriver.toast()));
        app.click("评价");
        app.waitUntil("the review form", () -> app.top() instanceof EvaluateActivity);
        ((RatingBar) app.top().findViewById(R.id.rb_score)).setRating(4);
        ((TextView) app.top().findViewById(R.id.et_comment)).setText("拍得很美，摄影师很耐心");
        addPhoto(photo);
        app.tap(app.top().findViewById(R.id.tv_next));
        app.waitUntil("back on my orders", () -> app.top() instanceof MyOrderActivity && "评价成功".equals(AppDriver.toast()));
        // Both orders are reviewed, so no review button is left.
        assertNull(app.view("评价"));

        app.back();
        app.tab(2);
        app.waitUntil("the product", () -> app.product("外滩婚纱照") != null);
        app.tap(AppDriver.row(app.product("外滩婚纱照")));
        // Both reviews count on the product: the text-only one and the one with a photo.
        app.waitUntil("its reviews", () -> app.top() instanceof ProductDetailActivity && app.view("用户评价(2)条") != null);
        assertNotNull(app.view("拍得很美，摄影师很耐心"));
        app.tap(app.top().findViewById(R.id.rl_comment));
        app.waitUntil("the review list", () -> app.top() instanceof ProductCommentListActivity && app.view("拍得很美，摄影师很耐心") != null);
        View review = AppDriver.row(app.view("拍得很美，摄影师很耐心"));
        // The rating of 4 set on the second review is read back from its row.
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.rb_score)).getRating(), 0.01);
        // That review carries the one photo added to it.
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNotNull(app.screen(), app.view("准时到场"));
    }

    @Test
    public void aComplaintAboutAnOrderIsStored() throws Exception {
        String product = app.businessWithProduct("13900000002", "外滩婚纱照", "上海市", "上海市", 1999, DATE);
        app.register(BUYER, PWD);
        // As in the review test, two finished orders leave one complaint button after the first
        // complaint.
        finishedOrder(product);
        finishedOrder(product);
        File photo = photo("proof.jpg");
        app.enterApp();
        app.logIn(BUYER, PWD);
        myOrders("服务已完成");
        app.click("投诉");
        app.waitUntil("the complaint form", () -> app.top() instanceof ComplaintActivity);
        ((TextView) app.top().findViewById(R.id.et_comment)).setText("迟到半小时"); // text only
        ((TextView) app.top().findViewById(R.id.et_contact_phone)).setText(BUYER);
        app.tap(app.top().findViewById(R.id.tv_next));
        // After the first complaint, its order offers a way to view the complaint instead.
        app.waitUntil("back on my orders", () -> app.top() instanceof MyOrderActivity && app.view("查看投诉") != null);
        app.click("投诉");
        app.waitUntil("the complaint form", () -> app.top() instanceof ComplaintActivity);

        ((TextView) app.top().findViewById(R.id.et_comment)).setText("拍摄迟到两小时");
        ((TextView) app.top().findViewById(R.id.et_contact_phone)).setText("1380000222"); // a digit short
        app.tap(app.top().findViewById(R.id.tv_next));
        // A ten-digit phone number is refused with a hint, and the form stays open.
        app.waitUntil("the hint", () -> "请检查手机号是否正确".equals(AppDriver.toast()));
        ((TextView) app.top().findViewById(R.id.et_contact_phone)).setText(BUYER);
        addPhoto(photo);
        app.tap(app.top().findViewById(R.id.tv_next));
        app.waitUntil("back on my orders", () -> app.top() instanceof MyOrderActivity && "投诉成功".equals(AppDriver.toast()));
        // Both orders now carry a complaint, so no complaint button is left.
        assertNull(app.view("投诉"));
    }
}
