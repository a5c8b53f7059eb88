/*
 * One user's profile: uid, phone, img_id, post_num and is_friend.
 */
package com.eltevio.dgc.entity.api;

public class PersonalMainApi extends ResultApi {
    public String uid, phone, img_id;
    public int post_num, is_friend;
}
