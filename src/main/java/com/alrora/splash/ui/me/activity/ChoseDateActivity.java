/*
 * Lets the user choose either a day range or a single month, then reports the choice over EventBus
 * and closes. `chooseType` switches between the two modes and sets which selector view is visible.
 * `isStartTime` tells the shared day picker whether to fill the start or the end field. On
 * confirm, the visible mode is validated and a `ChooseTimeBean` is posted as `MsgEvent` code 7 for
 * a range or 8 for a month. Any validation failure shows a toast and keeps the screen open.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityChoseDateBinding;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.bean.ChooseTimeBean;
import com.alrora.splash.ui.me.bean.ProfitAmountBean;
import com.alrora.splash.utils.MsgEvent;
import com.alrora.splash.utils.TimeUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.tools.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择时间
public class ChoseDateActivity  extends DataBindingDaggerActivity<ActivityChoseDateBinding, MePresenter, IMeContract.IView>  {

    /**
     * Flipped by the `choseType` click. It decides which selector is visible, which fields confirm
     * checks and which event code is posted.
     */
    private int chooseType = 0;// 0 日 1月
    /**
     * Set by the start and end clicks just before the shared picker opens; the picker's callback
     * reads it to choose the target field.
     */
    private boolean isStartTime = true;
    private  String startTime;
    private  String endTime;

    /**
     * Left empty, so this screen does not go through `DiHelper` as its sibling screens do.
     */
    @Override
    public void initInject(Bundle savedInstanceState) {
    }
    private List<ProfitAmountBean> coursesList = new ArrayList<>();
    private int mounth;//月

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {  @Override public void onClick(View v) {finish();} });
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(TimeUtils.format001);
        String currDate = format.format(date);
        int currMounth = date.getMonth() +1;
        mounth = currMounth;

        viewBinding.choseType.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Each click swaps modes. The button text and the visibility of `mouthType` and
               // `dataType` change together, so only the current mode's selector can be tapped.
               if(chooseType ==0){
                   chooseType =1;
                   viewBinding.choseType.setText("按月选择");
                   viewBinding.mouthType.setVisibility(View.VISIBLE);
                   viewBinding.dataType.setVisibility(View.GONE);
               }else{
                   chooseType =0;
                   viewBinding.choseType.setText("按日选择");
                   viewBinding.mouthType.setVisibility(View.GONE);
                   viewBinding.dataType.setVisibility(View.VISIBLE);
               }
           }
        });
        viewBinding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isStartTime = true;
                selectStartDate();
            }
        });
        viewBinding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTime = false;
                selectStartDate();
            }
        });
        viewBinding.mouthType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectMouth();
            }
        });
        viewBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseTimeBean bean = new ChooseTimeBean();
                if(chooseType==0){// 按天
                    // Both day fields must be non-blank after trimming; otherwise nothing is
                    // posted.
                    if( "".equals(viewBinding.startTime.getText().toString().trim()) || "".equals(viewBinding.endTime.getText().toString().trim())){
                        ToastUtils.s(ChoseDateActivity.this,"请选择开始时间和结束时间后在提交");
                        return;
                    }
                    // A plain string comparison is enough because the picker writes both fields as
                    // zero-padded yyyy-MM-dd, where text order equals calendar order. Equal start
                    // and end dates compare as 0 and pass.
                    if(viewBinding.startTime.getText().toString().trim().compareTo(viewBinding.endTime.getText().toString().trim()) > 0){
                        ToastUtils.s(ChoseDateActivity.this,"开始时间不能晚于结束时间");
                        return;
                    }
                    //通知
                    bean.setStartTime(viewBinding.startTime.getText().toString().trim());
                    bean.setEndTime(viewBinding.endTime.getText().toString().trim());
                    // The event is posted before `finish()`, and only on the path where validation
                    // passed.
                    EventBus.getDefault().post(new MsgEvent<>(7,bean));
                }else{
                    if( "".equals(viewBinding.mouthTime.getText().toString().trim()) ){
                        ToastUtils.s(ChoseDateActivity.this,"请选择月份后在提交");
                        return;
                    }
                    bean.setMouth(viewBinding.mouthTime.getText().toString().trim());
                    EventBus.getDefault().post(new MsgEvent<>(8,bean));
                }

                finish();
            }
        });

    }
    /**
     * Opens a year-month-day picker shared by the start and end fields. It starts on the current
     * moment and stays within a range from a fixed lower bound up to now.
     */
    private void selectStartDate() {
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startMouth = Calendar.getInstance();
        final Calendar endMouth = Calendar.getInstance();
        // Lower bound of the selectable range; the upper bound `endMouth` is left at the current
        // time.
        startMouth.set(2010, 1, 1);

        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                String format = format1.format(date.getTime());

                // Uses the flag set by whichever field opened the picker, so one picker instance
                // type serves both fields.
                if(isStartTime){
                    viewBinding.startTime.setText(format);
                }else{
                    viewBinding.endTime.setText(format);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startMouth, endMouth)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvCustomTime.show();
    }
    /**
     * Same range setup as `selectStartDate`, but the picker shows only year and month and writes
     * yyyy-MM into `mouthTime`.
     */
    private void selectMouth() {
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startMouth = Calendar.getInstance();
        final Calendar endMouth = Calendar.getInstance();
        startMouth.set(2010, 1, 1);

        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");
                String format = format1.format(date.getTime());
                // `Date.getMonth()` counts from 0, so adding 1 gives a 1-based month; a picked
                // month of index 2 is stored as 3.
                mounth = date.getMonth() + 1;
                viewBinding.mouthTime.setText(format);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startMouth, endMouth)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvCustomTime.show(viewBinding.mouthTime);
    }
}
