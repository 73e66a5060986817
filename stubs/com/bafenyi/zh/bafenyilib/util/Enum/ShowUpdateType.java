// Stand-in for the company SDK's ShowUpdateType (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * The answer of BFYMethod.getUpdateType; the stand-in only ever reports that there is no update.
 */
public enum ShowUpdateType {
    ShowUpdateTypeNone
}
