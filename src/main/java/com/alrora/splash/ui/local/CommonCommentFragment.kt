/*
 * Shows a paged list of comments on one item when commentType is 0, or the replies under one
 * comment for any other value, and lets the user like, unlike, comment and reply. newInstance
 * fills the arguments that the lazy fields read. initEventAndData wires the views, registers with
 * EventBus and loads page 1 through refreshData, and each load-more then fetches the next page.
 * addComment inserts its new row itself, while addCommentReply leaves insertion to the
 * CommentEvent handler that receives its own posted event. Like state is changed in place on the
 * bound beans, and list loads and posts are collected in one CompositeDisposable that is cleared
 * with the view.
 */
package com.alrora.splash.ui.local

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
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
import com.alrora.splash.modle.bean.StudyLikeRequest
import com.alrora.splash.ui.learn.comment.StudyCommentDialogFragment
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Expects the bundle built by newInstance. If arguments is null, the lazy fields fall back to
 * article id 0, an empty author id, commentType 0 and type 2.
 */
class CommonCommentFragment : BaseFragment() {
    /**
     * Takes the HTTP helper from the application's component, so the application object must be a
     * BaseApplication or this cast throws on first use.
     */
    private val httpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    /**
     * In top-level mode this is the item being commented on. In reply mode the same value is the
     * parent comment id: it is sent both to studyReplyComment and as the id for addCommentReply.
     */
    private val articleId: Long by lazy { arguments?.getLong(EXTRA_DATA) ?: 0 }
    private val authorId: String by lazy { arguments?.getString(EXTRA_AUTHOR_ID) ?: "" }
    /**
     * Mode switch used throughout: 0 lists top-level comments with one preview reply each, and any
     * other value lists replies. The adapter also receives it.
     */
    private val commentType: Int by lazy { arguments?.getInt(EXTRA_TYPE) ?: 0 }
    /**
     * Sent with like requests, new comments and the top-level list request, and passed on to the
     * reply dialog.
     */
    private val type: Int by lazy { arguments?.getInt(TYPE) ?: 2 }
    /**
     * Next page to request. It starts at 1 and is incremented only after a non-empty result. While
     * it is 1, a result replaces the list instead of appending.
     */
    private var page = 1
    /**
     * Adapter index of the comment being replied to, set by an item tap. Both the send button and
     * the CommentEvent handler read it, so it must still point at that comment when the reply's
     * event arrives.
     */
    private var insetSecondCommentPosition = 0

    /**
     * True from tapping a comment until a reply succeeds; while true, the send button replies
     * instead of adding a new top-level comment.
     */
    private var isCommentSecond = false

