/*
 * Shows one image full screen, loaded with Glide from the "imagePhoto" intent extra. Tapping the
 * image closes the screen with a custom exit animation. The bars are hidden again on every
 * onResume.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alrora.splash.R;

public class HeadPhotoActivity extends AppCompatActivity implements View.OnClickListener{

    private String path;
    private ImageView iv_photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag hides the status bar from the first frame; hideBottomUIMenu also hides
        // the navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_headphoto);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        path = getIntent().getStringExtra("imagePhoto");
        Glide.with(this).load(path).into(iv_photo);
        findViewById(R.id.iv_photo).setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideBottomUIMenu();
    }

    /**
     * 隐藏虚拟按键，并且设置成全屏
     */
    protected void hideBottomUIMenu() {
        // From API 19, IMMERSIVE keeps the bars hidden while the user touches the screen. Older
        // versions get only the hide-navigation flags, which the next touch clears.
        int uiOptions = Build.VERSION.SDK_INT >= 19
                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onClick(View view) {
        int vi = view.getId();
        if (vi == R.id.iv_photo) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Set after super.finish, so every way of closing uses this exit animation; 0 leaves the
        // screen underneath unanimated.
        super.finish();
        overridePendingTransition(0, R.anim.activity_photo_edge_to_center);
    }
}
