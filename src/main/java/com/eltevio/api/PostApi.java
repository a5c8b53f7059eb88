/*
 * Declares a Retrofit service interface for a forum and channel backend, in which each method
 * becomes one HTTP POST to the same host and path, and the `action` query parameter in the URL
 * picks the server operation. All but one method send `application/x-www-form-urlencoded` bodies
 * built from their `@Field` arguments; `uploadFile` sends a multipart body instead. Each method
 * returns an RxJava 1 `Observable`, so Retrofit needs a matching call adapter; the request is made
 * when the Observable is subscribed, and the converted response body arrives as the named result
 * type. `getPostReplies`, `getLastReplies` and `getPostDetails` page their results with `begin`
 * and `len`.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.content.ChannelRatesInfo;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.NetRequestResult;
import com.eltevio.dgc.entity.content.PublicPostResule;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.UploadFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface PostApi {
    // 发布帖子
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_post_plus")
    Observable<PublicPostResule> newPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content, @Field("kind_id") String kind_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("img_id") String img_id, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("nm_post") String nm_post, @Field("simple") String simple, @Field("pay_value") String pay_value, @Field("img_ids") String img_ids);

    // 编辑发布帖子
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/edit_post_plus")
    Observable<PublicPostResule> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String subject, @Field("content") String content, @Field("post_id") String post_id, @Field("xid") String xid,
                                          @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("simple") String simple, @Field("pay_value") String pay_value, @Field("preImgs") String preImgs);

    /**
     * 描述: 请求回复话题
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> addSubReply(@Field("reply_id") String reply_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 描述: 回复帖子，可以带附件
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> addReplyPlus(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 取消赞
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_del")
    Observable<NetRequestResult> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);

    /***
     * 添加置顶，推荐，超链标签请求
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_add")
    Observable<NetRequestResult> addBbsAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("owner_uid") String ownerUid, @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int actKind);

    /**
     * 描述: 请求点赞
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_add")
    Observable<NetRequestResult> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String will_be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int kind, @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 设置置顶或推荐
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_recommend_and_set")
    Observable<NetRequestResult> setTopPostRecommend(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("top_flag") int top_flag, @Field("sort_num") int sort_num, @Field("subject") String subject, @Field("begin_time") String begin, @Field("end_time") String endTime, @Field("tips") String tips, @Field("url") String url, @Field("img_id") String img_id);

    /***
     * 置顶排序
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_sort")
    Observable<NetRequestResult> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);

    /***
     * 取消帖子操作
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_del")
    Observable<NetRequestResult> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /***
     * 获取用户对帖子的操作
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String postId, @Field("uid") String uid, @Field("act_kind") int actKind);

    /***
     * 删除帖子
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/del_post")
    Observable<NetRequestResult> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /***
     * 查看跟帖
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplies(@Field("post_id") String postId, @Field("begin") int begin, @Field("len") int len);

    /**
     * 描述: 取消置顶
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_cancel")
    Observable<NetRequestResult> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /***
     * 删除热议
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_cancel")
    Observable<NetRequestResult> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /***
     * 跟帖删除
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/del_reply")
    Observable<NetRequestResult> deleteReply(@Field("reply_id") String replyId, @Field("uid") String uid);

    /**
     * 描述: 获取更多跟帖
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /***
     * 获取上传签名
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 上传文件
     */
    @Multipart
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=upload/files")
    Observable<UploadFileResult> uploadFile(@Part MultipartBody.Part file,
                                            @Part("app_kind") RequestBody appKind,
                                            @Part("uid") RequestBody uid,
                                            @Part("file_name") RequestBody fileName,
                                            @Part("file_md5") RequestBody fileMd5);


    /**
     * 获取帖子详情
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String postId, @Field("uid") String uid, @Field("need_pm") boolean need_pm, @Field("begin") int begin, @Field("len") int len, @Field("need_flag") boolean need_flag, @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs, @Field("need_file") String need_file, @Field("post_view") String post_view);


    /**
     * 获取频道分成比列
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=pindao/get_pindao_rates")
    Observable<ChannelRatesInfo> getChannelRates(@Field("id") String id);

    /**
     * 创建频道
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("name") String name, @Field("desc") String desc, @Field("img_id") String img_id, @Field("k_status") int k_status, @Field("rates") String rates, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("loc_addr") String loc_addr);

    /**
     * 获取用户创建微频道条件
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=pindao/get_create_kind_limit")
    Observable<NetRequestResult> getCreateKindLimit(@Field("app_kind") String appKind, @Field("k_status") int k_status);

    /**
     * 编辑微频道信息
     */
    @FormUrlEncoded
    @POST("http://v1.service.example/academy?secret_key=YOUR_SECRET_KEY&action=pindao/edit_huashuo_pd")
    Observable<NetRequestResult> editChannel(@Field("id") String channelId, @Field("uid") String uid, @Field("name") String name, @Field("desc") String desc, @Field("img_id") String img_id, @Field("gps_edit") boolean gps_edit, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("k_status") int k_status, @Field("rates") String rates);
}
