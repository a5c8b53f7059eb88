/*
 * Result wrapping a list of PostsDetailsApi entries on top of ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class TrendsInfo extends ResultApi {
    public List<PostsDetailsApi> list;
}
