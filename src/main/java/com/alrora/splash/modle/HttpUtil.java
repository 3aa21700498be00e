/*
 * Sends plain HTTP requests to one base URL without going through the injected HttpHelper.
 * sendHttpRequest runs a GET on a new thread, builds its query with setParamas, reads the whole
 * body as one string and parses it into a Result for the listener. sendOKHttp hands a bare request
 * to OkHttp asynchronously. In both paths the listener or callback is called off the main thread.
 */
package com.alrora.splash.modle;

import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.alrora.splash.utils.JSONUtil;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtil {

	static String baseURL = "https://www.photo-app.example/api/";

	/**
	 * 请求完成或出错时的回调接口（在请求线程中调用）
	 */
	public interface HttpCallBackListener {
		void onFinish(Result result);

		void onError(Exception e);
	}

	/**
	 * 在新线程中发起GET请求
	 * @param address
	 * @param params
	 * @param listener
	 */
	public static void sendHttpRequest(final String address, final  Map<String,Object> params, final HttpCallBackListener listener) {
		//开启线程来发起网络请求
		new Thread(new Runnable() {
			public void run() {
				HttpURLConnection connection = null;
				try {
					// setParamas always starts the query with the token, so a null params map
					// still gives address?token=<token>.
					URL url = new URL(baseURL+address+"?"+setParamas(params));
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("GET");
					connection.setConnectTimeout(4000);
					InputStream in = connection.getInputStream();
					BufferedReader reader = new BufferedReader(new  InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					// readLine drops line breaks, so a body of several lines is joined with no
					// separator before parsing.
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}
					// With a null listener the body is still read but never parsed.
					if (listener != null) {
						//回调onFinish()方法
						Result result = JSONUtil.getObj(response.toString(), Result.class);
						listener.onFinish(result);
					}
					in.close(); //关闭流
				} catch (Exception e) {
					if (listener != null) {
						//回调onError()方法
						listener.onError(e);
					}
				} finally {
					if (connection != null) {
						//关闭网络连接，和释放资源性质一样
						connection.disconnect();
					}
				}
			}
		}).start();
	}
	private static String setParamas(Map<String, Object> params){

		// Uri.encode escapes each key and each value, and values pass through String.valueOf
		// first; for example, {page: 2} becomes token=T&page=2.
		StringBuilder query = new StringBuilder("token="+ AccountConfigManager.INSTANCE.getToken());
		if (params != null) {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				query.append('&').append(Uri.encode(entry.getKey()))
						.append('=').append(Uri.encode(String.valueOf(entry.getValue())));
			}
		}
		return query.toString();
	}

	/**
	 * No token or parameters are added here, a new OkHttpClient is created on each call, and
	 * OkHttp runs the callback on its own worker thread.
	 */
	public static  void sendOKHttp(String address,  Callback callback){
		OkHttpClient client = new OkHttpClient();
		Request request = new Request.Builder().url(baseURL+address).build();
		client.newCall(request).enqueue(callback);
	}
}
