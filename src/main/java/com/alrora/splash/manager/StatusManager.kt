/*
 * Keeps a process-wide, in-memory table of like, collect and comment state per article id, and
 * keeps registered CheckedTextViews in step with it. Server data enters through putEach and the
 * putFollow overloads, which write counts and checked flags into the table and then repaint every
 * live registered view. register keeps a weak reference to a view, paints it at once and installs
 * a click listener. After the login check, that listener sends a like, unlike, collect or
 * uncollect request chosen from the stored checked flag. A successful request adjusts the stored
 * Status and repaints only views with the same id and flag.
 */
package com.alrora.splash.manager

import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.utils.LoginUtil
import java.lang.ref.WeakReference

/**
 * 点赞 关注 收藏 数据同步模块
 */
class StatusManager private constructor() {
    /**
     * Maps an article id to its per-flag states. Entries are created by putEach, putFollow(id,
     * ...) and getStatus, and no shown code removes them.
     */
    private val mGlobalRelationShip: MutableMap<Long, StatusCollect> = HashMap()
    var httpHelper: HttpHelper
    val articleHelper = ArticleHelper()


    init {
        val context = AppContext.get()
        val mApplication = context as BaseApplication
        // Requires AppContext.get() to be a BaseApplication whose component is non-null; otherwise
        // the cast or the !! throws while the singleton is being built.
        httpHelper = mApplication.getAppComponent()!!.httpHelper()
    }

    /**
     * The holder object is initialised on first access, so the manager is built on the first read
     * of instance.
     */
    private object SingletonHolder {
        val holder = StatusManager()
    }

    /**
     * 一个textview 注册进去以进行状态的观察，以实现状态同步
     */
    private val callbacks: MutableList<WeakReference<CheckedTextView>> = ArrayList()

    /**
     * A null page or null records adds nothing to the table, but every live view is still
     * repainted.
     */
    fun putFollow(respBean: BasePageBean<RespBean>?) {
        respBean?.records?.forEach {
            putEach(it)
        }
        // Live views are copied out first. Cleared references are only skipped here; they are
        // pruned from callbacks on the next register call.
        val collection: MutableCollection<CheckedTextView> = ArrayList()
        for (ref in callbacks) {
            val view = ref.get()
            if (view != null) {
                collection.add(view)
            }
        }
        for (ref in collection) {
            // Every registered view must carry a StatusTag as its tag, or this cast throws.
            val statusTag = ref.tag as StatusTag
            val status = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
            setStatus(status, ref)
        }
    }

    /**
     * Only updates the table and repaints nothing. The key falls back to id when articleId is 0,
     * so articleId 0 with id 42 is stored under 42, and articleId 7 is stored under 7 whatever id
     * is. If articleId is 0 and id is null, the !! throws.
     */
    fun putEach(resp: RespBean) {
        val articleId = if (resp.articleId == 0L) resp.id!! else resp.articleId
        val relation = mGlobalRelationShip[articleId] ?: StatusCollect()
        // An existing Status object is mutated rather than replaced, so references returned
        // earlier by getStatus keep seeing the new values.
        var status = relation.mStatusCollectShip[TAG_LIKE] ?: Status()
        status.count = resp.likeCount
        status.isChecked = resp.like
        relation.mStatusCollectShip[TAG_LIKE] = status
        status = relation.mStatusCollectShip[TAG_COLLECT] ?: Status()
        status.count = resp.collectionCount
        status.isChecked = resp.collection
        relation.mStatusCollectShip[TAG_COLLECT] = status
        status = relation.mStatusCollectShip[TAG_COMMENT] ?: Status()
        status.count = resp.commentCount
        // Comment state is never stored as checked, so a comment view is painted unchecked and
        // only its count changes.
        status.isChecked = 0
        relation.mStatusCollectShip[TAG_COMMENT] = status
        // Stored under id when articleId is 0; the lookup above reads the same key.
        mGlobalRelationShip[articleId] = relation
    }

    /**
     * Single-record form of the page overload. It writes one record and then repaints all live
     * views.
     */
    fun putFollow(resp: RespBean) {
        putEach(resp)
        val collection: MutableCollection<CheckedTextView> = ArrayList()
        for (ref in callbacks) {
            val view = ref.get()
            if (view != null) {
                collection.add(view)
            }
        }
        for (ref in collection) {
            val statusTag = ref.tag as StatusTag
            val status = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
            setStatus(status, ref)
        }
    }

