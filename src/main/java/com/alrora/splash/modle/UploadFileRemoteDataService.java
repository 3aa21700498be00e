/*
 * Implements the upload contract's model. It sends multipart file parts through
 * ApiService.requestUploadWork, with the injected HttpHelper building the API and
 * RxUtil.rxSchedulerHelper setting the threading.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.modle.bean.UploadFileBean;
import com.alrora.splash.presenter.contract.IUploadFileContract;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UploadFileRemoteDataService implements IUploadFileContract.IModel {

    private HttpHelper mHttpHelper;

    @Inject
    public UploadFileRemoteDataService(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public Flowable<ResultX<List<UploadFileBean>>> requestUploadWork(Integer imgType, List<MultipartBody.Part> files) {
        // All parts in files go out in one request, and imgType, a boxed Integer, is forwarded
        // exactly as given.
        return mHttpHelper.createApi(ApiService.class).requestUploadWork(imgType, files).compose(RxUtil.rxSchedulerHelper());
    }
}
