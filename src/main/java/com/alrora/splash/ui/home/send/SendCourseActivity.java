/*
 * Runs a publishing screen in one of two modes chosen by the EXTRA_FILE intent flag. Course mode
 * has a two-level category picker, a type selector that sets the price rules, and a price field.
 * Article mode has an expandable category list. Media reaches the one-slot grid adapter from the
 * picture selector, the "imgpath" extra, a shared ACTION_SEND stream after the login check, or a
 * String posted on EventBus. Pressing send first builds an upload token through QiniuManager;
 * sendArticle then validates the fields, and publish turns each grid item into a FileInfo and
 * hands the finished AddArticleRequest to the presenter, whose success callback opens the success
 * screen and finishes this one. A location client started during setup adds WGS-84 coordinates to
 * the request if a fix arrives before publishing.
 */
package com.alrora.splash.ui.home.send;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.di.module.ActivityModule;
import com.dalnofen.library.utils.rx.RxUtil;
import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifSubIFDDirectory;
import com.google.gson.Gson;
import com.alrora.splash.R;
import com.alrora.splash.app.Constants;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivitySendCourseBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.AddArticleRequest;
import com.alrora.splash.modle.bean.ArticleTypeBean;
import com.alrora.splash.modle.bean.EnclosureLinkBean;
import com.alrora.splash.modle.bean.FileInfo;
import com.alrora.splash.modle.bean.UploadFileBean;
import com.alrora.splash.presenter.UploadFilePresenter;
import com.alrora.splash.presenter.contract.IUploadFileContract;
import com.alrora.splash.ui.home.photo.GlideEngine;
import com.alrora.splash.ui.home.send.adapter.GridImageAdapter;
import com.alrora.splash.ui.home.send.adapter.SelectTypeAdapter;
import com.alrora.splash.ui.learn.bean.PublishCourseTypeBean;
import com.alrora.splash.ui.learn.bean.StudyTypeBean;
import com.alrora.splash.ui.learn.bean.StudyTypeRuleConfig;
import com.alrora.splash.utils.LatLngUtil;
import com.alrora.splash.utils.LoginUtil;
import com.alrora.splash.utils.Logs;
import com.alrora.splash.utils.updateUtils.QiniuManager;
import com.alrora.splash.view.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorExternalUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.silver.file.activity.DefaultSelectorActivity;
import com.silver.file.util.FileSelectorUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own presenter view, receiving upload results, and as a click listener that is
 * wired only to the category-kind text view.
 */
