/*
 * Gathers shared static definitions in one place: two char message ids, a ready-made JSON failure
 * reply, a five-thread pool, and two enums that each tie a constant to a string. BcType gives
 * action strings through getValue(), and IntentKey gives key strings through getIntentKey().
 * Neither enum has a setter, so each constant keeps the string passed to its constructor. The pool
 * is created once, when the class is first initialized, and the same instance is then reachable
 * from any caller. Calls into this class need no particular order.
 */
package com.zenvetro.hm.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Declares no constructor or instance fields, so its members are reached statically rather than
 * through an object.
 */
public class CBroadCast {

	
	/**
	 * These are char constants, so callers can compare them with == or use them as switch case
	 * labels; the two sit at adjacent code points.
	 */
	public static final char MSG_ID_Get_Msg_Success='\u001F';
	public static final char MSG_ID_Get_Send_Sms_Signal='\u0020';
	
	
	/**
	 * A JSON reply with status -1 and a msg field telling the user that the network connection
	 * failed or the server link dropped. Because it is a constant string, it can be handed out
	 * without building an object.
	 */
	public static final String defaultResult = "{\"status\":-1,\"msg\":\"网络连接失败或服务器网络中断，请检查网络!\"}";
	/**
	 * Built during class initialization with five worker threads. Further submitted tasks wait in
	 * the pool's unbounded queue until a thread is free.
	 */
	public static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);

	/**
	 * Maps each action constant to the string returned by getValue(). The string mostly matches
	 * the constant name, but not always: HM_ACTION_ShopSinfo gives "HM_ACTION_Shop_Sinfo",
	 * HM_ACTION_UpdateApp gives "HM_ACTION_CheckUpdateApp" and get_1 gives "HM_ACTION_1". Code
	 * matching a received string must therefore compare against getValue(), not name() or
	 * valueOf().
	 */
	public enum BcType {
		 /**
		  * Constants are grouped by feature, and list screens come as triples: a base action plus
		  * _Loadmore and _Refresh variants. For HM_ACTION_MyPhoto_List the two variants map to
		  * "HM_ACTION_Photo_List_Loadmore" and "HM_ACTION_Photo_List_Refresh", dropping the My
		  * prefix.
		  */
		 HM_ACTION_Version_Flag("HM_ACTION_Version_Flag")
		,HM_ACTION_RegisterFinish("HM_ACTION_RegisterFinish")
		,HM_ACTION_RegisterStart("HM_ACTION_RegisterStart")
		
		,HM_ACTION_Verification_code("HM_ACTION_Verification_code")
		,HM_ACTION_Verification_code_isok("HM_ACTION_Verification_code_isok")
		,HM_ACTION_BindMobile("HM_ACTION_BindMobile")
		,HM_ACTION_BindMobileFinish("HM_ACTION_BindMobileFinish")

		,HM_ACTION_Reset_Pwd("HM_ACTION_Reset_Pwd")
		,HM_ACTION_Login("HM_ACTION_Login")
		,HM_ACTION_LoginQQ("HM_ACTION_LoginQQ")
		,HM_ACTION_LoginWX("HM_ACTION_LoginWX")
		,HM_ACTION_Login_WX_token("HM_ACTION_Login_WX_token")
		
		,HM_ACTION_HomeServer_List("HM_ACTION_HomeServer_List") //默认进列表
		,HM_ACTION_HomeServer_List_Loadmore("HM_ACTION_HomeServer_List_Loadmore")
		,HM_ACTION_HomeServer_List_Refresh("HM_ACTION_HomeServer_List_Refresh")
		
		,HM_ACTION_MyServer_List("HM_ACTION_MyServer_List") //默认进列表
		,HM_ACTION_MyServer_List_Loadmore("HM_ACTION_MyServer_List_Loadmore")
		,HM_ACTION_MyServer_List_Refresh("HM_ACTION_MyServer_List_Refresh")
		
		,HM_ACTION_ShopServer_List("HM_ACTION_ShopServer_List") //默认进列表
		,HM_ACTION_ShopServer_List_Loadmore("HM_ACTION_ShopServer_List_Loadmore")
		,HM_ACTION_ShopServer_List_Refresh("HM_ACTION_ShopServer_List_Refresh")
		
		
		,HM_ACTION_ShopPhoto_List("HM_ACTION_ShopPhoto_List") //默认进列表
		,HM_ACTION_ShopPhoto_List_Loadmore("HM_ACTION_ShopPhoto_List_Loadmore")
		,HM_ACTION_ShopPhoto_List_Refresh("HM_ACTION_ShopPhoto_List_Refresh")
		
				
		,HM_ACTION_ShopSinfo("HM_ACTION_Shop_Sinfo")
		,HM_ACTION_ShopInfo("HM_ACTION_Shop_Info")
		,HM_ACTION_ShopInfo_Finish("HM_ACTION_Shop_Info_Finish")
		
		,HM_ACTION_Server_Detail("HM_ACTION_Server_Detail")
		,HM_ACTION_ModMyServer("HM_ACTION_ModMyselfServer")
		,HM_ACTION_DelMyServer("HM_ACTION_DelMyselfServer")
		
		,HM_ACTION_DelMyPhoto("HM_ACTION_DelMyPhoto")
		
		,HM_ACTION_MyServerTopup("HM_ACTION_MyServerTopup")
		,HM_ACTION_Yy_OrderPay("HM_ACTION_Yy_MeY_OrderPay")
		
		,HM_ACTION_Yy_OrderAccept("HM_ACTION_Yy_OrderAccept")
		,HM_ACTION_Yy_OrderRefuse("HM_ACTION_Yy_OrderRefuse")
		,HM_ACTION_Yy_OrderConfim("HM_ACTION_Yy_OrderConfim")
		,HM_ACTION_Yy_OrderClose("HM_ACTION_Yy_OrderClose")
		
		,HM_ACTION_Yy_OrderCancel("HM_ACTION_Yy_OrderCancel")
		,HM_ACTION_Yy_OrderInfo("HM_ACTION_Yy_OrderInfo")
		,HM_ACTION_Yy_SaveScore("HM_ACTION_Yy_SaveScore")
		
		,HM_ACTION_Yy_MeY_List("HM_ACTION_Yy_MeY_List")
		,HM_ACTION_Yy_MeY_List_Loadmore("HM_ACTION_Yy_MeY_List_Loadmore")
		,HM_ACTION_Yy_MeY_List_Refresh("HM_ACTION_Yy_MeY_List_Refresh")
		
		,HM_ACTION_Yy_Yme_List("HM_ACTION_Yy_Yme_List")
		,HM_ACTION_Yy_Yme_List_Loadmore("HM_ACTION_Yy_Yme_List_Loadmore")
		,HM_ACTION_Yy_Yme_List_Refresh("HM_ACTION_Yy_Yme_List_Refresh")
		
		,HM_ACTION_YYNew_List("HM_ACTION_YYNew_List")
		,HM_ACTION_YYNew_List_Loadmore("HM_ACTION_YYNew_List_Loadmore")
		,HM_ACTION_YYNew_List_Refresh("HM_ACTION_YYNew_List_Refresh")
		
		,HM_ACTION_ShareInfo("HM_ACTION_ShareInfo")
		,HM_ACTION_ShareWXSuccess("HM_ACTION_ShareWXSuccess")
		
		
		,HM_ACTION_MyInfo("HM_ACTION_MyInfo")
		,HM_ACTION_ModMyInfo("HM_ACTION_ModMyInfo")
		,HM_ACTION_ModMyPwd("HM_ACTION_ModPwd")
		
		,HM_ACTION_Server_pub("HM_ACTION_Server_pub")
		,HM_ACTION_Server_Edit("HM_ACTION_Server_Edit")
		
		,HM_ACTION_Server_pub_Success("HM_ACTION_Server_pub_Success")
		,HM_ACTION_Server_pub_pcity_select("HM_ACTION_Server_pub_pcity_select")
		,HM_ACTION_Server_pub_intro_write("HM_ACTION_Server_pub_intro_write")
		,HM_ACTION_Server_pub_tran_select("HM_ACTION_Server_pub_tran_select")
		,HM_ACTION_Server_pub_timeunit_select("HM_ACTION_Server_pub_timeunit_select")
		
		
		
		
		,HM_ACTION_Home_SX_ServerType_Select("HM_ACTION_Home_SX_ServerType_Select")
		,HM_ACTION_Home_SX_Finish("HM_ACTION_Home_SX_Finish")
		,HM_ACTION_Home_SX_Finish_ResetALL("HM_ACTION_Home_SX_Finish_ResetALL")
		,HM_ACTION_Home_SX_Finish_Other("HM_ACTION_Home_SX_Finish_Other")
		
		
		
		
		,HM_ACTION_My_nickname_write("HM_ACTION_Myself_nickname_write")
		,HM_ACTION_My_height_write("HM_ACTION_Myself_height_write")
		
		
		,HM_ACTION_MyPhoto_List("HM_ACTION_MyPhoto_List")
		,HM_ACTION_MyPhoto_List_Loadmore("HM_ACTION_Photo_List_Loadmore")
		,HM_ACTION_MyPhoto_List_Refresh("HM_ACTION_Photo_List_Refresh")
		
		,HM_ACTION_MySavePic("HM_ACTION_MySavePic")
		
		,HM_ACTION_PicCutFinish_Pic_Server_Bigpic("HM_ACTION_PicCutFinish_Pic_Server_Bigpic")
		,HM_ACTION_PicCutFinish_Pic_Photo_Bigpic("HM_ACTION_PicCutFinish_Pic_Photo_Bigpic")
		,HM_ACTION_PicCutFinish_Pic_Info_Logo("HM_ACTION_PicCutFinish_Pic_Info_Logo")
		
		,HM_ACTION_HXToken("HM_ACTION_HXToken")
		,HM_ACTION_HXContacts("HM_ACTION_HXContacts")
		,HM_ACTION_HXContactInfo_Byhxid("HM_ACTION_HXContactInfo_Byhxid")
		,HM_ACTION_HXContactInfo_ByTxUid("HM_ACTION_HXContactInfo_ByTxUid")
		,HM_ACTION_HXContactAdd("HM_ACTION_HXContactAdd")
		,HM_ACTION_HXContactDel("HM_ACTION_HXContactDel")
		,HM_ACTION_HXContact_moveToBlacklist("HM_ACTION_HXContact_moveToBlacklist")
		,HM_ACTION_HXContact_outToBlacklist("HM_ACTION_HXContact_outToBlacklist")
		,HM_ACTION_getChatPremission("HM_ACTION_getChatPremission")
		,HM_ACTION_getChatPremissionAgain("HM_ACTION_getChatPremissionAgain")
		,HM_ACTION_getTryChat("HM_ACTION_getTryChat")
		,HM_ACTION_getFaceStore("HM_ACTION_getFaceStore") 
		,HM_ACTION_getFaceStoreSave("HM_ACTION_getFaceStoreSave") 
		,HM_ACTION_getFaceStoreDel("HM_ACTION_getFaceStoreDel") 
		

		
		,HM_ACTION_Yy_MeY_Status_Select_Change("HM_ACTION_Yy_MeY_Status_Select_Change")
		,HM_ACTION_Yy_Yme_Status_Select_Change("HM_ACTION_Yy_Yme_Status_Select_Change")
		,HM_ACTION_YYNew_Status_Select_Change("HM_ACTION_YYNew_Status_Select_Change")
		
		,HM_ACTION_YyServe("HM_ACTION_YyServe")
		,HM_ACTION_YyServe_outline("HM_ACTION_YyServe_outline")
		,HM_ACTION_YyPayXinbi("HM_ACTION_YyPayXinbi")
		
		,HM_ACTION_UpdateApp("HM_ACTION_CheckUpdateApp")
		,HM_ACTION_UpdateApp_Finish("HM_ACTION_CheckUpdateApp_Finish")
		,HM_ACTION_RedpackCheck_OK("HM_ACTION_RedpackCheck_OK")
		
		
		,HM_ACTION_MyBalance("HM_ACTION_MyBalance")
		,HM_ACTION_MyKitRule("HM_ACTION_MyKitRule")
		,HM_ACTION_MyKit("HM_ACTION_MyKit")
		,HM_ACTION_MyKit_Finish("HM_ACTION_MyKit_Finish")
		
		
		,HM_ACTION_PayMoneyLines("HM_ACTION_PayMoneyLines")
		,HM_ACTION_PayMoneyWay("HM_ACTION_PayMoneyWay")
		,HM_ACTION_AliPayInfo("HM_ACTION_AliPayInfo")
		,HM_ACTION_WXPayInfo("HM_ACTION_WXPayInfo")
		
		,HM_ACTION_MyTS("HM_ACTION_MyTS")
		,HM_ACTION_MyTS_Sucess("HM_ACTION_MyTS_Sucess")
		
		,HM_ACTION_GET_PINDAO_Flag("HM_ACTION_GET_PINDAO_Flag")
		
		,HM_ACTION_GET_MESSAGE_Flag("HM_ACTION_GET_MESSAGE_Flag")
		,HM_ACTION_GET_MESSAGE_MORE_Flag("HM_ACTION_GET_MESSAGE_MORE_Flag")
		
		,HM_ACTION_GET_AD_Flag("HM_ACTION_GET_AD_Flag")
		
		,HM_ACTION_GetPersonSetting("HM_ACTION_GetPersonSetting")
		,HM_ACTION_GetMyPersonSetting("HM_ACTION_GetMyPersonSetting")
		,HM_ACTION_SaveMyPersonSetting("HM_ACTION_SaveMyPersonSetting")
		,HM_ACTION_GetTargetPersonSetting("HM_ACTION_GetTargetPersonSetting")
		,HM_ACTION_SaveMyPersonPic("HM_ACTION_SaveMyPersonPic")
		
		,HM_ACTION_PindaoMore_List("HM_ACTION_PindaoMore_List")
		,HM_ACTION_PindaoMore_List_Loadmore("HM_ACTION_PindaoMore_List_Loadmore")
		,HM_ACTION_PindaoMore_List_Refresh("HM_ACTION_PindaoMore_List_Refresh")
		
		,HM_ACTION_PindaoSearch_List("HM_ACTION_PindaoSearch_List")
		,HM_ACTION_PindaoSearch_List_Loadmore("HM_ACTION_PindaoSearch_List_Loadmore")
		,HM_ACTION_PindaoSearch_List_Refresh("HM_ACTION_PindaoSearch_List_Refresh")
		
		,HM_ACTION_PindaoInfo("HM_ACTION_PindaoInfo")
		,HM_ACTION_PindaoCreate("HM_ACTION_PindaoCreate") 
  
		,HM_ACTION_Service_praise("HM_ACTION_Service_praise")
		,HM_ACTION_Service_praise1("HM_ACTION_Service_praise1")
		,HM_ACTION_Service_share_info("HM_ACTION_Service_share_info")		
		,HM_ACTION_Service_Share_Click("HM_ACTION_Service_Share_Click")
		
		,HM_ACTION_Service_Share_ActiveH5("HM_ACTION_Service_Share_ActiveH5")
		,HM_ACTION_Service_Share_ActiveH5_Click("HM_ACTION_Service_Share_ActiveH5_Click")
		
		
		,HM_ACTION_Server_pub_msg("HM_ACTION_Server_pub_msg")
		,HM_ACTION_Server_pub_msg_hui("HM_ACTION_Server_pub_msg_hui")

		
		,HM_ACTION_PindaoFocus("HM_ACTION_PindaoFocus")
		
		,HM_ACTION_PindaoFenlei_List("HM_ACTION_PindaoFenlei_List")
		,HM_ACTION_PindaoFenlei_List_Loadmore("HM_ACTION_PindaoFenlei_List_Loadmore")
		,HM_ACTION_PindaoFenlei_List_Refresh("HM_ACTION_PindaoFenlei_List_Refresh")
		
		
		,HM_ACTION_FAST_yy("HM_ACTION_FAST_yy")
		,HM_ACTION_FAST_yy_cancle("HM_ACTION_FAST_yy_cancle")
		,HM_ACTION_FAST_yy_free("HM_ACTION_FAST_yy_free")
		
		
		,HM_ACTION_guide1_start("HM_ACTION_guide1_start")
		,HM_ACTION_guide1_cancle("HM_ACTION_guide1_cancle")
		
		,HM_ACTION_Zan_List("HM_ACTION_Zan_List")
		,HM_ACTION_Zan_List_Loadmore("HM_ACTION_Zan_List_Loadmore")
		,HM_ACTION_Zan_List_Refresh("HM_ACTION_Zan_List_Refresh")
		
		
		,HM_ACTION_DIAL_STATE("HM_ACTION_DIAL_STATE")
		,HM_ACTION_CALL_TIME("HM_ACTION_CALL_TIME")
		
		,HM_Action_show_notification("HM_Action_show_notification")
		,HM_Action_close_notification("HM_Action_close_notification")
 
		
		,HM_Action_agin_notification("HM_Action_agin_notification")
		
		,HM_callnotification_Service("HM_callnotification_Service")
		
		,HM_ACTION_Sign_check("HM_ACTION_Sign_check")
		,HM_ACTION_Sign_signIn("HM_ACTION_Sign_signIn")
		,HM_ACTION_Sign_task("HM_ACTION_Sign_task")
		,HM_ACTION_Sign_task_reward("HM_ACTION_Sign_task_reward")
		
		,HM_ACTION_MyCare_List("HM_ACTION_MyCare_List")
		,HM_ACTION_MyCare_List_Loadmore("HM_ACTION_MyCare_List_Loadmore")
		,HM_ACTION_MyCare_List_Refresh("HM_ACTION_MyCare_List_Refresh")
		,HM_ACTION_MyCare_SendClickCare("HM_ACTION_MyCare_SendClickCare")
		,HM_ACTION_MyCare_SaveCare("HM_ACTION_MyCare_SaveCare")
		
		,HM_ACTION_MyCare_CancelCare("HM_ACTION_MyCare_CancelCare")
		
		
		,get_1("HM_ACTION_1")
		
		
		;
		
		/**
		 * Set once by the constructor; the enum offers no setter, so each constant keeps its
		 * string for the life of the program.
		 */
		private String value;
		/**
		 * Enum constructors are implicitly private and run once per constant during class
		 * initialization, in declaration order.
		 */
		private BcType(String value){
			this.value = value;
		}
		/**
		 * Returns the stored string, which may differ from name(); for example,
		 * HM_ACTION_ModMyServer returns "HM_ACTION_ModMyselfServer" and HM_ACTION_Yy_OrderPay
		 * returns "HM_ACTION_Yy_MeY_OrderPay".
		 */
		public String getValue() {
			return value;
		}	
	}
	
	
	/**
	 * Pairs each constant with a key string returned by getIntentKey(). The key often differs from
	 * the constant name in case or spelling, e.g. Pageid gives "pageid", ServerId gives
	 * "server_id" and ShareTitle gives "title". Code that stores a value and code that reads it
	 * must both use the same constant's key, since a lookup under name() would miss.
	 */
	public enum IntentKey {
		/**
		 * Keys are case-sensitive strings: Phone keeps "Phone" while Type becomes "type", so the
		 * two styles cannot be swapped.
		 */
		MSG("msg"),ReqParam("ReqParam"),islvjing("islvjing"),
		Pageid("pageid"),
		Phone("Phone"),Type("type"),
		IntroString("IntroString"),		
		
		Icon("icon"),Nickname("Nickname"),Height("Height"),
		Age_Code("Age_Code"),Age_Label("Age_Label"),Height_Code("Height_Code"),Height_Label("Height_Label"),
		Sex_Code("Sex_Code"),Sex_Label("Sex_Label"),Score_Code("Score_Code"),Score_OrderNo("Score_OrderNo"),Emot_Code("Emot_Code"),Emot_Label("Emot_Label"),
		Servertype_Code("Servertype_Code"),Servertype_Label("Servertype_Label"),YyServer_Status_Code("YyServer_Status_Code"),YyServer_Status_Label("YyServer_Status_Label"),
		isCourse("isCourse"),
		
		/**
		 * Xb and Money each pair a value key with a label key ("xb"/"xbLabel",
		 * "money"/"moneyLabel"). This is the same code/label split used by the Age, Height, Sex,
		 * Emot and Servertype entries above.
		 */
		Xb("xb"),XbLabel("xbLabel"),Money("money"),MoneyLabel("moneyLabel"),MinFee("MinFee"),MaxFee("MaxFee"), 
		BrowsweTitle("BrowsweTitle"),BrowsweUrl("BrowsweUrl"),
		/**
		 * ServerId and ServerUid use snake_case keys ("server_id", "server_uid") while their
		 * neighbours use camelCase, so the key text cannot be derived from the name.
		 */
		ServerId("server_id"),ServerTitle("serverTitle"),ServerPic("serverPic"),ServerContent("serverContent"),ServerUid("server_uid"),OrderId("OrderId"),
		ImgPath("imgPath"),ImgRate("imgRate"),
		PubServer1_Code("PubServer1_Code"),
		PubServer2_Code("PubServer2_Code"),
		TsType("TsType"),TsType_Code("TsType_Code"),TsType_Label("TsType_Label"),
		myUid("myUid"),isShow("isShow"),pindaoName("pindaoName"),savePicUrl("savePicUrl"),saveMusicUrl("saveMusicUrl"),
		previewRemoteUrl("previewRemoteUrl"),previewLocalUrl("previewLocalUrl"),pindaoBO3("pindaoBO3"),topicId("topicId"),
		isBuy("isBuy"),pindao("pindao"),isZan("isZan"),isPinNew("isPinNew"),searchName("searchName"),pindaoTitle("pindaoTitle"),
		ActionTryChat("ActionTryChat"),
		ActionTryChat_ValidTime("ActionTryChat_ValidTime"),
		ActionTryChat_CloseIMDialog("ActionTryChat_CloseIMDialog"),
		/**
		 * The Share constants map to short generic keys such as "title", "pic" and "content"; the
		 * prefix exists only in the constant names.
		 */
		ShareTitle("title"),
		SharePic("pic"),
		ShareContent("content"),
		ShareJumpUrl("jumpUrl"),
		ShareToken("token"),
		ShareServeId("serveId"),
		/**
		 * HXUserId and HXUserType likewise drop their prefix, giving the keys "userId" and
		 * "userType".
		 */
		HXUserId("userId"),
		HXUserType("userType"),		
		
		/**
		 * ActionQuickReserve maps to "quickReserve", and ActionQuickReserve_ReserveStatus maps to
		 * "reserveStatus", again without the prefix.
		 */
		ActionQuickReserve("quickReserve"),
		ActionQuickReserve_ReserveStatus("reserveStatus"),
		/**
		 * The Attr_ constants drop the Attr_ prefix and some add Tx, e.g. Attr_FaceStoreUrl gives
		 * "TxFaceStoreUrl", while Attr_pushMsg maps to plain "pushMsg".
		 */
		Attr_TxUid("TxUid"),
		Attr_TxNickname("TxNickname"),
		Attr_TxIcon("TxIcon"),
		Attr_FaceStoreUrlThumb("TxFaceStoreUrlThumb"),
		Attr_FaceStoreUrl("TxFaceStoreUrl"),		
		Attr_pushMsg("pushMsg"),
		/**
		 * get_1 maps to the one-character key "1", which shares nothing with its name.
		 */
		get_1("1")
		;
		
		/**
		 * Assigned only in the constructor; the enum has no setter, so the key is fixed per
		 * constant.
		 */
		private String code;

		private IntentKey(String code) {
			this.code = code;
		}

		/**
		 * Returns the stored key string, not the constant name; for example, Attr_TxUid returns
		 * "TxUid".
		 */
		public String getIntentKey() {
			return code;
		}

	}	

}
