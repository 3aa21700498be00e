/*
 * Exercises the home screen and the screens it leads to under Robolectric on a 360 by 780 dp
 * screen, through the shared AppDriver. Each test seeds works, courses, products or follows on the
 * server, then enters the app and taps, scrolls or pulls, polling with waitUntil. The page helper
 * taps a title on the home tab strip and returns the view of the pager's current fragment. rows
 * counts a BaseQuickAdapter's data rather than laid-out children, and text reads a trimmed label
 * or an empty string. start registers AUTHOR and sets the user's location before each test, and
 * stop ends the driver.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.article.detail.MapLocationActivity;
import com.alrora.splash.article.detail.PhotoCollectActivity;
import com.alrora.splash.ui.home.HomeFragment;
import com.alrora.splash.ui.home.widget.MarqueeTextView;
import com.alrora.splash.ui.home.model.ModelActivity;
import com.alrora.splash.ui.home.search.SearchActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.ui.me.activity.HeadPhotoActivity;
import com.alrora.splash.ui.me.activity.MineFanActivity;
import com.alrora.splash.ui.person.PersonActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.jzvd.Jzvd;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Jobs 11, 12, 13, 21, 22: the home feed, model collections, reading a work, search, profiles. On a
 * phone-sized screen: the feed plays a video only when most of its player shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HomeFeedTest {
    /**
     * AUTHOR publishes everything, and the test expects the nickname 用户2222 for it. VIEWER becomes
     * a fan in the tests that register it.
     */
    private static final String AUTHOR = "13800002222", VIEWER = "13800003333", PWD = "secret12";
    /** Where the location setting (GCJ-02 30.25,120.15) puts the user, as GPS; and a spot some 7 km off. */
    private static final String HERE = "30.2523,120.1453", AWAY = "30.30,120.20";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.register(AUTHOR, PWD);
        // Set before enterApp in every test, so 附近 ordering and the map's distance both measure
        // from this place.
        app.locatedAt("30.25,120.15");
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The home pager's page with this title, tapped (null: the page it shows). */
    private View page(String title) throws Exception {
        ViewPager pager = app.top().findViewById(R.id.home_viewpager);
        // With a null title no tab is tapped, so the page returned is the one showing, which is 推荐
        // right after entering.
        if (title != null) {
            app.tapText(app.top().findViewById(R.id.home_tablayout), title);
        }
        // requireView throws if the fragment at the current position has no view.
        return ((HomeFragment.HomePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data, so rows scrolled off screen count too, and gives 0 before an
        // adapter is set. The cast expects every list checked here to use a BaseQuickAdapter.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of the view with this id in the row (or screen part); "" while there is none. */
    private static String text(View row, int id) {
        TextView view = row == null ? null : row.findViewById(id);
        // The text is trimmed, so labels with padding compare by their content.
        return view == null ? "" : view.getText().toString().trim();
    }

    private void waitFor(Class<? extends Activity> screen) throws Exception {
        // The activity's simple name serves as the wait's description.
        app.waitUntil(screen.getSimpleName(), () -> screen.isInstance(app.top()));
    }

    @Test
    public void feedPagesShowWorksPlayAVideoLoadTheNextPageAndRefresh() throws Exception {
        // One work at HERE, ten at AWAY and a video last make twelve works: a first page of ten
        // leaves two for the next page, and the video is the newest.
        app.publishWork(AUTHOR, PWD, 11, "断桥", HERE, "Nikon Z6", "a.jpg");
        for (int i = 1; i <= 10; i++) {
            app.publishWork(AUTHOR, PWD, 11, "西湖" + i, AWAY, "Canon EOS R5", "a.jpg");
        }
        long video = app.publishWork(AUTHOR, PWD, 11, "湖边", AWAY, "iPhone 13", "v.mp4");
        // This comment becomes part of the video's danmu checked below.
        app.commentOn(AUTHOR, PWD, video, "好看");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow reports a connected Wi-Fi network before the app starts, the
        // condition for the feed to play videos.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.enterApp();

        // 推荐, where the pager opens: the newest work is a video, and on Wi-Fi it plays in the feed
        RecyclerView recommended = page(null).findViewById(R.id.recyclerview);
        // The first row's player must become Jzvd.CURRENT_JZVD, the one player the feed has
        // started.
        app.waitUntil("the video starting", () -> recommended.getChildCount() > 0
                && Jzvd.CURRENT_JZVD == recommended.getChildAt(0).findViewById(R.id.videoplayer));
        // The surface is shown before waiting for STATE_PLAYING.
        app.showSurface(Jzvd.CURRENT_JZVD);
        app.waitUntil("the video playing", () -> Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PLAYING);
        // the tab strip marks this page's title, not the first one
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) app.top().findViewById(R.id.home_tablayout)).getNavigator();
        // Title 0 keeping a scale of exactly 0.75 is taken to mean that the first title is not the
        // selected one.
        assertEquals(0.75f, ((View) tabs.getPagerTitleView(0)).getScaleX(), 0f);
        // over it runs its danmu: title, text and comments
        MarqueeTextView danmu = recommended.getChildAt(0).findViewById(R.id.tv_danmu_player);
        // The exact danmu string is the title in 《》, the description, a run of spaces, then 评论内容：
        // with the comment and a trailing space.
        app.waitUntil("the danmu", () -> "《湖边》 湖边的说明            评论内容：好看 ".equals(danmu.getmText()));

        // 最新: a page of ten, the last two at the end of the list
        View latestPage = page("最新");
        RecyclerView latest = latestPage.findViewById(R.id.recyclerview);
        // The first load holds ten works, and scrolling to the last row loads the next page,
        // bringing the list to twelve.
        app.waitUntil("ten works", () -> rows(latest) == 10);
        latest.scrollToPosition(latest.getAdapter().getItemCount() - 1);
        app.waitUntil("the next page", () -> rows(latest) == 12);
        // a work published meanwhile comes in with a pull
        app.publishWork(AUTHOR, PWD, 11, "新作", AWAY, "Leica Q2", "a.jpg");
        // Scrolls back to the top and pauses briefly so the pull starts from the list's first row.
        latest.scrollToPosition(0);
        app.pause(500);
        app.pull(latestPage.findViewById(R.id.swipe_refresh));
        // Only the new work uses Leica Q2, so its phone model identifies it.
        app.waitUntil("the new work on top", () -> "Leica Q2".equals(text(latest.getChildAt(0), R.id.phone_model)));

        // 附近: the one taken where the user stands comes first
        RecyclerView nearby = page("附近").findViewById(R.id.recyclerview);
        // Only the work at HERE uses Nikon Z6, so finding it first shows the list is ordered by
        // distance.
        app.waitUntil("the nearest work first", () -> rows(nearby) > 0
                && "Nikon Z6".equals(text(nearby.getChildAt(0), R.id.phone_model)));

        // the type grids: 人像 shows its works, 风光 (nobody published in it) its empty notice
        RecyclerView portraits = page("人像").findViewById(R.id.recyclerview);
        // All thirteen works were published with type 11, which the test expects under 人像, with
        // the newest, 新作, first.
        app.waitUntil("the type's works", () -> rows(portraits) == 13);
        assertEquals("新作", text(portraits.getChildAt(0), R.id.contentText));
        View landscapes = page("风光");
        app.waitUntil("the empty notice", () -> landscapes.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // The list itself is GONE, not just empty, while the notice shows.
        assertEquals(View.GONE, landscapes.findViewById(R.id.recyclerview).getVisibility());
    }

    @Test
    public void aGuestOnTheFollowedPageIsAskedToLogInThenSeesTheFollowedWorks() throws Exception {
        app.register(VIEWER, PWD);
        app.publishWork(AUTHOR, PWD, 11, "西湖", AWAY, "Canon EOS R5", "a.jpg");
        // The follow exists on the server before the app starts, so once logged in the 关注 page
        // should list AUTHOR's one work.
        app.follow(VIEWER, PWD, AUTHOR);
        app.enterApp();

        // The list reference is taken before the login screen appears and is still read after
        // logging in.
        RecyclerView followed = page("关注").findViewById(R.id.recyclerview);
        waitFor(LoginPasswordActivity.class);
        // logInHere logs in on the login screen already showing.
        app.logInHere(VIEWER, PWD);
        app.waitUntil("the followed user's work", () -> rows(followed) == 1);
        assertEquals("用户2222", text(followed.getChildAt(0), R.id.nickname));
    }

    @Test
    public void aModelCollectionListsItsWorksAndOpensOne() throws Exception {
        // Two type-21 works, one picture and one video, which model01 is expected to list.
        app.publishWork(AUTHOR, PWD, 21, "自拍一", HERE, "iPhone 13", "a.jpg");
        app.publishWork(AUTHOR, PWD, 21, "自拍二", HERE, "iPhone 13", "v.mp4");
        app.enterApp();

        View recommended = page(null);
        recommended.findViewById(R.id.model01).performClick();
        waitFor(ModelActivity.class);
        RecyclerView works = app.top().findViewById(R.id.recyclerview);
        app.waitUntil("自拍's works", () -> rows(works) == 2);
        // The video is newest, so it comes first, and its duration label is expected to read 0:10.
        assertEquals("自拍二", text(works.getChildAt(0), R.id.title_tv));
        assertEquals("0:10", text(works.getChildAt(0), R.id.time_length));
        // The second row is the picture work 自拍一.
        works.getChildAt(1).performClick();
        waitFor(ArticleDetailedActivity.class);
        app.waitUntil("the work", () -> "自拍一".equals(text(app.top().getWindow().getDecorView(), R.id.art_title)));

        // 造型: nobody published in it
        app.back();
        app.back();
        recommended.findViewById(R.id.model02).performClick();
        waitFor(ModelActivity.class);
        app.waitUntil("the empty notice", () -> app.top().findViewById(R.id.empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWorkShowsItsAuthorPicturesTextPlaceAndRelatedWorks() throws Exception {
        // Three works of three pictures each, a video with no place or camera, and then 断桥 at HERE
        // with two pictures, the newest.
        for (int i = 1; i <= 3; i++) {
            app.publishWork(AUTHOR, PWD, 11, "西湖" + i, AWAY, "Canon EOS R5", "a.jpg", "b.jpg", "c.jpg");
        }
        app.publishWork(AUTHOR, PWD, 11, "无题", null, null, "v.mp4");
        app.publishWork(AUTHOR, PWD, 11, "断桥", HERE, "Canon EOS R5", "a.jpg", "b.jpg");
        app.enterApp();

        RecyclerView latest = page("最新").findViewById(R.id.recyclerview);
        // Five works in all, so the whole 最新 list has loaded.
        app.waitUntil("the latest works", () -> rows(latest) == 5);
        // The first row is 断桥, the newest work.
        latest.getChildAt(0).findViewById(R.id.cover).performClick();
        waitFor(ArticleDetailedActivity.class);
        Activity detail = app.top();
        ViewPager pictures = detail.findViewById(R.id.content_pager);
        app.waitUntil("the work", () -> "断桥".equals(text(pictures.getChildAt(0), R.id.art_title)));
        View work = pictures.getChildAt(0);
        assertEquals("用户2222", text(detail.getWindow().getDecorView(), R.id.detail_pageUserName));
        assertEquals("断桥的说明", text(work, R.id.art_content));
        // 1/2 is the first of 断桥's two pictures.
        assertEquals("1/2", text(detail.getWindow().getDecorView(), R.id.page_size_tv));

        // related works: the author's other nine pictures, nine with the same camera (all of them one tap on)
        ViewPager related = work.findViewById(R.id.vp_content);
        // The related lists sit in the work's own vp_content pager, and page 0 holds the author's
        // works.
        RecyclerView sameAuthor = related.getChildAt(0).findViewById(R.id.rv_pic);
        app.waitUntil("the author's works", () -> rows(sameAuthor) == 9);
        // Tapping 同器材作品 moves the related pager to page 1, whose child is read next.
        app.tapText(work, "同器材作品");
        View sameCamera = related.getChildAt(1);
        app.waitUntil("the camera's works", () -> rows(sameCamera.findViewById(R.id.rv_pic)) == 9);
        // tv_view_details opens the whole same-camera collection in PhotoCollectActivity.
        sameCamera.findViewById(R.id.tv_view_details).performClick();
        waitFor(PhotoCollectActivity.class);
        RecyclerView collection = app.top().findViewById(R.id.recycler_view);
        app.waitUntil("the camera's collection", () -> rows(collection) == 9);
        collection.getChildAt(0).performClick();
        // Requiring an activity other than detail proves a new detail screen opened.
        app.waitUntil("a work of the collection", () -> app.top() instanceof ArticleDetailedActivity && app.top() != detail);
        // Two backs return through PhotoCollectActivity to detail.
        app.back();
        app.back();

        // the place: the map screen with the photo on it, a few metres from here
        work.findViewById(R.id.location).performClick();
        waitFor(MapLocationActivity.class);
        TextView distance = app.top().findViewById(R.id.distance);
        // The distance must read as digits followed by m.
        app.waitUntil("the distance", () -> distance.getText().toString().matches("\\d+m"));
        app.back();

        // a related work taken nowhere known shows no place
        sameAuthor.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.waitUntil("the other work", () -> app.top() != detail && app.top() instanceof ArticleDetailedActivity);
        ViewPager otherPictures = app.top().findViewById(R.id.content_pager);
        app.waitUntil("the other work", () -> "无题".equals(text(otherPictures.getChildAt(0), R.id.art_title)));
        View other = otherPictures.getChildAt(0);
        // A work without a place hides its whole location block.
        assertEquals(View.GONE, other.findViewById(R.id.location_info).getVisibility());
    }

    @Test
    public void searchFindsWorksProductsCoursesAndUsersAndSaysWhenNothingMatches() throws Exception {
        // A work, a course and a product all containing 西湖, so each of the first three tabs finds
        // exactly one.
        app.publishWork(AUTHOR, PWD, 11, "西湖晨光", AWAY, "Canon EOS R5", "a.jpg");
        app.publishCourse(AUTHOR, PWD, 101, "西湖构图课");
        app.publishProduct(AUTHOR, PWD, "1", "西湖约拍");
        app.enterApp();

        app.top().findViewById(R.id.search).performClick();
        waitFor(SearchActivity.class);
        Activity search = app.top();
        EditText box = search.findViewById(R.id.search);
        TabLayout tabs = search.findViewById(R.id.tb_title);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        // With the box empty, a search only shows the 请输入内容 toast, which is read right away.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入内容", AppDriver.toast());

        box.setText("西湖");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitUntil("the works", () -> rows(results) == 1 && "西湖晨光".equals(text(results.getChildAt(0), R.id.tv_title)));
        // Switching tabs searches again with the box's current text, which is why the text is
        // changed before the users tab and the works tab.
        tabs.getTabAt(1).view.performClick();
        app.waitUntil("the products", () -> rows(results) == 1 && "西湖约拍".equals(text(results.getChildAt(0), R.id.tv_text)));
        tabs.getTabAt(2).view.performClick();
        app.waitUntil("the courses", () -> rows(results) == 1 && "西湖构图课".equals(text(results.getChildAt(0), R.id.tv_title)));
        box.setText("用户2222");
        tabs.getTabAt(3).view.performClick();
        app.waitUntil("the users", () -> rows(results) == 1 && "用户2222".equals(text(results.getChildAt(0), R.id.name)));

        // 故宫 matches nothing, so the works tab must show 暂无数据 and hold no rows.
        box.setText("故宫");
        tabs.getTabAt(0).view.performClick();
        app.waitUntil("the empty notice", () -> app.screen().contains("暂无数据"));
        assertEquals(0, rows(results));
    }

    @Test
    public void aProfileShowsTheWorksFansAndFollowsAndTheAvatarFullSize() throws Exception {
        app.register(VIEWER, PWD);
        // The avatar url is kept to compare with the extra the full-size screen receives.
        String avatar = app.setAvatar(AUTHOR, PWD);
        app.publishWork(AUTHOR, PWD, 11, "西湖", AWAY, "Canon EOS R5", "a.jpg");
        app.publishWork(AUTHOR, PWD, 12, "断桥", HERE, "Canon EOS R5", "a.jpg");
        // With VIEWER following AUTHOR, the profile should show one fan and no follows.
        app.follow(VIEWER, PWD, AUTHOR);
        app.enterApp();

        RecyclerView latest = page("最新").findViewById(R.id.recyclerview);
        app.waitUntil("the latest works", () -> rows(latest) == 2);
        // Tapping the first row's nickname opens AUTHOR's profile.
        latest.getChildAt(0).findViewById(R.id.nickname).performClick();
        waitFor(PersonActivity.class);
        Activity profile = app.top();
        TextView fans = profile.findViewById(R.id.tv_fans);
        // The fan count is waited on because the profile fills in after opening.
        app.waitUntil("the profile", () -> "1 粉丝".equals(fans.getText().toString()));
        assertEquals("用户2222", text(profile.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("0 关注", text(profile.getWindow().getDecorView(), R.id.tv_focus));
        ViewPager tabs = profile.findViewById(R.id.view_pager);
        // Page 0 of the profile pager holds the works list.
        RecyclerView works = tabs.getChildAt(0).findViewById(R.id.recycler_view);
        app.waitUntil("the works", () -> rows(works) == 2);

        // The fans count opens MineFanActivity, which lists VIEWER.
        fans.performClick();
        waitFor(MineFanActivity.class);
        RecyclerView fanList = app.top().findViewById(R.id.recycler_view);
        app.waitUntil("the fan", () -> rows(fanList) == 1 && "用户3333".equals(text(fanList.getChildAt(0), R.id.tv_title)));
        app.back();
        // the follows: none
        profile.findViewById(R.id.tv_focus).performClick();
        waitFor(MineFanActivity.class);
        app.waitUntil("the empty notice", () -> app.top().findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        app.back();

        profile.findViewById(R.id.img_head).performClick();
        waitFor(HeadPhotoActivity.class);
        // The profile passes the avatar url in the imagePhoto extra, and it must equal what
        // setAvatar returned.
        assertEquals(avatar, app.top().getIntent().getStringExtra("imagePhoto"));
        ImageView photo = app.top().findViewById(R.id.iv_photo);
        // Waits for a drawable before checking that the photo view is shown.
        app.waitUntil("the picture", () -> photo.getDrawable() != null);
        assertTrue(photo.isShown());
        assertNotNull(photo.getDrawable());
    }
}
