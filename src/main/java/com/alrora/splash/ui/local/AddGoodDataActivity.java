/*
 * Collects a departure date and a person limit and hands them back as a TimeChoice posted on the
 * default EventBus. initEventAndData wires the back button, the date field and the next button,
 * and reads two intent extras: a non-empty "time" fills the date and locks the field, while "type"
 * is kept and copied into the result. selectDate builds a year-month-day picker that writes the
 * chosen date into the date field. The next button checks both fields, posts the TimeChoice and
 * closes the screen.
 */
package com.alrora.splash.ui.local;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityAddGoodDataBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.bean.request.ChangeUserInfoRequest;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.learn.comment.util.KeyboardUtils;
import com.alrora.splash.ui.local.bean.TimeChoice;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddGoodDataActivity extends DataBindingDaggerActivity<ActivityAddGoodDataBinding, MePresenter, IMeContract.IView> {


    /**
     * Holds the intent's "type" int (0 when absent), passed unchanged into the posted TimeChoice.
     */
    private int isadd = 0;
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ImageView ivBack=findViewById(R.id.iv_back);
        TextView textView=findViewById(R.id.tv_head_title);
        textView.setText("添加日期");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(AddGoodDataActivity.this);
                selectDate();
            }
        });
        if (getIntent() != null) {
            String timeChoice= getIntent().getStringExtra("time");
            isadd=getIntent().getIntExtra("type",0);
            // A preset date locks the field: the drawables are cleared and setClickable(false)
            // runs after the listener was set, so taps no longer open the picker.
            if (timeChoice != null && !"".equals(timeChoice)) {
                viewBinding.tvSelectTime.setText(timeChoice);
                viewBinding.tvSelectTime.setCompoundDrawables(null, null, null, null);
                viewBinding.tvSelectTime.setClickable(false);
            }
        }
        viewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (date, then limit), and only the first empty field raises a
                // toast.
                if ("".equals(viewBinding.tvSelectTime.getText().toString().trim())) {
                    ToastUtils.showShort("请选择出发时间");
                } else  if ("".equals(viewBinding.etPersonLimit.getText().toString().trim())) {
                    ToastUtils.showShort("请填写限定人数");
                } else {
                    TimeChoice timeChoice=new TimeChoice();
                    timeChoice.setStartTime(viewBinding.tvSelectTime.getText().toString().trim());
                    // The limit must parse as an int; text such as "12a" or a value past
                    // Integer.MAX_VALUE throws NumberFormatException here.
                    timeChoice.setLimitNumber(Integer.parseInt(viewBinding.etPersonLimit.getText().toString().trim()));
                    timeChoice.setType(isadd);
                    // The post happens before finish, so the result is sent while this screen is
                    // still open.
                    EventBus.getDefault().post(timeChoice);
                    finish();
                }
            }
        });
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Injects this activity through the activity component, which fills mPresenter by way of
        // AddGoodDataActivity_MembersInjector.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
    private void initFragments(List<String> tabTitle) {

    }

    @Override
    public boolean isShowToolabr() {
        // Returns false to the base class; this screen uses its own header views, iv_back and
        // tv_head_title.
        return false;
    }

    /**
     * Days added to today for the earliest date the picker allows; 0 makes today the first choice.
     */
    int autoGroupDay = 0;
    private void selectDate() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the month's end rolls over: the 31st plus
        // 2 days becomes the 2nd of the next month.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + autoGroupDay);
        // The end is three months after the start, and the month also rolls over: the 30th of
        // month index 10 plus 3 gives index 13, which becomes the following year's February 30 and
        // then an early day of March.
        endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 3, startDate.get(Calendar.DAY_OF_MONTH));
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Keeps only year, month and day, matching the picker, which shows just those
                // three columns.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateTime = sdf.format(date.getTime());
                viewBinding.tvSelectTime.setText(dateTime);
                ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest();
                changeUserInfoRequest.birthday = dateTime;
                changeUserInfoRequest.opt = 4;
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();

        // Shows the picker tied to the date field, which its listener fills after a selection.
        timePickerView.show(viewBinding.tvSelectTime);
    }



}
