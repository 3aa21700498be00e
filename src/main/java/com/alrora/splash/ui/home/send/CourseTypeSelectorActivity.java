/*
 * Lets the user choose a course category and returns that choice to the calling screen. On start
 * it fetches the category list through the injected HttpHelper and shows it in a RecyclerView
 * using CourseTypeFolderAdapter. The adapter exists only after the request succeeds. Because of
 * that, the confirm button checks both the adapter and its selection, and shows a toast if either
 * is missing. Pressing confirm sets the selected bean as the result and finishes the activity. The
 * upload-view callbacks have empty bodies because this screen uploads nothing.
 */
package com.alrora.splash.ui.home.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.di.module.ActivityModule;
import com.dalnofen.library.utils.rx.RxUtil;
import com.google.gson.Gson;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.common.rx.RxProgress;
import com.alrora.splash.databinding.ActivityCourseSelectorBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.UploadFileBean;
import com.alrora.splash.presenter.UploadFilePresenter;
import com.alrora.splash.presenter.contract.IUploadFileContract;
import com.alrora.splash.ui.home.send.adapter.CourseTypeFolderAdapter;
import com.alrora.splash.ui.learn.bean.PublishCourseTypeBean;
import com.alrora.splash.utils.Logs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程分类选择
 */
public class CourseTypeSelectorActivity extends DataBindingDaggerActivity<ActivityCourseSelectorBinding, UploadFilePresenter, IUploadFileContract.IView> implements IUploadFileContract.IView {

    /**
     * Filled in by initInject. getStudyTypeList calls a method on it, so injection has to happen
     * before the request is made.
     */
    @Inject
    public HttpHelper mHttpHelper;

    /**
     * Stays null until publishCourseTypeList succeeds, which is why the confirm handler checks for
     * null.
     */
    private CourseTypeFolderAdapter courseTypeFolderAdapter;
    public static final String EXTRA_FILE = "EXTRA_FILE";
    /**
     * Replaced by the server's list in onSuccess; the starting empty list is never shown.
     */
    private List<PublishCourseTypeBean> studyTypeBeanList = new ArrayList<>();

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
    }



    private void initView(Bundle savedInstanceState) {
        viewBinding.ivBack.setOnClickListener(view -> onBackPressed());
        // The caller gets result code 0, which has the same value as Activity.RESULT_CANCELED, and
        // reads the chosen bean from the "selectedItem" extra. Intent.putExtra accepts it only as
        // a Serializable or Parcelable.
        viewBinding.tvConfirm.setOnClickListener(v -> {
            if (courseTypeFolderAdapter != null && courseTypeFolderAdapter.getSelectedItem() != null) {
                Logs.e("选择种类", new Gson().toJson(courseTypeFolderAdapter.getSelectedItem()));
                setResult(0, new Intent().putExtra("selectedItem", courseTypeFolderAdapter.getSelectedItem()));
                finish();
            } else {
                ToastUtils.showShort("您还未选择分类");
            }
        });
    }

    private void initData() {
        SPUtils spUtils = SPUtils.getInstance("alrora");
        spUtils.getString("home_type");
        getStudyTypeList();
    }


    /**
     * 获取学习分类
     */
    private void getStudyTypeList() {
        // The pipeline applies RxUtil's schedulers, ties a progress indicator to this screen, and
        // binds the subscription to the activity lifecycle, so a response that arrives after the
        // screen is destroyed is not delivered. Only onSuccess is overridden in the listener
        // passed to XBaseSubscriber.
        mHttpHelper.createApi(ApiService.class).publishCourseTypeList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxProgress.bindToLifecycle(this))
                .compose(this.bindToLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<List<PublishCourseTypeBean>>() {
                    @Override
                    public void onSuccess(List<PublishCourseTypeBean> publishCourseTypeBeans) {
                        // The layout manager and adapter are built here rather than in initView,
                        // so the RecyclerView has no adapter until data arrives.
                        studyTypeBeanList = publishCourseTypeBeans;
                        viewBinding.rvCourseTypeFolder.setLayoutManager(new LinearLayoutManager(getAContext()));
                        courseTypeFolderAdapter = new CourseTypeFolderAdapter();
                        courseTypeFolderAdapter.setNewInstance(studyTypeBeanList);
                        viewBinding.rvCourseTypeFolder.setAdapter(courseTypeFolderAdapter);
                    }
                }));
    }


    /**
     * Has an empty body, because this screen never starts an upload.
     */
    @Override
    public void uploadFileSuccess(List<UploadFileBean> uploadFileBeans) {

    }

    @Override
    public void uploadFilefailure(String code, String message) {

    }
}
