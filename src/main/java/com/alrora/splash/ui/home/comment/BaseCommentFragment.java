/*
 * Base for fragments that show a two-level comment list in a bottom-sheet dialog. initEventAndData
 * builds the sheet once: a RecyclerView whose adapter is backed by data, a flat list that dataSort
 * rebuilds from datas, the top-level comments with their nested replies. Taps on row children
 * either open the input dialog, whose sent text goes to the subclass's addCommentService, or
 * toggle likes through likeMessage. addComment and like let subclasses insert or refresh locally.
 * After every change to datas the code calls dataSort(0) and then notifyDataSetChanged, because
 * the adapter reads only data. show() depends on the adapter and dialog created in
 * initEventAndData.
 */
package com.alrora.splash.ui.home.comment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;
import com.dalnofen.library.utils.sys.DateUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrora.splash.R;
import com.alrora.splash.app.data.accountconfig.AccountConfigBean;
import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.alrora.splash.common.base.DataBindingDaggerFragment;
import com.alrora.splash.modle.bean.comment.FirstLevelBean;
import com.alrora.splash.modle.bean.comment.SecondLevelBean;
import com.alrora.splash.utils.RecyclerViewUtil;
import com.alrora.splash.view.dialog.InputTextMsgDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description: 评论模块，基于多级评论
 */
public abstract class BaseCommentFragment<B extends ViewBinding, P extends IBasePresenter<V>, V extends IBaseView> extends DataBindingDaggerFragment<B, P, V> implements OnLoadMoreListener {
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * The adapter is built on this list, and dataSort fills it in place rather than replacing it.
     */
    protected List<MultiItemEntity> data = new ArrayList<>();
    /**
     * After dataSort, each bean's position equals its index here, which the like toggle and
     * addComment use to write back.
     */
    protected List<FirstLevelBean> datas = new ArrayList<>();
    protected BottomSheetDialog bottomSheetDialog;
    protected CommentDialogMutiAdapter bottomSheetAdapter;
    protected InputTextMsgDialog inputTextMsgDialog;
    /**
     * Top of the tapped row: the list scrolls by it when input opens and by its negative when
     * input closes.
     */
    private int offsetY;//输入栏偏移量
    /**
     * Last value reported by onSlide; the settle check in the sheet callback reads it.
     */
    private float slideOffset = 0;
    private RecyclerView rv_dialog_lists;
    /**
     * Scroll target chosen in addComment and read later by the delayed scroll runnable.
     */
    private int positionCount = 0;

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        mRecyclerViewUtil = new RecyclerViewUtil();

