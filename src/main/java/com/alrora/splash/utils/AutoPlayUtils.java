/*
 * Drives autoplay and bullet-comment (danmu) text for a scrolling RecyclerView of video and image
 * items. On each scroll the two play methods walk the visible children in order and pick the first
 * whose marked view is more than 70% visible. For that item they start its video over Wi-Fi, show
 * its cached danmu text, or ask the ListPresenter to fetch the text for that adapter position. The
 * release methods read the two static position fields, which the play methods set. Once that item
 * sits at or near an edge and is less visible than a given fraction, they stop the current video
 * or clear the marquee text. All state is static and shared across every list that calls in.
 */
package com.alrora.splash.utils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alrora.splash.R;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.presenter.ListPresenter;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.home.list.ListAdapter;
import com.alrora.splash.ui.home.widget.MarqueeTextView;
import com.alrora.splash.view.JzvdDanmu;

public class AutoPlayUtils {


    /**
     * Adapter position last chosen for autoplay, or -1 when none. onScrollPlayVideo sets it, and
     * onScrollReleaseAllVideos resets it to -1 after releasing the video.
     */
    public static int positionInList = -1;
    /**
     * Adapter position whose danmu text onScrollPlayDanmu last set, or -1 when none.
     * onScrollReleaseAllDanmu acts only while it is 0 or more.
     */
    public static int positionDanmuShow = -1;
    private static final String TAG = "AutoPlayUtils";

    private AutoPlayUtils() {
    }


    /**
     * 列表滑动自动播放，显示大于百分之70的视频进行播放
     *
     * @param listView            列表
     * @param marqueeViewMId      弹幕文字的id
     * @param surface_containerId 视频播放器的id
     * @param danmuImgId          开关图标的id
     * @param firstVisibleItem    第一个可见的item
     * @param lastVisibleItem     最后一个可见的item
     * @param presenter           list请求
     */
    public static void onScrollPlayVideo(RecyclerView listView, int marqueeViewMId, int surface_containerId, int danmuImgId, int firstVisibleItem, int lastVisibleItem, ListPresenter presenter) {


        // Child index i maps to adapter position i + firstVisibleItem, taking child 0 as the first
        // visible item. For example, first=5 and last=8 walk children 0..3, which are positions
        // 5..8.
        for (int i = 0; i <= lastVisibleItem - firstVisibleItem; i++) {
            View childAt = listView.getChildAt(i);
            if (childAt == null) {
                //如果没有元素了，理论上是划出去了，所以先暂停在进入可视区
                return;
            }
            View bulletImgView = childAt.findViewById(surface_containerId);
            ImageView danmu_img = childAt.findViewById(danmuImgId);
            MarqueeTextView mvTextView = childAt.findViewById(marqueeViewMId);


            // Children without a visible player view are skipped, and the scan moves on to the
            // next child.
            if (bulletImgView != null && bulletImgView.getVisibility() == View.VISIBLE) {
                if (bulletImgView instanceof JzvdDanmu) {
                    JzvdDanmu jzvdStd = (JzvdDanmu) bulletImgView;
                    // 等于0指的是第一条视频，i+firstVisibleItem才是正在播放的视频位置
                    if (getViewVisiblePercent(jzvdStd) > 0.7) {
                        //0.开关判断
                        //1.判断弹幕是否为空
                        //2.判断文字是否上传
                        if (MainActivity.danmuSwitch) {
                            // The danmu branch runs before the autoplay check, so text is
                            // refreshed even when this item is already the recorded one.
                            ListAdapter adapter = (ListAdapter) listView.getAdapter();
                            RespBean item = adapter.getItem(i + firstVisibleItem);
                            if (!item.isDanmuEmpty()) {//是否为空
                                if (TextUtils.isEmpty(item.getDanmuContent())) {//是否上传
                                    // No text is loaded yet, so it is requested for this article,
                                    // with the adapter position passed along.
                                    presenter.getDanmu(item.getArticleId(), 1, 1, 40, i + firstVisibleItem);
                                } else {
                                    jzvdStd.setDanmu(mvTextView, item.getDanmuContent());
                                    danmu_img.setImageResource(R.drawable.ic_bullet_chat);
                                }
                            }
                        } else {
                            jzvdStd.hideDanmu();
                            danmu_img.setImageResource(R.drawable.ic_bullet_chat_off);
                        }
                        // Autoplay is tried only when the chosen position changes, so repeated
                        // scroll events over the same item do not click start again. The position
                        // is recorded even when nothing starts, for example off Wi-Fi or when the
                        // player is not in its normal state.
                        if (positionInList != i + firstVisibleItem) {
                            if (jzvdStd.state == Jzvd.STATE_NORMAL && JZUtils.isWifiConnected(listView.getContext())) {
                                //WiFi下自动播放
                                jzvdStd.startButton.performClick();
                            }
                            positionInList = i + firstVisibleItem;
                        }
                        //只取第一的
                        return;
                    }
                }
            }
        }
    }

