/*
 * Shows the user's avatar from the "imagePhoto" extra and lets the user replace it with a camera
 * shot or an album picture chosen from a full-screen popup. Each pick first asks QiniuManager for
 * an upload token. On success, uploadHead uploads the file under "client/avatar/" plus its file
 * name and emits the public URL built from Constants.IMAGE_URL. On the main thread the new image
 * is shown, and changeUserInfo stores that URL as the avatar on the server. Token failure, picker
 * cancel and the avatar-update reply all leave the screen unchanged, and upload subscriptions are
 * disposed in onDestroy.
 */
package com.alrora.splash.ui.me.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.di.module.ActivityModule;
import com.dalnofen.library.utils.rx.RxUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.alrora.splash.R;
import com.alrora.splash.app.Constants;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.databinding.ActivityMeHeadImgBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.request.ChangeUserInfoRequest;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.utils.Logs;
import com.alrora.splash.utils.updateUtils.QiniuManager;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;

public class MeHeadImgActivity extends DataBindingDaggerActivity<ActivityMeHeadImgBinding, MePresenter, IMeContract.IView> {

    @Inject
    public HttpHelper mHttpHelper;
    /**
     * Image address from the intent, used only for the first Glide load.
     */
    private String path;
    /**
     * Built once in initPopupWindow and shown again by showPopWindow; each of its three options
     * dismisses it.
     */
    PopupWindow popupWindow;
    /**
     * Collects every upload subscription so onDestroy can cut them all off at once.
     */
    private final CompositeDisposable mUploadDisposables = new CompositeDisposable();

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
        path = getIntent().getStringExtra("imagePhoto");
        Glide.with(this).load(path).into(viewBinding.ivPhoto);
        viewBinding.tvHeadTitle.setText("个人头像");
        // The popup is built before the "more" listener is set, so showPopWindow always has a
        // window to show.
        initPopupWindow();
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
    }

    private void initPopupWindow() {

        final View contentView = LayoutInflater.from(this).inflate(R.layout.popup_layout, null, false);
        // The popup fills the whole screen, and a background drawable is set with
        // outside-touchable so that touches outside its content close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // 设置触摸
        popupWindow.setTouchable(true);

        TextView openFromCameraView = contentView.findViewById(R.id.open_from_camera);
        TextView openAlbumView = contentView.findViewById(R.id.open_album);
        TextView cancelView = contentView.findViewById(R.id.cancel);


        openFromCameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Album.camera(MeHeadImgActivity.this)
                        .image()
                        .onResult(new com.yanzhenjie.album.Action<String>() {
                            @Override
                            public void onAction(String result) {
                                // A new token is fetched for every pick before uploading; if it
                                // fails, the avatar stays as it was and no message is shown.
                                QiniuManager.getInstance().buildQiniuToken(MeHeadImgActivity.this, new QiniuManager.OnGetTokenCallback() {
                                    @Override
                                    public void onGetTokenSuccess() {
                                        uploadHead(result);
                                    }

                                    @Override
                                    public void onGetTokenFailed() {

                                    }
                                });



                            }
                        })
                        .onCancel(new com.yanzhenjie.album.Action<String>() {
                            @Override
                            public void onAction(String result) {

                            }
                        })
                        .start();

                // The popup closes as soon as the camera starts, without waiting for a result.
                popupWindow.dismiss();
            }
        });


        openAlbumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectCount(1) limits the choice to one picture, so index 0 of the result is the
                // picked image.
                Album.image(MeHeadImgActivity.this)


                        .multipleChoice()
                        .camera(false)
                        .columnCount(3)
                        .selectCount(1)
                        .onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(ArrayList<AlbumFile> result) {


                                String imgpath = result.get(0).getPath();


                                QiniuManager.getInstance().buildQiniuToken(MeHeadImgActivity.this, new QiniuManager.OnGetTokenCallback() {
                                    @Override
                                    public void onGetTokenSuccess() {
                                        uploadHead(imgpath);
                                    }

                                    @Override
                                    public void onGetTokenFailed() {

                                    }
                                });




                            }
                        })
                        .onCancel(new com.yanzhenjie.album.Action<String>() {
                            @Override
                            public void onAction(String result) {

                            }
                        })
                        .start();

                popupWindow.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ddd", "dd");
                popupWindow.dismiss();
            }
        });

    }


    private void showPopWindow() {
        View root = LayoutInflater.from(this).inflate(R.layout.activity_main,null);
        // Gravity.BOTTOM with 0, 0 offsets places the window at the bottom edge of the screen.
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }



    @Override
    public void finish() {
        super.finish();
        // Enter animation 0 and the activity_photo_edge_to_center exit animation replace the
        // default transition on every finish.
        overridePendingTransition(0, R.anim.activity_photo_edge_to_center);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps a late upload result from reaching the observer
        // after the screen is gone.
        mUploadDisposables.dispose();
        super.onDestroy();
    }




    private void uploadHead(String imgpath) {

        // Both the upload key and the emitted URL use only the file name: for photo.jpg the URL is
        // IMAGE_URL + "client/avatar/photo.jpg".
        final File docFile = new File(imgpath);


        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                QiniuManager.getInstance().upload("client/avatar/" + docFile.getName(), docFile.getAbsolutePath(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        Logs.e("上传", info.toString() + String.valueOf(response));
                        Logs.e("上传", Constants.IMAGE_URL + "client/avatar/" + docFile.getName());
                        // Success emits one URL and then completes. Failure uses tryOnError, which
                        // does not throw if the stream is already disposed, and the onComplete
                        // after an error is ignored.
                        if (info.isOK()) {
                            e.onNext(Constants.IMAGE_URL + "client/avatar/" + docFile.getName());
                        } else {
                            e.tryOnError(new Exception());
                        }
                        e.onComplete();
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mUploadDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The local file is shown rather than the uploaded URL, so the picture
                        // changes without waiting for a download.
                        Glide.with(MeHeadImgActivity.this).load(imgpath).into(viewBinding.ivPhoto);
                        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
                        // Only avatarUrl is set; every other field of the request keeps its
                        // default.
                        request.avatarUrl = s;
                        changeUserInfo(request);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failed upload, including a non-OK reply from Qiniu, ends here with a
                        // retry toast.
                        Toast.makeText(MeHeadImgActivity.this, "上传头像失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void changeUserInfo(ChangeUserInfoRequest changeUserInfoRequest) {
        // The call is bound to the activity lifecycle and its success handler is empty, so the
        // server's reply changes nothing on screen.
        mHttpHelper.getApi(ApiService.class)
                .changeUserInfo(changeUserInfoRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<ResultX<Object>>() {
                    @Override
                    public void onSuccess(ResultX<Object> resultX) {

                    }
                }));
    }


    @Override
    public void initInject(Bundle savedInstanceState) {
        // The activity component fills mPresenter and mHttpHelper through
        // MeHeadImgActivity_MembersInjector.
        DiHelper.getActivityComponent(new ActivityModule(this)).inject(this);
    }

}
