/*
 * Declares the client's HTTP contract as a Retrofit interface. Each method binds one HTTP verb and
 * one relative endpoint path to typed parameters, and Retrofit's generated implementation builds
 * the request from the @Query, @QueryMap, @Path, @Body or @Part arguments. Every method returns an
 * RxJava Flowable or Observable whose item is a ResultX wrapping the decoded payload, so a caller
 * subscribes to send the request and receive its answer. No state is kept beyond the baseURL
 * constant, and every path lacks a leading slash so it resolves under that root. Several endpoints
 * can be reached through more than one method, which differ in body type, reactive type or result
 * bean. Keeping such twins in step matters when a path changes.
 */
package com.alrora.splash.modle;

import com.alrora.splash.app.data.accountconfig.AccountConfigBean;
import com.alrora.splash.article.detail.bean.ComplaintCategoryBean;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.modle.bean.AddArticleRequest;
import com.alrora.splash.modle.bean.AppDetailBean;
import com.alrora.splash.modle.bean.ArticleRequest;
import com.alrora.splash.modle.bean.ArticleTypeBean;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.CheckEnterpriseStatusBean;
import com.alrora.splash.modle.bean.CodeLoginBean;
import com.alrora.splash.modle.bean.CodeLoginRequest;
import com.alrora.splash.modle.bean.FriendResponse;
import com.alrora.splash.modle.bean.LeaveMessageRequest;
import com.alrora.splash.modle.bean.LoginPwdRequest;
import com.alrora.splash.modle.bean.OpusList;
import com.alrora.splash.modle.bean.OpusListNew;
import com.alrora.splash.modle.bean.Order;
import com.alrora.splash.modle.bean.ProductListBean;
import com.alrora.splash.modle.bean.ProductRecord;
import com.alrora.splash.modle.bean.ProfitRequestBean;
import com.alrora.splash.modle.bean.PurchasedCoursesRequestBean;
import com.alrora.splash.modle.bean.QiniuTokenBean;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.SearchArticleBean;
import com.alrora.splash.modle.bean.SearchUserBean;
import com.alrora.splash.modle.bean.ShareModel;
import com.alrora.splash.modle.bean.StudyLikeRequest;
import com.alrora.splash.modle.bean.StudyStepOnRequest;
import com.alrora.splash.modle.bean.TribeNumResultBean;
import com.alrora.splash.modle.bean.UploadFileBean;
import com.alrora.splash.modle.bean.WalletRequestBean;
import com.alrora.splash.modle.bean.request.AuthRequest;
import com.alrora.splash.modle.bean.request.BackCardRequest;
import com.alrora.splash.modle.bean.request.ChangeUserInfoRequest;
import com.alrora.splash.modle.bean.request.ComplaintBean;
import com.alrora.splash.modle.bean.request.PublishCourseRequest;
import com.alrora.splash.ui.collect.CollectResponse;
import com.alrora.splash.ui.collect.PublishEntity;
import com.alrora.splash.ui.collect.PublishResponse;
import com.alrora.splash.ui.footprint.bean.FootPrintBean;
import com.alrora.splash.ui.learn.bean.CourseOrderInfoBean;
import com.alrora.splash.ui.learn.bean.CourseOrderRequestBean;
import com.alrora.splash.ui.learn.bean.OrderStatusInfo;
import com.alrora.splash.ui.learn.bean.PublishCourseTypeBean;
import com.alrora.splash.ui.learn.bean.StudyBean;
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean;
import com.alrora.splash.ui.learn.bean.StudyTypeBean;
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentBean;
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse;
import com.alrora.splash.ui.local.bean.BannerBean;
import com.alrora.splash.modle.bean.CityBean;
import com.alrora.splash.ui.local.bean.OrderListBean;
import com.alrora.splash.ui.local.bean.Product;
import com.alrora.splash.ui.local.bean.ProductType;
import com.alrora.splash.ui.me.bean.AddNewTimeChoice;
import com.alrora.splash.ui.me.bean.BankCardBean;
import com.alrora.splash.ui.me.bean.BankCardTypeBean;
import com.alrora.splash.ui.me.bean.ConsumptionIncomeBean;
import com.alrora.splash.ui.me.bean.FansBeanResponse;
import com.alrora.splash.ui.me.bean.MessagesBeanResponse;
import com.alrora.splash.ui.me.bean.OperationResultBean;
import com.alrora.splash.ui.me.bean.PersonLevelBean;
import com.alrora.splash.ui.me.bean.PraisedBeanResponse;
import com.alrora.splash.ui.me.bean.ProfitLogsBean;
import com.alrora.splash.ui.me.bean.SettingInfoBean;
import com.alrora.splash.ui.me.bean.UnreadMessageCountBean;
import com.alrora.splash.ui.me.bean.WalletMoneyBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation of this interface at runtime by reading its
 * annotations. Method names and Java parameter names therefore carry no meaning on the wire; only
 * the annotation strings do. For instance, getStudyDetailInfo takes a Java parameter called
 * articleId but sends it under the query key "id". Overloads that share a name may target
 * different paths (insertStudy) or the same path with a different body type (authPersonal). Java
 * picks among them by the argument's static type at compile time.
 */
public interface ApiService {

