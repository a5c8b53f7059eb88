/*
 * Post-details list result, the same shape as ActsApi.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class PostsCollectionApi extends ResultApi {
    public List<PostsDetailsApi> list;
}