    /**
     * Holds the subscriptions of list loads and comment posts so onDestroyView can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created lazily on first access, which happens in initEventAndData when it is attached to the
     * RecyclerView.
     */
    private val studyCommentAdapter: StudyCommentAdapter by lazy {
        StudyCommentAdapter(commentType, authorId).apply {
            setOnItemClickListener { adapter, view, position ->
                val studyCommentBean = adapter.data[position] as StudyCommentBean
                // Rows with commentType 1 are the preview replies added by changeCommentBean;
                // tapping one opens the full reply dialog for its parent, messageFather.
                if (studyCommentBean.commentType == 1) {
                    val newInstance = StudyCommentDialogFragment.newInstance(
                        studyCommentBean.messageFather, 1, type,authorId
                    )
                    newInstance.show(childFragmentManager)
                } else {
                    // Tapping a regular comment switches the input into reply mode: the position
                    // is remembered, the text is cleared, the hint names the target and the
                    // keyboard opens.
                    insetSecondCommentPosition = position
                    isCommentSecond = true
                    requireView().findViewById<EditText>(R.id.et_comment).setText("")
                    requireView().findViewById<EditText>(R.id.et_comment)
                        .setHint("回复@" + studyCommentBean.nickName + ":")
                    KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
                }
            }
            // Child-view clicks are gated by a login check before any network call or navigation.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as StudyCommentBean
                when (view.id) {
                    R.id.ct_like -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                // likeStatus 0 means not yet liked, so it sends a like; any other
                                // value sends an unlike.
                                if (bean.likeStatus == 0) {
                                    studyPraise(view, position)
                                } else {
                                    unStudyPraise(view, position)
                                }
                            }
                        })
                    }

                    // Opens the profile screen of the comment's author.
                    R.id.rl_content -> LoginUtil.checkLogin(view, object : LoginUtil.Action {
                        override fun action() {
                            PersonActivity.invoke(view.context, bean.authorId)
                        }
                    })
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_comment
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Registration must be paired with the unregister in onDestroyView, or the bus keeps
        // delivering events to a fragment whose view is gone.
        EventBus.getDefault().register(this)
        requireView().findViewById<AppCompatImageView>(R.id.v_close).setOnClickListener {
        }
        // Load-more simply calls refreshData, which requests the current value of page; page was
        // already advanced by the previous successful load.
        studyCommentAdapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        requireView().findViewById<EditText>(R.id.et_comment)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The send button is enabled only for non-blank text, so an input of three spaces
                // leaves it disabled.
                override fun afterTextChanged(text: Editable?) {
                    requireView().findViewById<TextView>(R.id.tv_send_comment).isEnabled =
                        text != null && !text.isBlank()
                }

            })
        requireView().findViewById<TextView>(R.id.tv_send_comment).setOnClickListener {
            LoginUtil.checkLogin(requireView().findViewById<TextView>(R.id.tv_send_comment),
                object : LoginUtil.Action {
                    override fun action() {
                        // Chooses the target: in top-level mode a pending reply goes to the
                        // selected comment's messageId, otherwise a new comment goes to the
                        // article; in reply mode every post is a reply to articleId, the parent
                        // comment.
                        if (commentType == 0) {
                            if (isCommentSecond) {
                                addCommentReply(
                                    studyCommentAdapter.data[insetSecondCommentPosition].messageId.toString(),
                                    requireView().findViewById<EditText>(R.id.et_comment)
                                        .text.toString()
                                )
                            } else {
                                addComment(
                                    articleId.toString(),
                                    requireView().findViewById<EditText>(R.id.et_comment)
                                        .text.toString()
                                )
                            }
                        } else {
                            addCommentReply(articleId.toString(),requireView().findViewById<EditText>(R.id.et_comment)
                                .text.toString())
                        }
                    }
                })
        }
        // 初始化RecyclerView
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = studyCommentAdapter
        // First load; page is 1 here, so the result replaces the adapter data and sets the title
        // count.
        refreshData()
    }

    /**
     * Sends a like for the row's messageId. On success it updates the bean and the tapped
     * CheckedTextView directly instead of rebinding the row: for example, a count of 4 becomes 5
     * and the view turns checked.
     */
    private fun studyPraise(view: View, position: Int) {
        val studyCommentBean = studyCommentAdapter.data[position] as StudyCommentBean
        httpHelper.createApi(ApiService::class.java)
            .studyPraise(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    studyCommentBean.messageId,
                    type
                )
            ).compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber<ResultX<Any>>(object :
                XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyCommentBean.likeCount += 1
                    studyCommentBean.likeStatus = 1
                    (view as CheckedTextView).text = studyCommentBean.likeCount.toString()
                    view.isChecked = studyCommentBean.likeStatus == 1
                    // The CommentLikeEvent reaches every registered instance; only instances in
                    // top-level mode act on it, by finding the same messageId and applying the
                    // same change there.
                    if (commentType == 1 && position == 0) {//刷新一级评论点赞数
                        EventBus.getDefault().post(
                            CommentLikeEvent(
                                true,
                                studyCommentBean.messageId
                            )
                        )
                    }

                }

                // On failure the bean and view are left unchanged, so the displayed like state
                // stays as it was.
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.msg)
                }
            }))
    }

    /**
     * Mirror of studyPraise for removing a like: on success the count drops by one, for example 5
     * becomes 4, and the view turns unchecked.
     */
    private fun unStudyPraise(view: View, position: Int) {
        val studyCommentBean = studyCommentAdapter.data[position] as StudyCommentBean
        httpHelper.createApi(ApiService::class.java)
            .unStudyPraise(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    studyCommentBean.messageId,
                    type
                )
            ).compose(RxUtil.rxSchedulerHelper())
            .subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber<ResultX<Any>>(object :
                XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyCommentBean.likeCount -= 1
                    studyCommentBean.likeStatus = 0
                    (view as CheckedTextView).text = studyCommentBean.likeCount.toString()
                    view.isChecked = studyCommentBean.likeStatus == 1
                    // Posts isLike false so a top-level instance showing the same comment
                    // decrements its copy too.
                    if (commentType == 1 && position == 0) {//刷新一级评论点赞数
                        EventBus.getDefault().post(CommentLikeEvent(false, studyCommentBean.messageId))
                    }

                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.msg)
                }
            }))
    }

    /**
     * Counts shown in the title: firstCommentCount in top-level mode and secondCommentCount in
     * reply mode. Both are seeded from the response total on page 1 and incremented by
     * CommentEvent.
     */
    var firstCommentCount = 0
    var secondCommentCount = 0


    /**
     * Unregisters first so no more events touch the view, then disposes the collected requests so
     * their callbacks do not call requireView after the view is destroyed.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        disposables.clear()
        super.onDestroyView()
    }


    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_AUTHOR_ID = "EXTRA_AUTHOR_ID"
        private const val TYPE = "TYPE"
        /**
         * studyId becomes articleId and extType becomes commentType; type and authorId keep their
         * meaning.
         */
        fun newInstance(
            studyId: Long,
            extType: Int,
            type: Int,
            authorId:String
        ): CommonCommentFragment {
            val fragment = CommonCommentFragment()
            val bundle = Bundle()
            bundle.putLong(EXTRA_DATA, studyId)
            bundle.putInt(EXTRA_TYPE, extType)
            bundle.putInt(TYPE, type)
            bundle.putString(EXTRA_AUTHOR_ID,authorId)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Only RefreshEvent type 0 triggers a reload. It resets page to 1, so the response replaces
     * the list and re-seeds the title count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        if (refreshEvent.type == 0) {
            page = 1
            refreshData()
        }
    }


    /**
     * Only top-level instances handle this. It scans for the first row whose messageId matches,
     * flips likeStatus, adjusts likeCount and rebinds just that row. For example, a row with count
     * 3 becomes 2 on an unlike, and the break stops after the first match.
     */
    @Subscribe
    fun onEvent(event: CommentLikeEvent) {
        if (commentType == 0) {//一级评论
            val data = studyCommentAdapter.data
            for (position in 0 until data.size) {
                if (data[position].messageId == event.currentId) {
                    if (event.isLike) {
                        data[position].likeStatus = 1
                        data[position].likeCount += 1
                    } else {
                        data[position].likeStatus = 0
                        data[position].likeCount -= 1
                    }
                    studyCommentAdapter.notifyItemChanged(position)
                    break
                }
            }
        }
    }

    /**
     * Runs for every CommentEvent on the bus, including the ones this fragment posts itself. It
     * bumps the counter named by the event and then shows this mode's counter. For example, in
     * top-level mode with 12 comments, a reply event raises secondCommentCount while the title
     * still reads 12.
     */
    @Subscribe
    fun onEvent(event: CommentEvent) {
        if (event.isFirstComment) {
            firstCommentCount += 1
            if (commentType == 0) {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "$firstCommentCount" + "条评论"
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "$secondCommentCount" + "条评论"
            }
        } else {
            secondCommentCount += 1
            if (commentType == 0) {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "$firstCommentCount" + "条评论"
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "$secondCommentCount" + "条评论"
            }
            // In top-level mode a new reply is shown as the preview row directly under the comment
            // it answers, at insetSecondCommentPosition + 1.
            if (commentType == 0) {
                if (event.data == null) {
                    return
                }
                // An empty list means the empty state is showing, so the content is shown before
                // rows are changed.
                if (studyCommentAdapter.data.size == 0) {
                    requireView().findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                }
                // The parent's replyCount is raised first so the preview row can copy the new
                // value: a parent with 2 replies shows 3 in both rows.
                studyCommentAdapter.data[insetSecondCommentPosition].replyCount += 1
                // 情况1：刚回复评论--》下一条元素是 当前回复评论元素的子回复评论，直接替换
                if (studyCommentAdapter.data.size - 1 != insetSecondCommentPosition && studyCommentAdapter.data[insetSecondCommentPosition + 1].commentType == 1) {
                    // A preview row already sits below the parent, so it is replaced in place by
                    // the new reply. The list length stays the same, so later positions do not
                    // shift.
                    studyCommentAdapter.data[insetSecondCommentPosition + 1] = event.data!!.apply {
                        commentType = 1
                        replyCount = studyCommentAdapter.data[insetSecondCommentPosition].replyCount
                    }
                    studyCommentAdapter.notifyItemChanged(insetSecondCommentPosition + 1)
                } else {//情况2：刚回复评论--》下一条元素不是 当前回复评论元素的子回复评论
                    // No preview row exists yet. The reply is appended to the parent's sonMessages
                    // if that list is non-null, then inserted as a new row, which shifts every
                    // later position down by one.
                    studyCommentAdapter.data[insetSecondCommentPosition].sonMessages?.apply {
                        event.data!!.commentType = 1
                        event.data!!.replyCount =
                            studyCommentAdapter.data[insetSecondCommentPosition].replyCount
                        add(event.data!!)
                    }
                    studyCommentAdapter.addData(
                        insetSecondCommentPosition + 1,
                        event.data!!.apply {
                            commentType = 1
                            replyCount = studyCommentAdapter.data[insetSecondCommentPosition].replyCount
                        }
                    )
                    requireView().findViewById<RecyclerView>(R.id.recycler_view)
                        .scrollToPosition(insetSecondCommentPosition + 1)
                }
                // Rebinds the parent row so its raised replyCount is shown.
                studyCommentAdapter.notifyItemChanged(insetSecondCommentPosition)
            } else {
                // In reply mode the new reply goes to the top of the list as a regular row.
                if (studyCommentAdapter.data.size == 0) {
                    requireView().findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                }
                // A fresh bean is built from the event data instead of inserting event.data
                // itself. A top-level instance receiving the same event sets that object's
                // commentType to 1 and inserts it, so sharing it would change this row too.
                studyCommentAdapter.addData(0, StudyCommentBean().apply {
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
                requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .scrollToPosition(insetSecondCommentPosition)
            }
        }
    }


    /**
     * Posts a top-level comment with dataId, messageContent and type. On success the returned bean
     * is inserted at the top and shown, and the CommentEvent posted with isFirstComment true makes
     * the handler raise firstCommentCount and the title.
     */
    private fun addComment(articleId: String, content: String) {
        val params = HashMap<String, Any>()
        params["dataId"] = articleId
        params["messageContent"] = content
        params["type"] = type
        httpHelper.createApi(ApiService::class.java).addStudyComment(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<StudyCommentBean>() {
                override fun onSuccess(t: ResultX<StudyCommentBean>) {
                    // A successful response without data is treated as a failed post; the input
                    // keeps its text.
                    if (t.data == null) {
                        ToastUtils.showShort("评论失败")
                        return
                    }
                    if (studyCommentAdapter.data.size == 0) {
                        requireView().findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                    }
                    // Inserted at index 0 to match the scroll to the top that follows.
                    studyCommentAdapter.addData(0, t.data!!)
                    requireView().findViewById<RecyclerView>(R.id.recycler_view)
                        .scrollToPosition(0)
                    EventBus.getDefault().post(
                        CommentEvent(
                            true,
                            t.data!!.messageId
                        )
                    )

                    requireView().findViewById<EditText>(R.id.et_comment).setText("")
                    KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
                    ToastUtils.showShort("评论成功")
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                }

                // Adding the subscription lets onDestroyView dispose a post still in flight.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    /**
     * Posts a reply with only the target id and content. Unlike addComment it does not change the
     * list; the CommentEvent it posts with the returned bean is what inserts the row, through the
     * handler that reads insetSecondCommentPosition.
     */
    private fun addCommentReply(messageId: String, content: String) {
        val params = HashMap<String, Any>()
        params["id"] = messageId
        params["messageContent"] = content
        httpHelper.createApi(ApiService::class.java).addStudyCommentReply(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<StudyCommentBean>() {
                override fun onSuccess(t: ResultX<StudyCommentBean>) {
                    if (t.data == null) {
                        ToastUtils.showShort("评论失败")
                        return
                    }
                    EventBus.getDefault().post(
                        CommentEvent(
                            false,
                            t.data!!.messageId,
                            t.data!!.messageFather,
                            t.data!!
                        )
                    )
                    // Reply mode ends only on success, so after a failure the next send still
                    // replies to the same comment.
                    isCommentSecond = false
                    requireView().findViewById<EditText>(R.id.et_comment)
                        .setHint(R.string.study_comment_dialog_hint)

                    requireView().findViewById<EditText>(R.id.et_comment).setText("")
                    KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
                    ToastUtils.showShort("评论成功")
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    /**
     * Requests 20 items per page, from studyComment with type in top-level mode or from
     * studyReplyComment otherwise. For example, with 45 comments, pages 1 and 2 return 20 each and
     * page 3 returns 5, all counted as loaded. page then becomes 4, and the empty result for page
     * 4 ends load-more.
     */
    private fun refreshData() {
        val createApi = httpHelper.createApi(ApiService::class.java)
        val observable = if (commentType == 0) createApi.studyComment(
            page,
            20,
            type,
            articleId.toString()
        ) else createApi.studyReplyComment(page, 20, articleId.toString())
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<StudyCommentResponse>() {
                // A failure on the first page only stops the load-more spinner. On later pages it
                // marks load-more as failed so the user can try again.
                override fun onFailed(msg: String?) {
                    if (page == 1) {
                        studyCommentAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        studyCommentAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(result: ResultX<StudyCommentResponse>) {
                    // A null body, a null record list and an empty one all take the empty branch.
                    if (result.data != null && !result.data!!.records.isNullOrEmpty()) {
                        requireView().findViewById<BaseContentLayout>(R.id.bcl_content)
                            .showContent()
                        studyCommentAdapter.loadMoreModule.loadMoreComplete()
                        if (page == 1) {
                            if (commentType == 0) {
                                // The title count comes from the response total, or 0 when total
                                // is null.
                                firstCommentCount = result.data!!.total ?: 0
                                requireView().findViewById<TextView>(R.id.tv_title).text =
                                    "$firstCommentCount" + "条评论"
                            } else {
                                secondCommentCount = result.data!!.total ?: 0
                                requireView().findViewById<TextView>(R.id.tv_title).text =
                                    "$secondCommentCount" + "条评论"
                            }
                            // setNewInstance replaces all rows; later pages are appended with
                            // addData. Both go through changeCommentBean so each comment keeps its
                            // preview row.
                            studyCommentAdapter.setNewInstance(changeCommentBean(result.data!!.records!!))
                        } else {
                            studyCommentAdapter.addData(changeCommentBean(result.data!!.records!!))
                        }
                        page++
                    } else {

                        // An empty first page shows the empty state with whatever count is already
                        // held, which is 0 on a fresh screen.
                        if (page == 1) {
                            if (commentType == 0) {
                                requireView().findViewById<TextView>(R.id.tv_title).text =
                                    "$firstCommentCount" + "条评论"
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_title).text =
                                    "$secondCommentCount" + "条评论"
                            }
                            requireView().findViewById<BaseContentLayout>(R.id.bcl_content)
                                .showEmpty("暂无评论")
                            studyCommentAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            // An empty later page means there are no more pages; false keeps the
                            // end-of-list footer visible.
                            studyCommentAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }

                // On the first page an error shows the error state with a retry that resets page
                // to 1. On later pages it only marks load-more as failed, and page stays at the
                // page that failed.
                override fun onError(e: Throwable) {
                    if (page == 1) {
                        if (commentType == 0) {
                            requireView().findViewById<TextView>(R.id.tv_title).text =
                                "$firstCommentCount" + "条评论"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_title).text =
                                "$secondCommentCount" + "条评论"
                        }

                        studyCommentAdapter.loadMoreModule.loadMoreComplete()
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

                override fun onComplete() {
                }

                override fun onNext(result: ResultX<StudyCommentResponse>) {
                    super.onNext(result)
                }

                // Kept so onDestroyView can dispose an unfinished load.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    /**
     * Flattens records into adapter rows. In top-level mode each comment with replies is followed
     * by its first sonMessage, which is changed in place to commentType 1 and given the parent's
     * replyCount. For example, A with two replies and B with none give [A, A's first reply, B]. In
     * reply mode the records are copied unchanged.
     */
    private fun changeCommentBean(records: List<StudyCommentBean>): MutableList<StudyCommentBean> {
        val array = ArrayList<StudyCommentBean>()
        records.forEach { item ->
            array.add(item)
            if (commentType == 0 && item.sonMessages != null && (item.sonMessages?.size
                    ?: 0) > 0
            ) {
                item.sonMessages?.get(0)?.commentType = 1
                item.sonMessages?.get(0)?.replyCount = item.replyCount
                array.add(item.sonMessages?.get(0)!!)
            }
        }
        return array
    }
}
