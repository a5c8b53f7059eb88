/*
 * SectionMainApi list result, the same shape as NativePinDaoListApi.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class PinDaoListApi extends ResultApi {
    public List<SectionMainApi> list;
}