    /**
     * Fields in an interface are implicitly public static final, so this is a compile-time
     * constant shared by all users. It ends in "/" and every path below omits a leading slash, so
     * Retrofit appends each path after the "api/" segment. For example, "client/study/page"
     * becomes ".../api/client/study/page". A path starting with "/" would resolve from the host
     * root and drop "api/". Retrofit's builder rejects a base URL without the trailing slash.
     */
    String baseURL = "https://wap.photoapp.example/api/";

    /**
     * 上传文件
     */
    @Multipart
    @POST("file/uploadFile")
    Flowable<ResultX<List<UploadFileBean>>> requestUploadWork(@Query("type") Integer type, @Part List<MultipartBody.Part> filephoto);


    /**
     * 小程序授权apply
     */
    @POST("client/business/enterprise")
    Observable<ResultX<Object>> applyAuth(@Body AuthRequest authRequest);


    /**
     * 个人认证
     */
    @POST("client/user/auth")
    Observable<ResultX<Object>> auth(@Body AuthRequest params);


    /**
     * Posts an AuthRequest bean to the personal-auth path, and the configured converter turns the
     * bean into the request body. The Map overload below targets the same path. Java settles the
     * choice from the argument type, so a HashMap argument never reaches this overload and a typed
     * request always does.
     */
    @POST("client/user/auth/personal")
    Observable<ResultX<Object>> authPersonal( @Body AuthRequest params);

    /**
     * Same endpoint as the AuthRequest overload, but the body is whatever keys and values the Map
     * holds, sent as written. Nothing checks key names or value types at compile time, so a
     * misspelled key reaches the server unchanged. An empty map is still sent as a body with no
     * entries rather than being skipped.
     */
    @POST("client/user/auth/personal")
    Observable<ResultX<Object>> authPersonal( @Body Map<String, Object> params);


    /**
     * Enterprise counterpart of authPersonal, and the AuthRequest half of a pair that shares the
     * "client/user/auth/enterprise" path. applyAuth and auth above post the same AuthRequest type
     * to other paths. Which endpoint a request reaches depends only on the method called, not on
     * the bean's contents.
     */
    @POST("client/user/auth/enterprise")
    Observable<ResultX<Object>> authEnterprise( @Body AuthRequest params);

    /**
     * Map-bodied twin of the enterprise overload above. Both produce a POST to the same path with
     * an untyped ResultX<Object> result, so callers must read the payload without a bean. Overload
     * resolution picks this one for any Map argument, including a HashMap.
     */
    @POST("client/user/auth/enterprise")
    Observable<ResultX<Object>> authEnterprise( @Body Map<String, Object> params);

    /**
     * 资讯分类
     */
    @GET("client/article/articleTypeList")
    Flowable<ResultX<List<ArticleTypeBean>>> articleTypeList();


    /**
     * 获取资讯列表
     */
    @GET("client/article/articleByType/v1")
    Flowable<ResultX<BasePageBean<RespBean>>> articleByType(@QueryMap Map<String, Object> params);
    /*--------------------------------------------------学习----------------------------------------------------*/

    /**
     * 发表作品
     */
    @POST("client/study/insertStudy")
    Flowable<ResultX<RespBean>> insertStudy(@Body ArticleRequest request);

    /**
     * 获取爱好者作品分类列表
     */
    @GET("client/study/studyTypeList/v1")
    Flowable<ResultX<List<StudyTypeBean>>> studyTypeList();

    /**
     * 获取所有作品信息
     */
    @GET("client/study/page")
    Flowable<ResultX<BasePageBean<StudyBean>>> getStudyByType(@Query("page") int page, @Query("pageSize") int pageSize, @Query("typeId") long type);

    /**
     * 搜索作品
     */
    @GET("client/study/page")
    Flowable<ResultX<BasePageBean<StudyBean>>> searchStudy(@Query("keyword") String keyword, @Query("page") int page,
                                                           @Query("pageSize") int pageSize);


    @POST("client/study/likeMessage/{id}")
    Flowable<ResultX<Object>> likeMessage(@Path("id") long id);

    /**
     * 获取作品详情
     */
    @GET("client/study/detail/{articleId}")
    Flowable<ResultX<StudyDetailInfoBean>> getStudyDetail(@Path("articleId") long articleId);

    /**
     * Returns the same StudyDetailInfoBean as getStudyDetail, but on a different path and through
     * the query key "id". For example, articleId 7 is sent as "client/study/detailInfo?id=7"
     * rather than as a path segment. Being a primitive long, the value is always present in the
     * query, including 0.
     */
    @GET("client/study/detailInfo")
    Flowable<ResultX<StudyDetailInfoBean>> getStudyDetailInfo(@Query("id") long articleId);

    /**
     * 课程分享模型
     */
    @GET("client/study/shareModel")
    Flowable<ResultX<ShareModel>> getStudyShareModel(@Query("studyId") int studyId, @Query("fileId") int fileId);

    /**
     * 修改作者信息
     */
    @PUT("client/user/base_info")
    Flowable<ResultX<Object>> changeUserInfo(@Body ChangeUserInfoRequest request);

    /**
     * 收藏
     */
    @POST("client/study/collection")
    Flowable<ResultX<Object>> collect(@Body StudyLikeRequest request);

    /**
     * 取消收藏
     */
    @POST("client/study/cancelCollection")
    Flowable<ResultX<Object>> unCollect(@Body StudyLikeRequest request);

    /**
     * 点赞
     */
    @POST("client/study/like")
    Flowable<ResultX<Object>> studyPraise(@Body StudyLikeRequest studyLikeRequest);

