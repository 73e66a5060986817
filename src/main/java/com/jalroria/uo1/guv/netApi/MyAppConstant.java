/*
 * Server base URL: the poetry.server system property, else the built-in default.
 */
package com.jalroria.uo1.guv.netApi;

public class MyAppConstant {
    /**
     * 服务器域名
     */
    public static final String Service_DOMAIN = System.getProperty("poetry.server", "https://api.service.example/");
}
