/*
 * Collects a personal identity verification form: name, ID number, front and back ID card photos,
 * optional extra pictures in a three-column grid, a phone number and an SMS code. The SMS button
 * checks the phone number against a pattern, starts a 60-second countdown and requests a code.
 * Submitting first checks every field, then fetches an upload token and uploads both card photos
 * and every grid picture that has a local path in parallel. The form and the uploaded URLs are
 * posted to authPersonal only if both card uploads returned a URL. One PictureResultCallback class
 * serves both picker targets: it either feeds the grid or fills one card view with its entity.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.Constants;
import com.alrora.splash.app.data.net.XBaseObserver;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.databinding.ActivityApplyTribePersonalBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.home.photo.GlideEngine;
import com.alrora.splash.ui.me.activity.entity.PicUploadEntity;
import com.alrora.splash.ui.me.adapter.GridDivider;
import com.alrora.splash.ui.me.adapter.GridPicAdapter;
import com.alrora.splash.utils.CountDownTimerUtils;
import com.alrora.splash.utils.ImageLoader;
import com.alrora.splash.utils.Logs;
import com.alrora.splash.utils.NumberUtils;
import com.alrora.splash.utils.updateUtils.QiniuManager;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 个人认证
 */
public class ApplyTribePersonalActivity extends DataBindingDaggerActivity<ActivityApplyTribePersonalBinding, MePresenter, IMeContract.IView> {
    /**
     * The grid's list starts with one placeholder entry flagged isDefault, and picked images are
     * inserted before it, so it stays last until the list reaches nine entries.
     */
    GridPicAdapter gridPicAdapter;

