/*
 * SectionMainApi list result, the same shape as PinDaoListApi.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class SectionNewsApi extends ResultApi {
    public List<SectionMainApi> list;
}