    /**
     * Replaces the Status stored under this id and tag with the caller's object itself. Later
     * changes the caller makes to that object change the table too.
     */
    fun putFollow(id: Long, status: Status, tag: String) {
        val statusCollect = mGlobalRelationShip[id] ?: StatusCollect()
        statusCollect.mStatusCollectShip[tag] = status
        mGlobalRelationShip[id] = statusCollect
        val collection: MutableCollection<CheckedTextView> = ArrayList()
        for (ref in callbacks) {
            val view = ref.get()
            if (view != null) {
                collection.add(view)
            }
        }
        for (ref in collection) {
            val statusTag = ref.tag as StatusTag
            val status1 = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
            setStatus(status1, ref)
        }
    }

    //注册textView 后会进行状态信息的更新
    fun register(textView: CheckedTextView) {
        // Drops cleared references and any earlier reference to this same view, compared by
        // identity. Registering a view twice therefore leaves one entry, and the click listener is
        // replaced.
        callbacks.removeAll { it.get() == null || it.get() === textView }
        callbacks.add(WeakReference(textView))
        // The StatusTag must be set on the view before register is called.
        val statusTag = textView.getTag() as StatusTag
        val status = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
        setStatus(status, textView)
        textView.setOnClickListener { view ->
            var anchor: View = textView
            // Inside MainActivity, the container FrameLayout is passed to the login check as the
            // anchor; everywhere else the clicked view is passed.
            if (textView.getContext() is MainActivity) {
                anchor = (textView.getContext() as MainActivity).findViewById<FrameLayout>(R.id.container)
            }
            //判断条件加监听者
            LoginUtil.checkLogin(anchor, object : LoginUtil.Action {
                override fun action() {
                    //选择或者取消选择的时候
                    handleClick(view)
                }
            })
        }
    }

    /**
     * Chooses the request from the stored checked flag. A missing entry counts as unchecked, so
     * the first click sends a like or collect. Any flag other than like or collect sends nothing.
     */
    private fun handleClick(view: View) {
        val viewTag = view.tag as StatusTag
        val status = mGlobalRelationShip[viewTag.id]?.mStatusCollectShip?.get(viewTag.flag)
        val args:MutableMap<String,Any> = HashMap()
        // These three arguments form the whole request body for all four endpoints.
        args.put("dataId",viewTag.id)
        args.put("type",viewTag.type)
        args.put("authorId",viewTag.authorId)
        when(viewTag.flag){
            TAG_COLLECT->{
                if (status?.isChecked==1) cancelCollection(args,viewTag) else collection(args,viewTag)
            }
            TAG_LIKE->{
                if (status?.isChecked==1) cancelLike(args,viewTag) else userLike(args,viewTag)
            }
        }
    }
    /**
     * A view is checked only when isChecked is exactly 1. Any other value, or a null status,
     * unchecks it.
     */
    private fun setStatus(status: Status?, textView: CheckedTextView) {
        textView.isChecked = (if (status?.isChecked == 1) true else false)
        // The checked state is already set before this block, so a failure inside it leaves only
        // the text unchanged.
        try {
            val statusTag : StatusTag = textView.tag as StatusTag
            if (statusTag.showCount){
                textView.setText(status?.count.toString())
            }
        }catch (e:Exception){

        }

    }


    /**
     * Returns the live object in the table, so callers that mutate it change what later repaints
     * show.
     */
    fun getStatus(tag: StatusTag): Status {
        // Creates an empty entry if nothing is stored yet for this id and flag.
        return mGlobalRelationShip.getOrPut(tag.id) { StatusCollect() }.mStatusCollectShip.getOrPut(tag.flag) { Status() }
    }

