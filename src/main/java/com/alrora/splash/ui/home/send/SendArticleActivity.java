/*
 * Collects a title, a content text, a category, an optional price and up to nine images (or one
 * video), and submits them through the presenter as an AddArticleRequest. initEventAndData first
 * registers for EventBus, then sets up the views, loads the category data and starts location
 * updates. The send button fetches a Qiniu token. On success, sendArticle checks the inputs and
 * publish builds one FileInfo per media item from its EXIF data, file size and image bounds. The
 * category id (typeId), price rule, last location and attached file paths are fields shared across
 * these steps, and onDestroy releases EventBus and the location client.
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
import com.alrora.splash.databinding.ActivitySendArticleBinding;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorExternalUtils;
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
 * Acts as the upload view that the presenter reports back to, and as the click listener bound to
 * tv_kinds in initView.
 */
public class SendArticleActivity extends DataBindingDaggerActivity<ActivitySendArticleBinding, UploadFilePresenter, IUploadFileContract.IView> implements IUploadFileContract.IView, View.OnClickListener {
    private static final String TAG = "SendArticleActivity";
    /**
     * Boolean intent extra. When true the screen runs in showFile mode: tvType opens the two-level
     * study type picker, the price is checked against the selected rule, an enclosure link and
     * typeName are added to the request, and each file gets type 10 instead of 9.
     */
    public static final String EXTRA_FILE = "EXTRA_FILE";
    private boolean showFile = false;
    private SelectTypeAdapter selectTypeAdapter;
    /**
     * 0 means no category is chosen, and sendArticle stops with a toast while it stays 0. It is
     * set by the study picker, the tv_kinds picker, a child click in rvSelect, or the course type
     * result in onActivityResult.
     */
    private long typeId;
    /**
     * Comes from the study picker's child label or from selectedTypeItem's label. It is sent as
     * typeName only in showFile mode.
     */
    private String typeNameFourStudy;
    /**
     * Arrives through onActivityResult. Its StudyTypeRuleConfig decides whether the course is free
     * or needs a price within a range.
     */
    private PublishCourseTypeBean selectedTypeItem;
    /**
     * Kept so that setCoursePriceRange can remove the previous watcher before adding one for a new
     * range. Otherwise several watchers would clamp the same field against different limits.
     */
    private TextWatcher priceWatcher;
    private String typeFirstNameCourse;
    /**
     * Paths chosen in the file selector (request code 255). They go to requestUploadWork together
     * with the media list.
     */
    private List<String> doc = new ArrayList<>();
    /**
     * options1Items and options2Items are parallel: options2Items.get(i) holds the child labels of
     * the group labelled options1Items.get(i). Both are filled from studyTypeBeanList, which maps
     * picker indices back to ids.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private List<StudyTypeBean> studyTypeBeanList = new ArrayList<>();
    @Inject
    public HttpHelper mHttpHelper;
    //声明AMapLocationClient类对象
    AMapLocationClient mLocationClient;
    //声明mLocationOption对象
    AMapLocationClientOption mLocationOption;
    /**
     * Stays null until the first successful location callback. publish adds coordinates to the
     * request only when it is set.
     */
    private LatLng wgsLatLng = null;
    /**
     * Compared with the request code in onActivityResult to recognise the course type chooser's
     * result.
     */
    private int requestCodeCourseType = 1001;
    private int requestCodeArticleType = 1002;

    /**
     * Converts each successful AMap location through LatLngUtil.gcj02ToWgs84 and keeps only the
     * latest value. A null or failed callback leaves the previous value in place.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //可在其中解析amapLocation获取相应内容。
                    if (aMapLocation.getErrorCode() == 0) {
                        wgsLatLng = LatLngUtil.gcj02ToWgs84(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    }
                }
            }
        }
    };


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Registered first so that onGetMessage can receive paths posted while the screen is
        // alive. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Must run before initData, because initView sets imgType, which initData reads to choose
        // cached or fetched categories.
        initView(savedInstanceState);
        initData();
        initLocation();
    }


    /**
     * Comes from the "imgpath" extra. When non-empty it becomes the single preselected media item.
     */
    private String imgPath;