    /**
     * 取消点赞
     */
    @POST("client/study/cancelLike")
    Flowable<ResultX<Object>> unStudyPraise(@Body StudyLikeRequest studyLikeRequest);

    /**
     * 踩
     */
    @POST("client/study/stepon")
    Flowable<ResultX<Object>> stepOn(@Body StudyStepOnRequest studyStepOnRequest);

    /**
     * 取消踩
     */
    @POST("client/study/cancelStepon")
    Flowable<ResultX<Object>> unStepOn(@Body StudyStepOnRequest studyStepOnRequest);

    /**
     * 删除课程
     */
    @DELETE("client/study/{id}")
    Flowable<ResultX<Object>> deleteCourse(@Path("id") long articleId);

    /**
     * App详情
     */
    @GET("client/app/detail")
    Flowable<ResultX<AppDetailBean>> getAppDetail(@Query("id") int type);

    /*--------------------------------------------------作品----------------------------------------------------*/

    /**
     * 获取作品详情
     */
    @GET("client/article/getArticleDetail/v1/{type}/{articleId}")
    Flowable<ResultX<RespBean>> getArticleDetail(@Path("articleId") long articleId, @Path("type") int type);

    /**
     * Takes no arguments and types the payload as Object, so the result is not bound to any bean.
     * Whatever the converter yields for the wrapped value must be inspected or cast by the caller
     * before use. Like the other calls here, it sends one request per subscription and emits a
     * single ResultX.
     */
    @GET("client/alipay/app/authInfo")
    Flowable<ResultX<Object>> getAlipayCode();

    /**
     * Both ids are primitive longs, so both query keys are always present; a caller with no
     * meaningful fid still sends a number. For example, articleId 15 with fid 0 yields
     * "articleId=15&fid=0". getArticleDetail instead fills the "{type}/{articleId}" path
     * placeholders by name, even though its Java arguments come in the opposite order. This
     * variant uses query parameters, so argument order matters only to Java callers.
     */
    @GET("client/article/detail")
    Flowable<ResultX<RespBean>> getArticleDetailNew(@Query("articleId") long articleId,
                                                    @Query("fid") long fid);

    /**
     * 作品分享模型
     */
    @GET("client/article/shareModel")
    Flowable<ResultX<ShareModel>> getShareModel(@Query("articleId") int articleId, @Query("fileId") int fileId);

    /**
     * 我的足迹
     */
    @GET("client/foot/myFoot")
    Flowable<ResultX<List<FootPrintBean>>> myFoot();

    /**
     * 全部足迹
     */
    @GET("client/foot/footprint")
    Flowable<ResultX<List<FootPrintBean>>> allFootPrint();

    /**
     * 点赞支持
     */
    @POST("client/study/like")
    Flowable<ResultX<Object>> userLike(@Body Map<String, Object> params);

    /**
     * 收藏产品
     */
    @POST("client/product/collection")
    Flowable<ResultX<Object>> collectProduct(@Body Map<String, Object> params);

    /**
     * 取消点赞
     */
    @POST("client/study/cancelLike")
    Flowable<ResultX<Object>> cancelLike(@Body Map<String, Object> params);

    /**
     * 收藏
     */
    @POST("client/study/collection")
    Flowable<ResultX<Object>> collection(@Body Map<String, Object> params);

    /**
     * Map-bodied counterpart of unCollect, posting to the same "client/study/cancelCollection"
     * path; collection() above mirrors collect() in the same way. Because these pairs share
     * endpoints, editing one path without its twin would send typed and untyped callers to
     * different endpoints.
     */
    @POST("client/study/cancelCollection")
    Flowable<ResultX<Object>> cancelCollection(@Body Map<String, Object> params);

    /**
     * 关注
     */
    @POST("client/study/addAttention")
    Flowable<ResultX<Object>> addAttention(@Body Map<String, Object> params);

    /**
     * 删除作品
     */
    @DELETE("client/article/{articleId}")
    Flowable<ResultX<Object>> deleteArticle(@Path("articleId") long articleId);

    /**
     * The payload is a Long rather than a bean, so the wrapped value is read directly as a number.
     * If that value arrives as null, unboxing it into a primitive long at the caller throws a
     * NullPointerException. Callers therefore check for null before using the value as a count.
     */
    @POST("client/share/count")
    Flowable<ResultX<Long>> userShare(@Body Map<String, Object> params);

    /**
     * 我的足迹作品
     */
    @POST("client/foot/footWorks")
    Flowable<ResultX<List<RespBean>>> footWorks(@Body List<String> params);

    /**
     * Shares the name insertStudy with the ArticleRequest overload, but posts to
     * "client/study/publish" instead of "client/study/insertStudy". It also returns
     * ResultX<Object> instead of ResultX<RespBean>. Java selects the overload from the argument
     * type: a PublishCourseRequest sends the request here, and an ArticleRequest sends it to the
     * other path.
     */
    @POST("client/study/publish")
    Flowable<ResultX<Object>> insertStudy(@Body PublishCourseRequest params);

    /**
     * Posts an AddArticleRequest to the article-side insertStudy path. The v1 method below sends
     * the same bean type to the "/v1" path, so which path handles a post depends only on which
     * method is called. Both leave the payload untyped as Object.
     */
    @POST("client/article/insertStudy")
    Flowable<ResultX<Object>> insertrticle(@Body AddArticleRequest request);

