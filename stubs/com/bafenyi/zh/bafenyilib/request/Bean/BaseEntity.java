// Stand-in for the company SDK's BaseEntity (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.request.Bean;

/**
 * The envelope of every API answer, {"code":"1000","data":...}; code "1000" is success.
 */
public class BaseEntity<T> {
    private String code;
    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
