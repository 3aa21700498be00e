/*
 * Shows the user's growth level screen. After setting the header title and the back button, it
 * requests the growth score details and fills the avatar, nickname, level labels and a progress
 * bar from the response. The request runs on an IO thread and its result arrives on the main
 * thread, so the success callback can update the views in the inherited viewBinding directly. The
 * request reads mHttpHelper, so it relies on initInject having filled that field first.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.sys.ScreenUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityMembershipLevelBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.bean.PersonLevelBean;
import com.alrora.splash.utils.ImageLoader;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MembershipLevelActivity extends DataBindingDaggerActivity<ActivityMembershipLevelBinding, MePresenter, IMeContract.IView> {
    /**
     * Field injection cannot target a private field; the matching injector assigns this one
     * directly.
     */
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        TextView headTitle = findViewById(R.id.tv_head_title);
        headTitle.setText("积分规则");
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The level data is requested once each time the screen is set up.
        refreshData();
    }

    private void refreshData() {
        mHttpHelper.getApi(ApiService.class).growthScoreDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber<PersonLevelBean>(new XBaseSubscriberListener<PersonLevelBean>() {
                    @Override
                    public void onSuccess(PersonLevelBean bean) {
                        // The avatar is drawn as a round image sized from 80dp converted to
                        // pixels, with the default head icon passed for both fallback images.
                        ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.headIv, bean.getAvatarUrl(), ScreenUtil.dip2px(80), R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                        viewBinding.nickname.setText(bean.getNickName());
                        viewBinding.level.setText("V" + bean.getGrowthLevel());
                        viewBinding.level2.setText("V" + bean.getGrowthLevel()+"会员");
                        viewBinding.levelNum.setText("成长值" + bean.getGrowthScore());
                        viewBinding.levelNum3.setText(bean.getNextLevelGrowthScore()+"");
                        // A member at full scale, or a next-level threshold of zero, gets 0 points
                        // remaining and a full bar; the zero check also keeps the division below
                        // from running with a zero divisor.
                        if (bean.getFullScaleStatus() || bean.getNextLevelGrowthScore()==0){
                            viewBinding.levelNum2.setText("距离下一级升级还需0分");
                            viewBinding.progressColor.setProgress(100);
                        }else {
                            int needscore = bean.getNextLevelGrowthScore() - bean.getGrowthScore();
                            viewBinding.levelNum2.setText("距离下一级升级还需" + needscore + "分");
                            // Multiplying before dividing keeps the integer percentage: a score of
                            // 350 out of 1000 gives 35000 / 1000 = 35, whereas 350 / 1000 * 100
                            // would give 0. Fractions are cut off, so 999 of 1000 shows 99.
                            int now = (bean.getGrowthScore()*100)/bean.getNextLevelGrowthScore();
                            viewBinding.progressColor.setProgress(now);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }));
    }


    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
