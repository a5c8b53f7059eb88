/*
 * Result giving a reply_id beside ret and msg.
 */
package com.eltevio.dgc.entity.content;

public class ReplyCommentResult extends NetRequestResult {
    public String reply_id;
}
