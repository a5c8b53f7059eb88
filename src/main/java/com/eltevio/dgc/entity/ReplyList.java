/*
 * One reply to a post, nesting its sub-replies as ReplyList again.
 */
package com.eltevio.dgc.entity;

import java.util.List;

public class ReplyList {
    public String reply_id, post_id, uid, content, time;
    public List<ReplyList> subs;
}
