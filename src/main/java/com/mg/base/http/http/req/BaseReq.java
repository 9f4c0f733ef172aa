package com.mg.base.http.http.req;

/**
 * The base of the REST request beans, which are sent as a JSON body or a query map.
 */
public class BaseReq {
}