    /**
     * Filled by ApplyTribePersonalActivity_MembersInjector.injectMHttpHelper and used for both the
     * SMS-code request and the final submit request.
     */
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        ((TextView) findViewById(R.id.tv_head_title)).setText("个人认证");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gridPicAdapter = new GridPicAdapter();
        gridPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the placeholder cell opens the picker, so tapping an image that was already
                // chosen does nothing.
                if (!gridPicAdapter.getData().get(position).isDefault) {
                    return;
                }
                selectPicture(new PictureResultCallback(true, gridPicAdapter, null, null));
            }
        });

        // A single isDefault entry acts as the add cell; its path stays null, so uploadImg2 skips
        // it and it never reaches the enclosure list.
        List<PicUploadEntity> list = new ArrayList<>();
        PicUploadEntity upload = new PicUploadEntity();
        upload.isDefault = true;
        list.add(upload);

        viewBinding.recyclerView.setAdapter(gridPicAdapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerView.addItemDecoration(new GridDivider(this));
        gridPicAdapter.setNewInstance(list);
        // The countdown runs for 60 000 ms with a tick every 1 000 ms, which gives 60 ticks on the
        // sendMsg button.
        mCountDownTimerUtils = new CountDownTimerUtils(this, viewBinding.sendMsg, 60000, 1000);
        viewBinding.idCardUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is created on the first tap and then reused, so a later pick
                // overwrites its path; submit checks both the entity and its path for null.
                if (fontPicUploadEntity == null) {
                    fontPicUploadEntity = new PicUploadEntity();
                }
                selectPicture(new PictureResultCallback(false, null, viewBinding.idCardUp, fontPicUploadEntity));
            }
        });

        viewBinding.idCardDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backPicUploadEntity == null) {
                    backPicUploadEntity = new PicUploadEntity();
                }
                selectPicture(new PictureResultCallback(false, null, viewBinding.idCardDown, backPicUploadEntity));
            }
        });
        viewBinding.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = viewBinding.phoneNumEt.getText().toString();
                // Accepts exactly 11 digits: a leading 1, a two-digit prefix from the listed sets,
                // then 8 digits. For example, "13812345678" matches through [358][0-9], while
                // "12812345678" fails because no alternative starts with 2.
                if (NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", phone)) {
                    // The countdown starts before the request is sent; sendSM's onSuccess starts
                    // it again, and onFail resets it through initCount.
                    mCountDownTimerUtils.start();
                    sendSM(phone);
                } else {
                    ToastUtils.showShort("请检查手机号是否正确");
                }
            }
        });
        initOnlick();
    }

    private CountDownTimerUtils mCountDownTimerUtils;

    /**
     * Cancels the running timer and calls onFinish directly, so whatever onFinish does to the
     * button happens now instead of after the full 60 s.
     */
    public void initCount() {
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils.onFinish();
    }

    /**
     * Sends phone plus scene "verify" to getCode; bindToLifecycle ties the subscription to this
     * activity, so a late response is not delivered after the activity is destroyed.
     */
    public void sendSM(String phone) {

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("scene", "verify");
        mHttpHelper.createApi(ApiService.class)
                .getCode(
                        params
                )
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<ResultX<Object>>() {
                    @Override
                    public void onSuccess(ResultX<Object> result) {
                        mCountDownTimerUtils.start();
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        // The countdown is reset on failure so the user can ask for a new code at
                        // once, and the server's error message is shown.
                        initCount();
                        ToastUtils.showShort(error.getMessage());
                    }
                }));
    }

    /**
     * The checks run top to bottom and stop at the first missing item, showing a toast for it.
     * Text fields only fail when they are exactly empty, and the grid pictures are optional.
     */
    private void initOnlick() {
        viewBinding.btToApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.nameEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }
                if (viewBinding.idCardEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请填写身份证号");
                    return;
                }
                if (fontPicUploadEntity == null || fontPicUploadEntity.getPath() == null) {
                    ToastUtils.showShort("请上传身份证正面");
                    return;
                }
                if (backPicUploadEntity == null || backPicUploadEntity.getPath() == null) {
                    ToastUtils.showShort("请上传身份证背面");
                    return;
                }
                if (viewBinding.phoneNumEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (viewBinding.msgCodeEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                submit();
            }
        });
    }

    LoadingDialog loadingDialog;

    /**
     * The dialog is created once and reused on later submits; it is closed in onGetTokenFailed and
     * in the observer's onSuccess and onFailed.
     */
    private void submit() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this)
                    .setLoadingText("提交资料中");
        loadingDialog.show();
        uploadImg2();
    }

    PicUploadEntity fontPicUploadEntity, backPicUploadEntity;
    private String idCardImgUp = "", idCardImgDown = "";

    /**
     * All uploads are built inside onGetTokenSuccess because each QiniuManager.upload call comes
     * after buildQiniuToken has succeeded.
     */
    private void uploadImg2() {
        QiniuManager.getInstance().buildQiniuToken(getAContext(), new QiniuManager.OnGetTokenCallback() {
            @Override
            public void onGetTokenSuccess() {
                List<Observable<PicUploadEntity>> observableList = new ArrayList<>();
                List<PicUploadEntity> picData = gridPicAdapter.getData();
                for (int i = 0; i < picData.size(); i++) {
                    PicUploadEntity entity = picData.get(i);
                    //本地路径不为空才去上传图片
                    if (entity.getPath() != null) {
                        String root_folder = "client/authentication/picture/";
                        String fileType = ".png";
                        // Adding the index to the current millis keeps keys distinct within one
                        // loop; with millis 5000 and i = 2 the key becomes
                        // "client/authentication/picture/5002enclosure.png".
                        String fileName = root_folder + (System.currentTimeMillis() + i) + "enclosure" + fileType;
                        Observable<PicUploadEntity> observable = Observable.create(emitter -> {
                            QiniuManager.getInstance().upload(fileName, entity.getPath(), (key, info, response) -> {
                                // A failed upload still emits its entity with netPath left null;
                                // nothing checks grid results, so such pictures are just left out
                                // of the enclosure list.
                                if (info.isOK()) {
                                    entity.netPath = Constants.IMAGE_URL + fileName;
                                }
                                emitter.onNext(entity);
                                emitter.onComplete();
                            });
                        });
                        observableList.add(observable);
                    }

                }
                String root_folder = "client/authentication/picture/";
                String fileType = ".png";
                // The front and back keys share a timestamp but differ by the "font" and "back"
                // suffixes, so they cannot collide with each other.
                String fileName = root_folder + (System.currentTimeMillis()) + "font" + fileType;
                Observable<PicUploadEntity> fontEntity = Observable.create(emitter -> {
                    QiniuManager.getInstance().upload(fileName, fontPicUploadEntity.getPath(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                fontPicUploadEntity.netPath = Constants.IMAGE_URL + fileName;
                            }
                            emitter.onNext(fontPicUploadEntity);
                            emitter.onComplete();
                        }
                    });
                });
                String rootFolder = "client/authentication/picture/";
                String fileTypeB = ".png";
                String fileNameB = rootFolder + (System.currentTimeMillis()) + "back" + fileTypeB;
                Observable<PicUploadEntity> backEntity = Observable.create(emitter -> {
                    QiniuManager.getInstance().upload(fileNameB, backPicUploadEntity.getPath(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                backPicUploadEntity.netPath = Constants.IMAGE_URL + fileNameB;
                            }
                            emitter.onNext(backPicUploadEntity);
                            emitter.onComplete();
                        }
                    });
                });

                //等待背面跟正面的上传完成

                Observable.zip(fontEntity, backEntity, (fontPicUploadEntity, backPicUploadEntity) -> {
                    return fontPicUploadEntity.netPath != null && backPicUploadEntity.netPath != null;
                }).flatMap(aBoolean -> {
                    // A false result becomes an error, so the grid uploads and authPersonal are
                    // skipped and the observer receives the failure.
                    if(Boolean.FALSE.equals(aBoolean)){
                        return Observable.error(new Exception("图片上传失败，请重试"));
                    }
                    //等待改图片上传完成
                    if (observableList.isEmpty()) {
                        return Observable.just(true);
                    } else {
                        return Observable.zip(observableList, objects -> {
                            return true;
                        });
                    }

                }).flatMap(new Function<Boolean, ObservableSource<ResultX<Object>>>() {
                    @Override
                    public ObservableSource<ResultX<Object>> apply(Boolean aBoolean) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("frontCardImg", fontPicUploadEntity.netPath);
                        param.put("backCardImg", backPicUploadEntity.netPath);
                        param.put("idCard", viewBinding.idCardEt.getText().toString());
                        param.put("phone", viewBinding.phoneNumEt.getText().toString());
                        param.put("realName", viewBinding.nameEt.getText().toString());
                        param.put("verifyCode", viewBinding.msgCodeEt.getText().toString());
                        List<String> objectList = new ArrayList<>();
                        for (PicUploadEntity entity : picData) {
                            if (entity.netPath == null) {
                                continue;
                            }
                            objectList.add(entity.netPath);
                        }
                        param.put("enclosure", objectList);
                        // The request runs on the io scheduler, and observeOn below moves the
                        // result callbacks back to the main thread for the dialog and toasts.
                        return mHttpHelper.getApi(ApiService.class).authPersonal(param).subscribeOn(Schedulers.io());
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new XBaseObserver<Object>() {
                    @Override
                    public void onSuccess(ResultX<Object> result) {
                        loadingDialog.close();
                        ToastUtils.showShort("提交成功");
                        Intent intent = new Intent();
                        intent.setClass(ApplyTribePersonalActivity.this, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and
                        // clears the activities above it instead of stacking a new copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        onBackPressed();
                    }

                    @Override
                    public void onFailed(String message) {
                        loadingDialog.close();
                        // Only the dialog is closed on failure; the user sees no message, and the
                        // form stays filled so the user can submit again.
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


    /**
     * Opens the gallery, with a camera entry, in single-selection mode for exactly one image,
     * compressed at quality 50; the choice is delivered to the given callback.
     */
    private void selectPicture(OnResultCallbackListener myOnResultCallback) {
        PictureSelector.create(ApplyTribePersonalActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)//每行数量
                .isCompress(true)
                .compressQuality(50)//压缩比例
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .minimumCompressSize(500)
                .forResult(myOnResultCallback);
    }

    /**
     * Handles one picker session. In grid mode it holds the adapter weakly and adds the picture
     * there; otherwise it writes the chosen path into the given entity and shows it in the given
     * ImageView.
     */
    private class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {

        private WeakReference<GridPicAdapter> mAdapterWeakReference;
        PicUploadEntity picUploadEntity;
        private ImageView mImageView;

        /**
         * isGridMode decides which fields are set and the others stay null; onResult tells the two
         * modes apart by whether the weak reference exists.
         */
        public PictureResultCallback(boolean isGridMode, GridPicAdapter adapter, ImageView imageView, PicUploadEntity imgEnity) {
            if (isGridMode) {
                mAdapterWeakReference = new WeakReference<>(adapter);
            } else {
                picUploadEntity = imgEnity;
                mImageView = imageView;
            }
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference != null && mAdapterWeakReference.get() != null) {
                //照相可能压缩没完成
                for (LocalMedia media : result) {
                    PicUploadEntity entity = new PicUploadEntity();
                    // The compressed path is preferred, but a camera shot may not have one yet if
                    // compression has not finished, so the real path is the fallback.
                    entity.setPath(TextUtils.isEmpty(media.getCompressPath()) ?
                            media.getRealPath() : media.getCompressPath());


                    // At nine entries the last slot, the placeholder, is replaced, which caps the
                    // grid at nine pictures. Otherwise the picture goes in just before the last
                    // slot: a list of three (two pictures and the placeholder) gets the new one at
                    // index 2.
                    if (mAdapterWeakReference.get().getData().size() == 9) {
                        mAdapterWeakReference.get().getData().set(mAdapterWeakReference.get().getData().size() - 1, entity);
                    } else {
                        mAdapterWeakReference.get().addData(mAdapterWeakReference.get().getData().size() - 1, entity);
                    }
                }
                mAdapterWeakReference.get().notifyDataSetChanged();
            } else {
                picUploadEntity.setPath(TextUtils.isEmpty(result.get(0).getCompressPath()) ?
                        result.get(0).getRealPath() : result.get(0).getCompressPath());

                // icon_add_pic is used as both the loading and the error image, so a bad path
                // leaves the slot looking unpicked.
                ImageLoader.INSTANCE.loadImageUrl(mImageView, picUploadEntity.getPath(), R.mipmap.icon_add_pic, R.mipmap.icon_add_pic);
            }
        }

        /**
         * Cancelling changes nothing; a card entity created by the tap keeps a null path, so
         * submit still asks for that photo.
         */
        @Override
        public void onCancel() {

        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it stops ticking on the sendMsg view once the activity is
        // gone.
        mCountDownTimerUtils.cancel();
        super.onDestroy();
    }

    /**
     * The base toolbar is turned off because the layout has its own header with tv_head_title and
     * iv_back.
     */
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    /**
     * Builds the activity component from getActivityModule and injects this instance, which fills
     * mHttpHelper and the presenter.
     */
    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
