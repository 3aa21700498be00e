/*
 * Collects an organization's certification data (name, region, member count, legal
 * representative's name, ID number and phone), three required images (business license and both
 * sides of the ID card) and up to nine optional enclosure images. It validates all of it, uploads
 * the images to Qiniu and posts an AuthRequest. On commit, control passes through the validation
 * chain, the loading dialog and the Qiniu token callback. Next come zipped uploads of the three
 * required images; only if all three got a network path are the enclosures uploaded. Finally the
 * request is filled and sent to one of two API calls chosen by fromLogin. Image picking goes
 * through selectPicture and PictureResultCallback, which write local paths either into the grid
 * adapter or into the three entity fields read at commit.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.R;
import com.alrora.splash.app.Constants;
import com.alrora.splash.app.data.net.XBaseObserver;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.databinding.ActivityCompanyAuthenBinding;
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
import com.alrora.splash.utils.updateUtils.QiniuManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CompanyAuthenActivity extends DataBindingDaggerActivity<ActivityCompanyAuthenBinding, MePresenter, IMeContract.IView> {
    /**
     * Province and city joined with "-", set only by the picker and sent as the request address;
     * the visible label holds the same names without the separator.
     */
    String cityString_ = "";

    /**
     * Passed in through the intent extra "wechatAuthInfo"; when absent, a new AuthRequest is
     * created just before submission, so the fields filled there always reach the API.
     */
    AuthRequest wechatAuthInfo;

    /**
     * Filled by the Dagger injection in initInject and used to obtain the ApiService for the final
     * submit call.
     */
    @Inject
    public HttpHelper mHttpHelper;

    /**
     * Created lazily on the first commit and reused, so repeated commits show the same dialog;
     * every callback of the upload chain closes it.
     */
    LoadingDialog loadingDialog;

    /**
     * True only when the intent carried wechatAuthInfo; it picks applyAuth over authEnterprise and
     * decides whether success finishes this screen or opens MainActivity.
     */
    boolean fromLogin;

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        // The extra may be null; the null check on the next line turns that into fromLogin, so
        // both values must be read together.
        wechatAuthInfo = (AuthRequest) getIntent().getSerializableExtra("wechatAuthInfo");
        fromLogin = wechatAuthInfo != null;
        ((TextView) findViewById(R.id.tv_head_title)).setText("企业认证");
        findViewById(R.id.iv_back).setOnClickListener((v) -> finish());

        // Loads the province and city lists before any click can open the picker, which reads them
        // by index.
        initCity();

        getViewBinding().tvCompanyLocationName.setOnClickListener((view -> {
            selectCity();
        }));

        // Holds the enclosure tiles; the last tile is a default "add" placeholder with no path.
        gridPicAdapter = new GridPicAdapter();
        gridPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the placeholder tile opens the picker; taps on tiles that already show a
                // picture are ignored.
                if (!gridPicAdapter.getData().get(position).isDefault) {
                    return;
                }
                selectPicture(new PictureResultCallback(true,gridPicAdapter,null,null));
            }
        });

        // The grid starts with exactly one default tile, which the callback keeps at the end as
        // new pictures are inserted before it.
        List<PicUploadEntity> list = new ArrayList<>();
        PicUploadEntity item = new PicUploadEntity();
        item.isDefault = true;
        list.add(item);
        getViewBinding().recyclerView.setAdapter(gridPicAdapter);
        // Three columns, so the nine-tile cap in the callback fills three rows.
        getViewBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getViewBinding().recyclerView.addItemDecoration(new GridDivider(this));
        gridPicAdapter.setNewInstance(list);

        // The entity is created on first tap and reused, so picking again overwrites its path
        // rather than making a new object.
        getViewBinding().imageFontCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == fontPicUploadEntity) {
                    fontPicUploadEntity = new PicUploadEntity();
                }
                selectPicture(new PictureResultCallback(false,null,getViewBinding().imageFontCard,fontPicUploadEntity));
            }
        });

        // Each check stops at the first missing or invalid field with a toast, in the order the
        // form shows them; uploads start only after every check passes.
        getViewBinding().tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getViewBinding().etCompanyName.getText().toString())) {
                    ToastUtils.showShort("请填写您的机构名称");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().tvCompanyLocationName.getText().toString())) {
                    ToastUtils.showShort("请选择机构所在地区");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().etVipCount.getText().toString())) {
                    ToastUtils.showShort("请填写会员人数");
                    return;
                }

                // Only a 10-digit entry is parsed; for example "2147483648" exceeds
                // Integer.MAX_VALUE (2147483647) and is rejected, while "2147483647" passes.
                if (getViewBinding().etVipCount.getText().toString().length() == 10) {
                    long vipCount = Long.parseLong(getViewBinding().etVipCount.getText().toString());
                    if (vipCount > Integer.MAX_VALUE) {
                        ToastUtils.showShort("请填写正确的会员人数");
                        return;
                    }
                }

                // The entity exists after a tap even if the picker was cancelled, so an empty path
                // counts as not uploaded too.
                if (null == businessLicensePicUploadEntity || (null != businessLicensePicUploadEntity && TextUtils.isEmpty(businessLicensePicUploadEntity.getPath()))) {
                    ToastUtils.showShort("请上传营业执照");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().etName.getText().toString())) {
                    ToastUtils.showShort("请输入法人的姓名");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().etCardId.getText().toString())) {
                    ToastUtils.showShort("请输入法人的身份证号");
                    return;
                }

                // IdCardUtil.isCorrect returns 0 for a valid number; any other value is treated as
                // invalid here.
                if (new IdCardUtil(getViewBinding().etCardId.getText().toString()).isCorrect() != 0) {
                    ToastUtils.showShort("请输入正确的法人身份证号");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().etPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (null == fontPicUploadEntity || (null != fontPicUploadEntity && TextUtils.isEmpty(fontPicUploadEntity.getPath()))) {
                    ToastUtils.showShort("请上传身份证正面");
                    return;
                }

                if (null == backPicUploadEntity || (null != backPicUploadEntity && TextUtils.isEmpty(backPicUploadEntity.getPath()))) {
                    ToastUtils.showShort("请上传身份证背面");
                    return;
                }

                // The dialog is shown before the token request, and each exit path below (token
                // failure, upload or API failure, success) closes it.
                if (null == loadingDialog) {
                     loadingDialog = new LoadingDialog(CompanyAuthenActivity.this).setLoadingText("提交资料中");
                }
                loadingDialog.show();

                // One deferred upload per enclosure picture, filled inside the token callback and
                // zipped only after the required images succeed.
                List<Observable<PicUploadEntity>> picObservableList = new ArrayList<>();
                // This is the adapter's live list, so the later request building sees the netPath
                // values written into these same entities.
                List<PicUploadEntity> finalList = gridPicAdapter.getData();//所有图片

                // All uploads run inside onGetTokenSuccess because QiniuManager.upload needs the
                // token built here.
                QiniuManager.getInstance().buildQiniuToken(getAContext(), new QiniuManager.OnGetTokenCallback() {
                    @Override
                    public void onGetTokenSuccess() {

                        for (int i = 0; i < finalList.size(); i++) {
                            PicUploadEntity picUploadEntity = finalList.get(i);
                            // Skips the default placeholder tile, which has no path.
                            if (picUploadEntity.getPath() == null) {
                                continue;
                            }
                            // Numeric addition happens before string concatenation: with millis
                            // 1000 and i 2 the key becomes "1002enclosure.png", so the index keeps
                            // keys distinct within one loop.
                            String time = System.currentTimeMillis() + i + "enclosure.png";

                            // Observable.create runs its body only on subscription, so enclosure
                            // uploads start when the inner zip subscribes, after the required
                            // images are checked.
                            Observable<PicUploadEntity> observable = Observable.create(emitter -> {
                                QiniuManager.getInstance().upload("client/authentication/picture/" + time, picUploadEntity.getPath(),
                                        new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                // On failure netPath stays as it was, but an item is
                                                // still emitted so the zip completes; the final
                                                // request omits enclosures with a null netPath.
                                                if (info.isOK()) {
                                                    picUploadEntity.netPath = Constants.IMAGE_URL + "client/authentication/picture/" + time;
                                                }
                                                emitter.onNext(picUploadEntity);
                                                emitter.onComplete();
                                            }
                                        });

                            });
                            picObservableList.add(observable);
                        }

                        // Front, back and license uploads follow the same pattern: emit the entity
                        // whether or not the upload succeeded and let the zip judge netPath.
                        String fontPicTime = System.currentTimeMillis() + "font.png";
                        Observable<PicUploadEntity> fontPicObservable = Observable.create(emitter -> {
                            QiniuManager.getInstance().upload("client/authentication/picture/" + fontPicTime, fontPicUploadEntity.getPath(),
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            if (info.isOK()) {
                                                fontPicUploadEntity.netPath = Constants.IMAGE_URL + "client/authentication/picture/" + fontPicTime;
                                            }
                                            emitter.onNext(fontPicUploadEntity);
                                            emitter.onComplete();
                                        }
                                    });

                        });

                        String backPicTime = System.currentTimeMillis() + "back.png";
                        Observable<PicUploadEntity> backPicObservable = Observable.create(emitter -> {
                            QiniuManager.getInstance().upload("client/authentication/picture/" + backPicTime, backPicUploadEntity.getPath(),
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            if (info.isOK()) {
                                                backPicUploadEntity.netPath = Constants.IMAGE_URL + "client/authentication/picture/" + backPicTime;
                                            }
                                            emitter.onNext(backPicUploadEntity);
                                            emitter.onComplete();
                                        }
                                    });

                        });

                        // The required entities are non-null here because the validation above
                        // returned early when any was missing.
                        String businessLicensePic = System.currentTimeMillis() + "businessLicense.png";
                        Observable<PicUploadEntity> businessLicensePicObservable = Observable.create(emitter -> {
                            QiniuManager.getInstance().upload("client/authentication/picture/" + businessLicensePic, businessLicensePicUploadEntity.getPath(),
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            if (info.isOK()) {
                                                businessLicensePicUploadEntity.netPath = Constants.IMAGE_URL + "client/authentication/picture/" + businessLicensePic;
                                            }
                                            emitter.onNext(businessLicensePicUploadEntity);
                                            emitter.onComplete();
                                        }
                                    });

                        });

                        // The three required uploads run together; the combiner yields true only
                        // if every one received a network path.
                        Observable.zip(fontPicObservable, backPicObservable, businessLicensePicObservable, (fontItem, backItem, businessLicensePicItem) -> fontItem.netPath != null &&
                                backItem.netPath != null && businessLicensePicItem.netPath != null)
                                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                        // Any failed required image turns into an error, which
                                        // skips the API call and reaches onFailed.
                                        if (!aBoolean) {
                                            return Observable.error(new Exception("图片上传失败"));
                                        }
                                        // Zipping an empty list completes without emitting
                                        // anything, so the no-enclosure case must emit true by
                                        // itself to reach the submit step.
                                        if (picObservableList.isEmpty()) {
                                            return Observable.just(true);
                                        }
                                        // Waits for every enclosure upload; the combined value is
                                        // ignored because results are read from the entities
                                        // themselves.
                                        return Observable.zip(picObservableList, objects -> true);
                                    }
                                })
                                .flatMap(new Function<Boolean, ObservableSource<? extends ResultX<Object>>>() {
                                    @Override
                                    public ObservableSource<? extends ResultX<Object>> apply(Boolean aBoolean) throws Exception {
                                        if (wechatAuthInfo == null) {
                                            wechatAuthInfo = new AuthRequest();
                                        }
                                        wechatAuthInfo.backCardImg = backPicUploadEntity.netPath;
                                        wechatAuthInfo.frontCardImg = fontPicUploadEntity.netPath;
                                        wechatAuthInfo.realName = getViewBinding().etName.getText().toString();
                                        wechatAuthInfo.idCard = getViewBinding().etCardId.getText().toString();
                                        List<String> businessLicenseList = new ArrayList<>();
                                        businessLicenseList.add(businessLicensePicUploadEntity.netPath);
                                        wechatAuthInfo.businessLicense = businessLicenseList;
                                        // Type 2 is fixed for this screen and sent with every
                                        // submission from it.
                                        wechatAuthInfo.type = 2;
                                        wechatAuthInfo.orgName = getViewBinding().etCompanyName.getText().toString();
                                        wechatAuthInfo.address = cityString_;
                                        wechatAuthInfo.memberCount = getViewBinding().etVipCount.getText().toString();
                                        wechatAuthInfo.phone = getViewBinding().etPhone.getText().toString();
                                        // Only enclosures whose upload set a netPath are listed,
                                        // so a failed enclosure is dropped silently instead of
                                        // aborting the submission.
                                        List<String> fileList = new ArrayList<>();
                                        for (PicUploadEntity picUploadEntity : finalList) {
                                            if (picUploadEntity.netPath == null) {
                                                continue;
                                            }
                                            fileList.add(picUploadEntity.netPath);
                                        }
                                        wechatAuthInfo.enclosure = fileList;
                                        // Both endpoints receive the same filled request; the
                                        // choice depends only on whether the screen was opened
                                        // with an incoming request.
                                        if (fromLogin) {
                                            return mHttpHelper.getApi(ApiService.class).applyAuth(wechatAuthInfo).subscribeOn(Schedulers.io());
                                        } else {
                                            return mHttpHelper.getApi(ApiService.class).authEnterprise(wechatAuthInfo).subscribeOn(Schedulers.io());
                                        }
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new XBaseObserver<Object>() {
                                    @Override
                                    public void onSuccess(@NonNull ResultX<Object> stringResultX) {
                                        // The server message is shown as a long toast whatever its
                                        // content.
                                        loadingDialog.close();
                                        Toast.makeText(CompanyAuthenActivity.this,stringResultX.getMsg(),Toast.LENGTH_LONG).show();
                                        // Opened from login, the screen just closes; otherwise it
                                        // starts MainActivity without finishing itself.
                                        if (fromLogin) {
                                            finish();
                                        } else {
                                            Intent intent = new Intent();
                                            intent.setClass(CompanyAuthenActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onFailed(String message) {
                                        // Image upload errors and API errors both land here; only
                                        // the dialog is closed, and the form keeps its values for
                                        // another try.
                                        loadingDialog.close();
                                    }
                                });
                    }

                    @Override
                    public void onGetTokenFailed() {
                        // Without a token no upload or request is attempted.
                        loadingDialog.close();
                    }
                });
            }
        });

        // Same lazy-entity pattern as the front card, writing into backPicUploadEntity.
        getViewBinding().imageBackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == backPicUploadEntity) {
                    backPicUploadEntity = new PicUploadEntity();
                }
                selectPicture(new PictureResultCallback(false,null,getViewBinding().imageBackCard,backPicUploadEntity));

            }
        });

        // Same lazy-entity pattern, writing into businessLicensePicUploadEntity, which the commit
        // check and the license list read.
        getViewBinding().ivBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == businessLicensePicUploadEntity) {
                    businessLicensePicUploadEntity = new PicUploadEntity();
                }
                selectPicture(new PictureResultCallback(false,null,getViewBinding().ivBusinessLicense,businessLicensePicUploadEntity));
            }
        });
    }
    /**
     * Parallel lists: options2Items.get(i) holds the cities of the province at
     * options1Items.get(i).
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Hands both lists to ProvinceCityLoader; the picker is given these same instances later.
     */
    private void initCity() {
        new ProvinceCityLoader().initCity(this, options1Items, options2Items);
    }
    /**
     * Built on the first selectCity call and reused afterwards.
     */
    OptionsPickerView pvOptions;

    private void selectCity() {
        // Hide keyboard

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so it does not cover the picker.
        imm.hideSoftInputFromWindow(getViewBinding().tvCompanyLocationName.getWindowToken(), 0);

        // The picker and its data are attached only once, so later changes to the lists do not
        // rebuild it.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // option1 indexes the province list and, through options2Items, picks that
                    // province's city list, which option2 then indexes.
                    String text1 = options1Items.get(option1); // province name
                    ArrayList<String> cityArrayList = options2Items.get(option1);
                    String text2 = cityArrayList.get(option2); // city name

                    // For province "A" and city "B" the label shows "AB" while cityString_ becomes
                    // "A-B".
                    getViewBinding().tvCompanyLocationName.setText(text1 + text2);
                    cityString_ = text1 + "-" + text2;
                }
            }).build();
            pvOptions.setPicker(options1Items, options2Items);//province city link data
        }
        pvOptions.show();
    }

    @Override
    public void initInject(@Nullable Bundle savedInstanceState) {
        // Must run before any use of mHttpHelper so the injected field is set.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    /**
     * Referenced by the click listeners and by the commit flow, which reads its data as the
     * enclosure list.
     */
    GridPicAdapter gridPicAdapter; // Enclosure pictures

    /**
     * Opens the gallery for a single image, with camera and preview, compressing pictures of 500
     * KB and over at quality 50; the listener decides where the chosen path goes.
     */
    private void selectPicture(OnResultCallbackListener resultCallbackListener) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isCompress(true)// 是否压缩
                .compressQuality(50)// 图片压缩质量,0-100
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对其处理
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)//同步true或异步false 压缩
                .minimumCompressSize(500)// 小于多少kb的图片不压缩
                .forResult(resultCallbackListener);
    }

    /**
     * Returns false so the base class's toolbar flag is off; this screen sets its own header title
     * and back button in initEventAndData.
     */
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    /**
     * Back, front and license entities stay null until their image is tapped, and the commit
     * checks treat null and empty path alike.
     */
    PicUploadEntity backPicUploadEntity;

    PicUploadEntity fontPicUploadEntity;

    PicUploadEntity businessLicensePicUploadEntity;

    /**
     * Works in one of two modes fixed at construction: adding to the enclosure grid, or filling
     * one entity and its preview image.
     */
    private class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridPicAdapter> mAdapterWeakReference;
        private ImageView mImageView;

        PicUploadEntity picUploadEntity;

        /**
         * In adapter mode the entity and image view stay null; otherwise the weak reference stays
         * null, which is what onResult branches on.
         */
        public PictureResultCallback(boolean isAdapter, GridPicAdapter mAdapter, ImageView imageFontCard, PicUploadEntity picUploadEntity) {
            if (isAdapter) {
                mAdapterWeakReference = new WeakReference<>(mAdapter);
            } else {
                this.picUploadEntity = picUploadEntity;
                mImageView = imageFontCard;
            }
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The adapter branch runs only while the adapter is still reachable; if it has been
            // collected, control falls to the single-image branch.
            if (mAdapterWeakReference != null && mAdapterWeakReference.get() != null) {
                for (LocalMedia media : result) {

                    PicUploadEntity entity = new PicUploadEntity();

                    // Prefers the compressed file and falls back to the original path when
                    // compression left no path.
                    entity.setPath(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());

                    // At nine tiles the placeholder is the last item, so it is replaced: [8
                    // pictures, add] becomes 9 pictures, and with no default tile left, taps open
                    // no more pickers.
                    if (mAdapterWeakReference.get().getData().size() == 9){
                        mAdapterWeakReference.get().getData().set(mAdapterWeakReference.get().getData().size()-1,entity);
                    }else {
                        // Below the cap the picture goes just before the placeholder: [a, b, add]
                        // becomes [a, b, c, add].
                        mAdapterWeakReference.get().addData(mAdapterWeakReference.get().getData().size() - 1, entity);
                    }
                }
                // Refreshes the whole grid after the insert or replace.
                mAdapterWeakReference.get().notifyDataSetChanged();
            } else {
                // Only the first result is used, matching the single-selection picker, and the
                // path lands in the entity the commit reads.
                picUploadEntity.setPath(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                // Shows the local file in the tapped view, with the add icon as placeholder and
                // error image.
                ImageLoader.INSTANCE.loadImageUrl(mImageView, picUploadEntity.getPath(), R.mipmap.icon_add_pic,R.mipmap.icon_add_pic);
            }
        }

        /**
         * Cancelling changes nothing: any earlier path and preview stay in place.
         */
        @Override
        public void onCancel() {

        }

    }
}
