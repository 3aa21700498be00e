/*
 * Exercises the seller's side of the app under Robolectric. Each test first seeds a business
 * account, products and orders through AppDriver and the API. It then signs in as the seller
 * through the UI and walks the manage centre, the sold-orders list, the upload screen and the
 * nearby product list. Small helpers wrap the repeated navigation: manageCentre and myProducts
 * open the manage centre and its product list; onProduct and onTodaysDate act on one product's
 * row; shownOrders and onOrder work on the order list of the pager tab currently on show. Each
 * step waits for screen state instead of asserting at once. Results are then checked from the
 * buyer's side or the nearby list where that matters.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrora.splash.modle.bean.Order;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.local.AddGoodDataActivity;
import com.alrora.splash.ui.local.ProductDetailActivity;
import com.alrora.splash.ui.local.UploadProductActivity;
import com.alrora.splash.ui.local.UploadProductFinishActivity;
import com.alrora.splash.ui.local.order.evaluation.ProductCommentListActivity;
import com.alrora.splash.ui.me.activity.LocationSourceActivity;
import com.alrora.splash.ui.me.activity.MyOrderActivity;
import com.alrora.splash.ui.me.activity.OrderActivity;
import com.alrora.splash.ui.me.activity.ReplyPurchaserCommentActivity;
import com.alrora.splash.ui.me.activity.SettingActivity;
import com.alrora.splash.ui.me.manager.BusinessOrderDetailActivity;
import com.alrora.splash.ui.me.manager.CommentManageActivity;
import com.alrora.splash.ui.me.manager.ManageCenterActivity;
import com.alrora.splash.ui.me.manager.OrderManageActivity;
import com.alrora.splash.ui.me.manager.ProductManageActivity;
import com.alrora.splash.ui.me.manager.ReplyCommentActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merchant side: upload and edit products, manage them and their dates, handle orders, reply to reviews. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {
    /**
     * SELLER owns the products and BUYER places the orders; both accounts use PWD.
     */
    private static final String SELLER = "13900000003";
    private static final String BUYER = "13800003333";
    private static final String PWD = "secret12";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // No accounts are registered here; each test creates the ones it needs.
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A picture in the device's storage, as the picker would offer it. */
    private static File photo(String name) throws Exception {
        // Each call uses a new temp directory, so photos with the same name never collide. The
        // file content is ten fixed bytes.
        File file = new File(Files.createTempDirectory("photos").toFile(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        return file;
    }

    /** The first shown view with this id under this one (tabs hidden behind keep views of the same id). */
    private static View shown(View view, int id) {
        return AppDriver.find(view, v -> v.getId() == id);
    }

    /** From the main screen: the Me tab's 管理中心. */
    private void manageCentre() throws Exception {
        app.tab(4);
        // The manage-centre entry is looked up among shown views, because a hidden tab can hold a
        // view with the same id.
        app.tap(shown(app.top().getWindow().getDecorView(), R.id.rl_product_manager));
        app.waitUntil("the manage centre", () -> app.top() instanceof ManageCenterActivity);
    }

    /** From the main screen: the Me tab's 管理中心 and its 商品管理, showing this product. */
    private RecyclerView myProducts(String shown) throws Exception {
        manageCentre();
        app.click(R.id.tv_product_manage);
        // Waits for both the screen and the named product, so the list has loaded before the
        // caller reads it.
        app.waitUntil("my products", () -> app.top() instanceof ProductManageActivity && app.view(shown) != null);
        return app.top().findViewById(R.id.recyclerview);
    }

    /** In my products: the row of this product, its view with this label tapped. */
    private void onProduct(String name, String label) throws Exception {
        // Finds the product's row in the list, then the view inside that row whose text is label,
        // such as 编辑 or 下架.
        app.tap(AppDriver.find(app.row(app.top().findViewById(R.id.recyclerview), name), label));
    }

    /** In my products: this product's dates (团期), this action taken for today's date, its message awaited. */
    private void onTodaysDate(String name, String action, String limit, String message) throws Exception {
        // If a dialog is already on top, the action is clicked in it directly; otherwise the
        // product's 团期 button opens its dates first.
        if (app.dialog() == null) {
            onProduct(name, "团期");
        }
        app.click(action);
        // A non-null limit means the action opens the date screen for today's date, where the
        // limit is typed and submitted. An empty string tests the missing-limit check. With null
        // the action completes without that screen.
        if (limit != null) {
            app.waitUntil("the date screen", () -> app.top() instanceof AddGoodDataActivity && app.view(LocalDate.now().toString()) != null);
            app.type(R.id.et_person_limit, limit);
            app.click(R.id.tv_next);
        }
        // For an empty limit the awaited message is the refusal, and the date screen stays open
        // for the caller.
        app.waitToast(message);
    }

    /** The list of the order tab on show (the pager keeps every tab's list). */
    private RecyclerView shownOrders() {
        // The pager keeps every page attached. The page on show is the child whose left edge
        // equals the pager's scroll offset: with 1080 px pages and the second tab selected,
        // scrollX is 1080, which matches the second child's left.
        android.view.ViewGroup pager = (android.view.ViewGroup) shown(app.top().getWindow().getDecorView(), R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (RecyclerView) shown(pager.getChildAt(i), R.id.recyclerview);
            }
        }
        // Fails with the screen's text when no page lines up with the scroll offset.
        throw new AssertionError("no tab on show: " + app.screen());
    }

    /** In the orders on show: the row whose status reads this, its action with this label tapped. */
    private void onOrder(String status, String action) throws Exception {
        // Both the row and its action must exist; otherwise the error says which order and action
        // were wanted and dumps the screen.
        View row = app.row(shownOrders(), status);
        if (row == null || AppDriver.find(row, action) == null) {
            throw new AssertionError("no " + status + " order offering " + action + ": " + app.screen());
        }
        app.tap(AppDriver.find(row, action));
    }

    /** Types into the service-code dialog on top and confirms. */
    private void serviceCode(String code) throws Exception {
        // Waits for a dialog that actually holds the code field, not just any dialog.
        app.waitUntil("the service-code dialog", () -> app.dialog() != null && app.dialog().findViewById(R.id.et_content) != null);
        ((TextView) app.dialog().findViewById(R.id.et_content)).setText(code);
        app.clickInDialog("确定");
    }

    /** Chooses these items (one per column) in the picker dialog on top and confirms. */
    private void pick(String... items) throws Exception {
        app.waitUntil("the picker", () -> app.dialog() != null);
        // Items are clicked by their text in the order given, then the dialog is confirmed.
        for (String item : items) {
            app.click(item);
        }
        app.click("确定");
    }

    /** Chooses this day in the date picker on top (year, month, then day) and confirms. */
    private void pickDate(LocalDate date) throws Exception {
        app.waitUntil("the date picker", () -> app.dialog() != null);
        // The picker labels are zero-padded, so 2031-05-01 is picked as 2031年, 05月, 01日.
        app.click(date.getYear() + "年");
        app.click(String.format("%02d月", date.getMonthValue()));
        app.click(String.format("%02d日", date.getDayOfMonth()));
        app.click("确定");
    }

    /** On the upload screen: a date added (picked) with this limit of people, sent back to the upload screen. */
    private void addDate(LocalDate date, String limit) throws Exception {
        // tv_next on the date screen returns to the upload screen; callers wait for that
        // themselves.
        app.click(R.id.tv_add);
        app.waitUntil("the date screen", () -> app.top() instanceof AddGoodDataActivity);
        app.click(R.id.tv_select_time);
        pickDate(date);
        app.type(R.id.et_person_limit, limit);
        app.click(R.id.tv_next);
    }

    /** From the main screen: the NearBy tab's products reloaded, this one's detail opened. */
    private void productDetail(String name, String shown) throws Exception {
        app.tab(2);
        // Waits for the tab's type tabs to render before clicking 最新.
        app.waitUntil("the product lists", () -> app.view("最新") != null);
        app.click("最新");
        // the list, not the banner above it, which shows products too
        app.waitUntil("the product in the list", () -> shown(app.top().getWindow().getDecorView(), R.id.recyclerview) != null
                && AppDriver.find(shown(app.top().getWindow().getDecorView(), R.id.recyclerview), name) != null);
        // The whole list row holding the name is tapped, not the text view inside it.
        app.tap(AppDriver.row(AppDriver.find(shown(app.top().getWindow().getDecorView(), R.id.recyclerview), name)));
        // The second argument is a text expected on the detail, which proves this product's data
        // has loaded.
        app.waitUntil("its detail", () -> app.top() instanceof ProductDetailActivity && app.view(shown) != null);
    }

    @Test
    public void aProductUploadedWithPicturesTypePriceAndADateListsOnceApprovedAndItsEditShows() throws Exception {
        // A business account with one existing product is seeded first; the test then uploads a
        // second product through the UI.
        app.businessWithProduct(SELLER, "京城街拍", "北京市", "北京市", 299, "2031-05-01");
        File photo = photo("hutong.jpg");
        app.enterApp();
        app.logIn(SELLER, PWD);
        app.tab(2);
        app.tap(shown(app.top().getWindow().getDecorView(), R.id.add));
        app.waitUntil("the upload screen", () -> app.top() instanceof UploadProductActivity);
        app.type(R.id.et_product_name, "胡同人像写真");
        app.type(R.id.et_product_price, "399");
        app.type(R.id.et_des, "胡同里的人像写真，含精修九张");
        app.type(R.id.et_service_time, "1");
        app.type(R.id.et_product_price, "399."); // a stray dot, dropped from the price alone
        assertEquals("399", ((TextView) app.top().findViewById(R.id.et_product_price)).getText().toString());
        assertEquals("1", ((TextView) app.top().findViewById(R.id.et_service_time)).getText().toString());
        app.type(R.id.et_contact, "李老师");
        app.type(R.id.et_contact_phone, SELLER);
        app.click(R.id.tv_select_type);
        pick("约拍");
        app.click(R.id.tv_select_address);
        pick("北京市");
        // the gathering time, then the end time (late: the picker offers no time of day before now)
        app.click(R.id.tv_select_time0);
        pick("23时", "58分");
        app.click(R.id.tv_select_endtime);
        pick("23时", "59分");
        // Each picker keeps its own value: setting the end time must not overwrite the gathering
        // time.
        assertEquals("23:59", ((TextView) app.top().findViewById(R.id.tv_select_endtime)).getText().toString());
        assertEquals("23:58", ((TextView) app.top().findViewById(R.id.tv_select_time0)).getText().toString());
        RecyclerView grid = app.top().findViewById(R.id.recyclerView);
        // The grid's last cell is the add button. After one photo is picked the adapter holds two
        // items: the photo and the add cell.
        app.tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv));
        app.pickPhotos(photo);
        app.waitUntil("the picture in the grid", () -> grid.getAdapter().getItemCount() == 2);
        // The protocol is agreed before tv_next, so the refusal that follows can only be about the
        // missing date.
        app.click(R.id.tv_protocol_agree);
        app.click(R.id.tv_next); // no date yet
        app.waitToast("请添加出发时间和人数");

        // One month ahead, and 15 days before that, keeps both dates in the future while they are
        // picked out of order.
        LocalDate date = LocalDate.now().plusMonths(1);
        addDate(date, "6");
        app.waitUntil("the date listed", () -> app.top() instanceof UploadProductActivity && app.view("开始时间" + date) != null);
        assertNotNull(app.view("6（人）"));
        LocalDate earlier = date.minusDays(15);
        addDate(earlier, "6"); // an earlier date, picked second, goes first
        app.waitUntil("the upload screen", () -> app.top() instanceof UploadProductActivity);
        RecyclerView dates = app.top().findViewById(R.id.hor_recyclerView);
        app.waitUntil("the earlier date listed", () -> dates.getAdapter().getItemCount() == 2);
        // Adapter position 0 shows the dates are sorted by start time, not by the order they were
        // added.
        assertEquals(0, dates.getChildAdapterPosition(app.row(dates, "开始时间" + earlier)));
        app.click(R.id.tv_next);
        app.waitUntil("the upload done", () -> app.top() instanceof UploadProductFinishActivity);
        assertEquals("商品上传成功，等待审核", AppDriver.toast());
        app.click(R.id.tv_next);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);

        // The product appears nearby only after approvePending.
        app.server.approvePending();
        productDetail("胡同人像写真", "¥399.00元");
        // The single date's limit of 6 shows as places left.
        assertNotNull(app.view("余6人"));
        RecyclerView pictures = app.top().findViewById(R.id.recyclerView);
        // The detail lists one picture: the upload screen's add cell is not part of the product.
        assertEquals(1, pictures.getAdapter().getItemCount());
        String picture = ((com.alrora.splash.ui.local.ProductImgAdapter) pictures.getAdapter()).getData().get(0);
        // The picture was uploaded into the server's product folder, so its URL starts there and
        // not with a local path.
        assertTrue(picture, picture.startsWith(app.server.uploadHost() + "/files/client/product/picture/"));
        app.back();

        // the edit, from the Me tab's 管理中心: a new price
        myProducts("胡同人像写真");
        View row = app.row(app.top().findViewById(R.id.recyclerview), "胡同人像写真");
        // The approved product with a future date reads 预定中.
        assertEquals("预定中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        app.tap(AppDriver.find(row, "编辑"));
        app.waitUntil("the product to edit", () -> app.top() instanceof UploadProductActivity && app.view("胡同人像写真") != null);
        assertEquals("23:58", ((TextView) app.top().findViewById(R.id.tv_select_time0)).getText().toString()); // the gathering time kept
        app.type(R.id.et_product_price, "459");
        app.click(R.id.tv_protocol_agree);
        app.click(R.id.tv_next);
        app.waitUntil("the edit sent", () -> app.top() instanceof UploadProductFinishActivity);
        // An edit gets its own message and asks for review again.
        assertEquals("商品编辑成功，等待审核", AppDriver.toast());
        app.click(R.id.tv_next);
        // After an edit, tv_next leads back to the product list rather than to the main screen.
        app.waitUntil("my products again", () -> app.top() instanceof ProductManageActivity);
        app.back();
        app.back();
        // No approvePending comes between the edit and this check, yet the nearby detail must
        // already show the new price.
        productDetail("胡同人像写真", "¥459.00元");
    }

    @Test
    public void myProductsTheirDatesAndGroupsOffTheShelfAndDeleted() throws Exception {
        app.businessWithProduct(SELLER, "京城街拍", "北京市", "北京市", 299, "2031-05-01");
        // A second product is uploaded through the API and never approved, so it stays in review.
        app.asUser(SELLER, PWD, api -> AppDriver.ok(api.uploadProduct(Map.<String, Object>of("name", "外景样片", "price", 99,
                "typeId", "1", "productDescribe", "外景样片一组", "imgs", List.of(app.server.uploadHost() + "/files/s.jpg"))).blockingFirst()));
        String today = LocalDate.now().toString();
        app.enterApp();
        app.logIn(SELLER, PWD);
        RecyclerView list = myProducts("京城街拍");
        assertEquals("待审核", ((TextView) app.row(list, "外景样片").findViewById(R.id.tv_status)).getText().toString());
        assertNull(AppDriver.find(app.row(list, "外景样片"), "上架")); // nothing to put on the shelf in review
        app.tap(app.row(list, "京城街拍")); // the row opens the product's detail
        app.waitUntil("its detail", () -> app.top() instanceof ProductDetailActivity && app.view("¥299.00元") != null);
        app.back();

        // Adds a group on today's date with a limit of 8, then closes the dates dialog.
        onTodaysDate("京城街拍", "增加团", "8", "增加团成功");
        app.click("关闭");
        app.back(); // the list again, as the server has it now
        app.click(R.id.tv_product_manage);
        app.waitUntil("my products", () -> app.top() instanceof ProductManageActivity && app.view("京城街拍") != null);
        onTodaysDate("京城街拍", "修改团", "", "请填写限定人数"); // no limit given
        // The date screen stays open after the refusal, so the limit is typed again and sent.
        app.type(R.id.et_person_limit, "10");
        app.click(R.id.tv_next);
        app.waitToast("团修改成功");
        // 成团 needs no date screen, so the limit is null.
        onTodaysDate("京城街拍", "成团", null, "成团成功");
        app.click("关闭");
        onProduct("京城街拍", "编辑");
        app.waitUntil("the product", () -> app.top() instanceof UploadProductActivity && app.view("京城街拍") != null);
        // Today's date is listed with its 08:30 start. Its limit must read 10, the edited value,
        // not the 8 it was added with.
        View date = app.row(app.top().findViewById(R.id.hor_recyclerView), "开始时间" + today + " 08:30");
        assertEquals("10（人）", ((TextView) date.findViewById(R.id.tv_num)).getText().toString());
        app.back();
        onTodaysDate("京城街拍", "删除团", null, "删除团成功");
        app.click("关闭");

        // Taking the product off the shelf changes its status to 未成团.
        onProduct("京城街拍", "下架");
        app.click("确定");
        app.waitToast("操作成功");
        RecyclerView products = app.top().findViewById(R.id.recyclerview);
        assertNotNull(app.row(products, "未成团"));
        onProduct("外景样片", "删除");
        app.click("确定");
        // Deletion is awaited as the product's name disappearing from the same list.
        app.waitUntil("the product deleted", () -> AppDriver.find(products, "外景样片") == null);
        app.back();
        app.back();
        app.tab(2); // nothing left on sale nearby: every type's list is empty
        android.view.ViewGroup pages = (android.view.ViewGroup) shown(app.top().getWindow().getDecorView(), R.id.viewpager);
        // The nearby pager holds four type pages. Each must show 暂无数据, since one product is off
        // the shelf and the other is deleted.
        app.waitUntil("every type's list", () -> pages.getChildCount() == 4 && java.util.stream.IntStream.range(0, 4)
                .allMatch(i -> AppDriver.find(pages.getChildAt(i), "暂无数据") != null));
    }

    @Test
    public void soldOrdersCancelledSignedInStartedWithTheBuyersCodeAndFinished() throws Exception {
        // The product id returned by the seeding is the one the orders are placed for.
        String product = app.businessWithProduct(SELLER, "外滩婚纱照", "上海市", "上海市", 1999, "2031-05-01");
        app.register(BUYER, PWD);
        // Three orders. waiting is paid and will be served from the order detail. The second is
        // never notified as paid, so it awaits payment. paid is paid, and the buyer signs in for
        // it.
        Order waiting = app.order(BUYER, PWD, product);
        app.server.payNotify(waiting.getOutTradeNo());
        app.order(BUYER, PWD, product);
        Order paid = app.order(BUYER, PWD, product);
        app.server.payNotify(paid.getOutTradeNo());
        // The buyer's sign-in gives the paid order the status 买家已签到 in the seller's list.
        app.asUser(BUYER, PWD, api -> AppDriver.ok(api.signInClient(Map.of("orderId", paid.getId(),
                "currentLatitude", 31.2401, "currentLongitude", 121.4901, "address", "外滩")).blockingFirst()));
        // A one-line places file with fields separated by |, found through the splash.places
        // property. The device is located about 0.0001 degree away from that place.
        File places = File.createTempFile("places", ".txt");
        Files.writeString(places.toPath(), "外滩|中山东一路|上海市|黄浦区|31.240000|121.490000\n");
        System.setProperty("splash.places", places.getPath());
        app.locatedAt("31.240100,121.490100");
        app.enterApp();
        app.logIn(SELLER, PWD);

        // 管理中心, 订单管理: a paid order's detail starts the service with the buyer's code, then ends it
        manageCentre();
        app.click(R.id.tv_order_manage);
        // The order manage list is matched by the order number of waiting.
        app.waitUntil("the orders", () -> app.top() instanceof OrderManageActivity && app.view(waiting.getOutTradeNo()) != null);
        app.tap(AppDriver.row(app.view(waiting.getOutTradeNo())));
        app.waitUntil("the order's detail", () -> app.top() instanceof BusinessOrderDetailActivity && app.view("待服务") != null);
        assertNull(app.view("申请退款")); // the buyer's button is not the seller's
        app.click("开始服务");
        // The buyer's confirm code taken from the order starts the service.
        serviceCode(waiting.getConfirmCode());
        app.waitUntil("the service started", () -> app.view("服务中") != null && app.view("开始服务") == null);
        app.back();
        app.tap(AppDriver.row(app.view(waiting.getOutTradeNo())));
        app.waitUntil("the order's detail", () -> app.top() instanceof BusinessOrderDetailActivity && app.view("完成服务") != null);
        app.click("完成服务");
        app.waitUntil("the service ended", () -> app.view("待结束") != null && app.view("完成服务") == null);
        // Three backs leave the detail, order manage and manage centre, returning to the main
        // screen.
        for (int i = 0; i < 3; i++) {
            app.back();
        }

        // 已售商品: the others cancelled, signed in, started and finished from the list
        app.tap(shown(app.top().getWindow().getDecorView(), R.id.layout_sold_goods));
        // Waits until the tab on show lists the signed-in order, so that shownOrders finds a list.
        app.waitUntil("my sold orders", () -> app.top() instanceof OrderActivity && AppDriver.find(shownOrders(), "买家已签到") != null);
        onOrder("买家已签到", "联系买家");
        // Contacting the buyer sends a dial intent whose data is tel: plus the buyer's phone; it
        // is the last intent in app.external.
        assertEquals("tel:" + BUYER, app.external.get(app.external.size() - 1).getData().toString());

        // Only the unpaid order offers cancellation; once confirmed, its status reads 卖家已取消订单.
        onOrder("等待买家付款", "取消订单");
        app.click("确定");
        app.waitUntil("the unpaid order closed", () -> AppDriver.find(shownOrders(), "卖家已取消订单") != null);

        // The seller's sign-in needs the place confirmed on the location screen; afterwards the 签到
        // action is gone from the list.
        onOrder("买家已签到", "签到");
        app.click("确定");
        // The address joins the places file's third, fourth, second and first fields: 上海市 + 黄浦区 +
        // 中山东一路 + 外滩.
        app.waitUntil("the place", () -> app.top() instanceof LocationSourceActivity && app.view("上海市黄浦区中山东一路外滩") != null);
        app.tap(app.top().findViewById(R.id.buton_tv));
        app.waitUntil("signed in", () -> app.top() instanceof OrderActivity && AppDriver.find(shownOrders(), "签到") == null);

        onOrder("买家已签到", "开始服务");
        serviceCode(""); // nothing typed
        app.waitToast("请输入服务码");
        // The pause lets the answer to the wrong code arrive before the row is checked again.
        serviceCode("12345"); // not the buyer's code
        app.pause(1000);
        onOrder("买家已签到", "开始服务"); // refused: the service has not started
        serviceCode(paid.getConfirmCode());
        app.waitUntil("the service started", () -> AppDriver.find(shownOrders(), "服务中") != null);
        onOrder("服务中", "完成服务");
        app.click("确定");
        // 完成服务 asks for confirmation, after which the status reads 卖家已结束服务.
        app.waitUntil("the service ended", () -> AppDriver.find(shownOrders(), "卖家已结束服务") != null);

        // the buyer's orders show what the seller did
        app.back();
        // From the Me tab: open settings and log out, then the buyer logs in and views the same
        // orders.
        app.tap(shown(app.top().getWindow().getDecorView(), R.id.rl_setting));
        app.waitUntil("the settings", () -> app.top() instanceof SettingActivity);
        app.logOut();
        app.back();
        app.logIn(BUYER, PWD);
        app.tap(shown(app.top().getWindow().getDecorView(), R.id.rl_order));
        app.waitUntil("my orders", () -> app.top() instanceof MyOrderActivity && app.view("卖家已取消订单") != null);
        // The service the seller finished now waits for the buyer's confirmation on the buyer's
        // side.
        assertNotNull(app.row(app.top().findViewById(R.id.recyclerview), "等待买家确认完成服务"));
    }

    @Test
    public void reviewsOfMySoldOrdersRepliedToShowTheRepliesInTheProductsReviews() throws Exception {
        String product = app.businessWithProduct(SELLER, "外滩婚纱照", "上海市", "上海市", 1999, "2031-05-01");
        app.register(BUYER, PWD);
        // This order is paid and then refunded; 评价管理 still lists it with a review button.
        Order refunding = app.order(BUYER, PWD, product);
        app.server.payNotify(refunding.getOutTradeNo());
        app.asUser(BUYER, PWD, api -> AppDriver.ok(api.refund(Map.of("id", refunding.getId(), "refundReason", "改期")).blockingFirst()));
        Order[] orders = new Order[2];
        String[] reviews = {"拍得很美，摄影师很耐心", "成片比预想的还好"};
        // Two orders, each paid, served by the seller, finished by the buyer and reviewed with
        // score 5 and its own text.
        for (int i = 0; i < 2; i++) {
            Order o = orders[i] = app.order(BUYER, PWD, product);
            app.server.payNotify(o.getOutTradeNo());
            app.serve(SELLER, PWD, o);
            String review = reviews[i];
            // Per-iteration copies o and review keep the lambda's captures effectively final.
            app.asUser(BUYER, PWD, api -> {
                AppDriver.ok(api.finishOrderClient(Map.of("id", o.getId())).blockingFirst());
                return AppDriver.ok(api.evaluate(Map.of("orderId", o.getId(), "score", 5, "content", review)).blockingFirst());
            });
        }
        app.enterApp();
        app.logIn(SELLER, PWD);

        // 管理中心, 评价管理: the refunding order's button opens its reviews
        manageCentre();
        app.click(R.id.tv_evaluate_manage);
        app.waitUntil("the refunding order", () -> app.top() instanceof CommentManageActivity && app.view(refunding.getOutTradeNo()) != null);
        // The refunding order's row is found by its order number, and its 查看用户评价 button is tapped.
        app.tap(AppDriver.find(AppDriver.row(app.view(refunding.getOutTradeNo())), "查看用户评价"));
        app.waitUntil("its reviews", () -> app.top() instanceof ProductCommentListActivity);
        // Three backs leave the reviews, comment manage and manage centre.
        for (int i = 0; i < 3; i++) {
            app.back();
        }

        // 管理中心, 订单管理: the first order's detail, its review, the reply
        manageCentre();
        app.click(R.id.tv_order_manage);
        app.waitUntil("the orders", () -> app.top() instanceof OrderManageActivity
                && AppDriver.find(shownOrders(), orders[0].getOutTradeNo()) != null);
        // The row is kept so that, after its detail has been checked and left, the same row's
        // review button can be tapped.
        View row = app.row(shownOrders(), orders[0].getOutTradeNo());
        app.tap(row);
        app.waitUntil("the order's detail", () -> app.top() instanceof BusinessOrderDetailActivity && app.view("已完成") != null);
        assertNotNull(app.view("订单编号：" + orders[0].getOutTradeNo()));
        app.back();
        app.tap(AppDriver.find(row, "查看用户评价"));
        app.waitUntil("its review", () -> app.top() instanceof ProductCommentListActivity && app.view(reviews[0]) != null);
        // Only this order's review is listed, not the other order's.
        assertNull(app.view(reviews[1]));
        app.tap(AppDriver.row(app.view(reviews[0])));
        app.waitUntil("the reply screen", () -> app.top() instanceof ReplyCommentActivity);
        app.click(R.id.tv_reply); // nothing written
        // An empty reply is refused.
        app.waitToast("回复内容不能为空");
        app.type(R.id.et_reply, "谢谢惠顾，欢迎再来");
        app.click(R.id.tv_reply);
        app.waitUntil("the reply shown", () -> app.view("商家回复：谢谢惠顾，欢迎再来") != null);
        assertEquals("回复成功", AppDriver.toast());
        // Four backs leave the reply screen, the reviews, order manage and manage centre.
        for (int i = 0; i < 4; i++) {
            app.back();
        }

        // 已售商品: the other order's review, replied to
        app.tab(4);
        app.tap(shown(app.top().getWindow().getDecorView(), R.id.layout_sold_goods));
        app.waitUntil("my sold orders", () -> app.top() instanceof OrderActivity && AppDriver.find(shownOrders(), "查看评价") != null);
        // From the sold list, the first completed row's 查看评价 opens ReplyPurchaserCommentActivity,
        // which must hold the second review.
        onOrder("订单已完成", "查看评价");
        app.waitUntil("the review", () -> app.top() instanceof ReplyPurchaserCommentActivity && app.view(reviews[1]) != null);
        app.type(R.id.et_reply, "感谢好评");
        app.click(R.id.tv_reply);
        app.waitUntil("the reply shown", () -> app.view("商家回复：感谢好评") != null);
        app.back();
        app.back();

        // The detail counts both reviews, and each row in the product's review list must carry the
        // reply sent to it from each of the two paths.
        productDetail("外滩婚纱照", "用户评价(2)条");
        app.tap(app.top().findViewById(R.id.rl_comment));
        app.waitUntil("the reviews", () -> app.top() instanceof ProductCommentListActivity && app.view(reviews[0]) != null);
        RecyclerView list = app.top().findViewById(R.id.recyclerView);
        assertEquals("商家回复：谢谢惠顾，欢迎再来", ((TextView) app.row(list, reviews[0]).findViewById(R.id.tv_reply)).getText().toString());
        assertEquals("商家回复：感谢好评", ((TextView) app.row(list, reviews[1]).findViewById(R.id.tv_reply)).getText().toString());
    }
}
