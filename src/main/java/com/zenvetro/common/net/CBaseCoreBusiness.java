/*
 * Runs HTTP requests away from the caller's thread and reports each outcome as a broadcast.
 * StartThread wraps HttpAccess in a CBaseCoreRunable and queues it on CBroadCast.fixedThreadPool.
 * HttpAccess either posts through UrlUtil.doPost or, when test data is given, uses that data
 * instead. In both cases its finally block sends a JSON string under the given action name,
 * together with needReqParam. Callers get results only from that broadcast; HttpAccess itself
 * returns null.
 */
package com.zenvetro.common.net;

import android.content.Context;

import com.zenvetro.common.util.CCheckForm;
import com.zenvetro.common.util.UrlUtil;
import com.zenvetro.hm.util.CBroadCast;
import com.zenvetro.hm.util.CCommonUtil;
import com.zenvetro.hm.util.CEnum;

import java.util.Hashtable;

public class CBaseCoreBusiness {

    /**
     * Created lazily on the first getInstance call and reused after that; the class holds no other
     * state.
     */
    private static CBaseCoreBusiness instance;
    public static CBaseCoreBusiness getInstance() {
        if (instance == null) {
            instance = new CBaseCoreBusiness();
        }
        return instance;
    }

    /**
     * 网络通讯对外接口
     * @param context 上下文
     * @param actionName 广播过滤器名
     * @param url 请求Url
     * @param reqParam 请求参数
     * @param testJsonString 请求返回（测试数据时需要）
     * @param needReqParam 广播需要返回的请求参数（原封不动的返回）
     */
    public void StartThread(final Context context, final String actionName,
                            final String url, final Hashtable<String, String> reqParam,
                            final String reqString,
                            final String testJsonString,
                            final Hashtable<String, String> needReqParam) {

        // 创建HTTP Runable 线程
        CBaseCoreRunable newRunable = new CBaseCoreRunable() {

            @Override
            public void run() {

                // This runs on a pool thread, so StartThread returns before the request has even
                // started.
                HttpAccess(context, actionName, url, reqParam, reqString,
                           testJsonString, needReqParam);

            }

        };

		// 加入线程池
        CBroadCast.fixedThreadPool.execute(newRunable);

    }

    /**
     * 网络通讯接口产生广播更新UI
     * @param context 上下文
     * @param actionName 广播过滤器名
     * @param url 请求Url
     * @param reqParam 请求参数
     * @param testJsonString 请求返回（测试数据时需要）
     * @param needReqParam 广播需要返回的请求参数（原封不动的返回）
     * @return 始终为null，结果通过广播返回
     */
    public Object HttpAccess(Context context, String actionName,
                             String url, Hashtable<String, String> reqParam,
                             String reqString,
                             String testJsonString,
                             Hashtable<String, String> needReqParam) {
    	
    	long mStartTime = System.currentTimeMillis();

        // Fallback failure JSON with status -1. It stays in place when doPost throws, so a failed
        // request still ends in a parseable reply.
        String jsonStr = "{\"status\":-1,\"msg\":\"网络连接失败或服务器网络中断，请检查网络!\"}";
        try{

            if (testJsonString == null) {
                jsonStr = UrlUtil.doPost(url, reqParam, reqString, CEnum.TypeEnCoding.UTF8.getCode());

                // 获取纯线程访问时间
                long mEndTime = System.currentTimeMillis();
                // Elapsed time is logged only on the network path; test data skips both the post
                // and this log line.
                CCommonUtil.printLog("time", "e", "纯线程 广播名:"+actionName+"||地址:"+url+"||花费时间:("+(mEndTime-mStartTime)+"ms)");

            } else {
                // 如果是测试数据则不走网络
                jsonStr = testJsonString;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally{

            // A reply that CCheckForm.isExistString rejects is swapped for the same failure JSON,
            // so listeners always receive JSON with a status field.
            if(!CCheckForm.isExistString(jsonStr)){
                jsonStr = "{\"status\":-1,\"msg\":\"网络连接失败或服务器网络中断，请检查网络!\"}";
            }

            // 通知广播
            CCommonUtil.SendBroadcastMsgNew(context, actionName,
                                            jsonStr, needReqParam);
        }

        return null;
    }

}
