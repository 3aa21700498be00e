/*
 * Shows the detail of one course order that arrives as the parcelable intent extra
 * "purchased_course". It fills in the cover, title, prices, order number, pay time, pay method and
 * a person row. initEventAndData sets up the header and then fills everything once through
 * refreshData, without any network request. Tapping the person row opens that person's page, and
 * tapping the cover opens the course detail.
 */
package com.alrora.splash.article.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnofen.library.utils.sys.ScreenUtil;
import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityPurchasedCcourseInfoBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.bean.PurchasedCoursesBean;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.learn.detail.StudyDetailActivity;
import com.alrora.splash.ui.person.PersonActivity;
import com.alrora.splash.utils.ImageLoader;

/**
 * Description:购买教程订单详情
 */
public class PurchasedCoursesInfoActivity  extends DataBindingDaggerActivity<ActivityPurchasedCcourseInfoBinding, MePresenter, IMeContract.IView> {
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject((PurchasedCoursesInfoActivity) this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_head_title)).setText("订单详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        refreshData();
    }

    private void refreshData() {
        // With no intent or no extra, the views stay unfilled and no click handlers are set.
        if (getIntent() == null) {
            return;
        }

        PurchasedCoursesBean bean = getIntent().getParcelableExtra("purchased_course");
        if (bean == null) {
            return;
        }
        // Loads the cover with corners rounded by 5 dp converted to pixels. The launcher icon is
        // passed as both of the fallback drawables.
        ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.ivPic, bean.getStudyCover(), ScreenUtil.dip2px(5), R.drawable.ic_launcher, R.drawable.ic_launcher);
        // A fileCategory of 1 shows the play overlay on the cover, and any other value hides it.
        if (bean.getFileCategory() == 1) {
            viewBinding.play.setVisibility(View.VISIBLE);
        } else {
            viewBinding.play.setVisibility(View.GONE);
        }
        int personId;
        // When the author avatar is null or empty, the row shows the buyer instead. personId
        // follows the same choice, so the click opens whoever is displayed. It is assigned exactly
        // once in each branch, which keeps it effectively final for the listener below.
        if (bean.getAuthorAvatar() == null || "".equals(bean.getAuthorAvatar())) {
            personId = bean.getBuyerId();
            viewBinding.headName.setText(bean.getBuyerNickName());
            ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.headIv, bean.getBuyerAvatar(), ScreenUtil.dip2px(18), R.drawable.ic_launcher, R.drawable.ic_launcher);
        } else {
            personId = bean.getAuthorId();
            viewBinding.headName.setText(bean.getAuthorNickName());
            ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.headIv, bean.getAuthorAvatar(), ScreenUtil.dip2px(18), R.drawable.ic_launcher, R.drawable.ic_launcher);
        }

        viewBinding.personLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the numeric id as a string.
                PersonActivity.invoke(PurchasedCoursesInfoActivity.this, personId+"");
            }
        });

        viewBinding.titleTv.setText(bean.getStudyTitle());
        // Both amounts are prefixed with a yuan sign. For example, a value of 9.9 is shown as "¥
        // 9.9".
        viewBinding.priceTv.setText("¥ "+bean.getStudyPrice());
        viewBinding.payPriceTv.setText("实付款：¥ "+bean.getTradeAmount());

        viewBinding.orderId.setText(bean.getOutTradeNo());
        viewBinding.payTime.setText(bean.getFinishPayTime());

        String type;
        if (bean.getPayType() ==1) {//支付方式 1 微信支付，其他为支付宝支付
            type = "微信支付";
        }else{
            type = "支付宝支付";
        }
        viewBinding.payType.setText(type);

        viewBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the course detail for the order's studyId. The bean captured here is the
                // one read from the intent.
                StudyDetailActivity.invoke(PurchasedCoursesInfoActivity.this,bean.getStudyId());
            }
        });
    }
}
