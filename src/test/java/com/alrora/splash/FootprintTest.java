package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.footprint.FootListActivity;
import com.alrora.splash.ui.footprint.bean.FootPrintBean;
import com.alrora.splash.ui.home.search.SearchLocationActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.ui.me.activity.SettingActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 足迹 tab: everyone's and my footprints on the map, the place search, a place's works. */
@RunWith(RobolectricTestRunner.class)
public class FootprintTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The works whose footprints a marker of the map gathers (none for the search marker). */
    private static List<Long> works(Marker marker) {
        List<Long> ids = new ArrayList<>();
        if (marker.getObject() instanceof List) {
            for (Object item : (List<?>) marker.getObject()) {
                ids.add(((FootPrintBean) item).getArticleId());
            }
        }
        return ids;
    }

    @Test
    public void everyonesAndMineThenSearchAPlaceAndOpenItsWork() throws Exception {
        File places = tmp.newFile("places.txt");
        Files.write(places.toPath(), Arrays.asList("望京SOHO|阜通东大街6号|北京市|朝阳区|39.993135|116.473120",
                "外滩|中山东一路|上海市|黄浦区|31.240100|121.490300"), StandardCharsets.UTF_8);
        System.setProperty("splash.places", places.getPath());
        System.setProperty("splash.location", "39.9087,116.3975");
        app.register("13800003333", "secret12");
        app.register("13800004444", "secret12");
        app.enterApp();
        long mine = app.publishWork("13800003333", "secret12", "外滩夜景", 31.2381, 121.4858);
        long theirs = app.publishWork("13800004444", "secret12", "望京晨光", 39.9918, 116.4669);

        // a guest opens 足迹: the map asks for a login and, turned down, shows everyone's footprints
        app.tab(3);
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);
        app.top().onBackPressed();
        app.waitUntil("the map", () -> app.top() instanceof MainActivity);
        View foot = ((MainActivity) app.top()).getSupportFragmentManager().findFragmentByTag("tab3").requireView();
        AMap map = ((MapView) foot.findViewById(R.id.map)).getMap();
        app.waitUntil("everyone's footprints", () -> map.getMapScreenMarkers().size() == 2);

        // the mistake: "mine" as a guest asks for a login again
        foot.findViewById(R.id.ll_change).performClick();
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);
        app.top().onBackPressed();
        app.waitUntil("the map", () -> app.top() instanceof MainActivity);

        // logged in, back on 足迹: shown again, it asks for the location and, allowed, goes there
        app.logIn("13800003333", "secret12");
        app.tab(3);
        app.answerPermissions(true);
        app.waitUntil("the map at my position", () -> map.getCameraPosition().target.latitude == 39.9087
                && map.getCameraPosition().zoom == 18);
        // "mine" shows only my footprint
        app.pause(1000); // the map's reload on showing again lands first
        foot.findViewById(R.id.ll_change).performClick();
        app.waitUntil("only my footprint", () -> map.getMapScreenMarkers().size() == 1
                && works(map.getMapScreenMarkers().get(0)).equals(Arrays.asList(mine)));
        app.pause(1000);
        foot.findViewById(R.id.ll_change).performClick();
        app.waitUntil("everyone's footprints", () -> map.getMapScreenMarkers().size() == 2);

        // logged out and in as the other account: "mine" shows only its footprint
        app.tab(4);
        app.click(R.id.rl_setting);
        app.waitUntil("the settings", () -> app.top() instanceof SettingActivity);
        app.logOut();
        app.logInHere("13800004444", "secret12");
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        app.tab(3);
        app.pause(1000);
        foot.findViewById(R.id.ll_change).performClick();
        app.waitUntil("only their footprint", () -> map.getMapScreenMarkers().size() == 1
                && works(map.getMapScreenMarkers().get(0)).equals(Arrays.asList(theirs)));
        app.pause(1000);
        foot.findViewById(R.id.ll_change).performClick();
        app.waitUntil("everyone's footprints", () -> map.getMapScreenMarkers().size() == 2);

        // the place search: tips for the typed text, the chosen place centres the map
        app.pause(1000);
        foot.findViewById(R.id.search).performClick();
        app.waitUntil("the place search", () -> app.top() instanceof SearchLocationActivity);
        ((EditText) app.top().findViewById(R.id.search)).setText("望京");
        RecyclerView tips = app.top().findViewById(R.id.recyclerview);
        app.waitUntil("the tips", () -> tips.getChildCount() == 1 && app.screen().contains("阜通东大街6号"));
        tips.getChildAt(0).performClick();
        app.waitUntil("the map at the place", () -> app.top() instanceof MainActivity
                && map.getCameraPosition().target.latitude == 39.993135);
        assertEquals(116.473120, map.getCameraPosition().target.longitude, 1e-9);

        // the place's marker: the list of its works, then a work in detail
        Marker place = map.getMapScreenMarkers().stream().filter(m -> works(m).contains(theirs)).findFirst().get();
        assertTrue(map.tapMarker(place));
        app.waitUntil("the place's works", () -> app.top() instanceof FootListActivity);
        RecyclerView list = app.top().findViewById(R.id.foot_recyclerview);
        app.waitUntil("one work", () -> list.getChildCount() == 1 && app.screen().contains("1张图片"));
        list.getChildAt(0).performClick();
        app.waitUntil("the work's detail", () -> app.top() instanceof ArticleDetailedActivity
                && app.screen().contains("望京晨光"));
    }
}
