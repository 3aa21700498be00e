package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.local.AddGoodDataActivity;
import com.alrora.splash.ui.local.ProductDetailActivity;
import com.alrora.splash.ui.local.UploadProductActivity;
import com.alrora.splash.ui.local.UploadProductFinishActivity;
import com.alrora.splash.ui.me.manager.ManageCenterActivity;
import com.alrora.splash.ui.me.manager.ProductManageActivity;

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
    private static final String SELLER = "13900000003";
    private static final String BUYER = "13800003333";
    private static final String PWD = "secret12";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
        System.clearProperty("splash.location");
        System.clearProperty("splash.places");
    }

    /** A picture in the device's storage, as the picker would offer it. */
    private static File photo(String name) throws Exception {
        File file = new File(Files.createTempDirectory("photos").toFile(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        return file;
    }

    /** The first shown view with this id under this one (tabs hidden behind keep views of the same id). */
    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** From the main screen: the Me tab's 管理中心 and its 商品管理, showing this product. */
    private RecyclerView myProducts(String shown) throws Exception {
        app.tab(4);
        app.tap(shown(app.top().getWindow().getDecorView(), R.id.rl_product_manager));
        app.waitUntil("the manage centre", () -> app.top() instanceof ManageCenterActivity);
        app.click(R.id.tv_product_manage);
        app.waitUntil("my products", () -> app.top() instanceof ProductManageActivity && app.view(shown) != null);
        return app.top().findViewById(R.id.recyclerview);
    }

    /** In my products: the row of this product, its view with this label tapped. */
    private void onProduct(String name, String label) throws Exception {
        app.tap(AppDriver.find(app.row(app.top().findViewById(R.id.recyclerview), name), label));
    }

    /** In my products: this product's dates (团期), this action taken for today's date, its message awaited. */
    private void onTodaysDate(String name, String action, String limit, String message) throws Exception {
        if (app.dialog() == null) {
            onProduct(name, "团期");
        }
        app.click(action);
        if (limit != null) {
            app.waitUntil("the date screen", () -> app.top() instanceof AddGoodDataActivity && app.view(LocalDate.now().toString()) != null);
            app.type(R.id.et_person_limit, limit);
            app.click(R.id.tv_next);
        }
        app.waitToast(message);
    }

    /** Chooses this item in the picker dialog on top and confirms. */
    private void pick(String item) throws Exception {
        app.waitUntil("the picker", () -> app.dialog() != null);
        if (item != null) {
            app.click(item);
        }
        app.click("确定");
    }

    /** Chooses this day in the date picker on top (year, month, then day) and confirms. */
    private void pickDate(LocalDate date) throws Exception {
        app.waitUntil("the date picker", () -> app.dialog() != null);
        app.click(date.getYear() + "年");
        app.click(String.format("%02d月", date.getMonthValue()));
        app.click(String.format("%02d日", date.getDayOfMonth()));
        app.click("确定");
    }

    /** From the main screen: the NearBy tab's products reloaded, this one's detail opened. */
    private void productDetail(String name, String shown) throws Exception {
        app.tab(2);
        app.click("最新");
        app.waitUntil("the product in the list", () -> app.view(name) != null);
        View row = app.view(name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        app.tap(row);
        app.waitUntil("its detail", () -> app.top() instanceof ProductDetailActivity && app.view(shown) != null);
    }

    @Test
    public void aProductUploadedWithPicturesTypePriceAndADateListsOnceApprovedAndItsEditShows() throws Exception {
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
        app.type(R.id.et_contact, "李老师");
        app.type(R.id.et_contact_phone, SELLER);
        app.click(R.id.tv_select_type);
        pick("约拍");
        app.click(R.id.tv_select_address);
        pick("北京市");
        RecyclerView grid = app.top().findViewById(R.id.recyclerView);
        app.tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv));
        app.pickPhotos(photo);
        app.waitUntil("the picture in the grid", () -> grid.getAdapter().getItemCount() == 2);
        app.click(R.id.tv_protocol_agree);
        app.click(R.id.tv_next); // no date yet
        app.waitToast("请添加出发时间和人数");

        app.click(R.id.tv_add);
        app.waitUntil("the date screen", () -> app.top() instanceof AddGoodDataActivity);
        app.click(R.id.tv_select_time);
        LocalDate date = LocalDate.now().plusMonths(1);
        pickDate(date);
        app.type(R.id.et_person_limit, "6");
        app.click(R.id.tv_next);
        app.waitUntil("the date listed", () -> app.top() instanceof UploadProductActivity && app.view("开始时间" + date) != null);
        assertNotNull(app.view("6（人）"));
        app.click(R.id.tv_next);
        app.waitUntil("the upload done", () -> app.top() instanceof UploadProductFinishActivity);
        assertEquals("商品上传成功，等待审核", AppDriver.toast());
        app.click(R.id.tv_next);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);

        app.server.approvePending();
        productDetail("胡同人像写真", "¥399.00元");
        assertNotNull(app.view("余6人"));
        RecyclerView pictures = app.top().findViewById(R.id.recyclerView);
        assertEquals(1, pictures.getAdapter().getItemCount());
        app.back();

        // the edit, from the Me tab's 管理中心: a new price
        myProducts("胡同人像写真");
        View row = app.row(app.top().findViewById(R.id.recyclerview), "胡同人像写真");
        assertEquals("预定中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        app.tap(AppDriver.find(row, "编辑"));
        app.waitUntil("the product to edit", () -> app.top() instanceof UploadProductActivity && app.view("胡同人像写真") != null);
        app.type(R.id.et_product_price, "459");
        app.click(R.id.tv_protocol_agree);
        app.click(R.id.tv_next);
        app.waitUntil("the edit sent", () -> app.top() instanceof UploadProductFinishActivity);
        assertEquals("商品编辑成功，等待审核", AppDriver.toast());
        app.click(R.id.tv_next);
        app.waitUntil("my products again", () -> app.top() instanceof ProductManageActivity);
        app.back();
        app.back();
        productDetail("胡同人像写真", "¥459.00元");
    }

    @Test
    public void myProductsTheirDatesAndGroupsOffTheShelfAndDeleted() throws Exception {
        app.businessWithProduct(SELLER, "京城街拍", "北京市", "北京市", 299, "2031-05-01");
        app.asUser(SELLER, PWD, api -> AppDriver.ok(api.uploadProduct(Map.<String, Object>of("name", "外景样片", "price", 99,
                "typeId", "1", "productDescribe", "外景样片一组", "imgs", List.of(app.server.uploadHost() + "/files/s.jpg"))).blockingFirst()));
        String today = LocalDate.now().toString();
        app.enterApp();
        app.logIn(SELLER, PWD);
        RecyclerView list = myProducts("京城街拍");
        assertEquals("待审核", ((TextView) app.row(list, "外景样片").findViewById(R.id.tv_status)).getText().toString());

        onTodaysDate("京城街拍", "增加团", "8", "增加团成功");
        app.click("关闭");
        app.back(); // the list again, as the server has it now
        app.click(R.id.tv_product_manage);
        app.waitUntil("my products", () -> app.top() instanceof ProductManageActivity && app.view("京城街拍") != null);
        onTodaysDate("京城街拍", "修改团", "", "请填写限定人数"); // no limit given
        app.type(R.id.et_person_limit, "10");
        app.click(R.id.tv_next);
        app.waitToast("团修改成功");
        onTodaysDate("京城街拍", "成团", null, "成团成功");
        app.click("关闭");
        onProduct("京城街拍", "编辑");
        app.waitUntil("the product", () -> app.top() instanceof UploadProductActivity && app.view("京城街拍") != null);
        View date = app.row(app.top().findViewById(R.id.hor_recyclerView), "开始时间" + today + " 08:30");
        assertEquals("10（人）", ((TextView) date.findViewById(R.id.tv_num)).getText().toString());
        app.back();
        onTodaysDate("京城街拍", "删除团", null, "删除团成功");
        app.click("关闭");

        onProduct("京城街拍", "下架");
        app.click("确定");
        app.waitToast("操作成功");
        RecyclerView products = app.top().findViewById(R.id.recyclerview);
        assertNotNull(app.row(products, "未成团"));
        onProduct("外景样片", "删除");
        app.click("确定");
        app.waitUntil("the product deleted", () -> AppDriver.find(products, "外景样片") == null);
        app.back();
        app.back();
        app.tab(2); // nothing left on sale nearby: every type's list is empty
        android.view.ViewGroup pages = (android.view.ViewGroup) shown(app.top().getWindow().getDecorView(), R.id.viewpager);
        app.waitUntil("every type's list", () -> pages.getChildCount() == 4 && java.util.stream.IntStream.range(0, 4)
                .allMatch(i -> AppDriver.find(pages.getChildAt(i), "暂无数据") != null));
    }
}
