/*
 * Shows a bottom-sheet dialog with the comments of an article (commentType 0) or with the replies
 * to one comment (commentType 1), and lets the user post, reply, like, unlike, delete and open an
 * author's profile. refreshData loads pages of 20 and either replaces or extends the adapter's
 * flattened list, driven by the shared page counter. Tapping a top-level row switches the input
 * into reply mode through isCommentSecond and insetSecondCommentPosition, and a full reload leaves
 * that mode again. EventBus is registered in initView and unregistered in onDestroyView, so like,
 * comment and refresh events reach the dialog only while its view exists.
 */
package com.alrora.splash.ui.learn.comment

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.EventType
import com.alrora.splash.modle.bean.EventbusBean
import com.alrora.splash.modle.bean.StudyLikeRequest
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentAdapter
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentBean
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse
import com.alrora.splash.ui.learn.comment.event.CommentEvent
import com.alrora.splash.ui.learn.comment.event.CommentLikeEvent
import com.alrora.splash.ui.learn.comment.util.KeyboardUtils
import com.alrora.splash.ui.local.bean.RefreshEvent
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.view.BaseContentLayout
import com.mylhyl.circledialog.CircleDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom dialog whose content, endpoints and bottom input bar depend on the arguments set by
 * newInstance.
 */
class StudyCommentDialogFragment : BaseBottomDialog() {
    /**
     * Resolved on first use from the application component, so AppContext.get() must return a
     * BaseApplication or the cast throws.
     */
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Article id for a comment list, or parent comment id for a reply list; 0 when the fragment
     * has no arguments.
     */
    private val articleId by lazy { arguments?.getLong(EXTRA_DATA) ?: 0L }
    /**
     * Passed to the adapter and forwarded to nested reply dialogs; empty when the fragment has no
     * arguments.
     */
    private val authorId by lazy { arguments?.getString(EXTRA_AUTHOR_ID) ?: "" }

    /**
     * 0 selects the comment endpoint, the comment title and a visible input bar; 1 selects the
     * reply endpoint, the reply title and a hidden bar.
     */
    private val commentType by lazy { arguments?.getInt(EXTRA_TYPE) ?: 0 }
    /**
     * Sent as the type query of studyComment and in the addComment body, and passed on to nested
     * dialogs; falls back to 2 only when arguments are null.
     */
    private val type by lazy { arguments?.getInt(TYPE) ?: 2 }

    /**
     * Next 1-based page to request; refreshData increments it after every non-empty load, and
     * callers reset it to 1 for a full reload.
     */
    var page = 1

    /**
     * Title counters: firstCommentCount is shown in a comment list and secondCommentCount in a
     * reply list; both are set from the server total on page 1 and increased by CommentEvent.
     */
    var firstCommentCount = 0
    var secondCommentCount = 0