    /**
     * 列表滑动自动播放弹幕
     *
     * @param listView            列表
     * @param marqueeViewMId      弹幕文字的id
     * @param surface_containerId 未使用
     * @param danmuImgId          开关图标的id
     * @param isPlayingId         判定可见比例的图片的id
     * @param presenter           list请求
     * @param firstVisibleItem    第一个可见的item
     * @param lastVisibleItem     最后一个可见的item
     */
    public static void onScrollPlayDanmu(RecyclerView listView, int marqueeViewMId, int surface_containerId, int danmuImgId, int isPlayingId, ListPresenter presenter, int firstVisibleItem, int lastVisibleItem) {
        for (int i = 0; i <= lastVisibleItem - firstVisibleItem; i++) {
            View childAt = listView.getChildAt(i);
            if (childAt == null) {
                //如果没有元素了，理论上是划出去了，所以先暂停在进入可视区
                return;
            }
            // Visibility is measured on the view with isPlayingId, which must be an ImageView;
            // surface_containerId is not read here.
            View bulletImgView = childAt.findViewById(isPlayingId);
            ImageView danmu_img = childAt.findViewById(danmuImgId);
            if (bulletImgView != null && bulletImgView.getVisibility() == View.VISIBLE) {
                if (bulletImgView instanceof ImageView) {
                    ImageView jzvdStd = (ImageView) bulletImgView;
                    // 等于0指的是第一条视频，i+firstVisibleItem才是正在播放的视频位置
                    if (getViewVisiblePercent(jzvdStd) > 0.7) {
                        //0.开关判断
                        //1.判断弹幕是否为空
                        //2.判断文字是否上传
                        ListAdapter adapter = (ListAdapter) listView.getAdapter();
                        // Same mapping as in onScrollPlayVideo: child i is adapter position i +
                        // firstVisibleItem.
                        RespBean item = adapter.getItem(i + firstVisibleItem);
                        if (!item.isDanmuEmpty()) {//是否为空
                            MarqueeTextView mTextView = childAt.findViewById(marqueeViewMId);
                            if (MainActivity.danmuSwitch) {
                                if (TextUtils.isEmpty(item.getDanmuContent())) {//是否上传
                                    presenter.getDanmu(item.getArticleId(), 1, 1, 40, i + firstVisibleItem);
                                } else {
                                    //被清空或者和现有的弹幕不同时需要重新给值
                                    if (mTextView.getmText().isEmpty() || mTextView.getmText().isEmpty() || mTextView.getmText() != item.getDanmuContent()) {
                                        mTextView.setText(item.getDanmuContent());
                                        danmu_img.setImageResource(R.drawable.ic_bullet_chat);

                                        // Marks this item as the one showing danmu. The image view
                                        // goes into MarqueeTextView's static field, and the
                                        // position goes into positionDanmuShow, which
                                        // onScrollReleaseAllDanmu checks.
                                        MarqueeTextView.CURRENT_MarqueeTextView_PARENTVIEW = (ImageView) bulletImgView;
                                        positionDanmuShow = i + firstVisibleItem;
                                    }
                                    // Once cached text exists for the first qualifying item, the
                                    // scan ends whether or not the text was reset.
                                    return;
                                }
                            } else {
                                // With the switch off, the marquee is emptied and the icon shows
                                // the off state.
                                mTextView.setText("");
                                danmu_img.setImageResource(R.drawable.ic_bullet_chat_off);
                            }
                        }
                        // The first item above 70% always ends the scan, even if it has no danmu
                        // or a fetch was just requested.
                        return;

                    }
                }
            }
        }
    }

