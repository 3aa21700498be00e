/*
 * Runs the account settings screen: it shows the profile and account bindings, and sends any edits
 * to the server. Each onResume reloads the profile through userInfo(), which also stores it in
 * App.accountConfigBean, and reloads the Alipay, WeChat and phone binding states through
 * getSettingsInfo(). Row taps open pickers or other screens. Gender, birthday and avatar changes
 * go to the server through changeUserInfo, and the address picker sends its own request. An avatar
 * is picked from the album, a Qiniu token is fetched, the file is uploaded, and the resulting URL
 * is then saved. Alipay binding uses the code fetched at setup: AuthTask runs on a worker thread,
 * mHandler receives its result on the main thread and calls bindAlipay(String). WeChat binding
 * fetches the platform profile through UMShareAPI and posts it through bindWechat.
 */
package com.alrora.splash.ui.me.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.AuthTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.AppUtil;
import com.dalnofen.library.utils.rx.RxUtil;
import com.dalnofen.library.utils.sys.ScreenUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.App;
import com.alrora.splash.app.Constants;
import com.alrora.splash.app.data.accountconfig.AccountConfigBean;
import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.common.rx.RxProgress;
import com.alrora.splash.databinding.ActivitySettingBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.manager.CheckUpdateManager;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.AppDetailBean;
import com.alrora.splash.modle.bean.ProvinceBean;
import com.alrora.splash.modle.bean.request.ChangeUserInfoRequest;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.commonpage.WebViewActivity;
import com.alrora.splash.modle.bean.CityBean;
import com.alrora.splash.ui.login.ForgetPasswordActivity;
import com.alrora.splash.ui.login.LoginActivity;
import com.alrora.splash.ui.me.bean.AuthResult;
import com.alrora.splash.ui.me.bean.SettingInfoBean;
import com.alrora.splash.utils.DateUtil;
import com.alrora.splash.utils.ImageLoader;
import com.alrora.splash.utils.Logs;
import com.alrora.splash.utils.MsgEvent;
import com.alrora.splash.utils.NoDoubleClickUtils;
import com.alrora.splash.utils.updateUtils.QiniuManager;
import com.alrora.splash.wxapi.PayUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Built on the data-binding Dagger base typed with ActivitySettingBinding, so views are reached
 * through viewBinding; every request shown here goes straight through the injected mHttpHelper.
 */
public class SettingActivity extends DataBindingDaggerActivity<ActivitySettingBinding, MePresenter, IMeContract.IView> {

    /**
     * Obtained in initEventAndData and used only by getWeChatAuthInfo to pull the WeChat profile.
     */
    private UMShareAPI mUmShareAPI;

    private ArrayList<CityBean> citys = null;
    /**
     * The three picker lists are parallel: options1Items.get(i) is a province name,
     * options2Items.get(i) holds that province's city names, and options3Items.get(i).get(j) holds
     * the area names of city j. initCity fills them once, and selectAddress reads the first two
     * levels.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Set by getSettingsInfo. A value above zero makes the Alipay row show the replace dialog
     * instead of the first-bind dialog; until the first response arrives it stays 0.
     */
    private int alipayAccountCount = 0;//支付宝账号数量

    /**
     * Written only by getSettingsInfo, and true only when the server reports WeChat bound with a
     * non-empty name; the WeChat row uses it to refuse a second binding.
     */
    private boolean isWeinXinBinding = false;

    /**
     * Returns false; the screen sets its own header title and back button in initEventAndData
     * instead.
     */
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    /**
     * Filled by initInject; every network call in this class is built from it via
     * getApi(ApiService.class).
     */
    @Inject
    public HttpHelper mHttpHelper;


    @Override
    public void initInject(Bundle savedInstanceState) {
        // Injects the fields of this activity, including mHttpHelper, from the activity component.
        DiHelper.getActivityComponent(getActivityModule()).inject(SettingActivity.this);
    }

