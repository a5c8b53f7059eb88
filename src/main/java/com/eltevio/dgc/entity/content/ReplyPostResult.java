/*
 * Same shape as ReplyCommentResult: a reply_id beside ret and msg.
 */
package com.eltevio.dgc.entity.content;

public class ReplyPostResult extends NetRequestResult {
    public String reply_id;
}
