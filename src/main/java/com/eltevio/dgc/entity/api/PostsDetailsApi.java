/*
 * One post with praise and reply counts and its replys as ReplyList trees; also the entry type of
 * post lists.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ReplyList;

import java.util.List;

public class PostsDetailsApi extends ResultApi {
    public String post_id, uid, kind_id, subject, content, img_id, img_ids, xid, time;
    public int praise_num, reply_num;
    public List<ReplyList> replys;
}
