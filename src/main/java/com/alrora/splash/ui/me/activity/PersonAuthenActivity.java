/*
 * Collects a person's name, ID card number, phone, front and back ID card photos and up to nine
 * optional attachment photos, then submits them for verification. Photos are picked through
 * PictureSelector and handed back by PictureResultCallback, which either fills a card entity or
 * inserts into the grid adapter. On submit, the fields are checked in order and a Qiniu token is
 * fetched. Then the two card photos upload together, the attachments upload after them, and only
 * then is the request sent with the resulting URLs. The card entities and the adapter's list are
 * shared between the pick callbacks and the submit chain.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.R;
import com.alrora.splash.app.Constants;
import com.alrora.splash.app.data.net.XBaseObserver;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.databinding.ActivityPersonAuthenBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.request.AuthRequest;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.home.photo.GlideEngine;
import com.alrora.splash.ui.me.activity.entity.PicUploadEntity;
import com.alrora.splash.ui.me.adapter.GridDivider;
import com.alrora.splash.ui.me.adapter.GridPicAdapter;
import com.alrora.splash.utils.IdCardUtil;
import com.alrora.splash.utils.ImageLoader;
import com.alrora.splash.utils.Logs;
import com.alrora.splash.utils.updateUtils.QiniuManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class PersonAuthenActivity extends DataBindingDaggerActivity<ActivityPersonAuthenBinding, MePresenter, IMeContract.IView> {
    GridPicAdapter gridPicAdapter;
    /**
     * Created on the first tap of its card image and given a local path once a photo is picked;
     * the submit chain later sets netPath on this same object.
     */
    PicUploadEntity backPicUploadEntity;
    PicUploadEntity fontPicUploadEntity;
    /**
     * Built on the first submit and reused by later submits; the success, failure and
     * token-failure callbacks close it.
     */
    LoadingDialog loadingDialog;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        TextView tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadTitle.setText("个人认证");
        ImageView imgBack = findViewById(R.id.img_back);
        gridPicAdapter = new GridPicAdapter();
        // Only the placeholder tile opens the picker; taps on photos already picked do nothing.
        gridPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (gridPicAdapter.getData().get(position).isDefault) {
                selectPicture(new PictureResultCallback(true, gridPicAdapter, null, null));
            }
        });
        imgBack.setOnClickListener(view -> finish());
        // The grid starts with one placeholder entry that stays last, and picked photos are
        // inserted in front of it. Its path is never set here, so the upload loop skips it.
        List<PicUploadEntity> list = new ArrayList<>();
        PicUploadEntity picUploadEntity = new PicUploadEntity();
        picUploadEntity.isDefault = true;
        list.add(picUploadEntity);
        viewBinding.recyclerView.setAdapter(gridPicAdapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerView.addItemDecoration(new GridDivider(this));
        gridPicAdapter.setNewInstance(list);
        viewBinding.imageFontCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reused across taps, so picking again overwrites the earlier path on the same
                // object.
                if (fontPicUploadEntity == null) {
                    fontPicUploadEntity = new PicUploadEntity();
                }
                selectPicture(new PictureResultCallback(false, null, viewBinding.imageFontCard, fontPicUploadEntity));
            }
        });

        viewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast: name, ID
                // number, ID validity, phone, front photo, back photo.
                if (TextUtils.isEmpty(viewBinding.etName.getText().toString())) {
                    ToastUtils.showShort("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etCardId.getText().toString())) {
                    ToastUtils.showShort("请输入您的身份证号");
                    return;
                }
                // A result of 0 from isCorrect() means valid; any other value is rejected.
                if (new IdCardUtil(viewBinding.etCardId.getText().toString()).isCorrect() != 0) {
                    ToastUtils.showShort("请输入正确的身份证号");

                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");

                    return;
                }
                // The entity exists after a tap on the card image, but its path stays null until a
                // photo is actually picked, so a cancelled pick is caught here too.
                if (fontPicUploadEntity == null || fontPicUploadEntity.getPath() == null) {
                    ToastUtils.showShort("请上传身份证正面");

                    return;
                }
                if (backPicUploadEntity == null || backPicUploadEntity.getPath() == null) {
                    ToastUtils.showShort("请上传身份证背面");

                    return;
                }
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(PersonAuthenActivity.this).setLoadingText("提交资料中");
                }
                loadingDialog.show();
                // Uploads need a Qiniu token first; if getting one fails, only the dialog is
                // closed and nothing is sent.
                QiniuManager.getInstance().buildQiniuToken(getAContext(), new QiniuManager.OnGetTokenCallback() {
                    @Override
                    public void onGetTokenSuccess() {
                        List<Observable<PicUploadEntity>> imgObList = new ArrayList<>();
                        //上传附件
                        List<PicUploadEntity> datas = gridPicAdapter.getData();
                        // Only builds cold observables; no attachment upload starts until the zip
                        // further down subscribes to them.
                        for (int i = 0; i < datas.size(); i++) {
                            PicUploadEntity picUploadEntity = datas.get(i);
                            if (picUploadEntity.getPath() != null) {
                                // currentTimeMillis() + i is a numeric sum before the string join,
                                // e.g. 1000 + 2 gives "1002enclosure.png"; adding the index gives
                                // two attachments read in the same millisecond different names.
                                String fontImgFile = System.currentTimeMillis() + i + "enclosure.png";
                                Observable<PicUploadEntity> fontImageO = Observable.create(emitter -> {
                                    QiniuManager.getInstance().upload("client/authentication/picture/" + fontImgFile, picUploadEntity.getPath(), (key, info, response) -> {
                                        // A failed upload leaves netPath null but still emits the
                                        // entity, so this observable never errors; the request
                                        // later leaves that attachment out.
                                        if (info.isOK()) {
                                            picUploadEntity.netPath = Constants.IMAGE_URL + "client/authentication/picture/" + fontImgFile;
                                        }
                                        emitter.onNext(picUploadEntity);
                                        emitter.onComplete();
                                    });
                                });
                                imgObList.add(fontImageO);
                            }
                        }
                        String fontFile = System.currentTimeMillis() + "font.png";
                        // Emits the front entity whether or not the upload worked; only netPath
                        // shows success.
                        Observable<PicUploadEntity> fontPicUploadO = Observable.create(emitter -> {
                            QiniuManager.getInstance().upload("client/authentication/picture/" + fontFile, fontPicUploadEntity.getPath(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    if (info.isOK()) {
                                        fontPicUploadEntity.netPath = Constants.IMAGE_URL + "client/authentication/picture/" + fontFile;
                                    }
                                    emitter.onNext(fontPicUploadEntity);
                                    emitter.onComplete();
                                }
                            });
                        });
                        String backFile = System.currentTimeMillis() + "back.png";
                        Observable<PicUploadEntity> backCardPicO = Observable.create(emitter -> {
                            QiniuManager.getInstance().upload("client/authentication/picture/" + backFile, backPicUploadEntity.getPath(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    if (info.isOK()) {
                                        backPicUploadEntity.netPath = Constants.IMAGE_URL + "client/authentication/picture/" + backFile;
                                    }
                                    emitter.onNext(backPicUploadEntity);
                                    emitter.onComplete();
                                }
                            });
                        });

                        // Both card uploads start when this zip subscribes. The Boolean tells
                        // whether both got a URL. The next step stops the chain with an error if not.
                        Observable.zip(fontPicUploadO, backCardPicO, (fontEntity, backEntity) -> fontEntity.netPath != null && backEntity.netPath != null)
                                .flatMap(b -> {
                                    // Reached when either card upload left netPath null; the error
                                    // skips the attachment uploads and the request.
                                    if (!b) {
                                        return Observable.<Boolean>error(new IllegalStateException("身份证上传失败"));
                                    }
                                    // Observable.zip over an empty list completes without
                                    // emitting, so the request step would never run; just(true)
                                    // keeps the chain going.
                                    if (imgObList.isEmpty()) {
                                        return Observable.just(true);
                                    } else {
                                        // Waits until every attachment upload has emitted once;
                                        // the combined value is not used.
                                        return Observable.zip(imgObList, objects -> true);
                                    }
                                }).flatMap(b -> {
                            // Runs after all uploads; the text fields are read at this moment, so
                            // edits made while uploading are the ones sent.
                            AuthRequest authRequest = new AuthRequest();
                            authRequest.backCardImg = backPicUploadEntity.netPath;
                            authRequest.frontCardImg = fontPicUploadEntity.netPath;
                            authRequest.realName = viewBinding.etName.getText().toString();
                            authRequest.idCard = viewBinding.etCardId.getText().toString();
                            authRequest.phone = viewBinding.etPhone.getText().toString();
                            authRequest.type = 1;
                            List<String> enclosure = new ArrayList<>();
                            // Only attachments whose upload set netPath are sent; entries without
                            // a path or with a failed upload are dropped.
                            for (final PicUploadEntity data : datas) {
                                if (data.netPath == null) {
                                    continue;
                                }
                                enclosure.add(data.netPath);
                            }
                            authRequest.enclosure = enclosure;
                            return mHttpHelper.getApi(ApiService.class).authPersonal(authRequest).subscribeOn(Schedulers.io());
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new XBaseObserver<Object>() {
                            @Override
                            public void onSuccess(ResultX<Object> result) {
                                loadingDialog.close();
                                ToastUtils.showShort("提交成功");
                                Intent intent = new Intent();
                                intent.setClass(PersonAuthenActivity.this, MainActivity.class);
                                // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the
                                // task is brought forward and the activities above it are finished
                                // rather than a new one being made.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                onBackPressed();
                            }

                            @Override
                            public void onFailed(String error) {
                                loadingDialog.close();
                                Logs.e("走到着了", "");
                            }
                        });
                    }

                    @Override
                    public void onGetTokenFailed() {
                        loadingDialog.close();
                    }
                });

            }
        });
        viewBinding.imageBackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy creation as the front card, so repeated picks overwrite one entity.
                if (backPicUploadEntity == null) {
                    backPicUploadEntity = new PicUploadEntity();
                }
                selectPicture(new PictureResultCallback(false, null, viewBinding.imageBackCard, backPicUploadEntity));
            }
        });
    }

    /**
     * Opens the gallery, with a camera option, for exactly one image compressed at quality 50, and
     * hands the picked media to the given listener.
     */
    private void selectPicture(OnResultCallbackListener onResultCallbackListener) {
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
                .selectionMode(1)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .minimumCompressSize(500)
                .forResult(onResultCallbackListener);
    }

    /**
     * Set by the injector during initInject; in this class it is used only to build the ApiService
     * for the submit request.
     */
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Fills the presenter and mHttpHelper from the activity component.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    /**
     * Two modes are chosen in the constructor: adapter mode keeps only a weak reference to the
     * grid adapter, and card mode keeps the target ImageView and the entity that receives the
     * path.
     */
    private class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridPicAdapter> mAdapterWeakReference;
        private ImageView mImageView;
        PicUploadEntity picUploadEntity;

        public PictureResultCallback(boolean isAdapterMode, GridPicAdapter mAdapter, ImageView imageView, PicUploadEntity picUploadEntity) {
            if (isAdapterMode) {
                mAdapterWeakReference = new WeakReference<>(mAdapter);
            } else {
                this.picUploadEntity = picUploadEntity;
                this.mImageView = imageView;
            }
        }

        @Override
        public void onResult(List<LocalMedia> result) {

            // Adapter mode: each picked photo goes just before the placeholder, which stays last.
            // At 9 entries the placeholder itself is replaced, capping the grid at nine photos
            // with no add tile, e.g. [8 photos, add] becomes [9 photos].
            if (mAdapterWeakReference != null && mAdapterWeakReference.get() != null) {
                for (LocalMedia media : result) {
                    PicUploadEntity uploadEntity = new PicUploadEntity();
                    // Prefers the compressed file and falls back to the real path when compression
                    // gave none.
                    uploadEntity.setPath(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());
                    if (mAdapterWeakReference.get().getData().size() == 9) {
                        mAdapterWeakReference.get().getData().set(mAdapterWeakReference.get().getData().size() - 1, uploadEntity);
                    } else {

                        mAdapterWeakReference.get().addData(mAdapterWeakReference.get().getData().size() - 1, uploadEntity);
                    }
                }
                mAdapterWeakReference.get().notifyDataSetChanged();
            } else {
                // Card mode: the picker allows one image, so only the first result is used; the
                // add icon serves as the placeholder and error image of the preview.
                picUploadEntity.setPath(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                ImageLoader.INSTANCE.loadImageUrl(mImageView, picUploadEntity.getPath(), R.mipmap.icon_add_pic, R.mipmap.icon_add_pic);
            }
        }


        @Override
        public void onCancel() {
        }
    }

}
