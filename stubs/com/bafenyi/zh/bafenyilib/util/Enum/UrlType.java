// Stand-in for the company SDK's UrlType (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * The SDK web pages that BFYMethod.openUrl names.
 */
public enum UrlType {
    UrlTypeMoreApp,
    UrlTypeFeedBack,
    UrlTypePrivacy,
    UrlTypeUserAgreement
}