    /**
     * Has the same signature as insertrticle apart from the "/v1" suffix on its path. The same
     * bean type is converted the same way for both, so only the URL distinguishes the two
     * requests.
     */
    @POST("client/article/insertStudy/v1")
    Flowable<ResultX<Object>> insertrticleV1(@Body AddArticleRequest request);

    /**
     * Lists course-publishing categories from "client/study/category". studyTypeList reads a
     * different path and returns StudyTypeBean items. The two lists are separate results, and one
     * cannot stand in for the other without converting the beans.
     */
    @GET("client/study/category")
    Flowable<ResultX<List<PublishCourseTypeBean>>> publishCourseTypeList();

    /**
     * 发现页面搜索
     */
    @GET("client/article/searchArticle")
    Flowable<ResultX<List<SearchArticleBean>>> searchArticle(@Query("articleTitle") String articleTitle);

    /**
     * 首页作品
     */
    @GET("client/article/articleHomePage")
    Flowable<ResultX<BasePageBean<RespBean>>> getArticel(@QueryMap Map<String, Object> params);

    /**
     * 同作者作品
     */
    @GET("client/article/sameAuth")
    Flowable<ResultX<OpusList>> sameAuth(@Query("page") int page,
                                         @Query("pageSize") int pageSize,
                                         @Query("userId") String userId,
                                         @Query("currentArticleId") long currentArticleId);

    /**
     * 同作者作品
     */
    @GET("client/article/sameAuth/v1")
    Flowable<ResultX<OpusListNew>> sameAuthNew(@Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query("userId") String userId,
                                               @Query("currentArticleId") long currentArticleId);


    /**
     * 发现附近作品
     */
    @GET("client/article/nearFile")
    Flowable<ResultX<OpusList>> nearFile(@Query("page") int page,
                                         @Query("pageSize") int pageSize,
                                         @Query("latitude") String latitude,
                                         @Query("longitude") String longitude,
                                         @Query("currentArticleId") long currentArticleId);

    /**
     * Sends the same five query parameters as nearFile, but to the "/v1" path, and decodes into
     * OpusListNew instead of OpusList. Latitude and longitude go as strings exactly as given, so
     * their format is up to the caller. Retrofit leaves out a query parameter whose value is null,
     * so a null coordinate removes that key from the URL. page, pageSize and currentArticleId are
     * primitives and are always present.
     */
    @GET("client/article/nearFile/v1")
    Flowable<ResultX<OpusListNew>> nearFileNew(@Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query("latitude") String latitude,
                                               @Query("longitude") String longitude,
                                               @Query("currentArticleId") long currentArticleId);



    /**
     * 标签作品
     */
    @GET("client/article/sameTagModel")
    Flowable<ResultX<OpusList>> sameTagModel(@Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query("tagModel") String tagModel,
                                             @Query("currentArticleId") long currentArticleId);

    /**
     * 标签作品
     */
    @GET("client/article/sameTagModel/v1")
    Flowable<ResultX<OpusListNew>> sameTagModelNew(@Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("tagModel") String tagModel,
                                                   @Query("currentArticleId") long currentArticleId);


    /**
     * 找回密码
     */
    @POST("client/account/findPassWord")
    Flowable<ResultX<CodeLoginBean>> resetPassWord(@Body Map<String, Object> body);

    /**
     * 注册
     */
    @POST("client/account/register")
    Flowable<ResultX<Object>> register(@Body Map<String, Object> body);

    /**
     * 微信登录
     */
    @POST("client/account/loginByWx")
    Flowable<ResultX<CodeLoginBean>> loginByWechat(@Body Map<String, String> params);

    /**
     * 微信绑定手机
     */
    @POST("client/account/wxbindPhone")
    Flowable<ResultX<CodeLoginBean>> wxBindPhone(@Body Map<String, Object> body);

    /**
     * 绑定微信
     */
    @POST("client/user/wx")
    Flowable<ResultX<Object>> bindWechat(@Body Map<String, String> params);

    /**
     * 绑定手机
     */
    @POST("client/account/bindPhone")
    Flowable<ResultX> bindPhone(@Body Map<String, Object> body);


    /**
     * 获取验证码
     */
    @POST("client/account/getCode")
    Flowable<ResultX<Object>> getCode(@Body Map<String, Object> body);


    /**
     * 修改账号密码
     */
    @POST("client/account/updatePwd")
    Flowable<ResultX<Object>> changePassword(@Body Map<String, String> body);

    /**
     * 验证码登录
     */
    @POST("client/account/loginByPhone")
    Flowable<ResultX<CodeLoginBean>> loginByPhone(@Body CodeLoginRequest codeLoginRequest);

    /**
     * 订单投诉
     */
    @POST("client/buyer/order/complaint")
    Observable<ResultX<Object>> complaintOrder(@Body Map<String, Object> params);

    /**
     * 密码登录
     */
    @POST("client/account/loginByPwd")
    Flowable<ResultX<CodeLoginBean>> loginByPwd(@Body LoginPwdRequest codeLoginRequest);

    /**
     * 基本信息
     */
    @GET("client/account/info")
    Flowable<ResultX<AccountConfigBean>> info();

    /**
     * Its path lacks the "client/" prefix that most paths here carry, so it resolves directly
     * under the base as "user/phone". The return type is the raw ResultX, so the wrapped payload
     * has no generic type and callers get an unchecked value. bindPhone above also uses the raw
     * ResultX, but posts to "client/account/bindPhone".
     */
    @POST("user/phone")
    Flowable<ResultX> userBindPhone(@Body Map<String, Object> map);