    /**
     * 释放掉视频
     *
     * @param firstVisibleItem 第一个可见的item
     * @param lastVisibleItem  最后一个可见的item
     * @param percent          小于这个百分比释放视频
     */
    public static void onScrollReleaseAllVideos(int firstVisibleItem, int lastVisibleItem, float percent) {
        if (Jzvd.CURRENT_JZVD == null) return;
        // Only acts after onScrollPlayVideo has recorded a position.
        if (positionInList >= 0) {
            //如果划出去那么释放
            if ((positionInList <= firstVisibleItem || positionInList >= (lastVisibleItem - 1))) {
                // Measures the current player view itself. When it falls under percent, all videos
                // are released and positionInList is reset, so the next onScrollPlayVideo call may
                // autoplay again.
                if (getViewVisiblePercent(Jzvd.CURRENT_JZVD) < percent) {
                    Jzvd.releaseAllVideos();
                    positionInList = -1;
                }

                // Near an edge but still visible enough, so nothing changes.
                return;
            }
        }
    }

    /**
     * 释放掉弹幕
     *
     * @param firstVisibleItem 第一个可见的item
     * @param lastVisibleItem  最后一个可见的item
     * @param percent          小于这个百分比清空弹幕
     */
    public static void onScrollReleaseAllDanmu(RecyclerView listView, int marqueeViewMId, int surface_containerId, int isPlayingId, int firstVisibleItem, int lastVisibleItem, float percent) {
        if (MarqueeTextView.CURRENT_MarqueeTextView == null) return;
        if (positionDanmuShow >= 0) {
            //如果划出去那么释放
            if ((positionDanmuShow <= firstVisibleItem || positionDanmuShow >= (lastVisibleItem - 1))) {
                for (int i = 0; i <= lastVisibleItem - firstVisibleItem; i++) {
                    View childAt = listView.getChildAt(i);
                    if (childAt == null) {
                        //如果没有元素了，理论上是划出去了，所以先暂停在进入可视区
                        return;
                    }
                    View bulletImgView = childAt.findViewById(isPlayingId);
                    MarqueeTextView mvTextView = childAt.findViewById(marqueeViewMId);
                    if (bulletImgView != null && bulletImgView.getVisibility() == View.VISIBLE) {
                        if (bulletImgView instanceof ImageView) {
                            // Clears only the first visible child whose image view is below
                            // percent and whose marquee still holds text, then stops.
                            // surface_containerId is not read.
                            if (!mvTextView.getmText().isEmpty() && getViewVisiblePercent((ImageView) bulletImgView) < percent) {
                                mvTextView.setText("");
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the fraction of the view's height that is on screen. getLocalVisibleRect gives the
     * clipped visible rectangle in the view's own coordinates, so a 400px-tall view with 280px
     * showing yields 0.7. A null or fully hidden view yields 0; with height 0 and a visible rect,
     * the float division gives NaN.
     */
    public static float getViewVisiblePercent(View mVideoArea) {
        if (mVideoArea == null) {
            return 0.0f;
        }
        float height = mVideoArea.getHeight();
        Rect rect = new Rect();
        boolean b = mVideoArea.getLocalVisibleRect(rect);
        if (b) {
            float heightvisiable = rect.bottom - rect.top;
            float percentage = (heightvisiable / height);
            return percentage;
        } else {
            return 0.0f;
        }
    }


}
