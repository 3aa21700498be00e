/*
 * Drives publishing end to end under Robolectric: a photo or video work from the Home tab's add
 * button, the take-the-same-shot flow that starts from a published work, and a course with its
 * video from the Study tab. Each test registers the author first, makes one mistake on the form
 * and checks the hint it gets, and then corrects it and publishes. It then reads the result back
 * through the API to check what was stored: the titles, upload URLs under the upload host,
 * byte-for-byte copies of the files, and locations. The shown helpers find views that are actually
 * visible on screen, because pagers and tabs keep several copies of the same ids laid out.
 */
package com.alrora.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.camera_v2.BigPhotoActivity;
import com.alrora.splash.camera_v2.CustomCameraActivity;
import com.alrora.splash.modle.bean.CustomerFile;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean;
import com.alrora.splash.ui.me.activity.PublishActivity;
import com.alrora.splash.ui.home.send.ChooseSendArticleActivity;
import com.alrora.splash.ui.home.send.CourseTypeSelectorActivity;
import com.alrora.splash.ui.home.send.PublishSuccessActivity;
import com.alrora.splash.ui.home.send.SendArticleActivity;
import com.alrora.splash.ui.home.send.SendCourseActivity;
import com.alrora.splash.ui.home.send.adapter.GridImageAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Predicate;

