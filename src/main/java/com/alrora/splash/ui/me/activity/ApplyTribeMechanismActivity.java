/*
 * Collects an applicant's name, ID number, phone with SMS code, region, member count, organisation
 * name and email. It also takes three single photos (ID front, ID back and a licence image) and a
 * grid of attachment pictures, then submits all of it. Each single-photo slot has a
 * PicUploadEntity field that PictureResultCallback fills with a local path, while the grid keeps
 * its entities in GridPicAdapter. On submit, the button handler checks the fields in a fixed
 * order. Then submit() gets a Qiniu token, uploads the three required photos, then the grid
 * pictures, and posts every field with the resulting URLs through authEnterprise.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.alrora.splash.databinding.ActivityApplyTribeMechanismBinding;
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
import com.alrora.splash.utils.CountDownTimerUtils;
import com.alrora.splash.utils.IdCardUtil;
import com.alrora.splash.utils.ImageLoader;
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
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

//申请入驻
public class ApplyTribeMechanismActivity extends DataBindingDaggerActivity<ActivityApplyTribeMechanismBinding, MePresenter, IMeContract.IView> {
    /**
     * Its data list is read directly by submit(), both to upload the grid pictures and to collect
     * their URLs afterwards.
     */
    private GridPicAdapter gridPicAdapter;
    private String licenseImg = "";
    private String idCardImgUp = "";
    private String idCardImgDown = "";
    /**
     * Created on the first valid submit and reused after that. Every completion path of submit()
     * closes it: success, failure and token failure.
     */
    LoadingDialog loadingDialog;
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Only tested for null, which sets fromLogin. Its contents are never read here.
     */
    private AuthRequest wechatAuthInfo;

    /**
     * Filled by the injection in initInject. Both the SMS request and the final authEnterprise
     * request go through it.
     */
    @Inject
    public HttpHelper mHttpHelper;

    /**
     * The three single-photo slots stay null until their view is first tapped. The submit checks
     * treat null the same as an empty path, as a missing photo.
     */
    PicUploadEntity businessLicensePicUploadEntity;
    PicUploadEntity fontPicUploadEntity;
    PicUploadEntity backPicUploadEntity;
    /**
     * Decides where a successful submit leads: finish back to the caller, or open MainActivity.
     */
    boolean fromLogin=false;
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        wechatAuthInfo = (AuthRequest) getIntent().getSerializableExtra("wechatAuthInfo");
        // True exactly when the starting Intent carried a "wechatAuthInfo" extra.
        fromLogin=wechatAuthInfo != null;
        ((TextView)findViewById(R.id.tv_head_title)).setText("个人认证");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gridPicAdapter = new GridPicAdapter();
        gridPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Item 0 is read whatever tile was tapped. The picker opens when that item has a
                // path or the tap is on tile 0. For example, a tap on tile 2 while item 0 has no
                // path does nothing.
                PicUploadEntity uploadItem = gridPicAdapter.getData().get(0);
                if (uploadItem.getPath() != null||position==0) {
                    Album.image(ApplyTribeMechanismActivity.this)
                            .singleChoice()
                            .camera(true)
                            .columnCount(4)

                            .onResult(new Action<ArrayList<AlbumFile>>() {
                                @Override
                                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                    // At nine tiles the picked file replaces the tile at the
                                    // tapped position, using a new entity. Below nine, a new
                                    // entity is appended with the tapped position recorded.
                                    if (gridPicAdapter.getData().size() == 9) {
                                        PicUploadEntity pickedItem = new PicUploadEntity();
                                        pickedItem.isDefault=false;
                                        pickedItem.setPath(result.get(0).getPath());
                                        gridPicAdapter.getData().set(position, pickedItem);
                                        gridPicAdapter.notifyItemChanged(position);
                                    } else {
                                        PicUploadEntity picUploadEntity = new PicUploadEntity();
                                        picUploadEntity.setPath(result.get(0).getPath());
                                        picUploadEntity.position=position;

                                        gridPicAdapter.addData(picUploadEntity);

                                    }
                                }
                            }).start();
                }

            }
        });
        // The grid starts with one placeholder entity flagged isDefault, so one tile shows before
        // any picture is picked.
        List<PicUploadEntity> list = new ArrayList<>();

        PicUploadEntity picUploadEntity = new PicUploadEntity();
        picUploadEntity.isDefault=true;
        list.add(picUploadEntity);


        viewBinding.recyclerView.setAdapter(gridPicAdapter);
        // With three columns, the nine-tile cap used by the pick handlers fills exactly three
        // rows.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerView.addItemDecoration(new GridDivider(this));

        // The list goes in after the adapter, layout manager and divider are attached, so the
        // first layout uses all three.
        gridPicAdapter.setNewInstance(list);