    @Override
    protected void onResume() {
        // Both reloads run on every resume because edits happen in other screens
        // (ChangeUserInfoActivity, ValidatePhoneActivity, password screens), and their results
        // must show when the user comes back.
        super.onResume();
        userInfo();
        getSettingsInfo();
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) throws NullPointerException {
        // Fetched before any click handler is set, so the WeChat row always finds it.
        mUmShareAPI = UMShareAPI.get(this);
        TextView title = findViewById(R.id.tv_head_title);
        title.setText("设置");
        final ImageView back = findViewById(R.id.img_finish);
        // Must run before any address picker opens. It only appends to the three lists and never
        // clears them, so calling it a second time would duplicate every province.
        initCity();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.rlHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second quick tap so the album is not opened twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // singleChoice means the result list holds one image, which is why only index 0 is
                // read.
                Album.image(SettingActivity.this) // Image selection.
                        .singleChoice()
                        .camera(true)
                        .columnCount(4)
                        .onResult(result -> {
                            final String path = result.get(0).getPath();
                            // The upload starts only after the Qiniu token has been obtained; if
                            // the token fails, nothing happens and no message is shown.
                            QiniuManager.getInstance().buildQiniuToken(getAContext(), new QiniuManager.OnGetTokenCallback() {
                                @Override
                                public void onGetTokenSuccess() {
                                    uploadHead(path);

                                }

                                @Override
                                public void onGetTokenFailed() {

                                }
                            });
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {

                            }
                        })
                        .start();
            }
        });
        viewBinding.rlNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ChangeUserInfoActivity with 0, while the info row below passes 1; the
                // edited value reappears because onResume calls userInfo() again.
                ChangeUserInfoActivity.invoke(SettingActivity.this, 0);
            }
        });
        viewBinding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeUserInfoActivity.invoke(SettingActivity.this, 1);
            }
        });
        viewBinding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A local list that shadows the options1Items field; the picker's first-level
                // index maps straight onto these three gender labels.
                final ArrayList<String> options1Items = new ArrayList<>();
                options1Items.add("男");
                options1Items.add("女");
                options1Items.add("保密");

                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(SettingActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1);
                        // The label changes at once without waiting for the server; the next
                        // userInfo() reload on resume shows what the server actually stored.
                        viewBinding.tvValue4.setText(tx);

                        // Only gender and opt are set; all other request fields are left at their
                        // defaults.
                        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
                        request.gender = tx;
                        request.opt = 3;
                        changeUserInfo(request);
                    }
                }).build();

                pvOptions.setPicker(options1Items
                );
                pvOptions.show();
            }
        });

        viewBinding.rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so (1970, 0, 1) is 1 January 1970; with endDate
                // left at now, the range runs from then to today.
                startDate.set(1970, 0, 1);
                Calendar endDate = Calendar.getInstance();

                //时间选择器
                TimePickerView pvCustomTime = new TimePickerBuilder(SettingActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The same formatted string is both shown on the label and sent as the
                        // birthday, so the display and the stored value match.
                        String tx = DateUtil.INSTANCE.formatTime(date.getTime());
                        viewBinding.tvValue5.setText(tx);

                        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
                        request.birthday = tx;
                        request.opt = 4;
                        changeUserInfo(request);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCyclic(true)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                // Shown with the birthday row passed as the view argument of show().
                pvCustomTime.show(viewBinding.rlBirthday);
            }
        });
        viewBinding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //城市选择
                selectAddress();
            }
        });

        viewBinding.rlCellphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shared bean written by userInfo(). When it is null (before the first
                // reload or after exit) the phone verification screen opens, even for an account
                // that may already be bound.
                if (App.accountConfigBean != null && App.accountConfigBean.isPhoneBinding()) {
                    ToastUtils.showShort("已绑定手机号");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SettingActivity.this, ValidatePhoneActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Checked once at setup, so a bean that arrives later through userInfo() does not change
        // this title.
        if (App.accountConfigBean != null && App.accountConfigBean.hasPwd == false) {
            viewBinding.tvTitle8.setText("设置登录手机密码");
        }
        viewBinding.rlPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An account without a password goes to ForgetPasswordActivity with EXTRA_TYPE 2;
                // every other case, including a null bean, opens ModifyPasswordActivity.
                if (App.accountConfigBean != null && !App.accountConfigBean.hasPwd) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_TYPE", 2);
                    intent.setClass(SettingActivity.this, ForgetPasswordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SettingActivity.this, ModifyPasswordActivity.class);
                    startActivity(intent);
                }

            }
        });
        viewBinding.rlBindWechat.setOnClickListener(v -> {
            // The flag comes from the last getSettingsInfo response, so a binding made here only
            // counts after the next resume reload.
            if (isWeinXinBinding) {
                ToastUtils.showShort("已绑定微信，请勿重新绑定");
            } else {
                // Both dialog buttons must be pressed explicitly, because outside touches and back
                // are disabled; only the positive button starts authorization.
                new CircleDialog.Builder()
                        .setMaxHeight(0.8f)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setText("未绑定微信，点击确定申请绑定")
                        .configText(params -> params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getWeChatAuthInfo();
                            }
                        })
                        .configPositive(params -> params.backgroundColorPress = Color.LTGRAY)
                        .show(getSupportFragmentManager());
            }
        });
        viewBinding.rlBindzhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches end in bindAlipay() and differ only in the dialog shown: a styled
                // replace warning when an account exists, a plain prompt otherwise.
                if (alipayAccountCount > 0) {
                    new CircleDialog.Builder()
                            .setMaxHeight(0.8f)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setRadius(15)
                            .setTitle("更换支付宝")
                            .configTitle(params -> {
                                params.styleText = Typeface.BOLD;
                                params.textColor = Color.parseColor("#121212");
                                params.textSize = 20;
                                params.padding = new int[]{0, 20, 0, 10};
                            })
                            .setText("更换支付宝后原支付宝将无法继续使用它支付和提现")
                            .configText(params -> {
                                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                params.textColor = Color.parseColor("#818389");
                                params.textSize = 16;
                                params.padding = new int[]{20, 0, 20, 10};
                            })
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //重新进行绑定
                                    bindAlipay();
                                }
                            })
                            .configNegative(params -> {
                                params.backgroundColorPress = Color.LTGRAY;
                                params.textColor = Color.parseColor("#2376EB");
                            })
                            .configPositive(params -> {
                                params.backgroundColorPress = Color.LTGRAY;
                                params.textColor = Color.parseColor("#2376EB");
                            })
                            .show(getSupportFragmentManager());
                } else {
                    new CircleDialog.Builder()
                            .setMaxHeight(0.8f)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setTitle("提示")
                            .setText("未绑定支付宝，点击确定申请绑定")
                            .configText(params -> params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //请求绑定支付宝
                                    bindAlipay();
                                }
                            })
                            .configPositive(params -> params.backgroundColorPress = Color.LTGRAY)
                            .show(getSupportFragmentManager());
                }
            }
        });


        viewBinding.rlBankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing happens while the shared bean is null; otherwise its userBank value
                // travels to HaveBindCardActivity under EXTRA_BACK.
                if (App.accountConfigBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_BACK", App.accountConfigBean.userBank);
                    intent.setClass(SettingActivity.this, HaveBindCardActivity.class);
                    startActivity(intent);
                }

            }
        });

        viewBinding.rlLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks for an update on demand. The response is cached as JSON under App_Detail
                // in the alrora preferences.
                mHttpHelper.getApi(ApiService.class)
                        .getAppDetail(1)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new XBaseSubscriber<AppDetailBean>(
                                new XBaseSubscriberListener<AppDetailBean>() {
                                    @Override
                                    public void onSuccess(AppDetailBean data) {
                                        SPUtils.getInstance("alrora").put("App_Detail", GsonUtils.toJson(data));
                                        // Compares integer version codes; for example, server 12
                                        // against installed 11 opens the update dialog, while 11
                                        // or lower shows the latest-version dialog with the
                                        // installed version name.
                                        if (data.getAppVersionNumber() > AppUtil.INSTANCE.getVersionCode(SettingActivity.this)) {
                                            new CheckUpdateManager(SettingActivity.this)
                                                    .showUpdateDialog(data);
                                        } else {
                                            new CircleDialog.Builder()
                                                    .setMaxHeight(0.8f)
                                                    .setCanceledOnTouchOutside(false)
                                                    .setCancelable(false)
                                                    .setTitle("提示")
                                                    .setText("已为最新版" + AppUtil.INSTANCE.getVersionName(SettingActivity.this))
                                                    .configText(params -> params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                                                    .setPositive("确定", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                        }
                                                    })
                                                    .configPositive(params -> params.backgroundColorPress = Color.LTGRAY)
                                                    .show(getSupportFragmentManager());
                                        }
                                    }

                                    @Override
                                    public void onFail(NetError error) {
                                        // Failure handling is left entirely to the XBaseSubscriber
                                        // default.
                                        super.onFail(error);

                                    }
                                }));


            }
        });

        viewBinding.tvExit.setOnClickListener(view -> {
            // Logging out requires pressing the exit button; cancel and outside touches leave the
            // session intact.
            new CircleDialog.Builder()
                    .setMaxHeight(0.8f)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setText("是否退出登录？")
                    .configText(params -> params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                    .setNegative("取消", null)
                    .setPositive("退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exit();
                        }
                    })
                    .configPositive(params -> params.backgroundColorPress = Color.LTGRAY)
                    .show(getSupportFragmentManager());
        });
        viewBinding.rlAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.rl15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four agreement rows differ only in the id query value of the URL passed to
                // WebViewActivity under the "url" extra.
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://wap.photo-app.example/agreement?id=12");
                startActivity(intent);
            }
        });
        viewBinding.rl16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://wap.photo-app.example/agreement?id=11");
                startActivity(intent);
            }
        });
        viewBinding.rl17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://wap.photo-app.example/agreement?id=18");
                startActivity(intent);
            }
        });
        viewBinding.rl18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://wap.photo-app.example/agreement?id=19");
                startActivity(intent);
            }
        });

        // Fetched once per screen creation; the stored value is what bindAlipay() later passes to
        // AuthTask.authV2.
        getAlipayCode();

    }

    /**
     * 支付宝授权信息
     */
    private String code = "";

    /**
     * Requests the Alipay authorization string and keeps it in code; failures leave the previous
     * value unchanged.
     */
    private void getAlipayCode() {

        mHttpHelper.getApi(ApiService.class)
                .getAlipayCode()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new XBaseSubscriber<Object>(
                        new XBaseSubscriberListener<Object>() {

                            @Override
                            public void onSuccess(Object data) {

                                // The response is kept as whatever its toString() yields, with no
                                // parsing.
                                code = data.toString();

                            }

                            @Override
                            public void onFail(NetError error) {
                                super.onFail(error);

                            }

                        }));
    }

    /**
     * Reloads the binding states for Alipay, WeChat and phone, plus the version label, and updates
     * alipayAccountCount and isWeinXinBinding, which the bind rows consult.
     */
    private void getSettingsInfo() {

        mHttpHelper.getApi(ApiService.class)
                .getSettingsInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new XBaseSubscriber<SettingInfoBean>(
                        new XBaseSubscriberListener<SettingInfoBean>() {
                            @Override
                            public void onSuccess(SettingInfoBean data) {
                                if (data != null) {
                                    alipayAccountCount = data.getAlipayAccountCount();
                                    if (data.getAlipayAccountCount() > 0) {
                                        // With at least one account, a null or empty nickname
                                        // shows the generic bound label, while a present nickname
                                        // is shown instead; both use the grey color.
                                        if ("".equals(data.getAlipayNickName()) || data.getAlipayNickName() == null) {
                                            viewBinding.tvZhifubaoState.setText("已绑定");
                                        } else {
                                            viewBinding.tvZhifubaoState.setText(data.getAlipayNickName());
                                        }
                                        viewBinding.tvZhifubaoState.setTextColor(ContextCompat.getColor(getApplication(), R.color.color66));
                                    } else {
                                        viewBinding.tvZhifubaoState.setText("未绑定");
                                        viewBinding.tvZhifubaoState.setTextColor(ContextCompat.getColor(getApplication(), R.color.red));
                                    }


                                    // Only the empty string is excluded by the name check, so a
                                    // null name with the binding flag set still counts as bound.
                                    if (data.isWeixinBinding() && !"".equals(data.getWechatName())) {
                                        isWeinXinBinding = true;
                                        viewBinding.tvWechatState.setText(data.getWechatName());
                                        viewBinding.tvWechatState.setTextColor(ContextCompat.getColor(getApplication(), R.color.color66));
                                    } else {
                                        isWeinXinBinding = false;
                                        viewBinding.tvWechatState.setText("未绑定");
                                        viewBinding.tvWechatState.setTextColor(ContextCompat.getColor(getApplication(), R.color.red));
                                    }
                                    // The phone row shows the server's number when bound;
                                    // otherwise it shows the unbound text in red.
                                    if (data.isPhoneBinding()) {
                                        viewBinding.tvPhoneState.setText(data.getPhone());
                                        viewBinding.tvPhoneState.setTextColor(ContextCompat.getColor(getApplication(), R.color.color66));
                                    } else {
                                        viewBinding.tvPhoneState.setText("未绑定");
                                        viewBinding.tvPhoneState.setTextColor(ContextCompat.getColor(getApplication(), R.color.red));
                                    }

                                    // Shows the installed version name, set only when the response
                                    // is non-null.
                                    viewBinding.tvValue12.setText(AppUtil.INSTANCE.getVersionName(SettingActivity.this));

                                }


                            }

                            @Override
                            public void onFail(NetError error) {
                                super.onFail(error);

                            }

                        }));
    }

    /**
     * Sends the Alipay auth code under the "code" key. On success it calls getSettingsInfo() so
     * that the label and alipayAccountCount reflect the new account.
     */
    private void bindAlipay(String code) {

        Map<String, String> authMap = new HashMap<>();
        authMap.put("code", code);
        mHttpHelper.getApi(ApiService.class)
                .bindAlipayAccount(authMap)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new XBaseSubscriber<Object>(
                        new XBaseSubscriberListener<Object>() {

                            @Override
                            public void onSuccess(Object data) {

                                ToastUtils.showShort("绑定成功");
                                getSettingsInfo();

                            }

                            @Override
                            public void onFail(NetError error) {
                                super.onFail(error);

                            }

                        }));

    }


    /**
     * Fires the logout request but does not wait for it: the login screen starts, the local
     * session is cleared and this screen finishes right away, whatever the server replies.
     */
    final void exit() {

        mHttpHelper.getApi(ApiService.class)
                .logout()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new XBaseSubscriber<Object>(
                        new XBaseSubscriberListener<Object>() {

                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onFail(NetError error) {
                                super.onFail(error);

                            }

                        }));

        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);

        // Clearing the shared bean first means any screen reading App.accountConfigBean sees no
        // account; refreshAccount then stores a fresh empty bean through the manager.
        App.accountConfigBean = null;
        AccountConfigManager.INSTANCE.logout();
        AccountConfigManager.INSTANCE.refreshAccount(new AccountConfigBean());

        // Broadcasts the logout over EventBus so that other subscribers can react before this
        // screen finishes.
        EventBus.getDefault().post(new MsgEvent<>(14, "退出登录"));
        finish();
    }


    /**
     * Uploads the image under the key "client/avatar/" plus its file name. For example, a path
     * ending in a.jpg gives the key client/avatar/a.jpg and emits Constants.IMAGE_URL +
     * "client/avatar/a.jpg" on success, and an error otherwise.
     */
    final void uploadHead(final String path) {
        final File file = new File(path);

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                QiniuManager.getInstance().upload("client/avatar/" + file.getName(), file.getAbsolutePath(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        Logs.e("上传", info.toString() + String.valueOf(response));
                        Logs.e("上传", Constants.IMAGE_URL + "client/avatar/" + file.getName());
                        if (info.isOK()) {
                            emitter.onNext(Constants.IMAGE_URL + "client/avatar/" + file.getName());
                        } else {
                            // After onError the emitter is already terminated, so the onComplete
                            // that follows is dropped by RxJava.
                            emitter.onError(new Exception());
                        }
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String imgUrl) {
                        // The new avatar is shown before the server save. changeUserInfo then
                        // stores the URL with no opt value set.
                        ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.ivHeadPortrait, imgUrl, ScreenUtil.dip2px(15), R.mipmap.icon_default_head, R.mipmap.icon_default_head);

                        ChangeUserInfoRequest data = new ChangeUserInfoRequest();
                        data.avatarUrl = imgUrl;
                        changeUserInfo(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown for any upload failure; the previous avatar stays on screen.
                        Toast.makeText(SettingActivity.this, "上传头像失败，请重试", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared by the gender, birthday and avatar edits. bindToLifecycle ties the request to this
     * screen's lifecycle. Success does nothing, and errors fall to the XBaseSubscriber defaults.
     */
    private void changeUserInfo(ChangeUserInfoRequest request) {

        mHttpHelper.getApi(ApiService.class)
                .changeUserInfo(request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<Object>(
                        new XBaseSubscriberListener<Object>() {

                            @Override
                            public void onSuccess(Object data) {
                            }
                        }));
    }

    /**
     * Reloads the account and publishes it through App.accountConfigBean, which the phone,
     * password and bank rows read. A null response changes nothing.
     */
    private void userInfo() {

        mHttpHelper.getApi(ApiService.class)
                .userInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<AccountConfigBean>(
                        new XBaseSubscriberListener<AccountConfigBean>() {

                            @Override
                            public void onSuccess(AccountConfigBean data) {
                                if (data == null) {
                                    return;
                                }
                                App.accountConfigBean = data;
                                ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.ivHeadPortrait, data.getAvatarUrl(), ScreenUtil.dip2px(15), R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                                // Each label is written only when the server value is non-empty,
                                // so an empty field leaves the text already on screen.
                                if (!TextUtils.isEmpty(data.getNickName())) {
                                    viewBinding.tvValue2.setText(data.getNickName());
                                }
                                if (!TextUtils.isEmpty(data.getSignature())) {
                                    viewBinding.tvValue3.setText(data.getSignature());
                                }
                                if (!TextUtils.isEmpty(data.gender)) {
                                    viewBinding.tvValue4.setText(data.gender);
                                }
                                if (!TextUtils.isEmpty(data.getBirthday())) {
                                    viewBinding.tvValue5.setText(data.getBirthday());
                                }
                                if (!TextUtils.isEmpty(data.getLocal())) {
                                    viewBinding.tvValue6.setText(data.getLocal());
                                }
                                if (!TextUtils.isEmpty(data.getPhone())) {
                                    viewBinding.tvValue7.setText(data.getPhone());
                                }
                                boolean tiedCard = data.tiedCard;

                            }
                        }));
    }

    final void getWeChatAuthInfo() {
        // WeChat is initialized and its installation checked before asking UMShareAPI, so users
        // without the app get a toast instead of a failing request.
        PayUtil.INSTANCE.initWeChatPay(this, "YOUR_WECHAT_APP_ID");
        if (!PayUtil.INSTANCE.checkSupportWeChat(this)) {
            ToastUtils.showShort("请先安装微信！");
            return;
        }

        mUmShareAPI.getPlatformInfo(SettingActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (null != data) {
                    // Each profile field falls back to an empty string when its key is missing, so
                    // bindWechat always gets five non-missing arguments.
                    String openUid = data.containsKey("openid") ? data.get("openid") : "";
                    String unionId = data.containsKey("unionid") ? data.get("unionid") : "";
                    String nick = data.containsKey("name") ? data.get("name") : "";
                    String sex = data.containsKey("gender") ? data.get("gender") : "";
                    String headImg = data.containsKey("iconurl") ? data.get("iconurl") : "";
                    bindWechat(openUid, unionId, nick, sex, headImg);
                } else {
                    ToastUtils.showShort("拉取微信信息异常！");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("微信绑定异常！");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("取消绑定");
            }
        });
    }


    /**
     * Message codes for mHandler; only SDK_AUTH_FLAG is sent and handled in this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Runs AuthTask.authV2 with the stored code on a new thread, because the call blocks. The
     * result map is posted to mHandler as an SDK_AUTH_FLAG message so that handling returns to the
     * main thread.
     */
    private void bindAlipay() {

        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {

                // 调用授权接口，获取授权结果
                Map<String, String> result = new AuthTask(SettingActivity.this).authV2(code, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }

    //支付宝回调
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {


            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”时视为授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //获取授权码后进行绑定请求
                        bindAlipay(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        new CircleDialog.Builder()
                                .setMaxHeight(0.8f)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setTitle("提示")
                                .setText("授权失败：" + ((Map<String, String>) msg.obj).get("memo"))
                                .configText(params -> params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .configPositive(params -> params.backgroundColorPress = Color.LTGRAY)
                                .show(getSupportFragmentManager());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sends the five WeChat profile values under the wechat* keys, with a progress indicator and
     * lifecycle binding. On success it reloads the profile through userInfo(); the binding flag
     * itself is refreshed only by getSettingsInfo on resume.
     */
    private void bindWechat(String openUid, String unionId, String nick, String sex, String headImg) {

        HashMap<String, String> params = new HashMap<>();
        params.put("wechatOpenId", openUid);
        params.put("wechatUnionId", unionId);
        params.put("wechatName", nick);
        params.put("wechatGender", sex);
        params.put("wechatAvatar", headImg);

        mHttpHelper.getApi(ApiService.class)
                .bindWechat(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxProgress.bindToLifecycle(this))
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<Object>(
                        new XBaseSubscriberListener<Object>() {

                            @Override
                            public void onSuccess(Object data) {
                                ToastUtils.showShort("微信绑定成功！");
                                userInfo();

                            }

                            @Override
                            public void onFail(NetError error) {
                                super.onFail(error);

                            }
                        }));
    }

    /*************************************建立城市选择数据*********************************************************/

    private void selectAddress() {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SettingActivity.this, new OnOptionsSelectListener() {
            // Turns the chosen province and city indexes into one location string and saves it
            // before updating the label.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String tx = "";
                //返回的分三联动级别的选中位置

                String pCity;
                String xCity = "";
                // The size checks keep the picker from indexing into empty lists, for example when
                // province.json could not be read and initCity added nothing.
                if (options1Items.size() > 0) {
                    pCity = options1Items.get(options1);
                } else {
                    pCity = "";
                }

                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    xCity = options2Items.get(options1).get(option2);

                } else {
                    xCity = "";
                }

                tx = pCity + xCity;

                // A city equal to its province, or the all-regions entry, collapses to the
                // province alone. For example, 北京 + 北京 becomes 北京, while 广东 + 广州 becomes 广东广州.
                if (pCity.equals(xCity) || "全部地区".equals(xCity)) {
                    tx = pCity;
                }

                ChangeUserInfoRequest data = new ChangeUserInfoRequest();
                data.local = tx;
                data.opt = 5;

                // A final copy is needed because tx is reassigned above and the inner callback can
                // only capture final locals.
                final String finalTx = tx;
                mHttpHelper.getApi(ApiService.class)
                        .changeUserInfo(data)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxProgress.bindToLifecycle(SettingActivity.this))
                        .subscribe(new XBaseSubscriber<Object>(
                                new XBaseSubscriberListener<Object>() {

                                    @Override
                                    public void onSuccess(Object data) {
                                        ToastUtils.showShort("修改成功");
                                        // Unlike gender and birthday, the label changes only after
                                        // the server confirms success.
                                        viewBinding.tvValue6.setText(finalTx);
                                    }

                                    @Override
                                    public void onFail(NetError error) {
                                        super.onFail(error);

                                    }
                                }));

            }
        }).build();


        pvOptions.setTitleText("城市选择");
        // Only two levels are passed, so the area lists in options3Items never appear in this
        // picker.
        pvOptions.setPicker(options1Items, options2Items
        );
        pvOptions.show();
    }

    /****************
     * 加载城市数据
     ******************/
    private void initCity() {

        // Parses the bundled province.json into provinces, each with its cities and their area
        // names.
        List<ProvinceBean> pCityList = GsonUtils.fromJson(getFromAssets("province.json"), GsonUtils.getListType(ProvinceBean.class));

        for (int i = 0; i < pCityList.size(); i++) {
            ProvinceBean pCity = pCityList.get(i);
            List<com.alrora.splash.modle.bean.CityBean> xCity = pCity.getCity();

            List<String> XcityName = new ArrayList<>();
            List<List<String>> xAreaName = new ArrayList<>();

            //添加城市
            for (int j = 0; j < xCity.size(); j++) {
                com.alrora.splash.modle.bean.CityBean xCityff = xCity.get(j);
                XcityName.add(xCityff.getName());
                List<String> aa = new ArrayList<>();
                // Copies each city's area list into a new list that is owned by the picker data.
                aa.addAll(xCityff.getArea());
                xAreaName.add(aa);


            }

            // The three appends happen together for each province so the indexes of the parallel
            // lists stay aligned.
            options1Items.add(pCity.getName());
            options2Items.add(XcityName);
            options3Items.add(xAreaName);


        }
    }

    /**
     * Reads a whole asset as UTF-8 text, sizing the buffer by available() and filling it with one
     * read call; any exception yields an empty string.
     */
    private String getFromAssets(String fileName) {
        String Result;
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream inputStream = getResources().getAssets().open(fileName)) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            Result = new String(buffer, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            Result = "";
        }
        return Result;
    }

    /**
     * Shows a message with only a confirm button and no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The confirm button has no action of its own; onDismiss, which may be null, runs when the
     * dialog closes.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }
}