/** Publishing (jobs 18-20): a photo or video work from the Home tab's "+", a course from the Study tab's "+", 拍同款. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private static final String AUTHOR = "13800001701";
    private static final String PWD = "secret12";
    /**
     * Each test gets its own temporary folder for the photos and clips it makes, and JUnit removes
     * the folder afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        AppDriver.forgetLastTap();
        // The author is registered before every test, so each test can log in or publish as that
        // account.
        app.register(AUTHOR, PWD);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The list of my works that the profile's page shows. */
    private RecyclerView myWorks() {
        return (RecyclerView) shown(v -> v.getId() == R.id.recycler_view);
    }

    /** The first view on the screen, in sight, that passes the test. */
    private View shown(Predicate<View> test) {
        AppDriver.turnPages(app.top().getWindow().getDecorView());
        return shown(app.top().getWindow().getDecorView(), test);
    }

    private static View shown(View view, Predicate<View> test) {
        // getGlobalVisibleRect returns false when no part of the view is on screen, so hidden
        // views and views paged out of sight are skipped.
        return AppDriver.find(view, v -> test.test(v) && v.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void photoWorkFromHomePlusGoesUpAndShows() throws Exception {
        // The photo carries the location it was taken at, and the stored work's latitude is later
        // checked against it.
        File photo = app.photoTakenAt(tmp.newFile("west-lake.jpg"), 30.2431, 120.1503);
        app.enterApp();
        app.logIn(AUTHOR, PWD);
        app.tab(0);
        app.click(R.id.add);
        app.waitUntil("the choice of what to publish", () -> app.top() instanceof ChooseSendArticleActivity);
        app.click(R.id.take_photo_ll);
        app.waitUntil("the publish screen", () -> app.top() instanceof SendArticleActivity);

        app.type(R.id.et_title, "西湖晨雾");
        app.click(R.id.tv_kinds);
        app.click("风光");
        app.clickInDialog("确定");
        // The chosen category is written back into the field once the dialog is confirmed.
        assertEquals("风光", ((TextView) app.top().findViewById(R.id.tv_kinds)).getText().toString());
        // the mistake: sent without a picture
        app.tap(app.top().findViewById(R.id.tv_send));
        app.waitToast("请选择作品");

        RecyclerView grid = app.top().findViewById(R.id.recycler);
        // The grid starts with only the add cell, at index 0.
        app.tap(grid.getChildAt(0).findViewById(R.id.fiv));
        app.pickPhotos(photo);
        app.waitUntil("the picture in the grid", () -> grid.getAdapter().getItemCount() == 2);
        app.tap(app.top().findViewById(R.id.tv_send));
        app.waitUntil("the success screen", () -> app.top() instanceof PublishSuccessActivity);
        app.click(R.id.ok);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);

        // stored with the uploaded picture's key, at the place the photo was taken
        RespBean work = AppDriver.ok(app.api().articleByType(Map.of("typeId", 12, "page", 1, "pageSize", 10)).blockingFirst()).getRecords().get(0);
        assertEquals("西湖晨雾", work.getArticleTitle());
        String url = work.getCustomerFiles().get(0).getFileUrl();
        // The stored URL lies under the upload host's path for article pictures.
        assertTrue(url, url.startsWith(app.server.uploadHost() + "/files/client/article/picture/"));
        // The bytes downloaded from that URL equal the picked photo's bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(url).openStream().readAllBytes());
        // The latitude survives within 1e-4 of the value in the photo.
        assertEquals(30.2431, Double.parseDouble(work.getCustomerFiles().get(0).getLatitude()), 1e-4);
        // on the author's profile, waiting for the platform's review
        app.tab(4);
        app.click(R.id.layout_my_published);
        app.waitUntil("my work", () -> app.top() instanceof PublishActivity && app.view("审核中") != null);
    }

    @Test
    public void videoWorkWithoutATitleIsRefused() throws Exception {
        // A portrait clip of 1080x1920 that lasts 15,000 ms.
        File clip = app.videoClip(tmp.newFile("street.mp4"), 1080, 1920, 15_000);
        app.enterApp();
        app.logIn(AUTHOR, PWD);
        app.tab(0);
        app.click(R.id.add);
        app.waitUntil("the choice of what to publish", () -> app.top() instanceof ChooseSendArticleActivity);
        app.click(R.id.take_video_ll);
        app.waitUntil("the publish screen", () -> app.top() instanceof SendArticleActivity);
        // Waits until the categories have loaded, so the street category exists when the picker is
        // opened.
        app.waitUntil("the categories fetched", () -> ((android.widget.ExpandableListView) app.top().findViewById(R.id.rv_select))
                .getExpandableListAdapter().getGroupCount() > 0);
        app.click(R.id.tv_kinds);
        app.click("街拍");
        app.clickInDialog("确定");
        RecyclerView grid = app.top().findViewById(R.id.recycler);
        app.tap(grid.getChildAt(0).findViewById(R.id.fiv));
        // The duration given here matches the clip's length.
        app.pickVideo(clip, 15_000);
        // the mistake: sent without a title
        app.tap(app.top().findViewById(R.id.tv_send));
        app.waitToast("请输入标题");
        app.type(R.id.et_title, "雨夜街头");
        app.tap(app.top().findViewById(R.id.tv_send));
        app.waitUntil("the success screen", () -> app.top() instanceof PublishSuccessActivity);

        RespBean work = AppDriver.ok(app.api().articleByType(Map.of("typeId", 13, "page", 1, "pageSize", 10)).blockingFirst()).getRecords().get(0);
        assertEquals("雨夜街头", work.getArticleTitle());
        CustomerFile video = work.getCustomerFiles().get(0);
        assertTrue(video.getFileUrl(), video.getFileUrl().startsWith(app.server.uploadHost() + "/files/client/article/video/"));
        // The video also gets a cover, uploaded under the cover path.
        assertTrue(video.getFileCover(), video.getFileCover().startsWith(app.server.uploadHost() + "/files/client/cover/"));
    }

    @Test
    public void takeTheSameShotFromAWork() throws Exception {
        app.enterApp(); // the work comes after the feed's first load (which can't yet show works)
        // The picture is uploaded under the same name the work's image URL uses later.
        app.upload("断桥.jpg", Files.readAllBytes(app.photoTakenAt(tmp.newFile("bridge.jpg"), 30.2587, 120.1514).toPath()));
        app.publishWork(AUTHOR, PWD, "断桥", 30.2587, 120.1514);
        // Approves pending works, so the work shows on the profile.
        app.server.approvePending();
        Camera.CameraInfo back = new Camera.CameraInfo(); // the device's camera
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // A back-facing camera with orientation 90 is registered at index 0, so the camera screen
        // has a camera to open.
        ShadowCamera.addCameraInfo(0, back);
        app.logIn(AUTHOR, PWD);
        app.tab(4);
        app.click(R.id.layout_my_published);
        // More than one child means the list's first row is the work.
        app.waitUntil("my work", () -> app.top() instanceof PublishActivity && myWorks() != null && myWorks().getChildCount() > 1);
        app.tap(myWorks().getChildAt(0));
        app.waitUntil("the work", () -> app.top() instanceof ArticleDetailedActivity && app.view("断桥") != null);
        // the mistake: the camera turned down
        app.tap(app.top().findViewById(R.id.take_same_photo));
        // Permissions are denied first, which gives the hint, and then granted on the second tap.
        app.answerPermissions(false);
        app.waitToast("请允许使用相机和存储权限");
        app.tap(app.top().findViewById(R.id.take_same_photo));
        app.answerPermissions(true);
        app.waitUntil("the camera", () -> app.top() instanceof CustomCameraActivity);
        // the work's picture over the preview, half see-through
        assertEquals(app.server.uploadHost() + "/files/断桥.jpg", app.top().getIntent().getStringExtra("imgurl"));
        assertEquals("50", ((TextView) app.top().findViewById(R.id.sbValue)).getText().toString());
        // photos saved to the album, as many as the camera screens' pool has threads; the last one is then sent
        for (int saves = Math.max(2, Runtime.getRuntime().availableProcessors()); saves > 0; saves--) {
            app.click(R.id.tv_takephoto);
            app.waitUntil("the photo", () -> app.top() instanceof BigPhotoActivity);
            // Counting toasts before the save keeps a stale save toast from an earlier round from
            // satisfying the wait.
            int toasts = ShadowToast.shownToastCount();
            app.click(R.id.download);
            app.waitUntil("saved to the album", () -> ShadowToast.shownToastCount() > toasts
                    && String.valueOf(AppDriver.toast()).startsWith("图片已经成功保存到"));
            // Every preview but the last is closed, so the last photo stays open to upload.
            if (saves > 1) app.back();
        }
        // the device knows where it is: the shot (no GPS in it) goes up at that place
        app.locatedAt("30.2587,120.1514");
        app.click(R.id.upload);
        app.waitUntil("the publish screen", () -> app.top() instanceof SendArticleActivity);
        RecyclerView grid = app.top().findViewById(R.id.recycler);
        app.waitUntil("the photo in the grid", () -> grid.getAdapter().getItemCount() == 2);
        // The grid's first item is the photo taken, and the add cell follows it.
        String shot = ((GridImageAdapter) grid.getAdapter()).getData().get(0).getPath();
        // The photo was written under the album's camera folder, and the file is not empty.
        assertTrue(shot, shot.contains("/DCIM/Camera/IMG_") && new File(shot).length() > 0);
        app.type(R.id.et_title, "断桥同款");
        app.click(R.id.tv_kinds);
        app.click("风光");
        app.clickInDialog("确定");
        app.tap(app.top().findViewById(R.id.tv_send));
        app.waitUntil("the success screen", () -> app.top() instanceof PublishSuccessActivity);
        // The newest work of that type is the one just sent, and its id finds its mark among all
        // footprints.
        long work = AppDriver.ok(app.api().articleByType(Map.of("typeId", 12, "page", 1, "pageSize", 10)).blockingFirst()).getRecords().get(0).getId();
        com.alrora.splash.ui.footprint.bean.FootPrintBean mark = AppDriver.ok(app.api().allFootPrint().blockingFirst())
                .stream().filter(f -> f.getArticleId() == work).findFirst().get(); // on the footprint map
        assertEquals(30.2587, Double.parseDouble(mark.getLatitude()), 0.01); // GPS, from the fix's GCJ-02
    }

    @Test
    public void courseWithItsVideoListsUnderItsType() throws Exception {
        // A landscape clip of 1920x1080 that lasts 90,000 ms.
        File clip = app.videoClip(tmp.newFile("grading.mp4"), 1920, 1080, 90_000);
        // Seeds an existing course of the sub-type, so the list has a row to wait on before the
        // refresh.
        app.publishCourse(AUTHOR, PWD, 201, "调色基础", 9.9, "第一集");
        app.enterApp();
        app.logIn(AUTHOR, PWD);
        app.tab(1);
        // Several add buttons exist, so only the visible one is tapped.
        app.tap(shown(v -> v.getId() == R.id.add));
        app.waitUntil("the course form", () -> app.top() instanceof SendCourseActivity);
        app.click(R.id.tv_kinds);
        app.waitUntil("the categories", () -> app.top() instanceof CourseTypeSelectorActivity && app.view("后期修图") != null);
        // the mistake: confirmed without a category
        app.click(R.id.tv_confirm);
        app.waitToast("您还未选择分类");
        app.click("后期修图");
        // The tap goes to the sub-type's container found through the label's parent, since the
        // label alone does not select it.
        app.tap(((View) app.view("调色").getParent()).findViewById(R.id.cl_course_type));
        app.click(R.id.tv_confirm);
        app.waitUntil("the course form", () -> app.top() instanceof SendCourseActivity);
        app.type(R.id.et_price, "29");
        app.type(R.id.et_title, "调色入门");
        RecyclerView grid = app.top().findViewById(R.id.recycler);
        app.tap(grid.getChildAt(0).findViewById(R.id.fiv));
        app.pickVideo(clip, 90_000);
        app.tap(app.top().findViewById(R.id.tv_send));
        app.waitUntil("the success screen", () -> app.top() instanceof PublishSuccessActivity);
        app.click(R.id.ok);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        // Opens the course type's tab by its title in the pager's indicator.
        app.tap(shown(v -> v instanceof ClipPagerTitleView && "后期修图".equals(((ClipPagerTitleView) v).getText())));
        app.waitUntil("the sub-types", () -> app.view("调色") != null);
        app.tap(app.view("调色"));
        app.waitUntil("the courses of 调色", () -> app.courseRow("调色基础") != null);
        // The list loaded before the course was published, so a refresh is needed to fetch it.
        app.pullToRefresh((SwipeRefreshLayout) shown(v -> v.getId() == R.id.swipe_refresh));
        app.waitUntil("the new course among them", () -> app.courseRow("调色入门") != null);
        // A price entered as 29 is shown with two decimals.
        assertEquals("¥ 29.00元", ((TextView) app.courseRow("调色入门").findViewById(R.id.tv_price)).getText().toString());
        // the clip (as transcoded) and a cover from its first frame went up; the course keeps their keys
        long id = AppDriver.ok(app.api().searchStudy("调色入门", 1, 10).blockingFirst()).getRecords().get(0).getId();
        StudyDetailInfoBean course = AppDriver.ok(app.api().getStudyDetailInfo(id).blockingFirst());
        assertTrue(course.getFileUrl(), course.getFileUrl().startsWith(app.server.uploadHost() + "/files/client/study/video/"));
        // The stored video's bytes equal the picked clip's.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), new URL(course.getFileUrl()).openStream().readAllBytes());
        assertTrue(course.getFileCover(), course.getFileCover().startsWith(app.server.uploadHost() + "/files/client/cover/")
                && new URL(course.getFileCover()).openStream().readAllBytes().length > 0);
        // someone else (a guest) is offered the clip as the trial
        assertEquals(course.getFileUrl(), app.call(null, "GET", "client/study/detailInfo?id=" + id, null)
                .getAsJsonObject().get("fileUrl").getAsString());
    }
}
