/*
 * List of post details returned with the common ret and msg.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class ActsApi extends ResultApi {
    public List<PostsDetailsApi> list;
}
