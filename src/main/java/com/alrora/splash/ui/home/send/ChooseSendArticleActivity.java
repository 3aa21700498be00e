/*
 * Presents a chooser screen for posting content, and its setup is done entirely in
 * initEventAndData by attaching one anonymous click listener per view in the binding. The close
 * icon ends the screen. The photo and video entries both open SendArticleActivity and differ only
 * in the integer "imgType" extra they pass. The remaining entry opens a modal notice dialog saying
 * the feature is still being developed. No presenter call or dependency injection happens here,
 * since initInject has an empty body.
 */
package com.alrora.splash.ui.home.send;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityChooseSendArticleBinding;
import com.alrora.splash.presenter.UploadFilePresenter;
import com.alrora.splash.presenter.contract.IUploadFileContract;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;

public class ChooseSendArticleActivity extends DataBindingDaggerActivity<ActivityChooseSendArticleBinding, UploadFilePresenter, IUploadFileContract.IView> implements View.OnClickListener {
    @Override
    public void initInject(Bundle savedInstanceState) {
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        // Finishing the activity returns the user to whichever screen launched the chooser.
        viewBinding.colseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The "imgType" extra is the only thing that tells the two launches of SendArticleActivity
        // apart: 0 here for photos, 1 below for video.
        viewBinding.takePhotoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished after startActivity, so pressing back in
                // SendArticleActivity brings the user back to this chooser.
                Intent intent = new Intent(ChooseSendArticleActivity.this, SendArticleActivity.class);
                intent.putExtra("imgType", 0);
                startActivity(intent);
            }
        });
        viewBinding.takeVideoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseSendArticleActivity.this, SendArticleActivity.class);
                intent.putExtra("imgType", 1);
                startActivity(intent);
            }
        });
        viewBinding.easyPhotoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both outside-touch and back-press cancellation are turned off, so the positive
                // button is the dialog's only control. The text tells the user that the feature is
                // under development.
                new CircleDialog.Builder()
                        .setMaxHeight(0.8f)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setText("此功能正在成开发中，敬请期待")
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                // Places the message text at the top of its area, centred
                                // horizontally.
                                params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                            }
                        })
                        .setPositive("确定", new View.OnClickListener() {//自定义按钮文本、按钮监听
                            // The button has an empty body, so pressing it triggers no further
                            // action in this activity.
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                // Shows a light grey background while the positive button is
                                // pressed.
                                params.backgroundColorPress = Color.LTGRAY;
                            }
                        })
                        .show(getSupportFragmentManager());      //显示dialog
            }
        });

    }



    /**
     * The activity is registered as a View.OnClickListener, but every view id reaches the default
     * branch, so this method does nothing; the actual handling happens in the anonymous listeners
     * above.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }


}