    /**
     * 检查手机号绑定
     */
    @GET("client/account/checkPhoneBinding")
    Flowable<ResultX<Object>> checkPhoneBinding(@Query("phone") String phone);

    /**
     * 小程序授权check
     */
    @POST("client/business/enterprise/wxlogin")
    Flowable<ResultX<CheckEnterpriseStatusBean>> checkEnterpriseStatus(@Body Map<String, Object> map);

    /**
     * 授权
     */
    @GET("client/user/auth/info")
    Flowable<ResultX<AuthRequest>> authenticationInfo();

    /**
     * 设置信息
     */
    @GET("client/user/settingsInfo")
    Flowable<ResultX<SettingInfoBean>> getSettingsInfo();

    /**
     * 登出
     */
    @GET("client/account/logout")
    Flowable<ResultX<Object>> logout();

    /**
     * 单条订单状态查询
     */
    @GET("client/studyOrder/baseInfo")
    Flowable<ResultX<OrderStatusInfo>> checkOrderStatus(@Query("outTradeNo") String outTradeNo);

    /**
     * 全部订单中买入的爱好者课程
     */
    @GET("client/buyer/studyOrder")
    Flowable<ResultX<PurchasedCoursesRequestBean>> studyOrderList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 七牛云
     */
    @GET("open/file/qiniuToken")
    Flowable<ResultX<QiniuTokenBean>> getQiniuToken();

    /**
     * 课程评论
     */
    @GET("client/message_board/comment/page")
    Observable<ResultX<StudyCommentResponse>> studyComment(@Query("page") int page, @Query("pageSize") int pageSize
            , @Query("type") int type, @Query("dataId") String dataId);

    /**
     * Posts a new top-level comment as a loosely typed map and decodes the response into a
     * StudyCommentBean. leaveMessage near the end posts to the same "client/message_board/comment"
     * path, but with a typed LeaveMessageRequest body and a Flowable result. One endpoint is
     * therefore reached from two request shapes and two reactive types.
     */
    @POST("client/message_board/comment")
    Observable<ResultX<StudyCommentBean>> addStudyComment(@Body Map<String,Object> params);

    /**
     * Posts a reply as a map to "client/message_board/reply". It decodes the answer into the same
     * StudyCommentBean type used for top-level comments, so one bean type carries both comments
     * and replies. The reply's keys, like the comment's, are not checked at compile time.
     */
    @POST("client/message_board/reply")
    Observable<ResultX<StudyCommentBean>> addStudyCommentReply(@Body Map<String,Object> params);

