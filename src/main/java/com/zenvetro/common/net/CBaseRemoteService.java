/*
 * Base for request classes. A subclass sets reqUrl, reqActionName and reqParamMap, then calls one
 * of the setAppvalue variants. Each variant first logs the parameters as a plain query string. The
 * encrypting variants then sort, sign and encrypt the parameters in encryptBody and send the
 * result as the request body, while the NoEncrypt variants send the map itself. The broadcasting
 * variants hand the work to CBaseCoreBusiness, which answers under reqActionName; the NoBC
 * variants post on the calling thread and return the reply. getBaseInfo gathers the device details
 * stored at startup, and getAssetJson reads text files from assets.
 */
package com.zenvetro.common.net;

import android.content.Context;
import android.content.res.AssetManager;

import com.zenvetro.common.util.AESECB;
import com.zenvetro.common.util.CCheckForm;
import com.zenvetro.common.util.MD5;
import com.zenvetro.common.util.UrlUtil;
import com.zenvetro.hm.util.CCommonUtil;
import com.zenvetro.hm.util.CEnum;
import com.zenvetro.hm.util.CUserConfigData;
import com.zenvetro.hm.util.CVar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 异步获取远程服务的返回数据
 */
public class CBaseRemoteService {

    private String TAG = "RemoteServiceData";

    /**
     * Request state read by every setAppvalue variant. It must be set before the call, because a
     * null reqParamMap fails as soon as its entries are iterated.
     */
    protected String reqUrl;
    protected String reqActionName;
    protected Hashtable<String, String> reqParamMap;

    protected Context context;

    // 1kB
    private final int BUFF_SIZE = 1024;
    /**
     * One read buffer shared by all calls on this instance; readTextFile locks on it so that
     * concurrent reads do not mix their chunks.
     */
    private byte[] buffer = new byte[BUFF_SIZE];

    public CBaseRemoteService(Context mContext) {

        this.context = mContext;
        // Assets are opened through the application context's manager; the given context is kept
        // for broadcasts and config lookups.
        manager = context.getApplicationContext().getAssets();
    }

    private AssetManager manager;

