/*
 * One channel entry: id, uid, name, desc, k_status, rates and post_num.
 */
package com.eltevio.dgc.entity.api;

public class SectionMainApi extends ResultApi {
    public String id, uid, name, desc, img_id, k_status, rates;
    public int post_num;
}
