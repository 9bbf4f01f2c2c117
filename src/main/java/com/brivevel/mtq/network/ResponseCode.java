/*
 * Holds numeric status codes for comparing server responses.
 */
package com.brivevel.mtq.network;

public class ResponseCode {

    public static final int SUCCESS = 0;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOCONTENT = 204;

}