    /**
     * 读取本地数据
     *
     * @param fileUrl_Name 路径以及文件名（大的路径为项目下的assets）
     * @return
     */
    protected String getAssetJson(String fileUrl_Name) {

        // Returned unchanged when the asset cannot be opened, so callers get an empty string
        // rather than an exception.
        String json = "";
        try {
            // The path is relative to the assets data folder, e.g. "user/login.json" opens
            // "data/user/login.json".
            json = readTextFile(manager.open("data/" + fileUrl_Name));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Reads the whole stream into memory, then closes both streams; errors are printed, and the
     * bytes copied so far are kept.
     */
    private String readTextFile(InputStream inputstream) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            int amountRead;
            while (true) {

                // Each chunk of up to 1024 bytes is read and copied while the buffer lock is held;
                // the loop ends when read returns -1.
                synchronized (buffer) {
                    amountRead = inputstream.read(buffer);
                    if (amountRead == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, amountRead);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputstream != null) {
                try {
                    inputstream.reset();
                    inputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        // The bytes are decoded with the platform default charset; if reading failed partway,
        // whatever had been copied is returned.
        return outputStream.toString();

    }

    /**
     * The signing key and the body key that every encrypting call in this class passes to
     * encryptBody.
     */
    private String api_sign_key = "YOUR_API_SIGN_KEY";
    private String api_params_decrypt_key = "YOUR_AES_KEY_16B";

    /**
     * 访问网络接口，并将返回数据传给界面
     *
     * @param testJsonString 测试数据（当不为空的时候，不访问网络，直接返回此数据）
     */
    protected void setAppvalue(String testJsonString) {

        // The plain query built here is only logged and never sent. For entries {a=1, b=2} it
        // gives "a=1&b=2", in the Hashtable's iteration order, which is not sorted.
        StringBuffer params = new StringBuffer(500);

        int i = 0;
        String value;

        Iterator<Map.Entry<String, String>> iter = reqParamMap.entrySet()
                .iterator();

        while (iter.hasNext()) {
            if (i != 0)
                params.append("&");
            Map.Entry<String, String> element = iter.next();
            params.append(String.valueOf(element.getKey()));
            params.append("=");
            value = String.valueOf(element.getValue());
            params.append(value);
            i++;
        }

        String urlString = reqUrl + "?" + params;

        CCommonUtil.printLog(TAG, "i", "==加encode后==HTTP请求地址为：" + urlString);

        //加密后参数
        String reqString = encryptBody(reqParamMap, api_sign_key, api_params_decrypt_key);

        // Rebuilt from the encrypted text only for the second log line; the request itself goes to
        // reqUrl with that text as the body.
        urlString = reqUrl + "?" + reqString;

        CCommonUtil.printLog(TAG, "i", "==最终加密后==HTTP请求地址为：" + urlString);

        // The parameter map is passed as null and the encrypted text as the body string;
        // reqParamMap travels only to be echoed back in the broadcast. A non-null testJsonString
        // makes HttpAccess skip the network. When encryptBody returns null, for example for an
        // empty map, reqString is null here.
        CBaseCoreBusiness.getInstance().StartThread(context, reqActionName, reqUrl,
                null, reqString, testJsonString, reqParamMap);

    }

    /**
     * 访问网络接口，并直接返回数据
     *
     * @param testJsonString 测试数据（未使用）
     */
    protected String setAppvalue_NoBC(String testJsonString) {

        // Prepares the request the same way as setAppvalue, but posts on the calling thread, so
        // the caller waits for the reply; testJsonString is ignored.
        StringBuffer params = new StringBuffer(500);

        int i = 0;
        String value;

        Iterator<Map.Entry<String, String>> iter = reqParamMap.entrySet()
                .iterator();

        while (iter.hasNext()) {
            if (i != 0)
                params.append("&");
            Map.Entry<String, String> element = iter.next();
            params.append(String.valueOf(element.getKey()));
            params.append("=");
            value = String.valueOf(element.getValue());
            params.append(value);
            i++;
        }

        String urlString = reqUrl + "?" + params;

        CCommonUtil.printLog(TAG, "i", "==加encode后==HTTP请求地址为：" + urlString);

        //加密后参数
        String reqString = encryptBody(reqParamMap, api_sign_key, api_params_decrypt_key);

        urlString = reqUrl + "?" + reqString;

        CCommonUtil.printLog(TAG, "i", "==最终加密后==HTTP请求地址为：" + urlString);

        // The doPost reply is returned as it is, without the failure-JSON fallback that HttpAccess
        // applies.
        return UrlUtil.doPost(reqUrl, null, reqString,
                CEnum.TypeEnCoding.UTF8.getCode());

    }

    /**
     * 访问网络接口，并将返回数据传给界面
     * （无加密方法）
     *
     * @param testJsonString 测试数据（当不为空的时候，不访问网络，直接返回此数据）
     */
    protected void setAppvalue_NoEncrypt_HasBC(String testJsonString) {

        // Broadcasting variant without encryption: no sign pair is added, and the parameters
        // travel as the map given to doPost.
        StringBuffer params = new StringBuffer(500);

        int i = 0;
        String value;

        Iterator<Map.Entry<String, String>> iter = reqParamMap.entrySet()
                .iterator();

        while (iter.hasNext()) {
            if (i != 0)
                params.append("&");
            Map.Entry<String, String> element = iter.next();
            params.append(String.valueOf(element.getKey()));
            params.append("=");
            value = String.valueOf(element.getValue());
            params.append(value);
            i++;
        }

        String urlString = reqUrl + "?" + params;

        CCommonUtil.printLog(TAG, "i", "==加encode后==HTTP请求地址为：" + urlString);

        // Here the map carries the request parameters and the body string is null, the reverse of
        // setAppvalue.
        CBaseCoreBusiness.getInstance().StartThread(context, reqActionName, reqUrl,
                reqParamMap, null, testJsonString, reqParamMap);

    }

    /**
     * 访问网络接口，并直接返回数据
     * （无加密方法）
     *
     * @param testJsonString 测试数据（未使用）
     */
    protected String setAppvalue_NoEncrypt_NoBC(String testJsonString) {

        // Synchronous variant without encryption: posts reqParamMap directly and returns the raw
        // reply; testJsonString is ignored.
        StringBuffer params = new StringBuffer(500);

        int i = 0;
        String value;

        Iterator<Map.Entry<String, String>> iter = reqParamMap.entrySet()
                .iterator();

        while (iter.hasNext()) {
            if (i != 0)
                params.append("&");
            Map.Entry<String, String> element = iter.next();
            params.append(String.valueOf(element.getKey()));
            params.append("=");
            value = String.valueOf(element.getValue());
            params.append(value);
            i++;
        }

        String urlString = reqUrl + "?" + params;

        CCommonUtil.printLog(TAG, "i", "==加encode后==HTTP请求地址为：" + urlString);

        return UrlUtil.doPost(reqUrl, reqParamMap, null,
                CEnum.TypeEnCoding.UTF8.getCode());

    }

    /**
     * Builds a URL query instead of a request body. The given map, not reqParamMap, is signed and
     * encrypted as in encryptBody, and the result is returned as "?getParams=" followed by the
     * URL-encoded encrypted text.
     */
    public String getAppvalue_UrlParamString(Hashtable<String, String> reqParam) {

        StringBuffer params = new StringBuffer(500);

        int i = 0;
        String value;

        Iterator<Map.Entry<String, String>> iter = reqParam.entrySet()
                .iterator();

        while (iter.hasNext()) {
            if (i != 0)
                params.append("&");
            Map.Entry<String, String> element = iter.next();
            params.append(String.valueOf(element.getKey()));
            params.append("=");
            value = String.valueOf(element.getValue());
            params.append(value);
            i++;
        }

        String urlString = "?" + params;

        CCommonUtil.printLog(TAG, "i", "==加encode后==HTTP请求所有基本参数为：" + urlString);

        //加密后参数
        String reqString = encryptBody(reqParam, api_sign_key, api_params_decrypt_key);

        // The encrypted text is URL-encoded so that characters such as "+" or "=" survive inside a
        // query string.
        urlString = "?getParams=" + getJsonItem_encode(reqString);

        CCommonUtil.printLog(TAG, "i", "==最终加密后==HTTP请求地址为：" + urlString);

        return urlString;

    }

    /**
     * 对参数签名并加密
     *
     * @param params         参数列表
     * @param signEncryptKey 签名加密key
     * @param bodyEncryptKey 报文加密key
     * @return 加密后的密文字符串，参数或key无效时为null
     */
    private String encryptBody(Map<String, String> params,
                               String signEncryptKey,
                               String bodyEncryptKey) {

        String encryptResult = null;

        // Each guard returns null, so an empty or null map, or a key that CCheckForm.isExistString
        // rejects, yields no encrypted text.
        if (params == null || params.size() == 0) {
            return encryptResult;
        }
        if (!CCheckForm.isExistString(signEncryptKey)) {
            return encryptResult;
        }
        if (!CCheckForm.isExistString(bodyEncryptKey)) {
            return encryptResult;
        }

        // 1. 取参数，预处理
        List<String> keys = new ArrayList<String>(params.keySet());

        // 2. 根据参数名排序，并组装参数
        Collections.sort(keys);
        // Two strings are built in sorted key order. prestr keeps the values as given and is the
        // text that gets encrypted, while preString_init holds URL-decoded values and is the text
        // that gets signed. For {b="x%20y", a="1"} they become "a=1&b=x%20y" and "a=1&b=x y".
        String prestr = "";
        String preString_init = "";
        int size = keys.size();
        for (int i = 0; i < size; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            // The last pair gets no trailing "&". A decoding exception would drop that pair from
            // preString_init only, because prestr is appended first.
            if (i == size - 1) {
                prestr = prestr + key + "=" + value;
                try {
                    preString_init = preString_init + key + "=" + URLDecoder.decode(value, CEnum.TypeEnCoding.UTF8.getCode());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                prestr = prestr + key + "=" + value + "&";
                try {
                    preString_init = preString_init + key + "=" + URLDecoder.decode(value, CEnum.TypeEnCoding.UTF8.getCode()) + "&";
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        // 3. 计算签名
        String sign = MD5.getMD5(preString_init + signEncryptKey);

        // 4. 加密报文
        String original = prestr + "&sign=" + sign;
        // The sign is the MD5 of the decoded string with the sign key appended, e.g. MD5("a=1&b=x
        // y" + key). It is added as a final sign pair to the undecoded string, and that whole text
        // goes to AESECB.encrypt2Base64 with the body key.
        encryptResult = AESECB.encrypt2Base64(original, bodyEncryptKey);

        return encryptResult;
    }

    /**
     * Maps each request field to the parameter name sent to the server, and getParamName returns
     * that name. It can differ from the constant: KitAccount sends "account" and reason_code sends
     * "reasonCode", while KitName and name both send "name".
     */
    public enum ReqParams {

        /**
         * 常用字段
         */
        flag("flag"),
        mobile("mobile"),
        wx("wx"),
        passwd("passwd"),
        newPasswd("newPasswd"),
        confirmPasswd("confirmPasswd"),// 确认密码
        validCodeType("validCodeType"),//验证码类型
        validCode("validCode"), //验证码
        token("token"),
        holdCardPic("holdCardPic"),
        idCardPic("idCardPic"),
        /**
         * 登陆注册字段
         */
        openid("openid"),
        accessToken("accessToken"),
        expiresIn("expiresIn"),
        pf("pf"),
        pfKey("pfKey"),
        payToken("payToken"),
        refreshToken("refreshToken"),
        scope("scope"),
        /**
         * 用户,图片信息字段
         */
        id("id"),
        icon("icon"),// 头像图片路径
        pic("pic"),
        iconPic("iconPic"),// 头像图片
        nickname("nickname"),// 昵称
        coverPic("coverPic"),// 封面图片
        sex("sex"),//性别：男/女
        age("age"),//年龄
        ageStart("ageStart"),//年龄开始区间
        ageEnd("ageEnd"),//年龄结束区间
        /**
         * 高，体，收入，情感，学历
         */
        height("height"), heightStart("heightStart"),//身高开始区间
        heightEnd("heightEnd"),//身高结束区间
        weight("weight"), diploma("diploma"),// 学历
        income("income"),//收入
        job("job"),// 职业
        emotion("emotion"),// 情感
        province("province"),//常驻地址
        city("city"),//常驻地址
        voiceIntroUrl("voiceIntroUrl"),
        remarks("remarks"),//个性签名
        registerProvince("registerProvince"),//开户地址
        registerCity("registerCity"),//开户地址
        constellation("constellation"),//星座
        /**
         * 是否验证,VIP
         */
        isVip("isVip"),//是否VIP
        isIdentVerify("isIdentVerify"),
        isEducVerify("isEducVerify"),
        isHouseVerify("isHouseVerify"),
        isCarVerify("isCarVerify"),
        offset("offset"),
        /**
         * 聊天
         */
        latestTime("latestTime"), contact_uid("contact_uid"),// 聊天用户
        contact_im_username("contact_im_username"),// 聊天用户

        /**
         * 钱包，充值
         */
        selectMoney("selectMoney"),//选择钱
        payType("payType"),//支付类型
        buyType("buyType"),//购买VIP类型
        reason_code("reasonCode"),//理由
        descript("descript"),//金额来源描述
        describe("describe"),

        /**
         * 银行卡
         */
        KitAccount("account"),
        KitName("name"),
        KitAmount("amount"),//花费金钱
        KitType("type"),//类型

        /**
         * name,根据不一样情况而不同
         */
        name("name"),//根据表情类型名
        targetUid("targetUid"),// 目标Uid
        topicName("topicName"),// 话题名
        categoryCode("categoryCode"),
        topicId("topicId"),// 话题名Id
        careStatus("careStatus"),
        payerCode("payerCode"),
        /**
         * 服务
         */
        serveId("serveId"),//服务Id
        serverUid("serverUid"),
        title("title"),//标题
        content("content"),//json格式内容
        intro("intro"),//服务简介
        time("time"),//电话类型
        serve_time("serve_time"),//服务时间
        serve_time_unit("serve_time_unit"),//服务时间单位
        serve_pic_url("serve_pic_url"),//服务图片路径
        sound_intro_url("sound_intro_url"),//服务声音简介
        serve_content("serve_content"),//服务内容
        content_id("content_id"),//json拼接id
        /**
         * 支付
         */
        fee("fee"), payer("payer"),
        /**
         * 交易号，请求类型，微博分享
         */
        transType("transType"),//请求交易类型（方法调用）
        picId("picId"),
        picUrl("picUrl"),
        picType("picType"),//图片类型
        /**
         * 订单号
         */
        orderNo("orderNo"),
        status("status"),
        score("score"),//评分
        postion("postion"),//位置
        allowCall("allowCall"),//允许电话
        /**
         * 声音
         */
        soundIntroUrl("soundIntroUrl"),
        soundContentUrl("soundContentUrl"),

        /**
         * 寻呼
         */
        messageUid("messageUid"), messageIcon("messageIcon"), messageTime("messageTime"), receiveUid(
                "receiveUid"),

        /**
         * 语音问候语
         */
        voiceGreetingUrl("voiceGreetingUrl"),
        bgPicCode("bgPicCode"),
        bgMusicCode("bgMusicCode"),
        /**
         * 分享
         */
        shareToken("shareToken"),
        shareType("shareType"),

        /**
         * 举报
         */
        reportContent("reportContent"),
        noticeId("noticeId"),
        /**
         * survery
         */
        minXb("minXb"), maxXb("maxXb"),//参加调查男最小最大值
        /**
         * reserve
         */
        reserveType("reserveType"),//约会
        reserveId("reserveId"),
        /**
         * contemp chat type(图片，声音)
         */
        contentType("contentType"),// 聊天内容类型

        /**
         * 送礼物
         */
        giftType("giftType"),// 礼物类型
        giftNum("giftNum"),// 礼物数量

        /**
         * 上传审核用户信息
         */
        gradColleges("gradColleges"),//毕业院校
        educationPic("educationPic"),//学历认证图片
        houseStatus("houseStatus"),//住房
        housePic("housePic"),
        carStatus("carStatus"),//车辆
        licensePic("licensePic"),
        carLicense("carLicense"),//品牌
        identifying("identifying"),//认证

        /**
         * 当前地理位置
         **/
        lat("lat"),//纬度
        lng("lng"),

        get_1("1");

        private String paramName;

        ReqParams(String mParamName) {
            this.paramName = mParamName;
        }

        public String getParamName() {
            return paramName;
        }
    }

    /**
     * Endpoint URLs, most of them built by prefixing CVar.getInstance().serviceURL. Enum constants
     * are initialised once, when the enum is first used, so a later change to serviceURL does not
     * change these URLs.
     */
    public enum UrlType {

        /**
         * ********************** 登录 注册相关  ************************
         */

        /**
         * 手机登陆
         */
        getLogin(CVar.getInstance().serviceURL + "V120/user/mobile/login.json"),

        /**
         * QQ注册登陆
         */
        getRegisterAndLoginQQ(CVar.getInstance().serviceURL + "user/qq/login.json"),

        /**
         * 微信注册登陆
         */
        getRegisterAndLoginWX(CVar.getInstance().serviceURL + "user/wx/login.json"),

        /**
         * 微信服务端获取微信登陆Token
         */
        getFromWXServer_Login_WX_token("https://api.weixin.qq.com/sns/oauth2/access_token"),

        /**
         * 【上传图片】
         */
        uploadPicture(CVar.getInstance().serviceURL + "upload/img.json"),
        /**
         * 【上传语音】
         */
        uploadVoice(CVar.getInstance().serviceURL + "upload/audio.json"),

        get_1("1");

        private String url;

        UrlType(String mUrl) {
            this.url = mUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 原样返回，不做编码
     */
    protected String getJsonItem_nocode(String key) {
        return key;
    }

    /**
     * 用【UTF-8】进行URL编码
     */
    protected String getJsonItem_encode(String key) {
        // Returns an empty string when CCheckForm.isExistString rejects the input or encoding
        // fails, never the raw input. For example, "a b&c" becomes "a+b%26c".
        String encoderJson = "";
        try {
            if (CCheckForm.isExistString(key)) {
                encoderJson = URLEncoder.encode(key,
                        CEnum.TypeEnCoding.UTF8.getCode());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoderJson;
    }

    /**
     * 用【UTF-8】进行URL解码
     */
    protected String getJsonItem_URLDecoder(String code_key) {
        // Inverse of getJsonItem_encode, with the same empty-string result for rejected input;
        // "a+b%26c" decodes back to "a b&c".
        String jsonString = "";
        try {
            if (CCheckForm.isExistString(code_key)) {
                jsonString = URLDecoder.decode(code_key,
                        CEnum.TypeEnCoding.UTF8.getCode());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * 拼接参数数据
     *
     * @return 基础请求参数
     */
    public Hashtable<String, String> getBaseInfo() {

        // These literal keys have to match the CUserConfigData constants that CApplication stores
        // under. Each call passes its own default: 0 for version_code and an empty string for the
        // others.
        Hashtable<String, String> reqParam = new Hashtable<String, String>();
        reqParam.put("pack_name", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "pack_name", ""))));
        reqParam.put("version_code", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "version_code", 0))));
        reqParam.put("version_name", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "version_name", ""))));
        //请求服务器时增加屏幕宽高属性:screen_width,screen_height
        reqParam.put("screen_width", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "screen_width", ""))));
        reqParam.put("screen_height", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "screen_height", ""))));
        reqParam.put("brand", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "brand", ""))));
        reqParam.put("model", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "model", ""))));
        reqParam.put("mac", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "mac", ""))));
        reqParam.put("imei", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "imei", ""))));
        reqParam.put("ca", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "ca", ""))));
        reqParam.put("channelid", getJsonItem_encode(String.valueOf(CUserConfigData.getData(context, "channelid", ""))));
        // os_type is the only value added without URL-encoding; encryptBody later decodes the
        // encoded values again when it builds the signed string.
        reqParam.put("os_type", "android");
        reqParam.put("network", getJsonItem_encode(CCommonUtil.getAc(context)));

        return reqParam;

    }

}