    private void initView(Bundle savedInstanceState) {
        showFile = getIntent().getBooleanExtra(EXTRA_FILE, false);
        // 0 selects the image gallery with up to 9 items. Any other value selects the video
        // gallery with 1 item and makes initData fetch categories from the server.
        imgType = getIntent().getIntExtra("imgType", 0);
        if (getIntent() != null) {
            imgPath = getIntent().getStringExtra("imgpath");
        }
        // In showFile mode the expandable category list stays hidden and the category comes from
        // the two-level picker instead. The other branch shows the kinds picker and hides the
        // price and video notice views.
        if (showFile) {
            viewBinding.rvSelect.setVisibility(View.GONE);
            viewBinding.tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput((Activity) getAContext());
                    showPickerView();
                }
            });
            viewBinding.etTitle.setHint("请输入教程标题");
            viewBinding.etContent.setHint("教程内容描述");
            viewBinding.etTitle.setFloatingLabelText("请输入教程标题");
            viewBinding.etContent.setFloatingLabelText("教程内容描述");
            // Fills the picker lists asynchronously. A picker opened before the response arrives
            // has no options.
            getStudyTypeList();
        } else {
            viewBinding.studyContent.setVisibility(View.VISIBLE);
            viewBinding.tvKindsTitle.setVisibility(View.VISIBLE);
            viewBinding.tvKinds.setVisibility(View.VISIBLE);
            viewBinding.rvSelect.setVisibility(View.GONE);
            viewBinding.tvPriceTitle.setVisibility(View.GONE);
            viewBinding.tvPriceRange.setVisibility(View.GONE);
            viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
        }
        // While the content field can still scroll, the parent is asked not to intercept the
        // touch, so dragging scrolls the text instead of the page. The request is released on
        // ACTION_UP. Returning false lets the EditText handle the event normally.
        viewBinding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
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
        viewBinding.tvKinds.setOnClickListener(this::onClick);
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // sendArticle runs only after QiniuManager reports that it has a token. On failure the tap
        // has no effect.
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The image grid has three columns. A list saved under "selectorList" is restored before
        // the limit of 9 is set.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        viewBinding.recycler.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getBaseContext(), onAddPicClickListener);
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(9);
        viewBinding.recycler.setAdapter(mAdapter);
        // Tapping the play icon only shows the video length notice. Any other tap previews the
        // tapped item: when getMimeType returns 2 the file plays as video, using the Android Q
        // path if it has one; otherwise the image previewer opens the whole list at the tapped
        // position.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.iv_play) {
                viewBinding.tvVideoLengthNotice.setVisibility(View.VISIBLE);
            } else {
                List<LocalMedia> selectList = mAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.getMimeType(pictureType) == 2) {
                        // 预览视频
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    } else {
                        // 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)// 是否可预览下载功能
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                    }
                }
            }
        });
        // An incoming path replaces the adapter's list with one item whose path and real path are
        // both that string.
        if (imgPath != null && !"".equals(imgPath)) {
            List<LocalMedia> selectList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(imgPath);
            media.setRealPath(imgPath);
            selectList.add(media);
            if (mAdapter != null) {
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
                viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
            }
        }
        // The action passed to LoginUtil.checkLogin handles a shared item: for ACTION_SEND with an
        // EXTRA_STREAM Uri, the Uri is turned into a file path that replaces the current list. Any
        // exception inside the try is logged, and the list is left as it was.
        LoginUtil.INSTANCE.checkLogin(viewBinding.frameLayout2, new LoginUtil.Action() {
            @Override
            public void action() {
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                String action = intent.getAction();
                Log.e(TAG, "我是接受的消息111");
                if (Intent.ACTION_SEND.equals(action) && bundle.containsKey(Intent.EXTRA_STREAM)) {
                    try {
                        Uri uri = (Uri) bundle.getParcelable(Intent.EXTRA_STREAM);
                        Log.e(TAG, "我是接受的消息" + uri);
                        String realPath = getRealPathFromURI(SendArticleActivity.this, uri);
                        List<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setPath(realPath);
                        media.setRealPath(realPath);
                        selectList.add(media);

                        if (mAdapter != null) {
                            mAdapter.setList(selectList);
                            mAdapter.notifyDataSetChanged();
                            viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);
                        }
                        Log.e(TAG, "我是文件路径" + realPath);
                    } catch (Exception e) {
                        Log.e(this.getClass().getName(), e.toString());
                    }
                }
            }
        });
    }

    /**
     * Looks up the MediaStore DATA column for the Uri through managedQuery, which ties the cursor
     * to this activity. A null cursor falls back to the Uri's own path. An absent column or an
     * empty result throws here, and the exception is caught by the caller in initView.
     */
    public String getRealPathFromURI(Activity activity, Uri uri) {
        Cursor cursor = activity.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) return uri.getPath();
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        return path;
    }

    /**
     * 提供给 父view 判断是否放行滑动事件 TextView 用这个判断是否到头
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal content and view heights leave nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Example: layout height 1200 and an extent of 460 give a difference of 740. At scrollY 0
        // the check 0 < 739 is true. When the content is shorter than the view the difference is
        // negative, and at scrollY 0 both tests are false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * Uses high accuracy mode and delivers results to mLocationListener. onDestroy stops and
     * destroys the client.
     */
    void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    /**
     * Builds a two-level picker from options1Items and options2Items. The chosen indices are
     * mapped back through studyTypeBeanList. Indices outside the lists, such as a group with no
     * children, return without changing anything. Otherwise typeId takes the child's value and
     * tvType shows "parent-child", for example "A-B".
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= studyTypeBeanList.size() || options2 >= studyTypeBeanList.get(options1).getChildren().size()) {
                    return;
                }
                typeId = studyTypeBeanList.get(options1).getChildren().get(options2).getValue();
                typeNameFourStudy = studyTypeBeanList.get(options1).getChildren().get(options2).getLabel();
                typeFirstNameCourse = studyTypeBeanList.get(options1).getLabel();
                viewBinding.tvType.setText(typeFirstNameCourse + "-" + typeNameFourStudy);
            }
        })
                .setTitleText("分类选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Called once, from initView in showFile mode. The response is appended to the option lists
     * and not cleared first. compose(bindToLifecycle()) ties the subscription to this activity.
     */
    private void getStudyTypeList() {
        mHttpHelper.createApi(ApiService.class).studyTypeList()
                .compose(RxUtil.rxSchedulerHelper()).compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<List<StudyTypeBean>>(new XBaseSubscriberListener<List<StudyTypeBean>>() {
                    @Override
                    public void onSuccess(List<StudyTypeBean> Bean) {
                        // Replaces the whole source list, so later picker indices refer to this
                        // response.
                        studyTypeBeanList = Bean;
                        for (StudyTypeBean item : studyTypeBeanList
                        ) {
                            options1Items.add(item.getLabel());
                            List<StudyTypeBean> children = item.getChildren();
                            ArrayList<String> options2 = new ArrayList<>();
                            for (StudyTypeBean item2 : children
                            ) {
                                options2.add(item2.getLabel());
                            }
                            options2Items.add(options2);
                        }
                    }
                }));
    }

    /**
     * Checks run in this order: a category must be chosen; in showFile mode a price is required
     * when the selected rule is not free; in showFile mode the title must be non-empty; at least
     * one media item must be present. The content text (color) is never checked. price stays 0
     * unless the paid branch sets it.
     */
    private void sendArticle() {
        String title = viewBinding.etTitle.getText().toString().trim();
        String color = viewBinding.etContent.getText().toString().trim();
        double price = 0;
        if (typeId == 0) {
            Toast.makeText(SendArticleActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (showFile) {
            if (selectedTypeItem != null) {
                // A course type from onActivityResult overrides the label that the study picker
                // set earlier.
                typeNameFourStudy = selectedTypeItem.getLabel();
                if (selectedTypeItem.getStudyTypeRuleConfig() == null || selectedTypeItem.getStudyTypeRuleConfig().isFree()) {
                    price = 0;
                } else {
                    if (viewBinding.etPrice.getText().toString().isEmpty()) {
                        ToastUtils.showShort("请输入价格");
                        return;
                    } else {
                        price = Double.valueOf(viewBinding.etPrice.getText().toString());
                    }
                }
            }
        }

        if (showFile && title.isEmpty()) {
            Toast.makeText(SendArticleActivity.this, "请填写教程标题", Toast.LENGTH_SHORT).show();
            return;
        }


        List<LocalMedia> selectedMediaList = mAdapter.getData();
        if (selectedMediaList != null && selectedMediaList.size() > 0) {
            // The file type is 10 in showFile mode and 9 otherwise. publish stamps it on every
            // FileInfo.
            int fileType = showFile ? 10 : 9;
            publish(selectedMediaList, title, color, price, fileType);
        } else {
            Toast.makeText(SendArticleActivity.this, "请选择作品", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A RESULT_OK reply to request 255 carries the file selector's list of paths. For the course
     * type request, the selection is read only when the result code is RESULT_CANCELED and data is
     * non-null. It then sets selectedTypeItem and typeId and refreshes the price views.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 255) {
                ArrayList<String> fileNameList = DefaultSelectorActivity.getDataFromIntent(data);
                uploadFile(fileNameList);
            }
        }
        if (requestCode == requestCodeCourseType) {
            if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    selectedTypeItem = (PublishCourseTypeBean) data.getSerializableExtra("selectedItem");
                    typeId = selectedTypeItem.getValue();
                    setCoursePriceRange();
                    Logs.e("选择种类",new Gson().toJson(selectedTypeItem));
                }
            }
        }
    }

    /**
     * tvKinds shows "title-label". A null rule config leaves the price views as they were. A free
     * rule hides the price input and shows "免费". A paid rule shows the range with grouping, for
     * example min 1000 and max 50000 give "1,000-50,000元", and installs a fresh watcher that
     * clamps the input.
     */
    private void setCoursePriceRange() {
        viewBinding.tvKinds.setText(selectedTypeItem.getTitle() + "-" + selectedTypeItem.getLabel());
        StudyTypeRuleConfig studyTypeRuleConfig = selectedTypeItem.getStudyTypeRuleConfig();
        if (studyTypeRuleConfig != null) {
            if (studyTypeRuleConfig.isFree()) {
                viewBinding.etPrice.setVisibility(View.GONE);
                viewBinding.yuan.setVisibility(View.GONE);
                viewBinding.tvCommissionNotice.setVisibility(View.GONE);
                viewBinding.tvPriceRange.setText("免费");
            } else {
                viewBinding.etPrice.setVisibility(View.VISIBLE);
                viewBinding.yuan.setVisibility(View.VISIBLE);
                viewBinding.tvPriceRange.setText(new DecimalFormat("#,##0").format(studyTypeRuleConfig.getMinPrice()) + "-"
                        + new DecimalFormat("#,##0").format(studyTypeRuleConfig.getMaxPrice()) + "元");
                if (priceWatcher != null) {
                    viewBinding.etPrice.removeTextChangedListener(priceWatcher);
                }
                // Each keystroke is checked on its own. With min 10 and max 100: "5" becomes "10",
                // "150" becomes "100", "12.6" becomes "13" through "###0", and ".5" becomes "0.5".
                // Every setText re-enters this watcher with the new text, which then passes
                // unchanged because it is in range and integral. An empty field hides the
                // commission notice.
                priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (charSequence.length() > 0) {
                            viewBinding.tvCommissionNotice.setVisibility(View.VISIBLE);
                            String s = charSequence.toString();
                            if (s.startsWith(".")) {//第一个是不是 .
                                s = "0" + s;//拼接0
                                viewBinding.etPrice.setText(s);//把字符串给editText
                            } else {
                                if (Double.valueOf(s) < studyTypeRuleConfig.getMinPrice()) {
                                    s = new DecimalFormat("###0").format(studyTypeRuleConfig.getMinPrice());
                                    viewBinding.etPrice.setText(s);
                                } else if (Double.valueOf(s) > studyTypeRuleConfig.getMaxPrice()) {
                                    s = new DecimalFormat("###0").format(studyTypeRuleConfig.getMaxPrice());
                                    viewBinding.etPrice.setText(s);
                                } else if (s.contains(".")) {
                                    s = new DecimalFormat("###0").format(Double.valueOf(s));
                                    viewBinding.etPrice.setText(s);
                                }
                                // Moves the cursor to the end, because setText above would
                                // otherwise leave it at the start.
                                viewBinding.etPrice.setSelection(viewBinding.etPrice.getText().toString().length());
                                // The commission is the price times the platform extraction
                                // percentage. For example, 50 at 20 gives 10, shown as "(10元)"
                                // after the remark and before the fixed suffix span.
                                double extra = Double.valueOf(s) * studyTypeRuleConfig.getPlatformExtraction() / 100;
                                SpannableStringBuilder span = new SpannableStringBuilder("(" + new DecimalFormat("###0").format(extra) + "元)");
                                span.setSpan(new ForegroundColorSpan(Color.parseColor("#383C40")), 0, span.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                SpannableStringBuilder span2 = new SpannableStringBuilder("提成比例奥");
                                span2.setSpan(new ForegroundColorSpan(Color.parseColor("#ACBCDA")), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                viewBinding.tvCommissionNotice.setText("提示：" + studyTypeRuleConfig.getPlatformExtractionRemark());
                                viewBinding.tvCommissionNotice.append(span);
                                viewBinding.tvCommissionNotice.append(span2);
                            }
                        } else {
                            viewBinding.tvCommissionNotice.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                viewBinding.etPrice.addTextChangedListener(priceWatcher);
            }
        }
    }

    /**
     * Replaces the stored paths with the new selection. An empty selection clears doc and leaves
     * tvFile unchanged. Otherwise tvFile shows the first file's name.
     */
    private void uploadFile(ArrayList<String> fileNameList) {
        doc.clear();
        doc.addAll(fileNameList);
        if (FileSelectorUtils.isEmpty(fileNameList)) return;
        viewBinding.tvFile.setText(new File(fileNameList.get(0)).getName());
    }

    /**
     * Reads the media again from mAdapter and builds one FileInfo per item, in list order. EXIF
     * values come from media.getPath(), the lens model from the real path, and the bounds, name
     * and size from the upload path.
     */
    private void publish(List<LocalMedia> selectnalList, String title, String color, double price, int fileType) {
        List<LocalMedia> list = mAdapter.getData();
        ArrayList<FileInfo> fileInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia media = list.get(i);
            // The compressed copy is uploaded when the picker produced one; otherwise the real
            // path is used.
            String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath();
            FileInfo fileInfo = new FileInfo();
            ExifInterface exifInterface = PictureSelectorExternalUtils.getExifInterface(SendArticleActivity.this, media.getPath());
            String fNumber = null;
            String exposureTime = null;
            if (Build.VERSION.SDK_INT >= 24) {
                fNumber = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);

            } else {
                fNumber = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);
            }
            // The f-number is rounded half-up to one decimal, so "1.75" becomes "1.8" and "4"
            // becomes "4.0". A value that BigDecimal cannot parse is skipped and leaves the
            // aperture unset.
            if (!TextUtils.isEmpty(fNumber)) {
                try {
                    BigDecimal decimal = new BigDecimal(fNumber);
                    decimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                    fileInfo.setTagAperture(decimal.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // EXIF stores the date with colons. Only the date part before the space has its colons
            // replaced with dashes, and the time part is kept as it is. An absent tag, or one
            // without a space, throws inside the try and leaves the field unset.
            try {
                String tagDatetime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                String[] VALUEARR = tagDatetime.split(" ");
                String dateTime = VALUEARR[0].replaceAll(":", "-");
                tagDatetime = dateTime + " " + VALUEARR[1];
                fileInfo.setTagDatetime(tagDatetime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            exposureTime = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
            fileInfo.setTagExposureTime(exposureTime);
            try {
                // getAttributeDouble returns the default -1 when the tag is absent, so only
                // positive focal lengths are stored.
                double focalLength = exifInterface.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, -1);
                if (focalLength > 0) {
                    fileInfo.setTagFocalLength(String.valueOf(focalLength));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            fileInfo.setTagFlash(exifInterface.getAttribute(ExifInterface.TAG_FLASH));
            fileInfo.setTagImageLength(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
            fileInfo.setTagImageWidth(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
            if (Build.VERSION.SDK_INT >= 24) {
                fileInfo.setTagIso(exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS));
            } else {
                fileInfo.setTagIso(exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS));
            }

            fileInfo.setTagMake(exifInterface.getAttribute(ExifInterface.TAG_MAKE));
            fileInfo.setTagModel(exifInterface.getAttribute(ExifInterface.TAG_MODEL));
            fileInfo.setTagOrientation(exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION));
            fileInfo.setTagWhiteBalance(exifInterface.getAttribute(ExifInterface.TAG_WHITE_BALANCE));
            String latitudeStr = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            fileInfo.setLatitude(latitudeStr);
            fileInfo.setLongitude(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
            float[] arr = new float[2];
            // When the GPS tags can be parsed, getLatLong fills decimal degrees. These overwrite
            // the raw rational strings stored from the GPS tags.
            if (exifInterface.getLatLong(arr)) {
                double dlatitude = arr[0];
                double dlongitude = arr[1];
                fileInfo.setLatitude(String.valueOf(dlatitude));
                fileInfo.setLongitude(String.valueOf(dlongitude));
            }

            // The hemisphere refs are stored separately from the coordinates that getLatLong may
            // have replaced.
            fileInfo.setLatitudeRef(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
            fileInfo.setLongitudeRef(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
            // The lens model is read with the metadata-extractor library. A read failure leaves
            // metadata null. A file with no ExifSubIFD directory throws inside the inner try. In
            // both cases the lens model stays unset.
            Metadata metadata = null;
            try {
                metadata = ImageMetadataReader.readMetadata(new File(media.getRealPath()));
            } catch (ImageProcessingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (metadata != null) {
                ExifSubIFDDirectory directory
                        = metadata.getFirstDirectoryOfType(ExifSubIFDDirectory.class);
                try {
                    String lensModel = directory.getString(ExifSubIFDDirectory.TAG_LENS_MODEL);
                    fileInfo.setLensModel(lensModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fileInfo.setFileType(fileType);
            // inJustDecodeBounds reads only the header, so no pixels are allocated. For a file
            // BitmapFactory cannot decode, such as a video, outWidth and outHeight are -1.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            fileInfo.setFilePath(path);
            fileInfo.setFileHeight(options.outHeight);
            fileInfo.setFileWidth(options.outWidth);
            // The stored name is 32 upper-case hex characters from a random UUID plus the original
            // extension, for example "<32 hex>.jpg". A path with no dot gets no extension.
            String FileName = UUID.randomUUID().toString().replace("-", "").toUpperCase() + (path.lastIndexOf(".") >= 0 ? path.substring(path.lastIndexOf(".")) : "");
            fileInfo.setFileName(FileName);

            fileInfo.setFileOriginName(media.getFileName());
            // The URL is Constants.IMAGE_URL joined with a fixed picture folder and the generated
            // name. It must match the name set on fileInfo above.
            String url = Constants.IMAGE_URL + "client/article/picture/" + FileName;
            fileInfo.setFileUrl(url);
            // The byte length is narrowed to int, so sizes of 2 GiB or more do not fit.
            long size = new File(path).length();
            fileInfo.setSize((int) size);
            fileInfos.add(fileInfo);
        }
        // The request carries the title, the content text, the price, the WGS-84 location only if
        // a callback succeeded, the file list and typeId.
        AddArticleRequest addArticleRequest = new AddArticleRequest();
        addArticleRequest.setArticleTitle(title);
        addArticleRequest.setArticleContent(color);
        addArticleRequest.setPrice(price);
        if (wgsLatLng != null) {
            addArticleRequest.setLatitude(String.valueOf(wgsLatLng.latitude));
            addArticleRequest.setLongitude(String.valueOf(wgsLatLng.longitude));
        }
        addArticleRequest.setFileInfoList(fileInfos);
        addArticleRequest.setTypeId(typeId);
        // Only showFile mode adds a single enclosure link titled with etFileContent's text, and
        // the study type name.
        if (showFile) {
            addArticleRequest.enclosureLink = new ArrayList<>();
            EnclosureLinkBean enclosureLinkBean = new EnclosureLinkBean();
            enclosureLinkBean.title = viewBinding.etFileContent.getText().toString();
            addArticleRequest.enclosureLink.add(enclosureLinkBean);
            addArticleRequest.typeName = typeNameFourStudy;
        }
        // The presenter receives the request, the constant 9, the selected media and the attached
        // paths. Success comes back through uploadFileSuccess.
        mPresenter.requestUploadWork(addArticleRequest, 9, selectnalList, doc);
    }


    /**
     * Holds the adapter weakly, so a pending picker result does not keep it reachable. A result
     * replaces the whole list and hides the video length notice. Cancelling only logs.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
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
     * Both galleries limit videos to 20 seconds, compress at quality 50, skip files under 100 KB
     * and pass the current items as preselection, so the result is the full new set. The image
     * gallery allows 9 items; the video gallery allows 1.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (imgType == 0) {
                PictureSelector.create(SendArticleActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWithVideoImage(true)
                        .isMaxSelectEnabledMask(true)
                        .videoMaxSecond(20)
                        .maxSelectNum(9)// 最大图片选择数量
                        .recordVideoSecond(20)
                        .showCropFrame(true)
                        .imageSpanCount(4)// 每行显示个数
                        .isCompress(true)// 是否压缩
                        .compressQuality(50)
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以关闭选择页面
                        .closeAndroidQChangeWH(true)//如果视频有旋转角度，则对其处理
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度，则对其处理
                        .setRequestedOrientation(-1)//保持原来角度
                        .selectionMode(2)// 多选
                        .isPreviewImage(true)
                        .isPreviewVideo(true)// 是否可预览视频
                        .isCamera(true)// 显示拍照
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .synOrAsy(true)//同步true或异步false 压缩
                        .selectionData(mAdapter.getData())// 用户已选中的媒体数据
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(new MyResultCallback(mAdapter));
            } else {
                PictureSelector.create(SendArticleActivity.this)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWithVideoImage(true)
                        .isMaxSelectEnabledMask(true)
                        .videoMaxSecond(20)
                        .recordVideoSecond(20)
                        .showCropFrame(true)
                        .maxSelectNum(1)// 最大图片选择数量
                        .maxVideoSelectNum(1)// 最大视频选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isCompress(true)// 是否压缩
                        .compressQuality(50)
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以关闭选择页面
                        .closeAndroidQChangeWH(true)//如果视频有旋转角度，则对其处理
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度，则对其处理
                        .setRequestedOrientation(-1)//保持原来角度
                        .selectionMode(2)// 多选
                        .isPreviewImage(true)
                        .isPreviewVideo(true)// 是否可预览视频
                        .isCamera(true)// 显示拍摄
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .synOrAsy(true)//同步true或异步false 压缩
                        .selectionData(mAdapter.getData())// 用户已选中的媒体数据
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(new MyResultCallback(mAdapter));
            }
        }
    };

    /**
     * Dagger fills mHttpHelper here. getStudyTypeList and the video branch of initData depend on
     * it.
     */
    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(new ActivityModule(this))
                .inject(this);
    }


    /**
     * The category list behind the tv_kinds picker. It is null until the cache is parsed or the
     * server responds.
     */
    private List<ArticleTypeBean> selectData;
    private GridImageAdapter mAdapter;
    private int imgType = 0;

    /**
     * Image mode reads the categories cached as JSON under "home_type" in the "alrora"
     * preferences. Video mode fetches them. An empty cache leaves selectData without items.
     */
    private void initData() {
        selectTypeAdapter = new SelectTypeAdapter(this);
        if (imgType == 0) {
            String string = SPUtils.getInstance("alrora").getString("home_type");
            List<ArticleTypeBean> beans = GsonUtils.fromJson(string, GsonUtils.getListType(ArticleTypeBean.class));
            selectData = beans;
            selectTypeAdapter.setDatas(beans);
        } else {
            mHttpHelper.createApi(ApiService.class).showArticleType(0)
                    .compose(RxUtil.rxSchedulerHelper()).compose(bindToLifecycle())
                    .subscribe(new XBaseSubscriber<List<ArticleTypeBean>>(new XBaseSubscriberListener<List<ArticleTypeBean>>() {
                        @Override
                        public void onSuccess(List<ArticleTypeBean> Bean) {
                            selectData = Bean;
                            selectTypeAdapter.setDatas(Bean);
                        }
                    }));
        }
        viewBinding.rvSelect.setAdapter(selectTypeAdapter);
        // A child click marks that type, takes its id as typeId, collapses its group and checks it
        // in the adapter by type name. Returning false leaves further handling to the list.
        viewBinding.rvSelect.setOnChildClickListener((expandableListView, view, i, i1, l) -> {
            ArticleTypeBean typeBean = selectTypeAdapter.getChild(i, i1);
            typeBean.setSelect(true);
            typeId = typeBean.getId();
            viewBinding.rvSelect.collapseGroup(i);
            selectTypeAdapter.setChecked(typeBean.getTypeName());
            selectTypeAdapter.notifyDataSetChanged();
            return false;
        });
        // Gives accordion behaviour: the tapped group toggles and every other open group
        // collapses. Returning true consumes the click, so the list's default toggle does not undo
        // it.
        viewBinding.rvSelect.setOnGroupClickListener((expandableListView, view, i, l) -> {
            for (int j = 0; j < viewBinding.rvSelect.getExpandableListAdapter().getGroupCount(); j++) {
                if (i == j) {
                    if (viewBinding.rvSelect.isGroupExpanded(j)) {
                        viewBinding.rvSelect.collapseGroup(j);
                    } else {
                        KeyboardUtils.hideSoftInput((Activity) getAContext());
                        viewBinding.rvSelect.expandGroup(j);
                    }
                } else {
                    if (viewBinding.rvSelect.isGroupExpanded(j)) {
                        viewBinding.rvSelect.collapseGroup(j);
                    }
                }
            }
            return true;
        });
    }


    /**
     * The returned list is ignored. Success opens PublishSuccessActivity and closes this screen.
     */
    @Override
    public void uploadFileSuccess(List<UploadFileBean> list) {
        Intent intent = new Intent();
        intent.setClass(this, PublishSuccessActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void uploadFilefailure(String token, String msg) {

    }

    /**
     * Every String posted to EventBus is treated as a file path. It is delivered on the main
     * thread and replaces the selection with that one item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        String imgPath = message;
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(imgPath);
        media.setRealPath(imgPath);
        selectList.add(media);

        if (mAdapter != null) {
            mAdapter.setList(selectList);
            mAdapter.notifyDataSetChanged();
            viewBinding.tvVideoLengthNotice.setVisibility(View.GONE);

        }

    }

    /**
     * Unregisters from EventBus and stops the location client. Otherwise the location callbacks
     * would keep writing into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Builds a one-level picker from selectData's type names. The chosen index maps back into
     * selectData to set typeId and the tv_kinds label. An empty or null selectData gives an empty
     * picker.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_kinds) {
            List<String> cardItem = new ArrayList<String>();
            if (selectData != null && selectData.size() > 0) {
                for (ArticleTypeBean item : selectData
                ) {
                    cardItem.add(item.getTypeName());
                }
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = selectData.get(options1).getTypeName();
                    typeId = selectData.get(options1).getId();
                    viewBinding.tvKinds.setText(tx);
                }
            }).build();

            pvOptions.setPicker(cardItem);
            pvOptions.show();
        }
    }
}
