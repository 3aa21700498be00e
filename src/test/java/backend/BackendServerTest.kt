/*
 * Drives the app's ApiService against BackendServer through a real HttpHelper, checking account
 * and content flows end to end. Each test starts its own server in start and stops it afterwards.
 * A request hook adds the current token as a header, so assigning token acts as logging in for all
 * later calls. The login helper takes the SMS code straight from the server rather than from a
 * message.
 */
package backend

import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.AddArticleRequest
import com.alrora.splash.modle.bean.CodeLoginRequest
import com.alrora.splash.modle.bean.FileInfo
import com.alrora.splash.modle.bean.LoginPwdRequest
import com.alrora.splash.modle.bean.request.ChangeUserInfoRequest
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.IDataHelper
import com.dalnofen.library.data.cache.MemoryCache
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in answers the app's own ApiService calls: an account registered with an SMS
 * code logs in, and what one call stores the next one reads.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private lateinit var server: BackendServer
    private lateinit var api: ApiService
    private var token = ""

    @Before
    fun start() {
        server = BackendServer.start()
        // the app's HttpHelper, with the request call that puts the session token in a header
        val call = object : IDataHelper.RequestCall {
            // Reads token on every request, so a later assignment covers all following calls;
            // while it is empty the request is passed on unchanged.
            override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request? =
                if (token.isEmpty()) null else request.newBuilder().header("token", token).build()

            override fun onAfterRequest(response: Response, body: ResponseBody, chain: Interceptor.Chain): Response? = null
        }
        // A new MemoryCache for each test, so no cache entry carries over between tests.
        api = HttpHelper(RuntimeEnvironment.getApplication(), MemoryCache(), call).getApi(ApiService::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun login(phone: String) {
        api.getCode(mapOf("phone" to phone, "scene" to "autologin")).blockingFirst()
        val request = CodeLoginRequest()
        request.phone = phone
        // The code must be read under the same scene string the getCode call used, here autologin.
        request.code = server.sentCode(phone, "autologin")
        // data!! throws if the login failed, ending the test there.
        token = api.loginByPhone(request).blockingFirst().data!!.token
    }

    @Test
    fun registerLogInAndChangeTheProfile() {
        val phone = "13912345678"
        assertEquals("200", api.getCode(mapOf("phone" to phone, "scene" to "register")).blockingFirst().code)
        val wrong = api.register(mapOf("phone" to phone, "pwd" to "secret12", "code" to "000000")).blockingFirst()
        // A response other than 400 turns into a message that cannot match, so the assertion fails
        // readably.
        assertEquals("验证码错误", if (wrong.code == "400") wrong.msg else "wrong code accepted")
        val code = server.sentCode(phone, "register")
        assertEquals("200", api.register(mapOf("phone" to phone, "pwd" to "secret12", "code" to code)).blockingFirst().code)

        assertEquals("手机号或密码错误", api.loginByPwd(LoginPwdRequest(phone, "secret99")).blockingFirst().msg)
        // After the rejected password, the right one yields the token used by every later call.
        token = api.loginByPwd(LoginPwdRequest(phone, "secret12")).blockingFirst().data!!.token
        assertEquals(phone, api.info().blockingFirst().data!!.phone)
        assertEquals("原密码错误", api.changePassword(mapOf("oldPwd" to "nope12", "newPwd" to "secret34")).blockingFirst().msg)
        // Succeeds only with the current password, which afterwards is secret34.
        assertEquals("200", api.changePassword(mapOf("oldPwd" to "secret12", "newPwd" to "secret34")).blockingFirst().code)

        val change = ChangeUserInfoRequest()
        change.nickName = "Lens"
        change.opt = 1
        api.changeUserInfo(change).blockingFirst()
        assertEquals("Lens", api.userInfo().blockingFirst().data!!.nickName)

        api.logout().blockingFirst()
        // The token is still sent after logout, and the server must now answer that call with code
        // 555.
        assertEquals("555", api.info().blockingFirst().code)
    }

    @Test
    fun aPublishedWorkIsInTheFeedAndTakesComments() {
        login("13900000001")
        val work = AddArticleRequest()
        work.articleTitle = "Dawn"
        work.typeId = 11
        work.fileInfoList = arrayListOf(FileInfo().apply { fileUrl = server.uploadHost() + "/files/dawn.jpg" })
        // The upload address comes from the server, so the file URL points at this test's own
        // server.
        assertEquals("200", api.insertrticleV1(work).blockingFirst().code)

        val feed = api.getArticel(mapOf("page" to "1", "pageSize" to 10, "type" to 4L)).blockingFirst().data!!
        // The work just published must head the first feed page.
        val first = feed.records!![0]
        assertEquals("Dawn", first.articleTitle)

        // A second account posts the comment; login replaces the token.
        login("13900000002")
        val id = first.articleId.toString()
        api.addStudyComment(mapOf("dataId" to id, "messageContent" to "great light", "type" to 1)).blockingFirst()
        // Reads the comments back for the same work id taken from the feed.
        val comments = api.studyComment(1, 20, 1, id).blockingFirst().data!!.records!!
        assertEquals("great light", comments[0].messageContent)
    }
}
