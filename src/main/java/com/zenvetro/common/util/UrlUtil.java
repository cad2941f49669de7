/*
 * Sends one HTTP POST with Apache HttpClient and returns the response body as text, or "" on any
 * failure. The parameter map becomes a URL-encoded form body, and a non-empty reqString becomes a
 * raw string body. A response Content-Encoding that mentions gzip switches reading to a
 * GZIPInputStream. A new client is created on each call, and its connection manager is shut down
 * in finally.
 */
package com.zenvetro.common.util;

import com.zenvetro.hm.util.CEnum;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 主要功能:Http客户端
 * 
 */
@SuppressWarnings("deprecation")
public class UrlUtil {

	/**
	 * Times are in milliseconds: 10 s to connect and 20 s of socket read wait; the reader buffer
	 * size comes from CEnum.
	 */
	private static int connectTimeOut = 10000;
	private static int readTimeOut = 20000;
	private static int buffer = CEnum.TypeDownStepSize.Middle.getSize();

	/**
	 * 请求发送
	 * 
	 * @param reqUrl  Url地址
	 * @param reqParam 提交的参数数据
	 * @param reqString 提交的字符串数据
	 * @param recvEncoding 返回数据的编码格式
	 * @return 响应内容
	 */
	public static String doPost(String reqUrl, Hashtable<String, String> reqParam, String reqString, String recvEncoding) {
		StringBuffer sb = new StringBuffer(1000);
		String responseContent = "";
		// 创建Http客户端
		DefaultHttpClient httpClient = new DefaultHttpClient();
		// tag and i drive the loop, and with the i <= 1 bound the body runs once. Every path
		// either clears tag or raises i to 2: success sets tag false, a non-200 status sets tag
		// false and i to 2, and an exception sets i to 2.
		boolean tag = true;
		int i = 1;
		List<NameValuePair> paramPairs = null;
		try {

			// The pair list is built once, before the loop, from every map entry; Hashtable
			// iteration order is unspecified, so the order of the form fields is not fixed.
			if (reqParam != null && !reqParam.isEmpty()) {
				paramPairs = new ArrayList<NameValuePair>();

				if (reqParam != null && !reqParam.isEmpty()) {
					Iterator<Map.Entry<String, String>> it = reqParam.entrySet().iterator();
					while (it.hasNext()) {
						Map.Entry<String, String> ent = it.next();
						BasicNameValuePair param = new BasicNameValuePair(ent.getKey(), ent.getValue());
						paramPairs.add(param);
					}
				}
			}
			while (tag && i <= 1) {

				// 创建代表请求的对象,参数是访问的服务器地址
				HttpPost httpPost = new HttpPost(reqUrl);
				httpPost.setHeader("accept-encoding", "gzip,deflate");

				if (reqParam != null && !reqParam.isEmpty()) {

					// 设置请求参数
					UrlEncodedFormEntity entityParams = new UrlEncodedFormEntity(paramPairs, recvEncoding);
					// 设置请求的编码格式
					httpPost.setEntity(entityParams);

				}

				// When both reqParam and reqString are supplied, this setEntity replaces the form
				// entity, so only the string body is sent.
				if (CCheckForm.isExistString(reqString)) {

					// 设置请求String数据
					StringEntity stringEntity = new StringEntity(reqString, recvEncoding);
					// 设置请求的编码格式
					httpPost.setEntity(stringEntity);
				}

				// 设置-请求和传输超时时间
				HttpParams httpParams = httpClient.getParams();
				HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeOut);
				HttpConnectionParams.setSoTimeout(httpParams, readTimeOut);

				try {
					// 执行post请求
					HttpResponse response = httpClient.execute(httpPost);
					// 判断是否请求成功,
					if (response.getStatusLine().getStatusCode() == 200) {
						tag = false;
						// 获取响应
						HttpEntity entity = response.getEntity();

						String encoding = "";
						// 获取编码，防止乱码
						if (entity != null) {
							// 返回的数据可能是 Gzip 压缩过的
							if (entity.getContentEncoding() != null) {
								encoding = entity.getContentEncoding().getValue();
							}

							BufferedReader br = null;
							// A contains check on the header value decides decompression; any
							// encoding value without "gzip" is read as plain text in recvEncoding.
							if (CCheckForm.isExistString(encoding) && encoding.contains("gzip")) {
								br = new BufferedReader(new InputStreamReader(new GZIPInputStream(entity.getContent()), recvEncoding), buffer);

							} else {
								br = new BufferedReader(new InputStreamReader(entity.getContent(), recvEncoding), buffer);
							}

							String line = null;
							try {
								// readLine drops line breaks, so a multi-line body comes back
								// joined into one line.
								while ((line = br.readLine()) != null) {
									sb.append(line);
								}
							} finally {
								br.close();
							}

							responseContent = sb.toString();
						}
					} else {
						tag = false;
						i++;
					}

				} catch (Exception e) {
					e.printStackTrace();
					// On an exception the partial text is discarded, and responseContent keeps its
					// empty value.
					sb.setLength(0); // 清空StringBuffer
					tag = true;
					i++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 关闭连接
			httpClient.getConnectionManager().shutdown();
		}
		return responseContent;
	}

}