    /**
     * Pages the replies under one comment, selected by messageId, while studyComment pages
     * top-level comments selected by type and dataId; both decode into StudyCommentResponse. For
     * example, page 2, pageSize 10 and messageId "m1" yield
     * "client/message_board/reply/page?page=2&pageSize=10&messageId=m1". A null messageId is
     * dropped from the query by Retrofit.
     */
    @GET("client/message_board/reply/page")
    Observable<ResultX<StudyCommentResponse>> studyReplyComment(@Query("page") int page, @Query("pageSize") int pageSize
            , @Query("messageId") String messageId);
    /**
     * 销售的学习订单
     */
    @GET("client/business/studyOrder")
    Flowable<ResultX<PurchasedCoursesRequestBean>> soldStudyOrders(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 城市列表
     */
    @GET("client/region/listCity")
    Flowable<ResultX<List<CityBean>>> requestCityList();

    /**
     * 作品分类
     */
    @GET("client/article/showArticleType")
    Flowable<ResultX<List<ArticleTypeBean>>> showArticleType(@Query("flag") int flag);

    /**
     * 我的-个人主页-消息页面
     */
    @GET("client/message/fans")
    Observable<ResultX<MessagesBeanResponse>> fansMsg(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 删除留言
     */
    @POST("client/message_board/delete")
    Flowable<ResultX<Object>> delete(@Body Map<String, Object> params);

    /**
     * 已读消息
     */
    @POST("client/message/readAll")
    Flowable<ResultX<Object>> readAllMsg(@Body Map<String, Object> params);

    /**
     * 通知消息已读
     */
    @POST("client/message/appNotificationMessage/read")
    Flowable<ResultX<Object>> readNoticeMsg(@Body Map<String, Object> params);

    /**
     * 我的-个人主页-消息页面
     */
    @GET("client/message/comment")
    Observable<ResultX<MessagesBeanResponse>> commentdMsg(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的-个人主页-消息页面
     */
    @GET("client/message/bepraised")
    Observable<ResultX<MessagesBeanResponse>> bepraisedMsg(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的-个人主页-消息页面
     */
    @GET("client/message/order")
    Observable<ResultX<MessagesBeanResponse>> orderMsg(@Query("page") int page, @Query("pageSize") int pageSize);
    /**
     * 我的-个人主页-消息页面
     */
    @GET("client/message/appNotificationMessage")
    Observable<ResultX<MessagesBeanResponse>> appNotificationMessage(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的-个人主页-消息页面
     */
    @GET("client/message/unReadCount/statistics")
    Observable<ResultX<UnreadMessageCountBean>> unReadCountStatistics();

    /**
     * 我的-个人主页-消息页面
     */
    @GET("client/message/tribe")
    Observable<ResultX<MessagesBeanResponse>> tribeMsg(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user_home/opus/list")
    Observable<ResultX<ArrayList<PublishEntity>>> opusList(@Query("type") int type, @Query("userId") String userId);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user/opus/v1")
    Observable<ResultX<PublishResponse>> selfWork2(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user/opus/v1")
    Observable<ResultX<PublishResponse>> selfWork2(@Query("page") int page, @Query("liked") int liked, @Query("pageSize") int pageSize, @Query("type") int type);


    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user_home/opus")
    Observable<ResultX<PublishResponse>> userOpus2(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type
            , @Query("userId") String userId);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user_home/opus")
    Observable<ResultX<PublishResponse>> userLike2(@Query("page") int page, @Query("liked") int liked, @Query("pageSize") int pageSize, @Query("type") int type
            , @Query("userId") String userId);


    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user_home/like")
    Observable<ResultX<PublishResponse>> userLike2(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type
            , @Query("userId") String userId);


    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user/opus")
    Observable<ResultX<CollectResponse>> selfWork(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user/opus")
    Observable<ResultX<CollectResponse>> selfWork(@Query("page") int page, @Query("liked") int liked, @Query("pageSize") int pageSize, @Query("type") int type);


    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user_home/opus")
    Observable<ResultX<CollectResponse>> userOpus(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type
            , @Query("userId") String userId);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user_home/opus")
    Observable<ResultX<CollectResponse>> userLike(@Query("page") int page, @Query("liked") int liked, @Query("pageSize") int pageSize, @Query("type") int type
            , @Query("userId") String userId);


    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user_home/like")
    Observable<ResultX<CollectResponse>> userLike(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type
            , @Query("userId") String userId);

    /**
     * 点赞作品
     */
    @GET("client/user/bepraisedWorks")
    Observable<ResultX<PraisedBeanResponse>> selfBepraisedWorks(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的-个人主页-收藏
     */
    @GET("client/user/collection/v1")
    Observable<ResultX<PublishResponse>> selfCollect2(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 我的-个人主页-收藏
     */
    @GET("client/user/collection")
    Observable<ResultX<CollectResponse>> selfCollect(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user/like/v1")
    Observable<ResultX<PublishResponse>> selfLike2(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 我的-个人主页-我的作品、点赞、收藏、被关注
     */
    @GET("client/user/like")
    Observable<ResultX<CollectResponse>> selfLike(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 我的-个人主页-关注
     */
    @GET("client/user/focus")
    Observable<ResultX<FansBeanResponse>> selfFocus(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Shares the "client/user/friends" path with friends() at the end, but adds a userId query and
     * decodes into FriendResponse instead of TribeNumResultBean. userId comes first here, while
     * most paged methods put page first. The wire query uses the annotation names, so only Java
     * callers must follow this order. A null userId is omitted from the query, giving the same URL
     * shape as friends().
     */
    @GET("client/user/friends")
    Flowable<ResultX<FriendResponse>> getFriends(@Query("userId") String userId,
                                                 @Query("page") int page,
                                                 @Query("pageSize") int pageSize);

    /**
     * 搜索用户
     */
    @GET("client/user/search")
    Flowable<ResultX<BasePageBean<SearchUserBean>>> searchUser(@Query("keyword") String keyword, @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * 我的-个人主页-粉丝
     */
    @GET("client/user/fans")
    Observable<ResultX<FansBeanResponse>> selfFan(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 我的-个人主页-被关注
     */
    @GET("client/user_home/focus")
    Observable<ResultX<FansBeanResponse>> userFocus(@Query("page") int page, @Query("pageSize") int pageSize, @Query("userId") String userId);


    /**
     * 我的-个人主页-粉丝
     */
    @GET("client/user_home/fans")
    Observable<ResultX<FansBeanResponse>> userFan(@Query("page") int page, @Query("pageSize") int pageSize, @Query("userId") String userId);


    /**
     * 我的-个人中心
     */
    @GET("client/user/center")
    Flowable<ResultX<AccountConfigBean>> userInfo();

    /**
     * 我的-个人中心
     */
    @GET("client/user_home")
    Observable<ResultX<AccountConfigBean>> userInfo(@Query("userId") String userId);

    /**
     * 用户投诉
     */
    @POST("client/userComplaint")
    Flowable<ResultX<Object>> userComplaint(@Body ComplaintBean bean);

    /**
     * 上传异常日志
     */
    @POST("client/phoneExceptionLog")
    Flowable<ResultX<Object>> uploadError(@Body Map<String, String> map);

    /**
     * 获取投诉配置
     */
    @GET("client/complaintCategoryConfig")
    Flowable<ResultX<List<ComplaintCategoryBean>>> getComplaintCategoryConfig();

    /**
     * 消费收入
     */
    @GET("client/user/consumptionIncome")
    Flowable<ResultX<ConsumptionIncomeBean>> consumptionIncome();

    /**
     * 绑定银行卡
     */
    @POST("client/user/bankcard")
    Flowable<ResultX<Object>> bankCard(@Body BackCardRequest backCardRequest);

    /**
     * 解绑银行卡
     */
    @POST("client/user/bankcard/unbundling")
    Flowable<ResultX<Object>> unbundlingBankcard(@Body Map<String, String> param);

    /**
     * 绑定支付宝账户
     */
    @POST("client/user/alipayAccount")
    Flowable<ResultX<Object>> bindAlipayAccount(@Body Map<String, String> param);

    /**
     * 提现
     */
    @POST("client/wallet/withdrawal")
    Flowable<ResultX<Object>> withdrawal(@Body Map<String, Object> param);

    /**
     * 获取成长等级
     */
    @GET("client/user/growthConfig")
    Flowable<ResultX<PersonLevelBean>> growthConfig();

    /**
     * 成长分明细
     */
    @GET("client/user/growthScoreDetail")
    Flowable<ResultX<PersonLevelBean>> growthScoreDetail();

    /**
     * 表格 订单列表
     */
    @GET("client/buyer/order")
    Flowable<ResultX<BasePageBean<OrderListBean>>> getOrderList(@QueryMap Map<String, Object> param);

    /**
     * 余额
     */
    @GET("client/wallet")
    Observable<ResultX<WalletMoneyBean>> authWallet();

    /**
     * 订单关闭
     */
    @POST("client/business/order/close")
    Flowable<ResultX<OperationResultBean>> closeOrder(@Body Map<String, Object> param);

    /**
     * 订单取消
     */
    @POST("client/buyer/order/cancel")
    Flowable<ResultX<OperationResultBean>> orderCancelClient(@Body Map<String, Object> param);

    /**
     * 订单删除
     */
    @DELETE("client/buyer/order/{id}")
    Flowable<ResultX<OperationResultBean>> deleteOrder(@Path("id") String id);

    /**
     * 商户扫码确认订单
     */
    @POST("client/business/order/confirmCode")
    Flowable<ResultX<OperationResultBean>> confirmCode(@Body Map<String, Object> param);

    /**
     * 买家扫码确认订单
     */
    @POST("client/buyer/order/confirmCode")
    Flowable<ResultX<OperationResultBean>> confirmCodeClient(@Body Map<String, Object> param);

    /**
     * 订单签到
     */
    @POST("client/business/order/signIn")
    Flowable<ResultX<OperationResultBean>> signInCode(@Body Map<String, Object> param);

    /**
     * 买家订单签到
     */
    @POST("client/buyer/order/signIn")
    Flowable<ResultX<OperationResultBean>> signInClient(@Body Map<String, Object> param);

    /**
     * 完成定单
     */
    @POST("client/business/order/finish")
    Flowable<ResultX<OperationResultBean>> finishOrder(@Body Map<String, Object> param);

    /**
     * 买家完成定单
     */
    @POST("client/buyer/order/finish")
    Flowable<ResultX<OperationResultBean>> finishOrderClient(@Body Map<String, Object> param);

    /**
     * 流水
     */
    @GET("client/user/profitLogs/page")
    Flowable<ResultX<ProfitRequestBean>> getProfitPage(@Query("sdate") String sdate, @Query("edate") String edate
            , @Query("keyword") String keyword, @Query("month") String month, @Query("page") int page, @Query("pageSize") int pageSize, @Query("profitNature") int profitNature);

    /**
     * 提现记录
     */
    @GET("client/wallet/withdrawalLog")
    Flowable<ResultX<WalletRequestBean>> getWalletPage(@Query("sdate") String sdate, @Query("edate") String edate
            , @Query("keyword") String keyword, @Query("month") String month, @Query("page") int page, @Query("pageSize") int pageSize, @Query("status") int status, @Query("type") int type);

    /**
     * 获取银行卡类型
     */

    @GET("client/bankCard")
    Flowable<ResultX<List<BankCardTypeBean>>> getBankCard();

    /**
     * 获取银行卡列表
     */

    @GET("client/user/bankcard")
    Flowable<ResultX<List<BankCardBean>>> getUserBankcard();

    /**
     * 获取银行卡详情
     */

    @GET("client/user/bankcard/detail")
    Flowable<ResultX<BankCardBean>> getUserBankcardDetail(@Query("id") int id);

    /**
     * 获取默认银行卡
     */

    @GET("client/user/defaultBankcard")
    Flowable<ResultX<BankCardBean>> getDefaultBankcard();

    /**
     * 设置默认银行卡
     */

    @PUT("client/user/defaultBankcard")
    Flowable<ResultX<Object>> setDefaultBankcard(@Body Map<String, String> param);

    /**
     * 修改银行卡
     */

    @PUT("client/user/bankcard")
    Flowable<ResultX<Object>> bankcardBankcard(@Body BackCardRequest backCardRequest);

    /**
     * 获取流水
     */
    @GET("client/user/profitLogs")
    Flowable<ResultX<ProfitLogsBean>> profitLogs();

    /**
     * 提交产品
     */
    @POST("client/product/apply")
    Flowable<ResultX<Object>> uploadProduct(@Body Map<String, Object> param);

    /**
     * 产品分类
     */
    @GET("client/product/category")
    Flowable<ResultX<List<ProductType>>> getProductType();

    /**
     * 产品/场馆
     */
    @GET("client/product")
    Flowable<ResultX<ProductListBean>> getProductList(@Query("type") String type, @Query("province") String province, @Query("city") String city, @Query("page") int page, @Query("pageSize") int pageSize,@Query("orderStrategy") int orderStrategy,@Query("orderFlag") int orderFlag);

    /**
     * 搜索产品
     */
    @GET("client/product")
    Flowable<ResultX<BasePageBean<ProductRecord>>> searchProduct(@Query("type") String type, @Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 本地服务轮播
     */
    @GET("client/banner/showBanner")
    Flowable<ResultX<List<BannerBean>>> getLocalBanner(@Query("place") int place);

    /**
     * 产品详情
     */
    @GET("client/product/detail")
    Flowable<ResultX<Product>> getProductDetail(@Query("id") String id);

    /**
     * 产品加载
     */
    @GET("client/business/loadProduct")
    Flowable<ResultX<Product>> getLoadProductDetail(@Query("id") String id);

    /**
     * 修改产品
     */
    @POST("client/business/product/modify")
    Flowable<ResultX<Object>> modifyProduct(@Body Map<String, Object> param);

    /**
     * 获取评论回复
     */
    @GET("client/business/order/reply")
    Flowable<ResultX<ProductComment>> getComment(@Query("orderId") String orderId);

    /**
     * 回复评论
     */
    @POST("client/business/order/reply")
    Flowable<ResultX<Object>> replyComment(@Body Map<String, Object> param);


    /**
     * 获取评论
     */
    @GET("client/product/evaluation")
    Flowable<ResultX<BasePageBean<ProductComment>>> getProductCommentList(@QueryMap Map<String, Object> param);

    /**
     * 评价好评
     */
    @POST("client/buyer/order/evaluation")
    Flowable<ResultX<Object>> evaluate(@Body Map<String, Object> param);

    /**
     * 直接支付产品的订单
     */
    @POST("client/order/pay/app")
    Flowable<ResultX<CourseOrderInfoBean>> payOrder(@Body Map<String, Object> param);

    /**
     * 上架
     */
    @PUT("client/business/product/onshelf")
    Flowable<ResultX<Object>> onshelf(@Body Map<String, Object> param);

    /**
     * 我的服务分类
     */
    @GET("client/product/category/mine")
    Flowable<ResultX<List<ProductType>>> getMyProductType();

    /**
     * 产品列表
     */
    @GET("client/business/product")
    Flowable<ResultX<BasePageBean<Product>>> getBusinessProducts(@QueryMap Map<String, Object> param);

    /**
     * 删除产品
     */
    @POST("client/business/product")
    Flowable<ResultX<Object>> deleteBusinessProducts(@Body Map<String, Object> param);

    /**
     * 产品-修改时间段
     */
    @POST("client/business/product/modifyTime")
    Flowable<ResultX<Object>> modifyProductTime(@Body Map<String, Object> param);

    /**
     * 产品-添加时间段
     */
    @POST("client/business/product/addTime")
    Flowable<ResultX<Object>> addProductTime(@Body AddNewTimeChoice param);

    /**
     * 产品-删除时间段
     */
    @POST("client/business/product/delTime")
    Flowable<ResultX<Object>> deleteProductTime(@Body Map<String, Object> param);

    /**
     * 产品-关闭或开启时间段
     */
    @POST("client/business/product/cancelOrConfirm")
    Flowable<ResultX<Object>> cancelOrConfirmProductTime(@Body Map<String, Object> param);

    /**
     * 截团
     */
    @POST("client/business/product/cancelOrConfirm")
    Flowable<ResultX<Object>> confirmGroups(@Body Map<String, Object> param);

    /**
     * 订单列表
     */
    @GET("client/business/order")
    Flowable<ResultX<BasePageBean<OrderListBean>>> getBusinessOrders(@QueryMap Map<String, Object> param);


    /**
     * 订单详情
     */
    @GET("client/order/detail")
    Flowable<ResultX<Order>> getOrderDetail(@QueryMap Map<String, Object> param);

    /**
     * 商户订单详情
     */
    @GET("client/business/order/detail")
    Flowable<ResultX<Order>> getOrderDetailBusiness(@QueryMap Map<String, Object> param);

    /**
     * 客户订单详情
     */
    @GET("client/buyer/order/detail")
    Flowable<ResultX<Order>> getOrderDetailBuyer(@QueryMap Map<String, Object> param);


    /**
     * 提交产品订单
     */
    @POST("client/buyer/createProductOrder")
    Flowable<ResultX<Order>> createProductOrder(@Body Map<String, Object> param);

    /**
     * 提交产品订单
     */
    @POST("client/order")
    Flowable<ResultX<Order>> commitOrder(@Body Map<String, Object> param);

    /**
     * 支付产品订单
     */
    @POST("client/buyer/payProductOrder")
    Flowable<ResultX<CourseOrderInfoBean>> payProductOrder(@Body Map<String, Object> param);

    /**
     * 退款
     */
    @POST("client/order/refund")
    Flowable<ResultX<Object>> refund(@Body Map<String, Object> param);

    /**
     * 建立课程订单
     */
    @POST("client/study/createAndPay")
    Flowable<ResultX<CourseOrderInfoBean>> createCourseOrder(@Body CourseOrderRequestBean param);

    /**
     * 留言
     */
    @POST("client/message_board/comment")
    Flowable<ResultX<Object>> leaveMessage(@Body LeaveMessageRequest param);

    /**
     * 意见反馈
     */
    @POST("client/user/feedBack")
    Observable<ResultX<Object>> feedBack(@Body HashMap<String, Object> param);

    /**
     * Uses the same POST path and map body as evaluate() above, but returns an Observable instead
     * of a Flowable. This lets callers built on either RxJava type reach one endpoint. For a call
     * that emits a single response, the two types differ only in backpressure support, which does
     * not come into play for one item.
     */
    @POST("client/buyer/order/evaluation")
    Observable<ResultX<Object>> evaluateGood(@Body Map<String, Object> param);

    /**
     * 本地-好友
     */
    @GET("client/user/friends")
    Flowable<ResultX<TribeNumResultBean>> friends(@Query("page") int page, @Query("pageSize") int pageSize);

}
