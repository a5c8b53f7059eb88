/*
 * Login result giving uid, key, phone and img_id beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

public class LoginAutoApi extends ResultApi {
    public String uid, key, phone, img_id;
}