    /**
     * 点赞
     * @param args
     * @param tag
     */
    fun userLike(args: Map<String, Any>, tag: StatusTag) {
        // Counts change only after the server reports success. For example, a stored count of 5
        // becomes 6 and the flag becomes 1. On failure the message is shown as a toast and the
        // state is left alone.
        httpHelper.createApi(ApiService::class.java)
            .userLike(args)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(response: Any) {
                    val status: Status = getStatus(tag)
                    status.count = status.count + 1
                    status.isChecked = 1
                    val collection: MutableCollection<CheckedTextView> = ArrayList()
                    for (ref in callbacks) {
                        val view = ref.get()
                        if (view != null) {
                            collection.add(view)
                        }
                    }
                    for (ref in collection) {
                        val statusTag = ref.tag as StatusTag
                        // Repaints only views showing the same id and flag. A like view and a
                        // collect view for the same article are independent.
                        if (statusTag.id == tag.id && statusTag.flag == tag.flag) {
                            val status1 = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
                            setStatus(status1, ref)
                        }
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }));
    }

    /**
     * 取消点赞
     * @param args
     * @param tag
     */
    fun cancelLike(args: Map<String, Any>, tag: StatusTag) {
        // Mirrors userLike for removal. For example, a count of 3 becomes 2 and the view is
        // unchecked.
        httpHelper.createApi(ApiService::class.java)
            .cancelLike(args)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(response: Any) {
                    val status: Status = getStatus(tag)
                    // A count of 0 or less is reset to 0 rather than decremented; any other count
                    // drops by one.
                    if (status.count <= 0) {
                        status.count = 0
                    } else {
                        status.count = status.count - 1
                    }
                    status.isChecked = 0
                    val collection: MutableCollection<CheckedTextView> = ArrayList()
                    for (ref in callbacks) {
                        val view = ref.get()
                        if (view != null) {
                            collection.add(view)
                        }
                    }
                    for (ref in collection) {
                        val statusTag = ref.tag as StatusTag
                        if (statusTag.id == tag.id && statusTag.flag == tag.flag) {
                            val status1 = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
                            setStatus(status1, ref)
                        }
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }));
    }

    /**
     * 收藏
     * @param args
     * @param tag
     */
    fun collection(args: Map<String, Any>, tag: StatusTag) {
        // Called from handleClick with the clicked view's tag, so here tag.flag is the collect
        // flag. A successful call adds one to the collect count and sets the flag to 1.
        httpHelper.createApi(ApiService::class.java)
            .collection(args)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(response: Any) {
                    val status: Status = getStatus(tag)
                    status.count = status.count + 1
                    status.isChecked = 1
                    val collection: MutableCollection<CheckedTextView> = ArrayList()
                    for (ref in callbacks) {
                        val view = ref.get()
                        if (view != null) {
                            collection.add(view)
                        }
                    }
                    for (ref in collection) {
                        val statusTag = ref.tag as StatusTag
                        if (statusTag.id == tag.id && statusTag.flag == tag.flag) {
                            val status1 = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
                            setStatus(status1, ref)
                        }
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }));
    }

    /**
     * 取消收藏
     * @param args
     * @param tag
     */
    fun cancelCollection(args: Map<String, Any>, tag: StatusTag) {
        // Uses the same clamp at zero as cancelLike, so a stored count of 0 stays 0 while the flag
        // is cleared.
        httpHelper.createApi(ApiService::class.java)
            .cancelCollection(args)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(response: Any) {
                    val status: Status = getStatus(tag)
                    if (status.count <= 0) {
                        status.count = 0
                    } else {
                        status.count = status.count - 1
                    }
                    status.isChecked = 0
                    val collection: MutableCollection<CheckedTextView> = ArrayList()
                    for (ref in callbacks) {
                        val view = ref.get()
                        if (view != null) {
                            collection.add(view)
                        }
                    }
                    for (ref in collection) {
                        val statusTag = ref.tag as StatusTag
                        if (statusTag.id == tag.id && statusTag.flag == tag.flag) {
                            val status1 = mGlobalRelationShip[statusTag.id]?.mStatusCollectShip?.get(statusTag.flag)
                            setStatus(status1, ref)
                        }
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }));
    }

    /**
     * id selects the article entry and flag selects the state within it. type and authorId are
     * only sent as request arguments, and showCount decides whether setStatus overwrites the
     * view's text.
     */
    class StatusTag {
        var id: Long = 0
        var type = 0

        @Transient
        var flag = ""
        var authorId = ""
        var showCount = true
    }

    /**
     * isChecked uses 1 for checked; every other value is treated as unchecked.
     */
    class Status {
        var count = 0
        var isChecked = 0
    }

    class StatusCollect {
        /**
         * Keyed by the TAG_ constants in the companion object. putEach fills the like, collect and
         * comment keys.
         */
        val mStatusCollectShip: MutableMap<String, Status> = HashMap()
    }

    /**
     * These strings are the keys of mStatusCollectShip and the values expected in StatusTag.flag.
     * handleClick acts only on the like and collect keys.
     */
    companion object {
        const val TAG_LIKE = "like"
        const val TAG_COLLECT = "collect"
        const val TAG_FOLLOW = "follow"
        const val TAG_SHARE = "share"
        const val TAG_COMMENT = "comment"
        /**
         * Every caller shares this one instance, so the table and the registered views are global
         * to the process.
         */
        val instance: StatusManager
            get() = SingletonHolder.holder
    }
}
