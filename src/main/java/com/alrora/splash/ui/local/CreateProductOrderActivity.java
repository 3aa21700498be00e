/*
 * Builds and submits an order for a Product passed in the intent. initEventAndData reads the
 * product and an optional timeChoiceId, wires the header, the start-time field and the submit
 * button, then calls initUi. initUi either shows the start time of the matching TimeChoice or
 * builds a date-time picker through selectDate, and it fills in the image, name, service length,
 * phone and price. Submit checks the fields and sets the end time to the start plus the service
 * length in days. It then sends the map through ApiService.createProductOrder and, on success,
 * opens ConfirmOrderActivity with the new order id.
 */
package com.alrora.splash.ui.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.rx.RxUtil;
import com.dalnofen.library.utils.sys.ScreenUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.App;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityCreateProdectOrderBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.Order;
import com.alrora.splash.modle.bean.request.ChangeUserInfoRequest;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.learn.comment.util.KeyboardUtils;
import com.alrora.splash.ui.local.bean.Product;
import com.alrora.splash.ui.local.bean.TimeChoice;
import com.alrora.splash.ui.local.order.ConfirmOrderActivity;
import com.alrora.splash.utils.IdCardUtil;
import com.alrora.splash.utils.ImageLoader;
import com.alrora.splash.utils.NoDoubleClickUtils;
import com.alrora.splash.utils.TimeUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CreateProductOrderActivity extends DataBindingDaggerActivity<ActivityCreateProdectOrderBinding, MePresenter, IMeContract.IView> {

    /**
     * Deserialized from the "data" extra; its timeMode, id, time choices, images and price drive
     * initUi and the submit checks.
     */
    private Product mProduct;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ImageView ivBack=findViewById(R.id.iv_back);
        TextView textView=findViewById(R.id.tv_head_title);
        textView.setText("确认订单");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent() != null) {
            mProduct = (Product) getIntent().getExtras().getSerializable("data");
            timeChoiceId=getIntent().getExtras().getString("timeChoiceId");
            // A timeMode of 0 makes the ID card required and allows a preset time choice; the
            // field's drawables are cleared for it.
            if (mProduct.getTimeMode() == 0) {
                viewBinding.tvSelectTime.setCompoundDrawables(null, null, null, null);
            }
        }
        viewBinding.tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(CreateProductOrderActivity.this);
                // Only selectDate creates the picker, so on the preset time-choice path it stays
                // null and a tap only hides the keyboard.
                if (timePickerBuilder != null) {
                    timePickerBuilder.show(viewBinding.tvSelectTime);
                }
            }
        });
        viewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns at once when NoDoubleClickUtils.isDoubleClick() is true, so the rest of
                // the submit does not run for that tap.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Checks run in order: start time, service length (non-empty, an int, greater than
                // 0), ID card (only for timeMode 0), then phone; the first failure toasts and
                // stops.
                if ("".equals(viewBinding.tvSelectTime.getText().toString().trim())) {
                    ToastUtils.showShort("请选择出发时间");
                } else  if ("".equals(viewBinding.etServiceLength.getText().toString().trim())) {
                    ToastUtils.showShort("请填写服务时长");
                } else {
                    // A parsed value of 0 or less, or a value that does not parse as an int,
                    // stops here.
                    try {
                        int serviceTimeLongTemp= Integer.parseInt(viewBinding.etServiceLength.getText().toString().trim());
                        if (serviceTimeLongTemp<=0){
                            ToastUtils.showShort("服务时长必须大于0");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("请填写正确的服务时长");
                        return;
                    }
                    // For other time modes the ID card is neither required nor checked, and
                    // whatever text is there, even empty, is sent as buyerCard.
                    if ("".equals(viewBinding.etIdCard.getText().toString().trim())&&mProduct.getTimeMode() == 0) {
                        ToastUtils.showShort("请输入身份证号");
                    } else if (new IdCardUtil(viewBinding.etIdCard.getText().toString()).isCorrect() !=0&&mProduct.getTimeMode() == 0 ) {
                        ToastUtils.showShort("请输入正确的法人身份证号");
                    } else if ("".equals(viewBinding.etPhoneNum.getText().toString().trim())) {
                        ToastUtils.showShort("请输入联系方式");
                    } else {
                        // Request body keys for createProductOrder; timeChoiceId goes in as it
                        // came from the intent, null included.
                        Map<String, Object> ops = new HashMap<>();
                        ops.put("buyerCard", viewBinding.etIdCard.getText().toString().trim());
                        ops.put("buyerPhone", viewBinding.etPhoneNum.getText().toString().trim());
                        ops.put("productId", mProduct.getId());
                        ops.put("startServiceTime", viewBinding.tvSelectTime.getText().toString().trim());
                        try {
                            // The same TimeUtils.format02 pattern both parses the field text and
                            // formats the end time. If the text does not match, the ParseException
                            // is caught, endServiceTime is left out of the map, and the request is
                            // still sent.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TimeUtils.format02);
                            long startTime = simpleDateFormat.parse(viewBinding.tvSelectTime.getText().toString().trim()).getTime();
                            // The 24L makes the product a long, so large day counts don't overflow
                            // an int; a length of 3 adds 3 × 86,400,000 = 259,200,000 ms to the
                            // start.
                            long endTieme = startTime + Integer.parseInt(viewBinding.etServiceLength.getText().toString().trim()) * 24L * 60 * 60 * 1000;
                            Date date = new Date(endTieme);
                            ops.put("endServiceTime", simpleDateFormat.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        ops.put("remark", viewBinding.etRemark.getText().toString().trim());
                        ops.put("timeChoiceId", timeChoiceId);
                        showDialog("提交订单中...",false);
                        // The request runs through RxUtil's scheduler transformer and
                        // bindToLifecycle; each callback closes the dialog first.
                        mHttpHelper.createApi(ApiService.class)
                                .createProductOrder(ops)
                                .compose(RxUtil.rxSchedulerHelper())
                                .compose(bindToLifecycle())
                                .subscribe(new XBaseSubscriber<Order>(new XBaseSubscriberListener<Order>() {
                                    @Override
                                    public void onSuccess(Order result) {
                                        dismissDialog();
                                        Intent intent=new Intent(CreateProductOrderActivity.this, ConfirmOrderActivity.class);
                                        // Passes the new order's id as "data" and then finishes,
                                        // so going back from the confirmation screen skips this
                                        // form.
                                        intent.putExtra("data",result.getId());
                                        startActivity(intent);
                                        finish();
                                    }
                                    @Override
                                    public void onFail(NetError error) {
                                        dismissDialog();
                                        super.onFail(error);
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        dismissDialog();
                                        super.onError(e);
                                    }
                                }));
                    }
                }
            }
        });
        // Runs after the listeners are wired; on paths where selectDate runs, the picker exists
        // before the field can be tapped.
        initUi();
    }


    private void initUi() {
        if (mProduct != null) {
            if (mProduct.getTimeMode() == 0) {
                viewBinding.etIdCard.setHint("请输入身份证号");
                // Picks the start time of the TimeChoice whose id equals timeChoiceId, keeping the
                // last match; with no match, time stays "" and the field shows a space followed by
                // the assembly time.
                if (timeChoiceId != null){
                    String time="";
                    for (TimeChoice timeChoice : mProduct.getTimeChoice()) {
                        if (timeChoiceId.equals(timeChoice.getId())){
                            time = timeChoice.getStartTime();
                        }
                    }
                    viewBinding.tvSelectTime.setText(time + " " + mProduct.getAssemblyTime());
                }else{
                    // With no preset choice, a picker is built and the field cleared, so submit
                    // stops until a time is picked.
                    selectDate();
                    viewBinding.tvSelectTime.setText("");
                }
            } else {
                viewBinding.etIdCard.setHint("请输入身份证号(选填)");
                selectDate();
                viewBinding.tvSelectTime.setText("");
            }

            // An empty image list gets one "http" entry so that get(0) below has an element; this
            // changes the product's own list.
            if (mProduct.getImgs().size() <= 0) {
                mProduct.getImgs().add("http");
            }

            ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.productImg, mProduct.getImgs().get(0), ScreenUtil.dip2px(2),
                    R.drawable.ic_launcher, R.drawable.ic_launcher);

            viewBinding.tvProductName2.setText(mProduct.getName());
            // Shows the product's default length as text, which submit parses back with
            // Integer.parseInt.
            viewBinding.etServiceLength.setText("" + mProduct.getServiceLength());
            viewBinding.etPhoneNum.setText(App.accountConfigBean.getPhone());
            // Rounds the price half-up to two decimals, so a price of 99.5 shows as "¥99.50元".
            viewBinding.priceNumTv.setText("¥" + new BigDecimal(mProduct.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");

        }
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }


    /**
     * Filled by CreateProductOrderActivity_MembersInjector and used to create the ApiService for
     * the order request.
     */
    @Inject
    public HttpHelper mHttpHelper;

    /**
     * Days added to today for the earliest date the picker allows; 0 makes today the first choice.
     */
    int autoGroupDay = 0;
    /**
     * Read from the extras; it selects the preset start time in initUi and is sent with the order.
     */
    private String timeChoiceId;
    private void selectDate() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + autoGroupDay);
        // The end is three months after the start, with month and day rolling over as Calendar
        // leniency allows.
        endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 3, startDate.get(Calendar.DAY_OF_MONTH));
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat(TimeUtils.format02);
                String dateTime = sdf.format(date.getTime());
                viewBinding.tvSelectTime.setText(dateTime);
                ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest();
                changeUserInfoRequest.birthday = dateTime;
                changeUserInfoRequest.opt = 4;
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }
    /**
     * Created only by selectDate and shown when the start-time field is tapped.
     */
    private TimePickerView timePickerBuilder;

    @Override
    public boolean isShowToolabr() {
        // Returns false to the base class; this screen uses its own header views, iv_back and
        // tv_head_title.
        return false;
    }
}
