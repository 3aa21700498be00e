/*
 * Declares the MVP roles for uploading files: the presenter takes an article request with picked
 * media and file paths, the model sends multipart parts under a bucket type, and the view gets the
 * uploaded file list or an error.
 */
package com.alrora.splash.presenter.contract;

import com.dalnofen.library.framework.IBaseModel;
import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.modle.bean.AddArticleRequest;
import com.alrora.splash.modle.bean.UploadFileBean;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

public interface IUploadFileContract {
    interface IModel extends IBaseModel {

        Flowable<ResultX<List<UploadFileBean>>> requestUploadWork(Integer bucketType, List<MultipartBody.Part> listBody);
    }

    interface IPresenter extends IBasePresenter<IView> {

        /**
         * Takes picked media and path strings, whereas the model's call needs ready multipart
         * parts.
         */
        void requestUploadWork(AddArticleRequest addRequest, Integer bucketType,  List<LocalMedia> mediaList, List<String> fileList);
    }

    interface IView extends IBaseView {

        void uploadFileSuccess(List<UploadFileBean> data);

        void uploadFilefailure(String err, String message);
    }

}