public class SendCourseActivity extends DataBindingDaggerActivity<ActivitySendCourseBinding, UploadFilePresenter, IUploadFileContract.IView>
        implements IUploadFileContract.IView, View.OnClickListener {
    /**
     * Set in initInject; getStudyTypeList builds the API service from it, so that request depends
     * on injection having already run.
     */
    @Inject
    public HttpHelper mHttpHelper;

    private static final String TAG = "SendArticleActivity";
    private GridImageAdapter mAdapter;
    /**
     * True selects course mode. Read once in initView, it then drives the gallery limits, the
     * validation rules, the classify value written to each FileInfo and whether the request
     * carries an enclosure link and a type name.
     */
    private boolean showFile = false;

    public static final String EXTRA_FILE = "EXTRA_FILE";
    /**
     * Category id sent with the request. A value of 0 means nothing has been chosen, and
     * sendArticle refuses to continue. It is set by the two-level picker, by the course type
     * selector result or by the article list's child click.
     */
    private long typeId;
    /**
     * Item returned by the course type selector; its rule config decides whether a price is
     * required and what range the price watcher enforces.
     */
    private PublishCourseTypeBean selectedTypeItem;
    private String typeFirstNameCourse;
    private String typeNameFourStudy;

    /**
     * Paths returned by the file selector; uploadFile replaces the whole list on each result, and
     * publish passes it to the presenter.
     */
    private List<String> doc = new ArrayList<>(); // 要上传的文档文件

    /**
     * Picker columns kept parallel to studyTypeBeanList: options1Items[i] labels group i and
     * options2Items[i] holds that group's child labels in order, so picker indexes map straight
     * back into studyTypeBeanList.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private List<StudyTypeBean> studyTypeBeanList = new ArrayList<>();

    /**
     * Path passed in the intent; when it is non-empty, initView preloads the grid with this single
     * item.
     */
    private String imgPath; // 图片路径
    private SelectTypeAdapter selectTypeAdapter;//普通文章分类选择器
    /**
     * Kept so that choosing another course type removes the old watcher before adding a new one,
     * instead of stacking watchers on the price field.
     */
    private TextWatcher priceWatcher;

    /**
     * 定位客户端
     */
    AMapLocationClient mLocationClient;
    /**
     * 定位参数设置
     */
    AMapLocationClientOption mLocationOption;

    /**
     * Last fix converted to WGS-84. It stays null until the first successful callback, and in that
     * case publish sends the request without coordinates.
     */
    private LatLng wgsLatLng = null;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only an error code of 0 updates the stored point; failed or null callbacks leave the
            // previous value. The raw coordinates pass through LatLngUtil.gcj02ToWgs84 before
            // being kept for publish.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {//可在其中解析amapLocation获取相应内容。
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        wgsLatLng = LatLngUtil.gcj02ToWgs84(amapLocation.getLatitude(), amapLocation.getLongitude());
                    }
                }
            }
        }

    };
    /**
     * Request code for the type selector in course mode. onActivityResult reads the chosen item
     * only for this code; article mode starts the same selector with 1002.
     */
    private int requestCodeCourseType = 1001;
    private int requestCodeArticleType = 1002;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Course mode allows 10 * 60 * 2 = 1200 seconds, twenty minutes, of video and shows
            // only videos in the gallery. Article mode caps video at 20 seconds and shows images
            // and videos.
            int videoSecond = showFile ? 10 * 60 * 2 : 20;//教程视频最长二十分钟
            // The current grid items are passed in as the preselection, and the picked list comes
            // back through MyResultCallback, which replaces the adapter's list.
            PictureSelector.create(SendCourseActivity.this)
                    .openGallery(showFile ? PictureMimeType.ofVideo() : PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .videoMaxSecond(videoSecond)
                    .maxSelectNum(10)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .recordVideoSecond(videoSecond)
                    .showCropFrame(true)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数
                    .isCompress(true)// 是否压缩
                    .compressQuality(50)// 图片压缩后输出质量
                    .isReturnEmpty(false)// 在点击乐按钮没有选择照片时是否回关闭当前页
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .setRequestedOrientation(-1)
                    .selectionMode(PictureConfig.MULTIPLE)//多选
                    .isPreviewImage(true)//是否预览图片
                    .isPreviewVideo(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .selectionData(mAdapter.getData())//是否传入已选择图
                    .minimumCompressSize(100)//小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; between the two calls, any String event on the
        // bus becomes the grid's single item through onGetMessage.
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        // initData runs after initView, so the article category list is bound to rvSelect even in
        // course mode, where initView has already hidden it.
        initData();
        initLocation();
    }

    private void initView(Bundle savedInstanceState) {
        // The mode flag is read before any view setup because both branches below depend on it.
        showFile = getIntent().getBooleanExtra(EXTRA_FILE, false);
        if (getIntent() != null) {
            imgPath = getIntent().getStringExtra("imgpath");
        }
        // Course mode: the type text hides the keyboard and opens the two-level picker, and the
        // field hints describe a tutorial.
        if (showFile) { // 图文教程
            viewBinding.rvSelect.setVisibility(View.GONE);
            viewBinding.tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput((Activity) getAContext()); // 隐藏键盘
                    showPickerView();
                }
            });

            viewBinding.etTitle.setHint("请输入教程标题");
            viewBinding.etContent.setHint("教程内容描述");

            viewBinding.etTitle.setFloatingLabelText("请输入教程标题");
            viewBinding.etContent.setFloatingLabelText("教程内容描述");

            // Fills the picker columns asynchronously; opening the picker before the response
            // arrives shows empty columns, and the bounds check in showPickerView ignores such
            // picks.
            getStudyTypeList();
        } else { // 文章计划
            // Article mode hides every course-only view: study content, kind selector, price title
            // and range, and the video length notice.
            viewBinding.studyContent.setVisibility(View.GONE);
            viewBinding.tvKindsTitle.setVisibility(View.GONE);
            viewBinding.tvKinds.setVisibility(View.GONE);
            viewBinding.tvPriceTitle.setVisibility(View.GONE);
            viewBinding.tvPriceRange.setVisibility(View.GONE);
            viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
        }

        // Lets the content field scroll its own text inside the outer scroll container. While the
        // text can scroll, the parent is told not to intercept; on ACTION_UP interception is
        // allowed again. Returning false keeps the EditText's normal touch handling.
        viewBinding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
                    // 解决和scrollview上下滑动冲突
                    if (canVerticalScroll(viewBinding.etContent)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (MotionEvent.ACTION_UP == event.getAction()) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        // Opens CourseTypeSelectorActivity through onClick, with the request code picked by mode.
        viewBinding.tvKinds.setOnClickListener(this::onClick);
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A token is requested before each send and sendArticle runs only after it
                // succeeds; on failure nothing is shown and nothing is sent.
                QiniuManager.getInstance().buildQiniuToken(getAContext(), new QiniuManager.OnGetTokenCallback() {
                    @Override
                    public void onGetTokenSuccess() {
                        sendArticle();
                    }

                    @Override
                    public void onGetTokenFailed() {

                    }
                });

            }
        });

        // Single-column grid; together with setSelectMax(1) below, the grid shows one media item
        // plus the add tile.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        viewBinding.recycler.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getBaseContext(), onAddPicClickListener);
        // When the restored state holds a "selectorList" array, those items refill the grid before
        // the selection limit is set.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(1);
        viewBinding.recycler.setAdapter(mAdapter);
        // Tapping the delete icon shows the video length hint again. Any tap while items exist
        // also opens a preview: the image viewer for non-video types, or the video player for
        // video, preferring the Android Q copy path when it is set.
        mAdapter.setOnItemClickListener((v, position) -> {
            if (v.getId() == R.id.iv_del) {  // 删除后显示视频时长提示
                viewBinding.tvVideoLengthNotice.setVisibility(View.VISIBLE);
            }
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(mimeType);
                if (mediaType != PictureConfig.TYPE_VIDEO) {
                    //预览图片 可自定长按保存路径
                    PictureSelector.create(SendCourseActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                } else {
                    //预览视频
                    PictureSelector.create(SendCourseActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                }
            }
        });
        // A preloaded path replaces the grid contents with one LocalMedia whose path and real path
        // are the same string, and hides the video notice.
        if (imgPath != null && !"".equals(imgPath)) {
            List<LocalMedia> locaMediaList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(imgPath);
            media.setRealPath(imgPath);
            locaMediaList.add(media);
            if (mAdapter != null) {
                mAdapter.setList(locaMediaList);
                mAdapter.notifyDataSetChanged();
                viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
            }
        }

        // Shared content is handled only inside the login check's action. An ACTION_SEND stream is
        // resolved to a file path and placed in the grid, unless it points into the app's own data
        // directory.
        LoginUtil.INSTANCE.checkLogin(viewBinding.frameLayout2, new LoginUtil.Action() {
            @Override
            public void action() {
                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                String action = intent.getAction();
                Log.e(TAG, "我是接受的消息111");
                if (Intent.ACTION_SEND.equals(action) && extras.containsKey(Intent.EXTRA_STREAM)) {
                    try {
                        Uri uri = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
                        Log.e(TAG, "我是接受的消息" + uri);
                        String path = getRealPathFromURI(SendCourseActivity.this,uri);
                        // Refusing paths under the app's data directory stops an incoming share
                        // from placing this app's private files into the grid and the upload.
                        if (isAppPrivatePath(path)) {
                            Log.e(TAG, "不支持的文件路径" + path);
                            return;
                        }
                        List<LocalMedia> locaMediaList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setPath(path);
                        media.setRealPath(path);
                        locaMediaList.add(media);
                        if (mAdapter != null) {
                            mAdapter.setList(locaMediaList);
                            mAdapter.notifyDataSetChanged();
                            viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
                        }
                        Log.e(TAG, "我是文件路径" + path);
                    } catch (Exception ex) {
                        Log.e(getClass().getName(), ex.toString());
                    }
                }

            }
        });
    }

    /**
     * Queries the MediaStore DATA column for the URI through the activity's managed cursor and
     * reads the first row. When the query returns no cursor, the URI's own path string is returned
     * instead.
     */
    public String getRealPathFromURI(Activity context, Uri contentUri) {
        Cursor cursor = context.managedQuery(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }

    }

    /**
     * Compares canonical forms, so symbolic links and ".." segments are resolved before the prefix
     * test. A null path counts as not private; a path that cannot be resolved counts as private
     * and is refused.
     */
    private boolean isAppPrivatePath(String path) {
        if (path == null) {
            return false;
        }
        try {
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Appending the separator stops a sibling such as /d/apple from matching a data dir of
            // /d/app, while the directory itself still matches through equals.
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }



    /**
     * Range is the layout height minus the visible height. With 500 px of text and 300 px visible
     * the difference is 200: at scrollY 0 the test 0 < 199 holds, and at scrollY 200 the test 200
     * > 0 holds. With a difference of exactly 0 it returns false, and when the text is shorter
     * than the view the difference is negative and both tests fail at scrollY 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //内容高度
        int scrollRange = editText.getLayout().getHeight();
        //editText的实际绘制高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //可滚动的范围
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * 初始化定位
     */
    void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // Callbacks now reach mLocationListener until onDestroy stops and destroys the client.
        mLocationClient.startLocation();
    }


    /**
     * 选择分类公用弹出框
     */
    private void showPickerView() {
        // Maps the picked indexes back into studyTypeBeanList. Indexes beyond the loaded data are
        // ignored, which covers picks made on empty columns. A valid pick sets typeId to the
        // child's value, keeps both labels and shows them as "group-child" in tvType.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= studyTypeBeanList.size() || options2 >= studyTypeBeanList.get(options1).getChildren().size()) {
                    return;
                }
                typeId = studyTypeBeanList.get(options1).getChildren().get(options2).getValue();
                typeNameFourStudy = studyTypeBeanList.get(options1).getChildren().get(options2).getLabel();// 名字
                typeFirstNameCourse = studyTypeBeanList.get(options1).getLabel();// 一级分类名字
                viewBinding.tvType.setText(typeFirstNameCourse + "-" + typeNameFourStudy);
            }
        })


                .setTitleText("分类选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Two linked columns: the second column shows options2Items at the index currently picked
        // in the first.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    private void getStudyTypeList() {
        mHttpHelper.createApi(ApiService.class)
                .studyTypeList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<List<StudyTypeBean>>(new XBaseSubscriberListener<List<StudyTypeBean>>() {
                    @Override
                    public void onSuccess(List<StudyTypeBean> datas) {
                        // The response replaces studyTypeBeanList and its labels are appended to
                        // the picker columns without clearing them first. This keeps the indexes
                        // aligned because initView requests the list only once per screen.
                        studyTypeBeanList = datas;

                        for (StudyTypeBean studyTypeBean : studyTypeBeanList) {
                            options1Items.add(studyTypeBean.getLabel());
                            ArrayList<String> label = new ArrayList<>();
                            for (StudyTypeBean bean : studyTypeBean.getChildren()) {
                                label.add(bean.getLabel());
                            }
                            options2Items.add(label);
                        }
                    }
                }));
    }

    /**
     * Checks run in order: category chosen; in course mode with a non-free selected type, a
     * non-empty price; in course mode, a title; then at least one grid item. The first failure
     * shows a message and stops. Article-mode title and content may be empty.
     */
    private void sendArticle() {
        String title = viewBinding.etTitle.getText().toString().trim();
        String content = viewBinding.etContent.getText().toString().trim();
        if (typeId == 0) {
            Toast.makeText(this, "请选择分类", Toast.LENGTH_SHORT).show();
            return;
        }

        // The price stays 0.00 in article mode, for free types, and when no type has come back
        // from the selector.
        double price = 0.00;
        if (showFile) {
            if (selectedTypeItem != null) {
                // When a type came from the selector, its label replaces the picker's child label
                // as the type name sent with course requests.
                typeNameFourStudy = selectedTypeItem.getLabel();
                if (selectedTypeItem.getStudyTypeRuleConfig() != null && !selectedTypeItem.getStudyTypeRuleConfig().isFree()) {
                    if (viewBinding.etPrice.getText().toString().isEmpty()) {
                        ToastUtils.showShort("请输入价格");
                        return;
                    }
                    // Parses the field text directly; typed text has already been clamped into the
                    // type's range by the price watcher.
                    price = Double.valueOf(viewBinding.etPrice.getText().toString());
                }
            }
        }
        if (showFile && title.isEmpty()) {
            Toast.makeText(this, "请填写教程标题", Toast.LENGTH_SHORT).show();
            return;
        }
        List<LocalMedia> requestFile = mAdapter.getData();
        if (requestFile != null && requestFile.size() > 0) {//上传图片
            // Each FileInfo is tagged with classify 10 for course uploads and 9 for article
            // uploads.
            publish(requestFile, title, content, price, showFile ? 10 : 9);
        } else {
            Toast.makeText(this, "请选择作品", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 获取选择的文件
        if (resultCode == RESULT_OK && requestCode == 0xff) {
            ArrayList<String> list = DefaultSelectorActivity.getDataFromIntent(data);
            uploadFile(list);
        }
        if (requestCode == requestCodeCourseType) {  // 选择的分类
            // Only result code 0 with data is read; the item arrives as a Serializable under
            // "selectedItem", and its value becomes typeId before the price UI is rebuilt.
            if (resultCode == 0 && data != null) {
                selectedTypeItem = (PublishCourseTypeBean) data.getSerializableExtra("selectedItem");
                typeId = selectedTypeItem.getValue();
                setCoursePriceRange();
                Logs.e("选择种类", new Gson().toJson(selectedTypeItem));
            }

        }
    }

    /**
     * 设置课程价格范围
     */
    private void setCoursePriceRange() {
        // Shows "title-label" on the kind field, then returns early if the type has no rule
        // config. A free rule hides the price input, currency mark and commission hint and shows
        // the free label. A paid rule shows the input, prints the range with grouping (min 1000
        // and max 5000 display as 1,000-5,000元) and attaches a fresh watcher.
        viewBinding.tvKinds.setText(selectedTypeItem.getTitle() + "-" + selectedTypeItem.getLabel());
        StudyTypeRuleConfig studyTypeRuleConfig = selectedTypeItem.getStudyTypeRuleConfig();
        if (studyTypeRuleConfig == null) {
            return;
        }
        if (studyTypeRuleConfig.isFree()) {
            viewBinding.etPrice.setVisibility(View.GONE);
            viewBinding.yuan.setVisibility(View.GONE);
            viewBinding.tvCommissionNotice.setVisibility(View.GONE);
            viewBinding.tvPriceRange.setText("免费");
        } else {
            viewBinding.etPrice.setVisibility(View.VISIBLE);
            viewBinding.yuan.setVisibility(View.VISIBLE);

            viewBinding.tvPriceRange.setText(new DecimalFormat("#,##0").format(studyTypeRuleConfig.getMinPrice()) + "-" + new DecimalFormat("#,##0").format(studyTypeRuleConfig.getMaxPrice()) + "元");
            if (priceWatcher != null) {
                viewBinding.etPrice.removeTextChangedListener(priceWatcher);
            }
            priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Normalises each edit: a leading "." gets a 0 prefix, values below the
                    // minimum or above the maximum are replaced by that bound, and in-range
                    // decimals are rounded to whole units. With min 10 and max 100, typing 5
                    // becomes 10, 150 becomes 100 and 12.6 becomes 13. Each setText re-enters this
                    // method with the corrected text, which then passes unchanged.
                    if (s.length() > 0) {
                        viewBinding.tvCommissionNotice.setVisibility(View.VISIBLE);
                        String fs = s.toString();
                        if (fs.startsWith(".")) {
                            fs = "0" + fs;
                            viewBinding.etPrice.setText(fs);
                        } else {
                            if (Double.valueOf(fs) < studyTypeRuleConfig.getMinPrice()) {
                                fs = new DecimalFormat("###0").format(studyTypeRuleConfig.getMinPrice());
                                viewBinding.etPrice.setText(fs);
                            } else {
                                if (Double.valueOf(fs) > studyTypeRuleConfig.getMaxPrice()) {
                                    fs = new DecimalFormat("###0").format(studyTypeRuleConfig.getMaxPrice());
                                    viewBinding.etPrice.setText(fs);
                                } else {
                                    if (fs.contains(".")) {
                                        fs = new DecimalFormat("###0").format(Double.valueOf(fs));
                                        viewBinding.etPrice.setText(fs);
                                    }
                                }
                            }

                            // Moves the cursor to the end, because replacing the text would
                            // otherwise leave it at the start of the field.
                            viewBinding.etPrice.setSelection(viewBinding.etPrice.getText().toString().length());
                            // 佣金相关
                            double price = studyTypeRuleConfig.getPlatformExtraction() * Double.valueOf(fs) / 100;
                            // The commission computed above is the platform percentage times the
                            // price over 100, so 20 percent of 50 gives 10. It is shown as (10元)
                            // with no decimals, after the remark text and before the second
                            // colored span.
                            SpannableStringBuilder priceStyle = new SpannableStringBuilder("(" + new DecimalFormat("###0").format(price) + "元)");
                            priceStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#383C40")), 0, priceStyle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            SpannableStringBuilder commissionStyle = new SpannableStringBuilder("提成比例奥");
                            commissionStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#ACBCDA")), 0, commissionStyle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewBinding.tvCommissionNotice.setText("提示：" + studyTypeRuleConfig.getPlatformExtractionRemark());
                            viewBinding.tvCommissionNotice.append(priceStyle);
                            viewBinding.tvCommissionNotice.append(commissionStyle);
                        }
                    } else {
                        // Clearing the field hides the commission hint; no price check runs on
                        // empty text.
                        viewBinding.tvCommissionNotice.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // The watcher captures this type's rule config, so later edits are checked against the
            // current type's bounds.
            viewBinding.etPrice.addTextChangedListener(priceWatcher);
        }
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> uploadDocFiles) {
        // Called by the presenter once the upload completes; it opens the success screen and
        // closes this one, so the form cannot be sent twice from here.
        Intent intent = new Intent();
        intent.setClass(this, PublishSuccessActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void uploadFilefailure(String errorCode, String message) {

    }

    /**
     * 上传视频选择后返回的路径进行赋值到页面
     *
     * @param imagePath
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String imagePath) {
        // Any String posted on the bus is taken as a media path and replaces the grid's contents
        // with that single item.
        List<LocalMedia> locaMediaList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(imagePath);
        media.setRealPath(imagePath);
        locaMediaList.add(media);
        if (mAdapter != null) {
            mAdapter.setList(locaMediaList);
            mAdapter.notifyDataSetChanged();
            viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the selector's paths for publish even when the list is empty, then shows the first
     * file's name; an empty list leaves the label as it was.
     */
    private void uploadFile(ArrayList<String> list) {
        doc.clear();
        doc.addAll(list);

        if (FileSelectorUtils.isEmpty(list)) {
            return;
        }

        File file = new File(list.get(0));
        viewBinding.tvFile.setText(file.getName());
    }

    /**
     * Holds the adapter weakly, so a selector result that arrives after the adapter is gone is
     * dropped instead of keeping it alive.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The adapter receives the selector's full result list, replacing the previous items.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
                viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Reads the items from the adapter again and builds one FileInfo each from EXIF fields, the
     * lens model, decoded bounds, a random upload name and the file size; requestFile itself is
     * passed on to the presenter unchanged.
     */
    private void publish(List<LocalMedia> requestFile, String title, String content, double price, int classify) {
        List<LocalMedia> imgs = mAdapter.getData();
        ArrayList<FileInfo> fileInfos = new ArrayList<>();

        for (int i = 0; i < imgs.size(); i++) {
            String path;
            LocalMedia media = imgs.get(i);
            // 原图地址
            String originalPath = media.getRealPath();
            // 压缩地址
            String compressPath = media.getCompressPath();
            // The compressed copy is uploaded when the selector produced one; otherwise the real
            // path is used.
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                path = compressPath;
            } else {
                path = originalPath;
            }

            FileInfo fileInfo = new FileInfo();
            // EXIF is read from the media's path field, which can differ from the upload path
            // chosen above.
            ExifInterface exifInterface = PictureSelectorExternalUtils.getExifInterface(this, media.getPath());
            //光圈 TAG_F_NUMBER
            String tagAperture;
            // API levels above 23 read the F-number and ISO speed ratings tags; older levels read
            // the aperture and ISO tags instead.
            if (Build.VERSION.SDK_INT > 23) {
                tagAperture = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);
            } else {
                tagAperture = exifInterface.getAttribute(ExifInterface.TAG_APERTURE);
            }
            // The aperture is kept to one decimal with half-up rounding, so 1.75 becomes 1.8 and
            // 2.8 stays 2.8. Unparsable text is logged and leaves the field unset.
            if (!TextUtils.isEmpty(tagAperture)) {
                try {
                    //保留一位小数
                    BigDecimal b = new BigDecimal(tagAperture);
                    fileInfo.setTagAperture(b.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //拍摄时间 TAG_DATETIME
            try {
                // The EXIF value has the form "YYYY:MM:DD hh:mm:ss"; the date half gets hyphens
                // and the time half keeps its colons. A missing tag, or a value without a space,
                // throws and leaves the field unset.
                String tagDatetime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                String tagDatetime1 = "";
                String[] strs = tagDatetime.split(" ");
                tagDatetime1 = strs[0].replaceAll(":", "-");
                tagDatetime = tagDatetime1 + " " + strs[1];
                fileInfo.setTagDatetime(tagDatetime);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //曝光时间
            fileInfo.setTagExposureTime(exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
            //焦距
            try {
                // The default of -1 marks a missing focal length, and only positive values are
                // stored.
                double d = exifInterface.getAttributeDouble((ExifInterface.TAG_FOCAL_LENGTH), -1);
                if (d > 0) {
                    fileInfo.setTagFocalLength(String.valueOf(d));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //闪光灯
            fileInfo.setTagFlash(exifInterface.getAttribute(ExifInterface.TAG_FLASH));
            //图片长度
            fileInfo.setTagImageLength(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
            //图片宽度
            fileInfo.setTagImageWidth(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
            //感光度
            String tagIso;
            if (Build.VERSION.SDK_INT > 23) {
                tagIso = exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
            } else {
                tagIso = exifInterface.getAttribute(ExifInterface.TAG_ISO);
            }
            fileInfo.setTagIso(tagIso);
            //相机制造商 TAG_MAKE
            fileInfo.setTagMake(exifInterface.getAttribute(ExifInterface.TAG_MAKE));
            //相机型号 TAG_MODEL
            fileInfo.setTagModel(exifInterface.getAttribute(ExifInterface.TAG_MODEL));
            //拍摄方向
            fileInfo.setTagOrientation(exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION));
            //白平衡
            fileInfo.setTagWhiteBalance(exifInterface.getAttribute(ExifInterface.TAG_WHITE_BALANCE));
            // 纬度
            String latitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);

            fileInfo.setLatitude(latitude);
            // 经度
            fileInfo.setLongitude(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
            // getLatLong fills this pair as latitude then longitude in decimal degrees and returns
            // false when the GPS tags are absent.
            float[] floats = new float[2];
            // When EXIF yields decimal coordinates, they replace the raw strings set above.
            if (exifInterface.getLatLong(floats)) {
                fileInfo.setLatitude(String.valueOf(floats[0]));
                fileInfo.setLongitude(String.valueOf(floats[1]));
            }
            // The reference tags are stored separately from the values above.
            fileInfo.setLatitudeRef(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
            fileInfo.setLongitudeRef(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));

            // Lens model comes from a second metadata reader over the real path; read errors are
            // logged, and the lens model is then left unset.
            Metadata metadata = null;
            try {
                if (media.getRealPath() != null) {
                    metadata = ImageMetadataReader.readMetadata(new File(media.getRealPath()));
                }
            } catch (ImageProcessingException | IOException e) {
                e.printStackTrace();
            }
            ExifSubIFDDirectory directory = null;
            if (metadata != null) {
                try {
                    // A file without an Exif SubIFD directory yields null here; the resulting
                    // exception is caught, so only the lens model is skipped.
                    directory = metadata.getFirstDirectoryOfType(ExifSubIFDDirectory.class);
                    String lensModel = directory.getString(ExifSubIFDDirectory.TAG_LENS_MODEL);
                    fileInfo.setLensModel(lensModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            fileInfo.setFileType(classify);
            // inJustDecodeBounds reads only the dimensions without allocating pixels; for files
            // that cannot be decoded as images, such as videos, the stored width and height are
            // -1.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            fileInfo.setFilePath(path);
            fileInfo.setFileHeight(options.outHeight);
            fileInfo.setFileWidth(options.outWidth);
            // 文件名称
            String newFileName = UUID.randomUUID().toString().replace("-", "").toUpperCase() + (path != null && path.lastIndexOf(".") >= 0 ? path.substring(path.lastIndexOf(".")) : "");
            fileInfo.setFileName(newFileName);
            // 文件原名称
            fileInfo.setFileOriginName(media.getFileName());
            // The file URL is built from the same generated name, so it matches the stored file
            // name.
            fileInfo.setFileUrl(Constants.IMAGE_URL + "client/article/picture/" + newFileName);
            long size = path == null ? 0 : new File(path).length();
            // A null path records size 0; a file that does not exist also gives a length of 0.
            fileInfo.setSize((int) size);
            fileInfos.add(fileInfo);
        }

        AddArticleRequest addArticleRequest = new AddArticleRequest();
        addArticleRequest.setArticleTitle(title);
        addArticleRequest.setArticleContent(content);
        addArticleRequest.setPrice(price);
        // Coordinates are attached only when a successful location fix has already arrived.
        if (wgsLatLng != null) {
            addArticleRequest.setLatitude(String.valueOf(wgsLatLng.latitude));
            addArticleRequest.setLongitude(String.valueOf(wgsLatLng.longitude));
        }

        addArticleRequest.setFileInfoList(fileInfos);
        addArticleRequest.setTypeId(typeId);
        // 录入视频内容
        if (showFile) {
            // Course requests carry one enclosure link titled from etFileContent and the type name
            // chosen earlier.
            addArticleRequest.enclosureLink = new ArrayList<>();
            EnclosureLinkBean enclosureLinkBean = new EnclosureLinkBean();
            enclosureLinkBean.title = viewBinding.etFileContent.getText().toString();
            addArticleRequest.enclosureLink.add(enclosureLinkBean);
            addArticleRequest.typeName = typeNameFourStudy;
        }
        // Passes the request, the fixed value 9, the grid items and the document paths to the
        // presenter, which reports back through uploadFileSuccess or uploadFilefailure.
        mPresenter.requestUploadWork(addArticleRequest, 9, requestFile, doc);
    }

    private void initData() {
        // Article categories are read as a JSON list from the "alrora" preferences under
        // "home_type".
        List<ArticleTypeBean> article = (List<ArticleTypeBean>) GsonUtils.fromJson(SPUtils.getInstance("alrora").getString("home_type"), GsonUtils.getListType(ArticleTypeBean.class));
        // The adapter is bound in both modes; in course mode the list is hidden but still
        // populated.
        selectTypeAdapter = new SelectTypeAdapter(this);
        selectTypeAdapter.setDatas(article);
        viewBinding.rvSelect.setAdapter(selectTypeAdapter);
        // Picking a child marks it selected, takes its id as typeId, collapses its group and
        // highlights it by type name. Returning false leaves the default child handling in place.
        viewBinding.rvSelect.setOnChildClickListener((expandableListView, view, i, i1, l) -> {
            ArticleTypeBean child = selectTypeAdapter.getChild(i, i1);
            child.setSelect(true);
            typeId = child.getId();
            viewBinding.rvSelect.collapseGroup(i);
            selectTypeAdapter.setChecked(child.getTypeName());
            selectTypeAdapter.notifyDataSetChanged();
            return false;
        });
        // Keeps the list as an accordion: the tapped group toggles and every other expanded group
        // collapses. The keyboard is hidden only when a group opens.
        viewBinding.rvSelect.setOnGroupClickListener((expandableListView, view, i, l) -> {
            for (int z = 0; z < viewBinding.rvSelect.getExpandableListAdapter().getGroupCount(); z++) {
                if (i == z) {
                    if (viewBinding.rvSelect.isGroupExpanded(z)) {
                        viewBinding.rvSelect.collapseGroup(z);
                    } else {
                        KeyboardUtils.hideSoftInput((Activity) getAContext()); // 隐藏键盘
                        viewBinding.rvSelect.expandGroup(z);
                    }
                } else if (viewBinding.rvSelect.isGroupExpanded(z)) {
                    viewBinding.rvSelect.collapseGroup(z);
                }
            }

            // Returning true consumes the tap, so the list's own expand toggle does not undo the
            // work above.
            return true;
        });
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Must run before initEventAndData, because getStudyTypeList depends on the injected
        // mHttpHelper.
        DiHelper.getActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initEventAndData, so no further bus events reach this destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.setLocationOption(mLocationOption);
            // Location updates are stopped before the client is destroyed, ending callbacks into
            // mLocationListener.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onClick(View view) {
        // Both modes open the same selector; only the course request code is matched in
        // onActivityResult.
        if (view.getId() == R.id.tv_kinds) {
            Intent intent = new Intent();
            intent.setClass(this, CourseTypeSelectorActivity.class);
            startActivityForResult(intent, showFile ? requestCodeCourseType : requestCodeArticleType);
        }
    }
}
