/*
 * Declares the client's HTTP API as a Retrofit service interface, where each method describes one
 * POST request and returns an RxJava 1 Observable of the parsed response. Nearly every method
 * posts to the relative path "academy", which Retrofit resolves against the base URL of the
 * Retrofit instance. The action query parameter in that path selects the server operation, and the
 * method's @Field arguments become the form-encoded body. Three methods depart from this pattern:
 * uploadCommImg sends a multipart body, getTips takes its whole URL at call time through @Url, and
 * getCurrencyInfo uses an absolute URL, so Retrofit ignores the base URL for it.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;

import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.isFriendApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

public interface AcademyApi {
    /**
     * 登录接口 c/login_app_comm2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/login_app_comm2")
    Observable<LoginAutoApi> loginApp(@Field("key") String key);

    /**
     * 自动注册接口 c/regist_auto_new
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/regist_auto_new")
    Observable<LoginAutoApi> registAuto(@Field("key") String key);

    /**
     * 获取设备信息 UDID comm/get_udid_info
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibgKind, @Field("imei") String imei,
                                        @Field("imsi") String imsi, @Field("serial_num") String serialNum,
                                        @Field("android_id") String androidId, @Field("mac") String mac,
                                        @Field("ibg_ver") int ibgVer, @Field("m") String m,
                                        @Field("model") String model, @Field("sdk_ver") String sdk_ver,
                                        @Field("moudle") String moudle);

    /**
     * 拿UDID session comm/get_udid_session
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safeMd5);

    /**
     * 栏目文章列表 lbbs/new_bbs_posts
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin,
                                                  @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                                  @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 栏目文章列表 lbbs/new_bbs_posts2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin,
                                                   @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                                   @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 热门文章列表 lbbs/hot_bbs_posts2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(@Field("id") String id, @Field("begin") int begin,
                                                  @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                                  @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 栏目文章列表 (含图片) lbbs/new_bbs_posts2_img
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsWithImg(@Field("id") String id, @Field("begin") int begin,
                                                         @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                                         @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 热门文章列表 (含图片) lbbs/hot_bbs_posts2_img
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsWithImg(@Field("id") String id, @Field("begin") int begin,
                                                         @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                                         @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 文章列表 lbbs/new_posts_action2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String appKind, @Field("day") int day,
                                                     @Field("flag") String flag, @Field("begin") int begin,
                                                     @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                                     @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 文章列表（含图片） lbbs/new_posts_imgs
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsWithImgs(@Field("app_kind") String appKind, @Field("day") int day,
                                                       @Field("flag") String flag, @Field("gps_lng") String lng, @Field("gps_lat") String lat,
                                                       @Field("begin") int begin, @Field("plen") int plen,
                                                       @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag,
                                                       @Field("need_whs") String needWhs, @Field("addr") String addr);

    /**
     * 热门文章列表 lbbs/hot_posts2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Field("app_kind") String appKind, @Field("day") int day,
                                               @Field("flag") String flag, @Field("begin") int begin,
                                               @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                               @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 获取新热文章列表 lbbs/get_new_hots2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Field("ibg_kind") String appKind, @Field("need_img") boolean needImg,
                                                  @Field("need_imgs") boolean needImgs, @Field("index") int index,
                                                  @Field("size") int size);

    /**
     * 重置用户密码 c/reback_user_pwd
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String isSelf,
                                            @Field("new_pwd") String newPwd, @Field("app_kind") String appKind,
                                            @Field("sms_code") String smsCode);

    /**
     * 添加文章评论 lbbs/new_reply_plus
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_reply_plus")
    Observable<ResultApi> addReply(@Field("post_id") String postId, @Field("content") String content,
                                   @Field("uid") String uid, @Field("gps_lng") String gps_lng,
                                   @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * lbbs/bbs_acts
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String actKind,
                                   @Field("index") int index, @Field("size") int size);

    /**
     * 发送短信验证码 sms/send_c_sms
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms")
    Observable<ResultApi> sendSms(@Field("phone") String phone, @Field("ibg_kind") String ibgKind,
                                  @Field("type") String type, @Field("s_secret_key") String sSecretKey);

    /**
     * 用户文章列表 lbbs/user_posts
     *
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gpsLng,
                                                @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                                @Field("begin") int begin, @Field("plen") int plen,
                                                @Field("need_imgs") String needImgs);

    /**
     * 文章访客 lbbs/post_visitors
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String postId, @Field("gps_lng") String gpsLng,
                                               @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                               @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取app信息 app/app_info
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String appKind);

    /**
     * lbbs/get_acts
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/get_acts")
    Observable<GetActsApi> getPostsActs(@Field("ibg_kind") String appKind, @Field("index") int index,
                                        @Field("size") int size, @Field("need_imgs") String needImgs,
                                        @Field("need_whs") String needWhs);

    /**
     * 查询用户动态消息状态 comm/user_status_all
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * app的栏目分类列表 lbbs/new_class_api
     *
     * @param op       类型
     * @param app_kind appKind
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * 保存用户频道 pindao/save_user_pindaolist
     *
     * @param uid  用户id
     * @param list 用户订阅的频道id列表
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid,
                                                          @Field("list") String list);

    /**
     * 获取用户的频道列表 pindao/user_pindaolist
     *
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * 获取登录配置信息 app/get_app_settings
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String appKind, @Field("is_app") String isApp);

    /**
     * 获取应用链接列表 app/app_link_list
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Field("app_kind") String appKind);

    /**
     * 获取推荐频道列表 pindao/get_tj_huashuo_pd
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendPinDaoList(@Field("s_ibg_kind") String ibg_kind);

    /**
     * 获取用户动态 c/user_feeds_src
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String uid, @Field("begin") int begin,
                                           @Field("plen") int plen);

    /**
     * 获取用户动态 c/user_feeds_sec
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin,
                                           @Field("plen") int plen);

    /**
     * 获取用户关于我动态 c/user_feeds_me
     *
     * @param uid    用户id
     * @param begin  开始位置
     * @param plen   每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin,
                                          @Field("plen") int plen);

    /**
     * 获取回复我的动态 c/user_reply_aware
     *
     * @param uid    用户id
     * @param begin  开始位置
     * @param plen   每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Field("uid") String uid, @Field("begin") int begin,
                                             @Field("plen") int plen);

    /**
     * 获取赞我的动态 c/user_praise_aware
     *
     * @param uid    用户id
     * @param begin  开始位置
     * @param plen   每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Field("uid") String uid, @Field("begin") int begin,
                                              @Field("plen") int plen);

    /**
     * 获取好友动态 c/user_friend_feeds_sec
     *
     * @param uid    用户id
     * @param begin  开始位置
     * @param plen   每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeeds(@Field("uid") String uid, @Field("begin") int begin,
                                              @Field("plen") int plen);

    /**
     * 发送好友请求 sns/make_friend_req
     *
     * @param uid    用户id
     * @param to_uid 对方用户id
     * @param flag   请求标记
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                                 @Field("flag") int flag);

    /**
     * 附近的用户 c/nearby_users
     *
     * @param uid      用户id
     * @param app_kind app_kind
     * @param begin    开始位置
     * @param plen     每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                            @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取消息列表 sns/user_msgs
     *
     * @param uid   用户id
     * @param begin 开始位置
     * @param plen  每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Field("uid") String uid, @Field("begin") int begin,
                                       @Field("plen") int plen);

    /**
     * 获取访客列表 sns/get_visitors
     *
     * @param uid    用户id
     * @param lng    经度
     * @param lat    纬度
     * @param addr   地址
     * @param begin  开始位置
     * @param plen   每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String uid, @Field("gps_lng") String lng,
                                           @Field("gps_lat") String lat, @Field("addr") String addr,
                                           @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 保存头像图片id sns/save_tx_imgid
     *
     * @param uid    用户id
     * @param img_id img_id
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * 删除自定义栏目 pindao/pd_manager_del
     *
     * @param phone_uid  登录者用户id
     * @param uid        栏目所属用户id
     * @param kind_id    栏目id
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=pindao/pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * 账号密码登录 c/login_website
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd,
                                          @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * 发送短信 sms/send_c_sms2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode(@Field("key") String key);

    /**
     * cbm/get_app_cb_info
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCbInfo(@Field("phone_uid") String phoneUid, @Field("app_kind") String appKind,
                                       @Field("is_app_req") String isAppReq);

    /**
     * 栏目信息 lbbs/bbs_info
     *
     * @param id      栏目id
     * @param uid     用户id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid,
                                          @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);


    /**
     * 栏目访客 lbbs/bbs_index_visitors
     *
     * @param id      栏目id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    地址
     * @param begin   开始位置
     * @param plen    每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Field("id") String id, @Field("gps_lng") String gps_lng,
                                                   @Field("gps_lat") String gps_lat, @Field("addr") String addr,
                                                   @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 栏目成员 lbbs/bbs_index_mems2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Field("id") String id, @Field("gps_lng") String gpsLng,
                                                  @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                                  @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取与某用户的聊天记录 sns/get_msgs
     *
     * @param uid    用户id
     * @param to_uid 聊天对象id
     * @param begin  开始位置
     * @param plen   每页数据元素
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/get_msgs")
    Observable<ChatRecord> getChatMsgs(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                       @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 发送聊天消息 sns/send_msg
     *
     * @param uid     用户id
     * @param to_uid  聊天对象id
     * @param msg     消息内容
     * @param xid     附件id
     * @param xlen    附件大小
     * @param xkind   附件类型
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    地址
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                    @Field("msg") String msg, @Field("xid") String xid,
                                    @Field("xlen") long xlen, @Field("xkind") String xkind,
                                    @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                    @Field("addr") String addr);

    /**
     * 查询是否已经注册 c/is_registed
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/is_registed")
    Observable<ResultApi> isRegistered(@Field("phone") String phone, @Field("app_kind") String appKind);

    /**
     * 用户个人信息页面 sns/get_user_info_xq
     *
     * @param uid     用户id
     * @param to_uid  对方用户id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    地址
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                                  @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                                  @Field("addr") String addr);

    /**
     * 获取首页图片 app/app_main_img_post
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImgs(@Field("s_ibg_kind") String ibgKind);

    /**
     * 保存单张图片 comm/comm_up_img
     */
    @Multipart
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=comm/comm_up_img&app_kind=YOUR_APP_KIND")
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part file);

    /**
     * 获取提示信息
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> getTips(@Url String url, @Field("ver") String ver);

    /**
     * 获取币种信息
     *
     * @param app_kind app_kind
     * @param currency_type currency_type
     * @return GetCurrencyInfoApi
     */
    @FormUrlEncoded
    @POST("http://currency.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

    /**
     * 获取用户关注的分类 lbbs/follow_kind_list
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/follow_kind_list")
    Observable<SectionNewsApi> getFollowKindList(@Field("uid") String uid);

    /**
     * 获取用户频道列表 pindao/user_pindaolist2
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    /**
     * 获取分类下的频道列表 lbbs/new_class_api
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_class_api")
    Observable<PinDaoListApi> getClassList(@Field("op") String op,
                                           @Field("class_id") String classId,
                                           @Field("begin") int begin,
                                           @Field("plen") int plen);

    /**
     * 搜索好友 sns/search_friends
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=sns/search_friends")
    Observable<isFriendApi> searchFriends(@Field("uid") String uid,
                                           @Field("key") String key);

    /**
     * 获取用户信息 c/get_user_info
     */
    @FormUrlEncoded
    @POST("academy?secret_key=YOUR_SECRET_KEY&action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String phone_uid, @Field("all_info") String all_info);
}
