/*
 * Shows the account's verification details. On start it builds a grid adapter for attachment
 * pictures, shows a loading dialog and fetches one AuthRequest from ApiService on an IO thread. On
 * the main thread it then fills either the personal section or the organisation section, depending
 * on the response's type field. The loading dialog is shared by the request and by both its
 * success and error callbacks, so it is created before the subscription starts. A gallery picker
 * helper and a result callback are also defined here; the callback writes picked images either
 * into a grid adapter or into a single ImageView.
 */
package com.alrora.splash.ui.me.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.sys.ScreenUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityauthenticationInfoBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.request.AuthRequest;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.home.photo.GlideEngine;
import com.alrora.splash.ui.me.activity.entity.PicUploadEntity;
import com.alrora.splash.ui.me.adapter.GridDivider;
import com.alrora.splash.ui.me.adapter.GridPicAdapter;
import com.alrora.splash.ui.me.adapter.GridPicInfoAdapter;
import com.alrora.splash.utils.ImageLoader;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * 认证管理 认证信息
 */
public class AuthenticationInfoActivity extends DataBindingDaggerActivity<ActivityauthenticationInfoBinding, MePresenter, IMeContract.IView> {
    /**
     * One adapter serves both attachment grids. It is attached only to the grid of whichever
     * section the response type selects.
     */
    private GridPicInfoAdapter gridPicAdapter;
    /**
     * Header title view; its text comes from the response type, not from a fixed string.
     */
    private TextView tvTitle;
    /**
     * Created lazily in initData and closed in both the success and the error callback.
     */
    private LoadingDialog loadingDialog;


    /**
     * Set through Dagger by initInject. initData dereferences it, so injection has to happen
     * before initEventAndData runs.
     */
    @Inject
    public HttpHelper mHttpHelper;

    /**
     * Sets a light status bar, makes the header back arrow close the screen, creates the grid
     * adapter with the item_grid_pic row layout, then starts loading. The adapter must exist
     * before initData, because the success callback hands it to a RecyclerView.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        tvTitle = findViewById(R.id.tv_head_title);
        ((ImageView) findViewById(R.id.iv_head_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gridPicAdapter = new GridPicInfoAdapter(R.layout.item_grid_pic);
        initData();

    }

    private void initData() {

        // The null check reuses one dialog instance if initData runs more than once.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this)
                    .setLoadingText("资料加载中");
        }


        loadingDialog.show();

        // The request runs on an IO thread and its result is delivered on the main thread, which
        // the view updates in the callbacks need.
        mHttpHelper.getApi(ApiService.class)
                .authenticationInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber<AuthRequest>(new XBaseSubscriberListener<AuthRequest>() {
                    @Override
                    public void onSuccess(AuthRequest authRequest) {
                        loadingDialog.close();
                        // Type 1 selects the personal layout. Every other value, including 0 or
                        // any unknown code, falls through to the organisation layout.
                        if (authRequest.type == 1) {
                            viewBinding.personLl.setVisibility(View.VISIBLE);
                            viewBinding.mechanistLl.setVisibility(View.GONE);
                            tvTitle.setText("个人认证");
                            viewBinding.nameTv.setText(authRequest.realName);
                            viewBinding.idCardTv.setText(authRequest.idCard);
                            viewBinding.phoneNumTv0.setText(authRequest.phone);


                            // Card images use a 3dp corner radius converted to pixels, with the
                            // same drawable as both placeholder and error image.
                            ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.idCardUp0, authRequest.frontCardImg, ScreenUtil.dip2px(3), R.drawable.ic_id_card_on, R.drawable.ic_id_card_on);
                            ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.idCardDown0, authRequest.backCardImg, ScreenUtil.dip2px(3), R.drawable.ic_id_card_down, R.drawable.ic_id_card_down);

                            // The personal section shows attachments in a three-column
                            // recyclerView0 grid with a GridDivider.
                            viewBinding.recyclerView0.setAdapter(gridPicAdapter);
                            viewBinding.recyclerView0.setLayoutManager(new GridLayoutManager(AuthenticationInfoActivity.this, 3));
                            viewBinding. recyclerView0.addItemDecoration(new GridDivider(AuthenticationInfoActivity.this));
                            // setNewInstance gives the adapter the enclosure list as its data.
                            gridPicAdapter.setNewInstance(authRequest.enclosure);


                        }else{
                            viewBinding.personLl.setVisibility(View.GONE);
                            viewBinding.mechanistLl.setVisibility(View.VISIBLE);
                            tvTitle.setText("企业认证");
                            viewBinding.mechanismNameTv.setText(authRequest.orgName);
                            viewBinding.locationTv.setText(authRequest.address);
                            viewBinding.memberNumTv.setText(authRequest.memberCount);
                            viewBinding.emailTv.setText(authRequest.email);
                            viewBinding.legalPersonNameTv.setText(authRequest.realName);
                            viewBinding.legalPersonIdcardTv.setText(authRequest.idCard);
                            viewBinding.phoneNumTv.setText(authRequest.phone);
                            // Only the first business licence image is shown. An empty list skips
                            // the load and leaves the layout's default image in place.
                            if(authRequest.businessLicense.size()>0){
                                ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.licenseIv, authRequest.businessLicense.get(0), ScreenUtil.dip2px(3), R.drawable.ic_id_card_on, R.drawable.ic_id_card_on);
                            }

                            ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.idCardUp, authRequest.frontCardImg, ScreenUtil.dip2px(3), R.drawable.ic_id_card_on, R.drawable.ic_id_card_on);
                            ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.idCardDown, authRequest.backCardImg, ScreenUtil.dip2px(3), R.drawable.ic_id_card_down, R.drawable.ic_id_card_down);

                            // The organisation section puts the same adapter into its own
                            // recyclerView grid.
                            viewBinding.recyclerView.setAdapter(gridPicAdapter);
                            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(AuthenticationInfoActivity.this, 3));
                            viewBinding. recyclerView.addItemDecoration(new GridDivider(AuthenticationInfoActivity.this));
                            gridPicAdapter.setNewInstance(authRequest.enclosure);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is closed. Both sections keep their layout
                        // defaults, and the title is never set.
                        loadingDialog.close();
                    }
                }));

    }


    /**
     * Opens the gallery for exactly one image, with a camera entry and a preview. It compresses at
     * quality 50 with a minimum compress size of 500, and isReturnEmpty(false) means an empty
     * selection cannot be confirmed. The result reaches the listener that is passed in.
     */
    private void selectPicture(OnResultCallbackListener listener) {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCompress(true)
                .compressQuality(50)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .minimumCompressSize(500)
                .forResult(listener);
    }