/// 60秒倒计时，1秒返回一次
        mCountDownTimerUtils = new CountDownTimerUtils(this, viewBinding.sendMsg, 60000, 1000);
        viewBinding.licenseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(businessLicensePicUploadEntity==null){
                    businessLicensePicUploadEntity= new PicUploadEntity();
                }
                // Passing false and null picks the single-slot branch of the callback. The entity
                // object passed here is the field itself, so the path the callback writes is what
                // the submit checks later read.
                selectPicture(new PictureResultCallback(false,null,viewBinding.licenseIv,businessLicensePicUploadEntity));
            }
        });




        viewBinding.idCardUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            if(fontPicUploadEntity==null){
                fontPicUploadEntity= new PicUploadEntity();
            }

               // Same pattern as the licence slot: the field is created on the first tap and then
               // reused, so picking again overwrites its path.
               selectPicture(new PictureResultCallback(false,null,viewBinding.idCardUp,fontPicUploadEntity));
            }
        });

        viewBinding.idCardDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(backPicUploadEntity==null){
                    backPicUploadEntity= new PicUploadEntity();
                }

                selectPicture(new PictureResultCallback(false,null,viewBinding.idCardDown,backPicUploadEntity));
            }
        });
        viewBinding.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = viewBinding.phoneNumEt.getText().toString();
                // The pattern needs 11 digits: a leading 1, then a two-digit prefix from the
                // listed set, then 8 more digits. "13812345678" passes through the [358][0-9]
                // branch. "12012345678" fails, because "20" is in no branch.
                if (NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", phone)) {
                    // The countdown starts before the request goes out, so the button is throttled
                    // at once. sendSM starts it again on success and resets it on failure.
                    mCountDownTimerUtils.start();
                    sendSM(phone);
                } else {
                    ToastUtils.showShort("请检查手机号是否正确");
                }
            }
        });


        initOnlick();


    }

    /**
     * Resets the SMS button after a failed request. It cancels the running timer, then calls
     * onFinish directly so the finish handling runs now instead of when the 60 seconds end.
     */
    public void initCount() {
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils.onFinish();

    }

    /**
     * Asks the server for a code with scene "verify" for the given phone. bindToLifecycle ties the
     * request to this activity's lifecycle, so it is dropped once the screen is gone.
     */
    public void sendSM(String phone) {
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("scene", "verify");
        mHttpHelper.createApi(ApiService.class).getCode(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<ResultX<Object>>() {
                    @Override
                    public void onSuccess(ResultX<Object> r) {
                        mCountDownTimerUtils.start();
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        // The timer was already started by the click handler, so a failure has to
                        // undo it before showing the server message.
                        initCount();
                        ToastUtils.showShort(error.getMessage());

                    }
                }));

    }


    private void initOnlick() {
        viewBinding.btToApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The checks run top to bottom and return at the first failure, so the user sees
                // one message per tap. Text fields are checked first, then the three photos. The
                // email field is not checked.
                if (viewBinding.legalPersonNameEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }

                if (TextUtils.isEmpty(viewBinding.legalPersonIdcardEt.getText().toString())) {
                    ToastUtils.showShort("请输入法人的身份证号");
                    return;
                } else if (new IdCardUtil(viewBinding.legalPersonIdcardEt.getText().toString()).isCorrect() != 0) {
                    ToastUtils.showShort("请输入正确的法人身份证号");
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
                if (viewBinding.locationEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入所在区域");
                    return;
                }
                if (viewBinding.memberNumEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入会员人数");
                    return;
                }
                if (viewBinding.mechanismNameEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入机构名称");
                    return;
                }


                // A null field means the slot was never tapped. An empty path means it was tapped
                // but nothing was picked. Both show the same message.
                if(fontPicUploadEntity!=null){
                    if(fontPicUploadEntity!=null&&TextUtils.isEmpty(fontPicUploadEntity.getPath())){
                        ToastUtils.showShort("请上传身份证正面");
                        return;
                    }
                }else{
                    ToastUtils.showShort("请上传身份证正面");
                    return;
                }

                if(backPicUploadEntity!=null){
                    if(backPicUploadEntity!=null&&TextUtils.isEmpty(backPicUploadEntity.getPath())){
                        ToastUtils.showShort("请上传身份证背面");
                        return;
                    }
                }else{
                    ToastUtils.showShort("请上传身份证背面");
                    return;
                }

                if(businessLicensePicUploadEntity!=null){
                    if(businessLicensePicUploadEntity!=null&&TextUtils.isEmpty(businessLicensePicUploadEntity.getPath())){
                        ToastUtils.showShort("请上传营业执照");
                        return;
                    }
                }else{
                    ToastUtils.showShort("请上传营业执照");
                    return;
                }




                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(ApplyTribeMechanismActivity.this).setLoadingText("提交资料中");
                }
                loadingDialog.show();
                // submit() works asynchronously, so the dialog stays up until one of its callbacks
                // closes it.
                submit();

            }
        });
    }


    /**
     * Gets an upload token first. Nothing is uploaded if that fails. The three required photos
     * must all upload before the grid uploads start, because their Observables are subscribed only
     * inside the first flatMap. Only then is the form posted.
     */
    private void submit() {
        List<Observable<Object>> observables=new ArrayList<>();
        // This is the adapter's own list, not a copy. Entities picked while the upload runs can
        // still appear in the later URL loop.
        List<PicUploadEntity> pics=gridPicAdapter.getData();

        QiniuManager.getInstance().buildQiniuToken(getAContext(), new QiniuManager.OnGetTokenCallback() {
            @Override
            public void onGetTokenSuccess() {
                // Only grid entities with a non-null path get an upload. The others add nothing to
                // observables or to the enclosure list.
                for (int i=0;i<pics.size();i++) {
                    PicUploadEntity picUploadEntity=pics.get(i);
                    if(picUploadEntity.getPath()!=null){
                        // The long and the int are added as numbers before the text is joined. For
                        // example, with millis 1000 and i 2 the name is "1002enclosure.png", not
                        // "10002enclosure.png".
                        String fileName=System.currentTimeMillis() + i+"enclosure.png";
                        // Observable.create defers the upload until something subscribes. Building
                        // these objects sends nothing yet.
                        Observable observable= Observable.create(emitter ->  QiniuManager.getInstance().upload("client/authentication/picture/" + fileName,picUploadEntity.getPath(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                // The public URL is Constants.IMAGE_URL followed by the same key
                                // used for the upload. It is set only when Qiniu reports success.
                                if (info.isOK()) {
                                    picUploadEntity.netPath=Constants.IMAGE_URL + "client/authentication/picture/" + fileName;


                                }
                                // The entity is emitted even after a failed upload, so a failure
                                // never errors the stream. It shows up only as a null netPath.
                                emitter.onNext(picUploadEntity);
                                emitter.onComplete();


                            }
                        }));
                        observables.add(observable);

                    }

                }


                // Here the long is joined straight to text, so millis 1000 gives "1000font.png".
                // The same holds for the back and licence names below.
                String fontFileName= System.currentTimeMillis() + "font.png";
                   Observable observable1= Observable.create(emitter ->  QiniuManager.getInstance().upload("client/authentication/picture/" +fontFileName,fontPicUploadEntity.getPath(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                fontPicUploadEntity.netPath=Constants.IMAGE_URL + "client/authentication/picture/" +fontFileName;


                            }
                            emitter.onNext(fontPicUploadEntity);
                            emitter.onComplete();


                        }
                    }));

                String back_file_name=System.currentTimeMillis() + "back.png";

                Observable observable2= Observable.create(emitter ->  QiniuManager.getInstance().upload("client/authentication/picture/" + back_file_name,backPicUploadEntity.getPath(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                backPicUploadEntity.netPath= Constants.IMAGE_URL + "client/authentication/picture/" + back_file_name;


                            }
                            emitter.onNext(backPicUploadEntity);
                            emitter.onComplete();


                        }
                    }));

                    String business_license_file_name=System.currentTimeMillis() + "businessLicense.png";
                    Observable observable3= Observable.create(emitter ->  QiniuManager.getInstance().upload("client/authentication/picture/" + business_license_file_name,businessLicensePicUploadEntity.getPath(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                businessLicensePicUploadEntity.netPath= Constants.IMAGE_URL + "client/authentication/picture/"+business_license_file_name;
                            }
                            emitter.onNext(businessLicensePicUploadEntity);
                            emitter.onComplete();

                        }
                    }));

                // zip waits until all three uploads have emitted once, then combines them. It
                // yields true only when every required photo now has a URL.
                Observable.zip(observable1,observable2,observable3, (new Function3<PicUploadEntity, PicUploadEntity,PicUploadEntity, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull PicUploadEntity o, @NonNull PicUploadEntity o2,PicUploadEntity o3) {


                        if((o.netPath!=null&&o2.netPath!=null&&o3.netPath!=null)){
                            return true;
                        }else{
                            return false;
                        }

                    }
                })).flatMap(aBoolean -> {
                    // A failed required upload turns into an error carrying the retry message. The
                    // error goes to the observer's failure path, so the form is not posted.
                    if(Boolean.FALSE.equals(aBoolean)){
                        return Observable.error(new Exception("图片上传失败，请重试"));
                    }
                    // RxJava's zip over an empty source list completes without emitting, which
                    // would skip the post entirely. Emitting true directly keeps the chain going
                    // when there are no grid pictures.
                    if(observables.isEmpty()){
                        return Observable.just(true);
                    }else {
                        // The per-picture results are ignored and true is always returned. A
                        // failed attachment upload does not block the submit; it is just left out
                        // below.
                        return Observable.zip(observables, new Function<Object[], Boolean>() {
                            @Override
                            public Boolean apply(@NonNull Object[] objects) throws Exception {
                                return true;
                            }
                        });
                    }
                }).flatMap(aBoolean -> {

                    Map<String,Object> param=new HashMap<>();
                    List<String> businessList=new ArrayList<>();
                    // The licence URL is sent as a one-element list, while the ID-card URLs are
                    // sent as plain strings.
                    businessList.add(businessLicensePicUploadEntity.netPath);
                    param.put("businessLicense",businessList);
                    param.put("frontCardImg",fontPicUploadEntity.netPath);
                    param.put("backCardImg",backPicUploadEntity.netPath);
                    param.put("idCard",viewBinding.legalPersonIdcardEt .getText().toString());
                    param.put("phone",viewBinding.phoneNumEt .getText().toString());
                    param.put("realName",viewBinding.legalPersonNameEt .getText().toString());
                    param.put("verifyCode",viewBinding.msgCodeEt.getText().toString());
                    param.put("address",viewBinding.locationEt.getText().toString());
                    param.put("memberCount",viewBinding.memberNumEt.getText().toString());
                    param.put("orgName",viewBinding.mechanismNameEt .getText().toString());
                    param.put("email",viewBinding .emailEt.getText().toString());

                    // Grid entities whose upload failed or never ran have a null netPath and are
                    // skipped. Only successfully uploaded attachments are sent.
                    List<String> fuJianList=new ArrayList<>();
                    for(PicUploadEntity picUploadEntity:pics){
                        if(picUploadEntity.netPath==null)continue;
                        fuJianList.add(picUploadEntity.netPath);
                    }

                    param.put("enclosure",fuJianList);

                    // The request is subscribed on the IO scheduler. The observeOn below moves the
                    // result back to the main thread before the dialog and Toast are touched.
                    return mHttpHelper.getApi(ApiService.class).authEnterprise(param).subscribeOn(Schedulers.io());

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new XBaseObserver<Object>() {
                    // Shows the server's message as a long Toast before navigating.
                    @Override
                    public void onSuccess(ResultX<Object> r) {
                        loadingDialog.close();
                        Toast.makeText(ApplyTribeMechanismActivity.this, r.getMsg(), Toast.LENGTH_LONG).show();

                        // When the screen was opened with the auth extra, it finishes back to its
                        // caller. Otherwise it starts MainActivity without finishing itself.
                        if (fromLogin) {
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(ApplyTribeMechanismActivity.this, MainActivity.class);
                            startActivity(intent);
                        }


                    }

                    @Override
                    public void onFailed(String msg) {
                        // Only the dialog is closed here. Any message for this failure, including
                        // the upload-failure error above, is left to XBaseObserver.
                        loadingDialog.close();

                    }
                });




            }

            @Override
            public void onGetTokenFailed() {
                // Without a token no upload Observable is built, so the dialog must be closed here
                // to unblock the screen.
                loadingDialog.close();
                ToastUtils.showShort("提交失败，请重试");
            }
        });

    }

    /**
     * Opens the gallery for exactly one image, with the camera allowed and preview enabled.
     * Compression is on, at quality 50, so the callback usually gets a compressed path next to the
     * real one.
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
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)

                .minimumCompressSize(500)
                .forResult(onResultCallbackListener);
    }


    /**
     * Handles the picker result in two modes. In multi mode it holds the grid adapter weakly. In
     * single mode it writes the picked path into one entity and shows it in one ImageView.
     */
    private class PictureResultCallback implements OnResultCallbackListener<LocalMedia>{
        private WeakReference<GridPicAdapter> mAdapterWeakReference;
        PicUploadEntity picUploadEntity;
        private ImageView mImageView;

        /**
         * Only one set of fields is stored, chosen by isMultipleChoser. The weak reference stays
         * null in single mode, and that is what sends onResult down the single-slot branch.
         */
        public PictureResultCallback(boolean isMultipleChoser, GridPicAdapter adapter, ImageView idcardupiv, PicUploadEntity picUploadEntity){

            if(isMultipleChoser){
                this.mAdapterWeakReference = new WeakReference<>(adapter);
            }else{
                this.picUploadEntity=picUploadEntity;
                this.mImageView = idcardupiv;
            }


        }
        /**
         * Cancelling leaves the slot's entity untouched, so any earlier path is still used.
         */
        @Override
        public void onCancel() {
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Taken only when an adapter was passed in multi mode and is still reachable.
            if(mAdapterWeakReference!=null&&mAdapterWeakReference.get()!=null){
                for (LocalMedia media : result) {
                    PicUploadEntity picUploadEntity = new PicUploadEntity();
                    // The compressed file is preferred, with the real path as fallback when
                    // compression gave nothing.
                    picUploadEntity.setPath(TextUtils.isEmpty(media.getCompressPath())? media.getRealPath() : media.getCompressPath());
                    // With nine items the last tile is overwritten. Below nine, the new entity
                    // goes in before the last tile, which keeps the last tile at the end. For
                    // example, at size 3 it lands at index 2 and the former last item moves to
                    // index 3.
                    if (mAdapterWeakReference.get().getData().size() == 9) {
                        mAdapterWeakReference.get().getData().set(mAdapterWeakReference.get().getData().size() - 1, picUploadEntity);
                    } else {
                        mAdapterWeakReference.get().addData(mAdapterWeakReference.get().getData().size() - 1, picUploadEntity);
                    }
                }
                mAdapterWeakReference.get().notifyDataSetChanged();
            }else{
                // p is the same object as the activity's slot field, so setting its path here is
                // what the submit checks and uploads later see.
                PicUploadEntity p=picUploadEntity;
                p.setPath(TextUtils.isEmpty(result.get(0).getCompressPath())?
                        result.get(0).getRealPath(): result.get(0).getCompressPath());
                // The add-picture icon is used both while loading and when loading fails.
                ImageLoader.INSTANCE.loadImageUrl(mImageView,picUploadEntity.getPath(), R.mipmap.icon_add_pic,R.mipmap.icon_add_pic);

            }

        }

    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks do not keep updating the send button after the activity
        // is destroyed.
        mCountDownTimerUtils.cancel();
        super.onDestroy();
    }

    @Override
    public boolean isShowToolabr() {
        // Returns false, so this screen shows its own header: tv_head_title and tv_back, set up in
        // initEventAndData.
        return false;
    }


    @Override
    public void initInject(Bundle savedInstanceState) {
        // Fills the @Inject field mHttpHelper through the activity component. sendSM and submit
        // depend on it.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