        showSheetDialog();
    }

    /**
     * 数据源排序处理，统一由该方法完成排序
     *
     * @param fromPosition 开始排序位置
     */
    protected void dataSort(int fromPosition) {
        // With no comments, a single type-4 item is appended without clearing data; the click
        // listener treats type 4 as a reload request.
        if (datas.isEmpty()) {
            data.add(new MultiItemEntity() {

                @Override
                public int getItemType() {
                    return 4;
                }
            });
            return;
        }

        // A positive fromPosition keeps the existing rows and appends only comments from that
        // index on, for paging.
        if (fromPosition <= 0) {
            data.clear();
        }

        // Running counter that adds 2 per top-level comment plus its reply count. Example: data
        // empty, first comment with 3 replies gives 0+2+3=5 for it and its replies, and a second
        // comment with none gives 7, although its adapter index is 4.
        int dataRealMark = data.size();
        int size = datas.size();
        for (int j = 0; j < size; j++) {
            if (j >= fromPosition) {
                FirstLevelBean firstLevelModel = datas.get(j);
                if (firstLevelModel != null) {
                    firstLevelModel.setPosition(j);
                    dataRealMark += 2;//多了一个为一级评论,多的一个为空布局
                    List<SecondLevelBean> sonMessage = firstLevelModel.getSonMessage();
                    if (sonMessage == null || sonMessage.isEmpty()) {
                        firstLevelModel.setPositionCount(dataRealMark);
                        data.add(firstLevelModel);
                        continue;
                    }
                    int childSize = sonMessage.size();
                    dataRealMark += childSize;
                    firstLevelModel.setPositionCount(dataRealMark);
                    data.add(firstLevelModel);
                    for (int i = 0; i < childSize; i++) {
                        SecondLevelBean secondLevelModel = sonMessage.get(i);
                        // childPosition is the reply's index among its siblings; position is the
                        // index of its parent in datas.
                        secondLevelModel.setChildPosition(i);
                        secondLevelModel.setPosition(j);
                        secondLevelModel.setPositionCount(dataRealMark);
                        data.add(secondLevelModel);
                    }
                }
            }
        }
    }


    public void show() {
        // loadMoreEnd(false) marks the list as having no more pages and keeps the end footer
        // visible.
        bottomSheetAdapter.getLoadMoreModule().loadMoreEnd(false);

        // Cleared so a drag value left from the last time the sheet was open cannot trigger the
        // dismiss check.
        slideOffset = 0;

        bottomSheetDialog.show();
    }

    /**
     * 初始化
     */
    private void showSheetDialog() {
        // The sheet and its list are built only once per view; onDestroyView clears
        // bottomSheetDialog so the next view rebuilds them.
        if(bottomSheetDialog!=null){
            return;
        }

        View dialogView = View.inflate(getContext(), R.layout.dialog_bottomsheet, null);
        ImageView dialog_bottomsheet_iv_close = dialogView.findViewById(R.id.dialog_bottomsheet_iv_close);
        rv_dialog_lists = dialogView.findViewById(R.id.dialog_bottomsheet_rv_lists);
        RelativeLayout rl_dialog_bottom=dialogView.findViewById(R.id.rl_dialog_bottom);
        dialog_bottomsheet_iv_close.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // A null view skips scrolling, and parentIndex -1 makes addComment take the new top-level
        // comment branch.
        rl_dialog_bottom.setOnClickListener(v -> initInputTextMsgDialog(null, false, null, -1));

        bottomSheetAdapter = new CommentDialogMutiAdapter(data);

        rv_dialog_lists.setHasFixedSize(true);
        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(getContext()));
        // Full refreshes via notifyDataSetChanged then redraw in place without animations.
        closeDefaultAnimator(rv_dialog_lists);
        rv_dialog_lists.setAdapter(bottomSheetAdapter);

        bottomSheetAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        initListener();
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.dialog);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The parent of the content view is the sheet container that exists only after
        // setContentView, so this must follow it.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // A peek height of the full screen makes the sheet open at full height.
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // A sheet dragged fully away is put back to collapsed, so it never stays
                    // hidden while the dialog is still showing.
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING && slideOffset <= -0.28) {
                    bottomSheetDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                BaseCommentFragment.this.slideOffset = slideOffset;
            }
        });
    }

    private void initListener() {
        bottomSheetAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The Integer tag on the clicked child picks the row kind: 1 top-level comment, 2
                // reply, 4 reload.
                int type = (int) view.getTag();
                switch (type) {
                    case 1:
                        //判断评论回复
                        if (view.getId() == R.id.rl_group) {
                            // The parent row, not the tapped group, is passed so the scroll uses
                            // the whole row's top.
                            View relativeLayout = (View) view.getParent();//一级布局的id
                            initInputTextMsgDialog(relativeLayout, false, (MultiItemEntity) bottomSheetAdapter.getData().get(position), position);
                        }
                        //判断点赞
                        else if (view.getId() == R.id.ll_like) {
                            //修改点赞数量和点赞状态
                            FirstLevelBean bean = (FirstLevelBean) bottomSheetAdapter.getData().get(position);
                            // The toggle flips both fields together: like 0 gives count+1 and like
                            // 1; like 1 gives count-1 and like 0.
                            bean.setLikeCount(bean.getLikeCount() + (bean.getLike() == 0 ? 1 : -1));
                            bean.setLike(bean.getLike() == 0 ? 1 : 0);
                            datas.set(bean.getPosition(),bean);
                            // Re-flattening before likeMessage means the entity passed is read
                            // from the refreshed data at the same index.
                            dataSort(0);
                            likeMessage(bean.getMessageId(), false, (MultiItemEntity) bottomSheetAdapter.getData().get(position), position);
                            bottomSheetAdapter.notifyDataSetChanged();
                        }
                        break;

                    case 2:
                        //判断评论回复
                        if (view.getId() == R.id.rl_group) {
                            initInputTextMsgDialog(view, true, (MultiItemEntity) bottomSheetAdapter.getData().get(position), position);
                        }
                        //判断点赞
                        else if (view.getId() == R.id.ll_like) {
                            SecondLevelBean bean = (SecondLevelBean) bottomSheetAdapter.getData().get(position);
                            likeMessage(bean.getMessageId(), true, (MultiItemEntity) bottomSheetAdapter.getData().get(position), position);
                        }
                        break;

                    case 4://查看更多
                        // Uses articleId, which the subclass must set before a reload is tapped.
                        initRefresh(articleId);
                        break;
                }
            }
        });

        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.initScrollListener(rv_dialog_lists);
        }
    }

    protected long articleId;

    /**
     * 初始化发布评论弹窗
     *
     * @param view        点击哪个就把view传过来，最后对其高度进行动态判断要不要把其滚动起来
     * @param isReply     是发送评论还是回复
     * @param entity      回复的对象
     */
    private void initInputTextMsgDialog(View view, boolean isReply, MultiItemEntity entity, int parentIndex) {
        // The old dialog is always dropped, so a new one is created below whose listener captures
        // this call's isReply, entity and parentIndex.
        dismissInputDialog();

        if (view != null) {
            offsetY = view.getTop();
            scrollLocation(offsetY);
        } else {
            offsetY = 0;
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    addCommentService(isReply, entity, parentIndex, msg);
                }

                @Override
                public void dismiss() {
                    // Undoes the scroll made when the dialog opened, using the offset stored for
                    // this tap.
                    scrollLocation(-offsetY);
                }
            });
        }

        showInputTextMsgDialog();
    }


    //调用添加评论方法
    public abstract void addCommentService(boolean falg, MultiItemEntity multiItemEntity, int parentIndex, String msg);

    public abstract void likeMessage(long id, boolean isModify, MultiItemEntity multiItemEntity, int parentIndex);

    /**
     * 增加评论
     *
     * @param flag          是发送评论还是回复
     */
    public void addComment(boolean flag, MultiItemEntity multiItemEntity, int parentIndex, String msg) {
        AccountConfigBean accountConfigBean = (AccountConfigBean) AccountConfigManager.INSTANCE.getCurrentAccount();
        String nickName = accountConfigBean.getNickName();
        // A non-negative parentIndex means a reply to an existing row; -1 means a new top-level
        // comment.
        if (parentIndex >= 0) {
            int position = 0;
            String parentName = "未知";
            if (multiItemEntity instanceof FirstLevelBean) {
                FirstLevelBean l = (FirstLevelBean) multiItemEntity;
                // The scroll target is one past the parent's running counter from dataSort.
                positionCount = l.getPositionCount() + 1;
                position = l.getPosition();
                parentName = l.getNickName();
            } else if (multiItemEntity instanceof SecondLevelBean) {
                SecondLevelBean l = (SecondLevelBean) multiItemEntity;
                positionCount = l.getPositionCount() + 1;
                position = l.getPosition();
                parentName = l.getNickName();

            }

            SecondLevelBean model = new SecondLevelBean();
            model.setReplyUserName(parentName);//设置评论回复的用户名
            model.setIsReply(flag ? 1 : 0);
            model.setMessageContent(msg);
            model.setAvatarUrl(accountConfigBean.getAvatarUrl());
            model.setMessageTime(DateUtil.INSTANCE.date2Str(new Date()));
            model.setLike(0);
            model.setNickName(nickName);
            // dataSort(0) below overwrites this with the parent's index in datas.
            model.setPosition(positionCount);
            // position is the parent's index in datas, taken from the replied-to bean.
            List<SecondLevelBean> sonMessage = datas.get(position).getSonMessage();
            // A parent without a reply list gets a new one stored on it before the reply is added.
            if (sonMessage == null) sonMessage = new ArrayList<>();
            datas.get(position).setSonMessage(sonMessage);

            sonMessage.add(model);
            dataSort(0);
            bottomSheetAdapter.notifyDataSetChanged();
            // The 100 ms delay lets the list lay out the refreshed data before scrolling.
            rv_dialog_lists.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayoutManager) rv_dialog_lists.getLayoutManager()).
                            scrollToPositionWithOffset(positionCount >= data.size() - 1 ? data.size() - 1 : positionCount, positionCount >= data.size() - 1 ? Integer.MIN_VALUE : rv_dialog_lists.getHeight());
                }
            }, 100);
        } else {
            FirstLevelBean model = new FirstLevelBean();
            model.setNickName(nickName);
            // The id is the adapter's item count plus one at the time of posting.
            model.setMessageId(bottomSheetAdapter.getItemCount() + 1L);
            model.setAvatarUrl(accountConfigBean.getAvatarUrl());
            model.setMessageTime(DateUtil.INSTANCE.date2Str(new Date()));
            model.setMessageContent(msg);
            model.setLikeCount(0);
            model.setSonMessage(new ArrayList<>());

            // New top-level comments go first, and the list scrolls to the top to show them.
            datas.add(0,model);
            dataSort(0);
            bottomSheetAdapter.notifyDataSetChanged();
            rv_dialog_lists.scrollToPosition(0);
        }
    }

    //重新拉取评论数据
    protected abstract void initRefresh(long articleId);

    /**
     * Both branches only re-flatten and refresh; only the top-level case (parentIndex below 0)
     * also scrolls to the top.
     */
    public void like(boolean flag, MultiItemEntity multiItemEntity, int parentIndex) {
        AccountConfigBean accountConfigBean = (AccountConfigBean) AccountConfigManager.INSTANCE.getCurrentAccount();
        String nickName = accountConfigBean.getNickName();

        if (parentIndex >= 0) {
            dataSort(0);
            bottomSheetAdapter.notifyDataSetChanged();
        } else {
            dataSort(0);
            bottomSheetAdapter.notifyDataSetChanged();
            rv_dialog_lists.scrollToPosition(0);
        }
    }

    /**
     * 消失弹出dialog
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            // After dismissing, the dialog is cancelled and the field cleared, so the next input
            // always builds a fresh dialog.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * 显示后弹出dialog
     */
    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    private int getWindowHeight() {
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Height of the display in pixels, used as the sheet's peek height.
        return dm.heightPixels;
    }

    @Override
    public void onLoadMore() {

    }

    public void scrollLocation(int offsetY) {
        try {
            rv_dialog_lists.smoothScrollBy(0, offsetY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 屏蔽默认动画
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // The durations are set to zero and change animations are turned off; the cast assumes the
        // list's animator is a SimpleItemAnimator, as the default one is.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.destroy();
            mRecyclerViewUtil = null;
        }
        // The scroll helper, adapter and dialogs are released with the view.
        bottomSheetAdapter = null;
        dismissInputDialog();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }
}