    /**
     * Adapter index of the comment being replied to; it is only read as a reply target while
     * isCommentSecond is true, but it also serves as the scroll target after inserts.
     */
    var insetSecondCommentPosition = 0
    /**
     * Reply mode flag, set by tapping a top-level row and cleared by refreshData when it reloads
     * page 1.
     */
    var isCommentSecond = false
    /**
     * Built once with commentType and authorId; the click listeners are attached here, so they
     * exist before the RecyclerView first binds rows.
     */
    private val studyCommentAdapter by lazy {
        StudyCommentAdapter(commentType, authorId).apply {
            // A row with commentType 1 is a reply shown under its parent and opens a nested
            // dialog; any other row turns the input into a reply to that row.
            this.setOnItemClickListener { _, _, position ->
                val studyCommentBean = data[position]
                if (studyCommentBean.commentType == 1) {
                    // extType 1 makes the nested dialog list replies of messageFather, and showing
                    // it in childFragmentManager ties its lifetime to this dialog.
                    newInstance(
                        studyCommentBean.messageFather,
                        1,
                        type,
                        authorId
                    ).show(
                        childFragmentManager
                    )
                } else {
                    // The send button later reads data[insetSecondCommentPosition].messageId, so
                    // tapping row 3 sends the reply to data[3].
                    insetSecondCommentPosition = position
                    isCommentSecond = true
                    // Clears any draft and puts the target's nickname into the hint, so the user
                    // can see whom they reply to.
                    requireView().findViewById<EditText>(R.id.et_comment).setText("")
                    requireView().findViewById<EditText>(R.id.et_comment).hint =
                        "回复@" + studyCommentBean.nickName + ":"
                    requireView().findViewById<TextView>(R.id.tv_send_comment).text = "回复"
                    KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
                }
            }
            // Child views of a row: like toggle, delete and avatar; each action runs only after
            // the login check.
            this.setOnItemChildClickListener { adapter, view, position ->
                val studyCommentBean = adapter.data[position] as StudyCommentBean

                when (view.id) {

                    R.id.ct_like -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                // likeStatus 0 means not yet liked, so it sends a like; any other
                                // value sends an unlike.
                                if (studyCommentBean.likeStatus == 0) {
                                    studyPraise(view, position)
                                }else{
                                    unStudyPraise(view, position)
                                }
                            }
                        })
                    }
                    R.id.ct_delete -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {

                                // The confirmation text names a comment for top-level rows and a
                                // reply for reply rows.
                                val hint = if(studyCommentBean.commentType == 0) "评论"
                                else "回复"
                                // The confirm dialog cannot be dismissed by touching outside or
                                // pressing back, so the user must choose cancel or delete.
                                CircleDialog.Builder()
                                    .setMaxHeight(.8f)
                                    .setCanceledOnTouchOutside(false)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setText("是否删除${hint}？")
                                    .configText {
                                        it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                    }
                                    .setNegative("取消", null)
                                    .setPositive("删除", {
                                        // Uses the position captured when the row was tapped, not
                                        // re-read when the user confirms.
                                        delete(view,position)
                                    })
                                    .configPositive { params -> params.backgroundColorPress = Color.LTGRAY }
                                    .show(activity?.supportFragmentManager)

                            }
                        })
                    }

                    R.id.iv_avatar -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                // Opens the profile of the row's author, not of the dialog's
                                // authorId.
                                PersonActivity.invoke(view.context, studyCommentBean.authorId)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Sends a like for the row's messageId with the current user id and the constant 4, then on
     * success updates the bean and the tapped view in place without asking the adapter to rebind.
     */
    private fun studyPraise(view: View, position: Int) {

        val studyCommentBean = studyCommentAdapter.data[position]
        httpHelper.createApi(ApiService::class.java).studyPraise(
            StudyLikeRequest(
                AccountConfigManager.INSTANCE.userId,
                studyCommentBean.messageId,
                4
            )
        ).compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber<ResultX<Any>>(object :
                XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>?) {
                    // Local count only, for example 5 becomes 6, and the view shows "6" and turns
                    // checked.
                    studyCommentBean.likeCount += 1
                    studyCommentBean.likeStatus = 1


                    // The clicked child is cast to CheckedTextView, which ct_like must be.
                    val ctLike = view as CheckedTextView
                    ctLike.text = studyCommentBean.likeCount.toString()
                    ctLike.isChecked = studyCommentBean.likeStatus == 1
                    // Only a reply list, and only for its row at index 0, posts a
                    // CommentLikeEvent; the comment-list dialog uses it to update the row with the
                    // same messageId.
                    if (commentType == 1) {
                        if (position == 0) {
                            EventBus.getDefault()
                                .post(
                                    CommentLikeEvent(
                                        true,
                                        studyCommentBean.messageId
                                    )
                                )
                        }
                    }


                }

                // On failure the bean and the view keep their old state and only a toast is shown.
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.msg)
                }
            }))
    }

    /**
     * Mirror of studyPraise that sends an unlike and lowers the count on success.
     */
    private fun unStudyPraise(view: View, position: Int) {
        val studyCommentBean = studyCommentAdapter.data[position]
        httpHelper.createApi(ApiService::class.java).unStudyPraise(
            StudyLikeRequest(
                AccountConfigManager.INSTANCE.userId,
                studyCommentBean.messageId,
                4
            )
        ).compose(RxUtil.rxSchedulerHelper()).subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber<ResultX<Any>>(object :
                XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>?) {
                    // For example 6 becomes 5, and the view shows "5" unchecked.
                    studyCommentBean.likeCount -= 1
                    studyCommentBean.likeStatus = 0

                    val ctLike = view as CheckedTextView
                    ctLike.text = studyCommentBean.likeCount.toString()
                    ctLike.isChecked = studyCommentBean.likeStatus == 1
                    if (commentType == 1) {
                        if (position == 0) {
                            EventBus.getDefault()
                                .post(
                                    CommentLikeEvent(
                                        false,
                                        studyCommentBean.messageId
                                    )
                                )
                        }
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.msg)
                }
            }))
    }


    /**
     * Deletes the row's message by sending its messageId as the string value of "id", then reloads
     * from the server instead of removing rows locally, so counts and flattened replies stay
     * consistent.
     */
    private fun delete(view:View, position:Int){
        val studyCommentBean = studyCommentAdapter.data[position]
        val map = mapOf("id" to studyCommentBean.messageId.toString())
        httpHelper.createApi(ApiService::class.java).delete(map).compose(RxUtil.rxSchedulerHelper())
            .subscribeOn(Schedulers.io()).subscribe(XBaseSubscriber<ResultX<Any>>(object:
                XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>?) {
                    // refreshData reads page, so resetting it to 1 makes it replace the whole list
                    // and also leave reply mode.
                    page = 1
                    refreshData()
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.msg)
                }

            }))
    }

    /**
     * Argument keys and the factory; the lazy fields above read these same keys.
     */
    companion object {

        private const val EXTRA_AUTHOR_ID = "EXTRA_AUTHOR_ID"

        private const val EXTRA_DATA = "EXTRA_DATA"

        private const val EXTRA_TYPE = "EXTRA_TYPE"

        private const val TYPE = "TYPE"

        /**
         * @param studyId id of the article, or of the parent comment when showing replies
         * @param extType 0 shows comments, 1 shows replies
         * @param type
         * @param authorId
         */
        fun newInstance(
            studyId: Long,
            extType: Int,
            type: Int,
            authorId: String
        ): StudyCommentDialogFragment {
            // Arguments must be set before any lazy field is first read, because each lazy caches
            // its first value.
            return StudyCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_DATA, studyId)
                    putInt(EXTRA_TYPE, extType)
                    putInt(TYPE, type)
                    putString(EXTRA_AUTHOR_ID, authorId)
                }
            }
        }
    }

    /**
     * Layout inflated by BaseBottomDialog, which supplies every view id used below.
     */
    override fun getLayoutResource(): Int {
        return R.layout.study_comment_dialog
    }

    /**
     * 60% of the physical screen height, for example 2400 px becomes 1440 px.
     */
    override fun getDialogHeight(): Int {
        return (Resources.getSystem().displayMetrics.heightPixels * 0.6).toInt()
    }

    /**
     * Unregisters before the view is torn down, pairing with the register in initView, because the
     * subscribers call requireView.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here rather than in onCreate so events are only handled while a view exists.
        EventBus.getDefault().register(this)
        requireView().findViewById<AppCompatImageView>(R.id.v_close).setOnClickListener {
            dismiss()
        }
        // Load-more reuses refreshData with the page already advanced by the previous success.
        studyCommentAdapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }


        requireView().findViewById<EditText>(R.id.et_comment).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The send button stays disabled for empty or whitespace-only text.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextView>(R.id.tv_send_comment).isEnabled =
                    s != null && s.isNotBlank()
            }
        })
        // Choosing the target: a comment list in reply mode replies to the chosen row, a comment
        // list otherwise comments on the article, and a reply list always replies to articleId.
        requireView().findViewById<TextView>(R.id.tv_send_comment).setOnClickListener {
            LoginUtil.checkLogin(requireView().findViewById<TextView>(R.id.tv_send_comment),
                object : LoginUtil.Action {
                    override fun action() {
                        if (commentType == 0) {
                            if (isCommentSecond) {
                                val messageId = studyCommentAdapter.data[insetSecondCommentPosition].messageId.toString()
                                addCommentReply(messageId, requireView().findViewById<EditText>(R.id.et_comment).text.toString())
                            } else {
                                addComment(articleId.toString(), requireView().findViewById<EditText>(R.id.et_comment).text.toString())
                            }

                        } else {
                            addCommentReply(articleId.toString(), requireView().findViewById<EditText>(R.id.et_comment).text.toString())
                        }
                    }
                })
        }
        // The adapter is attached before the first load, so the data set in refreshData is shown
        // at once.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = studyCommentAdapter
        }
        // First load; page starts at 1, so the list is replaced and the title set.
        refreshData()
    }

    /**
     * Reloads from the first page when a refresh event of type 0 arrives.
     * @param refreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // Only refresh type 0 triggers a full reload; other types are ignored.
        when (refreshEvent.type) {
            0 -> {
                page = 1
                refreshData()
            }
        }
    }


    /**
     * Keeps the like state of a comment in sync with the reply dialog.
     * @param event
     */
    @Subscribe
    fun onEvent(event: CommentLikeEvent) {
        // Only a comment list reacts. Matching is by messageId and stops at the first match,
        // because forEachIndexed is inline, so return leaves onEvent. Without a ThreadMode it runs
        // on the posting thread.
        if (commentType == 0) {
            studyCommentAdapter.data.forEachIndexed { index, it ->
                if (it.messageId == event.currentId) {
                    // For example a like turns count 3 into 4 with likeStatus 1, and an unlike
                    // turns 4 into 3.
                    if (event.isLike) {
                        it.likeStatus = 1
                        it.likeCount += 1
                    } else {
                        it.likeStatus = 0
                        it.likeCount -= 1
                    }
                    // Rebinds just that row so the new state shows.
                    studyCommentAdapter.notifyItemChanged(index)
                    return
                }

            }

        }
    }

    /**
     * Updates the counters and the list after a comment or reply was posted.
     * @param event
     */
    @Subscribe()
    fun onEvent(event: CommentEvent) {
        // A top-level comment raises firstCommentCount, for example 12 to 13, and the title is
        // rewritten for the current commentType. addComment posts this event too, so the posting
        // dialog receives its own event.
        if (event.isFirstComment) {
            firstCommentCount++
            if (commentType == 0) {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "${firstCommentCount}条评论"
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "${secondCommentCount}条回复"
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                    View.GONE
            }
        } else {
            // A reply raises secondCommentCount; the title logic matches the branch above.
            secondCommentCount++
            if (commentType == 0) {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "${firstCommentCount}条评论"
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "${secondCommentCount}条回复"
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                    View.GONE
            }

            // In a comment list the new reply is placed right under the comment stored in
            // insetSecondCommentPosition.
            if (commentType == 0) {

                // Without reply data only the counters and title change.
                if (event.data == null) return
                if (studyCommentAdapter.data.size == 0) {
                    requireView().findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                }

                // The parent's replyCount grows first, so the copied value below already includes
                // the new reply.
                studyCommentAdapter.getItem(insetSecondCommentPosition).replyCount += 1

                // If the parent is not the last row and has a sonMessages list, the row after it
                // is overwritten by the new reply. For example, with the parent at 2 in a 5-row
                // list, data[3] is replaced.
                if (studyCommentAdapter.data.size - 1 != insetSecondCommentPosition && studyCommentAdapter.data[insetSecondCommentPosition].sonMessages != null) {
                    studyCommentAdapter.data[insetSecondCommentPosition + 1] = event.data!!.apply {
                        this.commentType = 1
                        this.replyCount = studyCommentAdapter.getItem(insetSecondCommentPosition).replyCount
                    }
                    studyCommentAdapter.notifyItemChanged(insetSecondCommentPosition + 1);
                } else {
                    // Otherwise the reply is appended to the parent's sonMessages, and that list's
                    // first element is inserted right after the parent and scrolled to.
                    studyCommentAdapter.data[insetSecondCommentPosition].sonMessages?.apply {
                        this.add(event.data!!.apply {
                            this.commentType = 1
                            this.replyCount = studyCommentAdapter.getItem(insetSecondCommentPosition).replyCount
                        })
                    }
                    // Show the first reply right below its parent comment
                    studyCommentAdapter.addData(
                        insetSecondCommentPosition + 1,
                        studyCommentAdapter.data[insetSecondCommentPosition].sonMessages?.get(0)!!
                    )
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(
                        insetSecondCommentPosition + 1
                    )
                }


                // Rebinds the parent so its new replyCount shows.
                studyCommentAdapter.notifyItemChanged(insetSecondCommentPosition);


            } else {

                // In a reply list the new reply goes to the top of the list.
                if (studyCommentAdapter.data.size == 0) {
                    requireView().findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                }

                // Insert a top-level copy of the new reply at the head of the list
                studyCommentAdapter.addData(
                    0, StudyCommentBean().apply {
                        this.authorId = event.data!!.authorId
                        this.likeCount = event.data!!.likeCount
                        this.replyCount = event.data!!.replyCount
                        this.likeStatus = event.data!!.likeStatus
                        this.avatarUrl = event.data!!.avatarUrl
                        this.messageFather = event.data!!.messageFather
                        this.messageId = event.data!!.messageId
                        this.nickName = event.data!!.nickName
                        this.messageTime = event.data!!.messageTime
                        this.messageContent = event.data!!.messageContent
                        this.commentType = 0
                    })

                // Scrolls to the recorded position, which stays 0 until a row has been tapped.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(
                    insetSecondCommentPosition
                )
            }
        }


    }

    /**
     * Posts a top-level comment on dataId with the dialog's type, requesting on the IO scheduler
     * and handling the result on the main thread.
     */
    private fun addComment(dataId: String, messageContent: String) {
        val map = HashMap<String, Any>().apply {
            this["dataId"] = dataId
            this["messageContent"] = messageContent
            this["type"] = type
        }

        httpHelper.createApi(ApiService::class.java).addStudyComment(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<StudyCommentBean>() {
                override fun onSuccess(t1: ResultX<StudyCommentBean>) {
                    if (t1.data == null) {
                        ToastUtils.showShort("操作失败")
                    } else {
                        // Events are posted before the view check, so other subscribers learn of
                        // the comment even if this view is gone; dataId comes from
                        // articleId.toString(), so toLong parses it.
                        EventBus.getDefault().post(CommentEvent(true, t1.data!!.messageId))
                        EventBus.getDefault().post(EventbusBean(EventType.TYPE_COMMENT_ADD, dataId.toLong()))
                        // Stops here if the view is already destroyed, because requireView would
                        // throw.
                        if (this@StudyCommentDialogFragment.view == null) return
                        if (studyCommentAdapter.data.size == 0) {
                            requireView().findViewById<BaseContentLayout>(R.id.bcl_content)
                                .showContent()
                        }
                        // The new comment is inserted at the top locally, with no reload, so
                        // paging is not reset.
                        studyCommentAdapter.addData(0, t1.data!!)
                        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                            .scrollToPosition(insetSecondCommentPosition)

                        requireView().findViewById<EditText>(R.id.et_comment).setText("")
                        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
                        ToastUtils.showShort("操作成功")
                    }
                }

                // Defers failure handling entirely to XBaseObserver.
                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                }
            })
    }

    /**
     * Posts a reply to the message dataId; unlike addComment it sends no type and posts no events.
     */
    private fun addCommentReply(dataId: String, messageContent: String) {
        val map = HashMap<String, Any>().apply {
            this["id"] = dataId
            this["messageContent"] = messageContent
        }

        httpHelper.createApi(ApiService::class.java).addStudyCommentReply(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<StudyCommentBean>() {
                override fun onSuccess(t1: ResultX<StudyCommentBean>) {
                    if (t1.data == null) {
                        ToastUtils.showShort("操作失败")
                    } else {
                        if (this@StudyCommentDialogFragment.view == null) return
                        // Reloads page 1, which also clears reply mode, restores the default hint
                        // and send label, and shows the new reply from the server.
                        page = 1
                        refreshData()

                        requireView().findViewById<EditText>(R.id.et_comment).setText("")
                        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
                        ToastUtils.showShort("操作成功")
                    }
                }
            })
    }

    /**
     * Shared loader for the first page and for load-more; page decides whether the result replaces
     * or extends the list.
     */
    private fun refreshData() {
        // A full reload leaves reply mode. The view?. calls let this run even when no view exists.
        if (page == 1 && isCommentSecond) {
            isCommentSecond = false
            view?.findViewById<EditText>(R.id.et_comment)?.setHint(R.string.study_comment_dialog_hint)
            view?.findViewById<TextView>(R.id.tv_send_comment)?.setText(R.string.study_comment_dialog_send)
        }
        (if (commentType == 0) httpHelper.createApi(ApiService::class.java).studyComment(
            page,
            20,
            type,
            articleId.toString()
        )
        else httpHelper.createApi(ApiService::class.java).studyReplyComment(
            page,
            20,
            articleId.toString()
        )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<StudyCommentResponse>() {
                override fun onSuccess(result: ResultX<StudyCommentResponse>) {
                    // Ignores results that arrive after the view is destroyed.
                    if (this@StudyCommentDialogFragment.view == null) return
                    // Null or empty data on page 1 resets the current counter to 0 and shows the
                    // empty state; on a later page it only ends load-more.
                    if (result.data == null || result.data!!.records.isNullOrEmpty()) {
                        if (page == 1) {
                            if (commentType == 0) {
                                firstCommentCount = 0
                                requireView().findViewById<TextView>(R.id.tv_title).text =
                                    "0条评论"
                                requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                                    View.VISIBLE
                            } else {
                                secondCommentCount = 0
                                requireView().findViewById<TextView>(R.id.tv_title).text =
                                    "0条回复"
                                requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                                    View.GONE
                            }
                            requireView().findViewById<BaseContentLayout>(R.id.bcl_content)
                                .showEmpty("暂无评论")
                            studyCommentAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            studyCommentAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                        return
                    }
                    requireView().findViewById<BaseContentLayout>(R.id.bcl_content)?.showContent()
                    studyCommentAdapter.loadMoreModule.loadMoreComplete()
                    // Page 1 replaces the list and sets the counter from total, with null counting
                    // as 0; later pages are appended.
                    if (page == 1) {
                        if (commentType == 0) {
                            firstCommentCount = result.data!!.total ?: 0
                            requireView().findViewById<TextView>(R.id.tv_title).text =
                                "${firstCommentCount}条评论"
                            requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                                View.VISIBLE
                        } else {
                            secondCommentCount = result.data!!.total ?: 0
                            requireView().findViewById<TextView>(R.id.tv_title).text =
                                "${secondCommentCount}条回复"
                            requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                                View.GONE
                        }
                        // Records are flattened so replies appear as their own rows after their
                        // parent.
                        studyCommentAdapter.setNewInstance(result.data!!.records!!.changeCommentBean())
                    } else {
                        studyCommentAdapter.addData(result.data!!.records!!.changeCommentBean())
                    }
                    // Advanced only after a non-empty success, so a failed page is requested
                    // again. For example, after pages 1 and 2 load, page is 3.
                    page++
                }

                // A failed first page just completes load-more, while a failed later page shows
                // the load-more failure so the user can retry.
                override fun onFailed(msg: String?) {
                    if (page == 1) {
                        studyCommentAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        studyCommentAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                // A first-page error shows an error state with a retry that reloads page 1, and
                // the title keeps the last known count.
                override fun onError(e: Throwable) {
                    if (this@StudyCommentDialogFragment.view == null) return
                    if (page == 1) {
                        if (commentType == 0) {
                            requireView().findViewById<TextView>(R.id.tv_title).text =
                                "${firstCommentCount}条评论"
                            requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_title).text =
                                "${secondCommentCount}条回复"
                            requireView().findViewById<LinearLayout>(R.id.ll_bottom_comment).visibility =
                                View.GONE
                        }
                        requireView().findViewById<BaseContentLayout>(R.id.bcl_content)
                            .showError("服务器错误请稍后重试")
                        requireView().findViewById<BaseContentLayout>(R.id.bcl_content)
                            .setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
                                override fun OnRetry() {
                                    page = 1
                                    refreshData()
                                }
                            })
                    } else {
                        studyCommentAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })


    }

    /**
     * Flattens comments and their replies into one list for the adapter.
     * @receiver List<StudyCommentBean>
     * @return MutableList<StudyCommentBean>
     */
    private fun List<StudyCommentBean>.changeCommentBean(): MutableList<StudyCommentBean> {
        // For each record the record is added, and in a comment list its sonMessages follow it.
        // For example, A with replies a0 and a1 followed by B with none gives A, a0, a1, B. A
        // reply list adds the records only.
        val data = ArrayList<StudyCommentBean>()
        this.forEach {
            data.add(it)
            if (commentType == 0 && it.sonMessages != null) {
                it.sonMessages?.let { sonMessages ->
                    if (sonMessages.size > 0) {
                        for (i in
                        it.sonMessages?.indices!!) {
                            // The reply beans are changed in place: they are marked as reply rows,
                            // given the parent's replyCount and numbered by their index within the
                            // parent.
                            it.sonMessages!![i].commentType = 1
                            it.sonMessages!![i].replyCount = it.replyCount
                            it.sonMessages!![i].position = i

                            data.add(sonMessages[i])
                        }
                    }
                }
            }
        }
        return data
    }

}
