package com.dalnofen.library.data.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a failed request shows the user: the server's text for a business error, else the timeout text. */
@RunWith(RobolectricTestRunner.class)
public class NetErrorTest {

    @Test
    public void businessErrorShowsServerTextOthersShowTimeout() {
        assertEquals("手机号已注册", new NetError("手机号已注册", NetError.Companion.getBusinessError()).getMessage());
        assertEquals("连接超时，请更换网络环境后重试", new NetError("", NetError.Companion.getBusinessError()).getMessage());
        assertEquals("连接超时，请更换网络环境后重试", new NetError("boom", NetError.Companion.getNetError()).getMessage());
    }
}