    /**
     * Returning false hides the base toolbar. This screen uses its own tv_head_title and
     * iv_head_left header views instead.
     */
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    /**
     * 图片选择结果回调
     */
    private class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Held weakly so that a pending picker result does not keep the adapter alive. It is set
         * only in adapter mode, and whether it is present decides which branch onResult takes.
         */
        private WeakReference<GridPicAdapter> mAdapterWeakReference;//Adapter 的弱引用
        private ImageView mImageView;//图片加载目标View
        PicUploadEntity picUploadEntity;//上传文件对象

        /**
         * The boolean picks the mode. Adapter mode keeps only the adapter; the other mode keeps
         * only the target view and the entity, so the arguments a mode ignores may be null.
         */
        public PictureResultCallback(boolean isUseAdapter, GridPicAdapter adapter, ImageView target, PicUploadEntity picUploadEntity) {
            if (isUseAdapter) {
                mAdapterWeakReference = new WeakReference<>(adapter);
            } else {
                this.picUploadEntity = picUploadEntity;
                this.mImageView = target;
            }
        }

        @Override
        public void onResult(List<LocalMedia> result) {

            // The adapter branch runs only while the adapter is still reachable; otherwise control
            // goes to the ImageView branch.
            if (mAdapterWeakReference != null && mAdapterWeakReference.get() != null) {
                //通过GridView 添加图片数据
                for (LocalMedia media : result) {
                    PicUploadEntity photoEntity = new PicUploadEntity();
                    // Prefers the compressed file and falls back to the real path when no
                    // compressed path exists.
                    photoEntity.setPath(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());

                    // A new picture is inserted just before the last item, and once the list holds
                    // 9 items the last item itself is replaced. For example, with 3 items a pick
                    // goes in at index 2, giving 4 items; with 9 items index 8 is overwritten and
                    // the size stays 9.
                    if (mAdapterWeakReference.get().getData().size() == 9) {//最大图片数量
                        mAdapterWeakReference.get().getData().set(mAdapterWeakReference.get().getData().size() - 1, photoEntity);
                    } else {
                        mAdapterWeakReference.get().addData(mAdapterWeakReference.get().getData().size() - 1, photoEntity);
                    }
                }
                // One full refresh after the loop covers both inserted and replaced positions.
                mAdapterWeakReference.get().notifyDataSetChanged();
            } else {
                //通过imageView 加载图片
                picUploadEntity.setPath(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                // Only the first result is used, which matches the single-selection picker. The
                // add-picture icon shows while loading and on error.
                ImageLoader.INSTANCE.loadImageUrl(mImageView, picUploadEntity.getPath(), R.mipmap.icon_add_pic, R.mipmap.icon_add_pic);
            }
        }

        @Override
        public void onCancel() {
            //图片回调取消
        }
    }


    /**
     * Builds the activity component from getActivityModule and injects this screen's presenter and
     * mHttpHelper.
     */
    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }


}
